// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.RenderHelper: lighting is not rebuilt.
package net.minecraft.client.renderer;

public class RenderHelper {
    public static void func_74520_c() {
    }

    public static void func_74518_a() {
    }
}
