// Stand-in for Minecraft 1.12.2's net.minecraft.item.ItemStack: one item.
package net.minecraft.item;

public class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(null);

    private final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }

    public String func_82833_r() {
        return this.item.getDisplayName();
    }

    public Item func_77973_b() {
        // For the empty stack this gives null here, where the game gives the air item.
        return this.item;
    }
}
