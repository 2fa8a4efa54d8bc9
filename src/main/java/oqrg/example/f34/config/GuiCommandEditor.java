/*
 * Screen that edits a list of command strings in place. A scrolling row list shows the commands, a
 * text field holds the text to add or to write over the selected row, and buttons add, update,
 * delete, move the selection up or down, or go back to the parent screen. The selected row index
 * is shared by row clicks and button handlers, and updateButtons has to run after each change to
 * it or to the list so the enabled flags stay right. The inner list class reads the outer screen's
 * commands and selection directly.
 */
package oqrg.example.f34.config;

import java.io.IOException;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiSlot;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.resources.I18n;

public class GuiCommandEditor extends GuiScreen {

    private final GuiScreen parentScreen;
    /**
     * Kept as the caller's own reference and changed directly, so the caller sees every edit
     * without any copy-back step.
     */
    private final List<String> commands;
    private CommandList commandList;
    private GuiTextField commandField;
    /**
     * -1 means no selection; a row click, Add, Up and Down set it, and Delete resets it to -1.
     */
    private int selectedIndex = -1;

    public GuiCommandEditor(GuiScreen parentScreen, List<String> commands) {
        this.parentScreen = parentScreen;
        this.commands = commands;
    }

    @Override
    public void func_73866_w_() {
        // Rows run from y = 40 to 60 pixels above the bottom, 24 pixels each; at height 240 that
        // is y 40 to 180, with room for about five rows.
        this.commandList = new CommandList(this.field_146297_k, this.field_146294_l, this.field_146295_m, 40, this.field_146295_m - 60, 24);

        this.commandField = new GuiTextField(1, this.field_146289_q, this.field_146294_l / 2 - 150, this.field_146295_m - 55, 240, 20);
        // Lets a command be up to 32767 characters long.
        this.commandField.func_146203_f(32767);
        this.commandField.field_146218_h = 190;

        // Clearing first stops buttons from being added twice if this method runs again.
        this.field_146292_n.clear();

        // Add/Update buttons
        this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 + 45, this.field_146295_m - 55, 50, 20,
                I18n.func_135052_a("f34.config.add")));
        // Update uses id 5, outside layout order; the click handler and updateButtons both match
        // on these ids, so a changed id must be changed in both.
        this.field_146292_n.add(new GuiButton(5, this.field_146294_l / 2 + 100, this.field_146295_m - 55, 50, 20,
                I18n.func_135052_a("f34.config.update")));

        // Delete and move buttons
        this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 - 155, this.field_146295_m - 28, 70, 20,
                I18n.func_135052_a("f34.config.delete")));
        this.field_146292_n.add(
                new GuiButton(2, this.field_146294_l / 2 - 80, this.field_146295_m - 28, 70, 20, I18n.func_135052_a("f34.config.up")));
        this.field_146292_n.add(
                new GuiButton(3, this.field_146294_l / 2 - 5, this.field_146295_m - 28, 70, 20, I18n.func_135052_a("f34.config.down")));

        this.field_146292_n.add(
                new GuiButton(4, this.field_146294_l / 2 + 70, this.field_146295_m - 28, 70, 20, I18n.func_135052_a("f34.config.done")));

        // With no selection at first, Delete, Up, Down and Update start disabled.
        this.updateButtons();
    }

    /**
     * Only ids 1, 2, 3 and 5 are set here; Add and Done keep their enabled state. Example: three
     * commands with index 2 selected gives Delete, Update and Up on and Down off, since 2 is the
     * last index.
     */
    private void updateButtons() {
        boolean hasSelection = selectedIndex >= 0 && selectedIndex < commands.size();
        for (GuiButton btn : this.field_146292_n) {
            if (btn.field_146127_k == 1)
                btn.field_146124_l = hasSelection;
            if (btn.field_146127_k == 2)
                btn.field_146124_l = hasSelection && selectedIndex > 0;
            if (btn.field_146127_k == 3)
                btn.field_146124_l = hasSelection && selectedIndex < commands.size() - 1;
            if (btn.field_146127_k == 5)
                btn.field_146124_l = hasSelection;
        }
    }

    @Override
    public void func_73876_c() {
        this.commandField.func_146178_a();
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // The text field gets the key first; if it takes the key, the screen's own key handling is
        // skipped.
        if (this.commandField.func_146201_a(typedChar, keyCode))
            return;
        super.func_73869_a(typedChar, keyCode);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        // The screen handles the click before the text field does.
        this.commandField.func_146192_a(mouseX, mouseY, mouseButton);
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        // Disabled buttons are ignored, so the guards below back up the enabled flags set by
        // updateButtons.
        if (!button.field_146124_l)
            return;

        if (button.field_146127_k == 0) { // Add
            // Trimmed text is used; blank or whitespace-only input adds nothing, while duplicates
            // are allowed.
            String cmd = this.commandField.func_146179_b().trim();
            if (!cmd.isEmpty()) {
                commands.add(cmd);
                this.commandField.func_146180_a("");
                // The new command, placed at the end, becomes the selection.
                this.selectedIndex = commands.size() - 1;
                updateButtons();
            }
        } else if (button.field_146127_k == 5) { // Update
            String cmd = this.commandField.func_146179_b().trim();
            // Replaces the selected command with the trimmed field text and leaves that text in
            // the field.
            if (!cmd.isEmpty() && selectedIndex >= 0 && selectedIndex < commands.size()) {
                commands.set(selectedIndex, cmd);
                updateButtons();
            }
        } else if (button.field_146127_k == 1) { // Delete
            // Removing shifts later entries down, so the selection and field are cleared instead
            // of left pointing at a different command.
            if (selectedIndex >= 0) {
                commands.remove(selectedIndex);
                selectedIndex = -1;
                this.commandField.func_146180_a("");
                updateButtons();
            }
        } else if (button.field_146127_k == 2) { // Up
            if (selectedIndex > 0) {
                // Remove then insert one slot earlier: [a, b, c] with index 2 selected becomes [a,
                // c, b] with index 1 selected.
                String cmd = commands.remove(selectedIndex);
                commands.add(selectedIndex - 1, cmd);
                selectedIndex--;
                updateButtons();
            }
        } else if (button.field_146127_k == 3) { // Down
            // Example: [a, b, c] with index 0 selected becomes [b, a, c] with index 1 selected.
            if (selectedIndex < commands.size() - 1) {
                String cmd = commands.remove(selectedIndex);
                commands.add(selectedIndex + 1, cmd);
                selectedIndex++;
                updateButtons();
            }
        } else if (button.field_146127_k == 4) { // Done
            // Nothing is copied back, because every edit was already made in the shared list.
            this.field_146297_k.func_147108_a(parentScreen);
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        // The list is drawn before the title, field and buttons, so those appear on top of it.
        this.commandList.func_148128_a(mouseX, mouseY, partialTicks);

        this.func_73732_a(this.field_146289_q, "Edit Commands", this.field_146294_l / 2, 10, 0xFFFFFF);

        this.commandField.func_146194_f();

        // The superclass call comes last so the buttons are drawn over everything else.
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    public void func_146274_d() throws IOException {
        super.func_146274_d();
        // The row list gets the same input after the screen has handled it.
        this.commandList.func_178039_p();
    }

    /**
     * Inner, non-static class, so it reads and writes the enclosing screen's commands and
     * selectedIndex.
     */
    class CommandList extends GuiSlot {
        public CommandList(Minecraft mcIn, int width, int height, int top, int bottom, int slotHeight) {
            super(mcIn, width, height, top, bottom, slotHeight);
        }

        @Override
        protected int func_148127_b() {
            // The row count follows the live list size, so an empty list shows no rows.
            return commands.size();
        }

        @Override
        protected void func_148144_a(int slotIndex, boolean isDoubleClick, int mouseX, int mouseY) {
            // Single and double clicks behave the same: the row is selected, the buttons are
            // refreshed and its text goes into the field, ready for Update.
            selectedIndex = slotIndex;
            updateButtons();
            commandField.func_146180_a(commands.get(slotIndex));
        }

        @Override
        protected boolean func_148131_a(int slotIndex) {
            // The selected row is drawn highlighted; no row is when the index is -1.
            return slotIndex == selectedIndex;
        }

        @Override
        protected void func_148123_a() {
        }

        @Override
        protected void func_192637_a(int slotIndex, int xPos, int yPos, int heightIn, int mouseXIn, int mouseYIn,
                float partialTicks) {
            // Each row draws its command text 5 pixels in from the left and 6 pixels down from the
            // row's top.
            String cmd = commands.get(slotIndex);
            GuiCommandEditor.this.func_73731_b(GuiCommandEditor.this.field_146289_q, cmd, xPos + 5, yPos + 6, 0xFFFFFF);
        }
    }
}
