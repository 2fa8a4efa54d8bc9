// Stand-in for Minecraft 1.12.2's net.minecraft.client.gui.FontRenderer: the screen here is standard
// output, a line for each text drawn.
package net.minecraft.client.gui;

public class FontRenderer {
    public void drawString(String text) {
        System.out.println(text);
    }
}
