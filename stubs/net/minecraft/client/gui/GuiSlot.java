// Stand-in for Minecraft 1.12.2's net.minecraft.client.gui.GuiSlot: a list of rows 220 wide, centred,
// drawn one after another; a left click on a row selects it, a second one straight after is a double click.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Mouse;

public abstract class GuiSlot {
    protected final Minecraft field_148161_k;
    protected int field_148155_a;
    protected int field_148153_b;
    protected float field_148169_q;
    protected final int field_148149_f;
    private final int bottom;
    private int lastClickedSlot = -1;
    private long lastClicked;

    public GuiSlot(Minecraft mc, int width, int height, int top, int bottom, int slotHeight) {
        this.field_148161_k = mc;
        this.field_148155_a = width;
        this.field_148153_b = top;
        this.bottom = bottom;
        this.field_148149_f = slotHeight;
    }

    protected abstract int func_148127_b();

    protected abstract void func_148144_a(int slotIndex, boolean isDoubleClick, int mouseX, int mouseY);

    protected abstract boolean func_148131_a(int slotIndex);

    protected abstract void func_148123_a();

    protected abstract void func_192637_a(int slotIndex, int xPos, int yPos, int heightIn, int mouseX, int mouseY, float partialTicks);

    public void func_148128_a(int mouseX, int mouseY, float partialTicks) {
        this.func_148123_a();
        int x = this.field_148155_a / 2 - 110 + 2;
        // Draws every row with no background, scroll bar or highlight. The game also highlights
        // rows for which func_148131_a is true, and that method is never called here.
        for (int i = 0; i < this.func_148127_b(); i++) {
            int y = this.field_148153_b + 4 + i * this.field_148149_f - (int) this.field_148169_q;
            this.func_192637_a(i, x, y, this.field_148149_f - 4, mouseX, mouseY, partialTicks);
        }
    }

    public void func_178039_p() {
        int mouseX = Mouse.getEventX();
        int mouseY = Mouse.getEventY();
        int offset = mouseY - this.field_148153_b - 4 + (int) this.field_148169_q;
        int slot = offset / this.field_148149_f;
        // Takes the position from the mouse event itself and ignores the scroll wheel, unlike the
        // game's list.
        if (Mouse.getEventButton() == 0 && mouseY >= this.field_148153_b && mouseY <= this.bottom && offset >= 0 && slot < this.func_148127_b()
                && mouseX >= this.field_148155_a / 2 - 110 && mouseX <= this.field_148155_a / 2 + 110) {
            boolean isDoubleClick = slot == this.lastClickedSlot && System.currentTimeMillis() - this.lastClicked < 250L;
            this.func_148144_a(slot, isDoubleClick, mouseX, mouseY);
            this.lastClickedSlot = slot;
            this.lastClicked = System.currentTimeMillis();
        }
    }
}
