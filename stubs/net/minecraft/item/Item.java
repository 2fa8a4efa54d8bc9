// Stand-in for Minecraft 1.12.2's net.minecraft.item.Item: a few of the game's items, each with its
// registry name and English display name.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class Item {
    public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<>();

    static {
        register("stone", "Stone");
        register("grass", "Grass Block");
        register("iron_sword", "Iron Sword");
        register("diamond_sword", "Diamond Sword");
        register("map", "Empty Map");
        register("filled_map", "Map");
        register("ender_eye", "Eye of Ender");
        register("ender_pearl", "Ender Pearl");
        register("compass", "Compass");
        register("barrier", "Barrier");
    }

    private final ResourceLocation registryName;
    private final String displayName;

    private Item(ResourceLocation registryName, String displayName) {
        this.registryName = registryName;
        this.displayName = displayName;
    }

    private static void register(String id, String displayName) {
        ResourceLocation name = new ResourceLocation("minecraft", id);
        field_150901_e.putObject(name, new Item(name, displayName));
    }

    public static Item func_111206_d(String id) {
        // Unlike the game, an id that names no item is not retried as a numeric item id, so only
        // the ten items registered above can be found.
        return field_150901_e.func_82594_a(new ResourceLocation(id));
    }

    public ResourceLocation getRegistryName() {
        return this.registryName;
    }

    public String getDisplayName() {
        return this.displayName;
    }
}
