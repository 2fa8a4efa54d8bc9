// Stand-in for Minecraft 1.12.2's net.minecraft.client.gui.GuiTextField: one line of text, typed at
// its end, drawn between bars.
package net.minecraft.client.gui;

import org.lwjgl.input.Keyboard;

public class GuiTextField extends Gui {
    public int field_146218_h;
    private final int x;
    private final int y;
    private final int height;
    private String text = "";
    private int maxStringLength = 32;
    private boolean focused;

    public GuiTextField(int id, FontRenderer fontRenderer, int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.field_146218_h = width;
        this.height = height;
    }

    public void func_146203_f(int length) {
        this.maxStringLength = length;
        this.func_146180_a(this.text);
    }

    public void func_146180_a(String text) {
        this.text = text.length() > this.maxStringLength ? text.substring(0, this.maxStringLength) : text;
    }

    public String func_146179_b() {
        return this.text;
    }

    public boolean func_146201_a(char typedChar, int keyCode) {
        if (!this.focused) {
            return false;
        } else if (keyCode == Keyboard.KEY_BACK) {
            if (!this.text.isEmpty()) {
                this.text = this.text.substring(0, this.text.length() - 1);
            }
            return true;
        } else if (typedChar >= ' ' && typedChar != 127) {
            this.func_146180_a(this.text + typedChar);
            return true;
        }
        return false;
    }

    public boolean func_146192_a(int mouseX, int mouseY, int mouseButton) {
        boolean inside = mouseX >= this.x && mouseX < this.x + this.field_146218_h && mouseY >= this.y && mouseY < this.y + this.height;
        this.func_146195_b(inside);
        return inside;
    }

    public void func_146194_f() {
        System.out.println("|" + this.text + (this.focused ? "_" : "") + "|");
    }

    /**
     * Empty; the game's field advances its cursor blink counter here.
     */
    public void func_146178_a() {
    }

    public void func_146195_b(boolean focused) {
        this.focused = focused;
    }
}
