// Stand-in for Minecraft 1.12.2's net.minecraft.client.gui.GuiButton: drawn as its label in brackets.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {
    public int field_146127_k;
    public boolean field_146124_l = true;
    public String field_146126_j;
    private final int x;
    private final int y;
    private final int width;
    private final int height;

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        this.field_146127_k = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.field_146126_j = text;
    }

    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        return this.field_146124_l && mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.width && mouseY < this.y + this.height;
    }

    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        // Prints the label in brackets to standard output, where the game's button draws its
        // texture and centred label on screen.
        System.out.println("[" + this.field_146126_j + "]" + (this.field_146124_l ? "" : " (disabled)"));
    }
}
