// Stand-in for Minecraft 1.12.2's net.minecraft.client.gui.GuiScreen: buttons, and the queued mouse
// clicks and key presses of org.lwjgl.input handed to the screen.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderItem;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    protected FontRenderer field_146289_q;
    protected List<GuiButton> field_146292_n = new ArrayList<>();
    protected RenderItem field_146296_j;

    public void func_146280_a(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146289_q = new FontRenderer();
        this.field_146296_j = new RenderItem();
        this.field_146294_l = width;
        this.field_146295_m = height;
        this.field_146292_n.clear();
        this.func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : this.field_146292_n) {
            button.func_191745_a(this.field_146297_k, mouseX, mouseY, partialTicks);
        }
    }

    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == Keyboard.KEY_ESCAPE) {
            this.field_146297_k.func_147108_a(null);
        }
    }

    public void func_146269_k() throws IOException {
        while (Mouse.next()) {
            this.func_146274_d();
        }
        while (Keyboard.next()) {
            this.func_146282_l();
        }
    }

    public void func_146274_d() throws IOException {
        // Passes on the event's raw coordinates and button. The game scales them to the screen
        // size, flips y, and calls the click handler only on a press, not on a release.
        this.func_73864_a(Mouse.getEventX(), Mouse.getEventY(), Mouse.getEventButton());
    }

    public void func_146282_l() throws IOException {
        if (Keyboard.getEventKeyState()) {
            this.func_73869_a(Keyboard.getEventCharacter(), Keyboard.getEventKey());
        }
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton == 0) {
            for (GuiButton button : this.field_146292_n) {
                if (button.func_146116_c(this.field_146297_k, mouseX, mouseY)) {
                    this.func_146284_a(button);
                }
            }
        }
    }

    protected void func_146284_a(GuiButton button) throws IOException {
    }

    public void func_73876_c() {
    }

    public boolean func_73868_f() {
        return true;
    }

    /**
     * Draws nothing here, where the game fills the screen's background.
     */
    public void func_146276_q_() {
    }
}
