// Stand-in for Minecraft 1.12.2's net.minecraft.client.gui.Gui: text goes to the font renderer,
// shapes and textures are not drawn.
package net.minecraft.client.gui;

public class Gui {
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
    }

    public static void func_152125_a(int x, int y, float u, float v, int uWidth, int vHeight, int width, int height, float tileWidth, float tileHeight) {
    }

    public void func_73732_a(FontRenderer fontRenderer, String text, int x, int y, int color) {
        fontRenderer.drawString(text);
    }

    public void func_73731_b(FontRenderer fontRenderer, String text, int x, int y, int color) {
        fontRenderer.drawString(text);
    }
}
