// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.RenderItem: item icons are not drawn.
package net.minecraft.client.renderer;

import net.minecraft.item.ItemStack;

public class RenderItem {
    public void func_180450_b(ItemStack stack, int x, int y) {
    }

    public void func_175042_a(ItemStack stack, int x, int y) {
    }
}
