/*
 * Shows the configured game modes from ModConfigManager as a scrollable list, with a help-text
 * field and a row of action buttons. GameModeList reads the live list on every draw and click. It
 * records multi-selection in selectedIndices and lastClickedIndex, then calls updateButtons so the
 * button states follow the selection. Delete, move and checkbox toggles change the shared list in
 * place and call ModConfigManager.save at once, while the help text is stored only when Done is
 * pressed. Add, Edit and a double click open GuiEditGameMode with this screen as its parent.
 */
package oqrg.example.f34.config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;

import org.lwjgl.input.Keyboard;

public class GuiF34Config extends GuiScreen {
    /**
     * Screen shown again when Done is pressed.
     */
    private final GuiScreen parentScreen;
    private GameModeList gameModeList;
    /**
     * Indexes into ModConfigManager.getGameModes(). updateButtons and the button actions read it,
     * and it is cleared after a delete because the old indexes no longer match the rows.
     */
    private Set<Integer> selectedIndices = new HashSet<>();
    /**
     * -1 means there is no anchor; otherwise it holds the last clicked or moved row, used as one
     * end of a Shift range selection.
     */
    private int lastClickedIndex = -1;
    private net.minecraft.client.gui.GuiTextField helpTextField;

    public GuiF34Config(GuiScreen parentScreen) {
        this.parentScreen = parentScreen;
    }

    @Override
    public void func_73866_w_() {
        // Rows are 36 pixels high and lie between y 50 and 32 pixels above the bottom edge.
        this.gameModeList = new GameModeList(this.field_146297_k, this.field_146294_l, this.field_146295_m, 50, this.field_146295_m - 32, 36);
        
        // updateButtons reaches these buttons by their position in field_146292_n, so the order of
        // the six add calls matters: position 0 holds id 1 (Add) and position 5 holds id 6 (Down).
        this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 - 155, this.field_146295_m - 28, 70, 20, I18n.func_135052_a("f34.config.add")));
        this.field_146292_n.add(new GuiButton(2, this.field_146294_l / 2 - 80, this.field_146295_m - 28, 70, 20, I18n.func_135052_a("f34.config.edit")));
        this.field_146292_n.add(new GuiButton(3, this.field_146294_l / 2 - 5, this.field_146295_m - 28, 70, 20, I18n.func_135052_a("f34.config.delete")));
        this.field_146292_n.add(new GuiButton(4, this.field_146294_l / 2 + 70, this.field_146295_m - 28, 70, 20, I18n.func_135052_a("f34.config.done")));

        this.field_146292_n.add(new GuiButton(5, this.field_146294_l - 80, 60, 70, 20, I18n.func_135052_a("f34.config.up")));
        this.field_146292_n.add(new GuiButton(6, this.field_146294_l - 80, 85, 70, 20, I18n.func_135052_a("f34.config.down")));

        this.helpTextField = new net.minecraft.client.gui.GuiTextField(0, this.field_146289_q, this.field_146294_l / 2 - 100, 25, 200, 20);
        // Caps the help text at 256 characters and fills it from the stored value; edits stay in
        // the field until Done.
        this.helpTextField.func_146203_f(256);
        this.helpTextField.func_146180_a(ModConfigManager.getHelpText());
        
        updateButtons();
    }

    /**
     * Sets button flags from the selection. Edit, Up and Down need exactly one selected row and
     * Delete needs at least one. Up is off on the first row and Down is off on the last. Add and
     * Done are never changed here.
     */
    private void updateButtons() {
        int count = selectedIndices.size();
        boolean hasSelection = count > 0;
        boolean singleSelection = count == 1;

        this.field_146292_n.get(1).field_146124_l = singleSelection;
        this.field_146292_n.get(2).field_146124_l = hasSelection;
        
        // firstIdx only matters when one row is selected; with three entries and row 2 selected,
        // Down is off because 2 is not below 3 - 1.
        int firstIdx = selectedIndices.isEmpty() ? -1 : selectedIndices.iterator().next();
        this.field_146292_n.get(4).field_146124_l = singleSelection && firstIdx > 0;
        this.field_146292_n.get(5).field_146124_l = singleSelection && firstIdx < ModConfigManager.getGameModes().size() - 1;
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        // Buttons whose field_146124_l was cleared by updateButtons are ignored.
        if (button.field_146124_l) {
            List<ModConfigManager.GameModeEntry> modes = ModConfigManager.getGameModes();
            if (button.field_146127_k == 1) {
                // Passes null where Edit passes the selected entry.
                this.field_146297_k.func_147108_a(new GuiEditGameMode(this, null));
            } else if (button.field_146127_k == 2) {
                if (selectedIndices.size() == 1) {
                    int idx = selectedIndices.iterator().next();
                    this.field_146297_k.func_147108_a(new GuiEditGameMode(this, modes.get(idx)));
                }
            } else if (button.field_146127_k == 3) {
                if (!selectedIndices.isEmpty()) {
                    // Remove from highest index to lowest to avoid shifting problems
                    List<Integer> sorted = new ArrayList<>(selectedIndices);
                    Collections.sort(sorted, Collections.reverseOrder());
                    for (int idx : sorted) {
                        // idx is an int, so this removes by position rather than by value; a
                        // selection of {1, 3} removes index 3 and then index 1.
                        modes.remove(idx);
                    }
                    ModConfigManager.save();
                    // Old indexes would point at shifted rows, so both the selection and the range
                    // anchor are reset.
                    selectedIndices.clear();
                    lastClickedIndex = -1;
                    updateButtons();
                }
            } else if (button.field_146127_k == 4) { // DONE
                // The only place where the help field's text is written back to the config before
                // saving.
                ModConfigManager.setHelpText(helpTextField.func_146179_b());
                ModConfigManager.save();
                this.field_146297_k.func_147108_a(parentScreen);
            } else if (button.field_146127_k == 5) { // UP
                if (selectedIndices.size() == 1) {
                    int idx = selectedIndices.iterator().next();
                    if (idx > 0) {
                        // Moves the entry by removing and reinserting it; for idx 3 it lands at 2.
                        // The selection and anchor follow it, so repeated presses keep moving the
                        // same entry.
                        ModConfigManager.GameModeEntry entry = modes.remove(idx);
                        modes.add(idx - 1, entry);
                        ModConfigManager.save();
                        selectedIndices.clear();
                        selectedIndices.add(idx - 1);
                        lastClickedIndex = idx - 1;
                        updateButtons();
                    }
                }
            } else if (button.field_146127_k == 6) { // DOWN
                if (selectedIndices.size() == 1) {
                    int idx = selectedIndices.iterator().next();
                    // The bound uses the current list size, so the last row cannot move further
                    // down.
                    if (idx < modes.size() - 1) {
                        ModConfigManager.GameModeEntry entry = modes.remove(idx);
                        modes.add(idx + 1, entry);
                        ModConfigManager.save();
                        selectedIndices.clear();
                        selectedIndices.add(idx + 1);
                        lastClickedIndex = idx + 1;
                        updateButtons();
                    }
                }
            }
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // The call order sets the layering: background, list, title, help field and its label,
        // then super draws the buttons on top.
        this.func_146276_q_();
        this.gameModeList.func_148128_a(mouseX, mouseY, partialTicks);
        this.func_73732_a(this.field_146289_q, "Custom Game Modes", this.field_146294_l / 2, 8, 16777215);
        
        this.helpTextField.func_146194_f();
        this.func_73731_b(this.field_146289_q, "Help Text:", this.field_146294_l / 2 - 155, 30, 0xA0A0A0);
        
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    public void func_146274_d() throws IOException {
        // The list also receives each mouse event, after the screen's own handling.
        super.func_146274_d();
        this.gameModeList.func_178039_p();
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // Keys the help field consumes stop here and never reach the screen's default key
        // handling.
        if (this.helpTextField.func_146201_a(typedChar, keyCode)) {
            return;
        }
        super.func_73869_a(typedChar, keyCode);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        // Every click is also passed to the help field, after the buttons have had it.
        this.helpTextField.func_146192_a(mouseX, mouseY, mouseButton);
    }

    /**
     * Row list backed directly by ModConfigManager.getGameModes(). The row count, text and
     * checkbox colour are read fresh on each call, so list changes show on the next frame.
     */
    class GameModeList extends net.minecraft.client.gui.GuiSlot {
        public GameModeList(net.minecraft.client.Minecraft mcIn, int width, int height, int top, int bottom, int slotHeight) {
            super(mcIn, width, height, top, bottom, slotHeight);
        }

        @Override
        protected int func_148127_b() { return ModConfigManager.getGameModes().size(); }

        @Override
        protected void func_148144_a(int slotIndex, boolean isDoubleClick, int mouseX, int mouseY) {
            // Rebuilds a checkbox position from the list's fields. With field_148153_b 50,
            // field_148169_q 0, field_148149_f 36 and slotIndex 2, checkY is 50 + 4 + 72 + 4 =
            // 130, so the hit box, which adds 5 pixels on each side, spans y 125 to 145.
            int xPos = this.field_148155_a / 2 - 110;
            int checkX = xPos + 200;
            int checkY = this.field_148153_b + 4 - (int)this.field_148169_q + slotIndex * this.field_148149_f + 4;
            int checkSize = 10;

            // Check if checkbox was clicked
            if (mouseX >= checkX - 5 && mouseX <= checkX + checkSize + 5 && mouseY >= checkY - 5 && mouseY <= checkY + checkSize + 5) {
                // The second click of a double click is skipped, so a double click toggles only
                // once. A checkbox click never changes the selection or opens the editor.
                if (!isDoubleClick) {
                    ModConfigManager.GameModeEntry entry = ModConfigManager.getGameModes().get(slotIndex);
                    entry.enabled = !entry.enabled;
                    ModConfigManager.save();
                }
                return;
            }

            // Selection logic
            if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT)) {
                // Shift: Range select
                if (lastClickedIndex != -1) {
                    // Shift adds the whole range between the anchor and this row without removing
                    // anything; with anchor 1, a click on 4 adds 1, 2, 3 and 4.
                    int start = Math.min(lastClickedIndex, slotIndex);
                    int end = Math.max(lastClickedIndex, slotIndex);
                    for (int i = start; i <= end; i++) {
                        selectedIndices.add(i);
                    }
                } else {
                    selectedIndices.add(slotIndex);
                }
            } else if (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_RCONTROL)) {
                // Ctrl: Toggle select
                if (selectedIndices.contains(slotIndex)) {
                    // slotIndex is boxed here, so this removes the value from the set.
                    selectedIndices.remove(slotIndex);
                } else {
                    selectedIndices.add(slotIndex);
                }
            } else {
                // Standard: Single select
                selectedIndices.clear();
                selectedIndices.add(slotIndex);
            }
            
            // Every selecting click becomes the new Shift anchor, including a Ctrl click that
            // deselects its row.
            lastClickedIndex = slotIndex;
            updateButtons();

            // A double click first selects the row as above and then opens the editor for that
            // entry.
            if (isDoubleClick) {
                field_148161_k.func_147108_a(new GuiEditGameMode(GuiF34Config.this, ModConfigManager.getGameModes().get(slotIndex)));
            }
        }

        @Override
        protected boolean func_148131_a(int slotIndex) {
            // Reports whether the row is in selectedIndices.
            return selectedIndices.contains(slotIndex);
        }

        @Override
        protected void func_148123_a() {}

        @Override
        protected void func_192637_a(int slotIndex, int xPos, int yPos, int heightIn, int mouseXIn, int mouseYIn, float partialTicks) {
            ModConfigManager.GameModeEntry entry = ModConfigManager.getGameModes().get(slotIndex);
            // The colour depends on entry.enabled; the same flag picks the checkbox fill below.
            int color = entry.enabled ? 16777215 : 8421504;
            GuiF34Config.this.func_73731_b(GuiF34Config.this.field_146289_q, entry.name, xPos + 40, yPos + 2, color);
            
            String cmdText = "";
            // The second line is empty when there are no commands, shows the command itself when
            // there is one, and otherwise shows a count such as "3 commands".
            if (entry.commands != null && !entry.commands.isEmpty()) {
                if (entry.commands.size() > 1) cmdText = entry.commands.size() + " commands";
                else cmdText = entry.commands.get(0);
            }
            GuiF34Config.this.func_73731_b(GuiF34Config.this.field_146289_q, "§7" + cmdText, xPos + 40, yPos + 14, 0xCCCCCC);
            
            net.minecraft.client.renderer.GlStateManager.func_179131_c(1F, 1F, 1F, 1F);
            net.minecraft.client.renderer.RenderHelper.func_74520_c();
            GuiF34Config.this.field_146296_j.func_175042_a(entry.getIconStack(), xPos + 10, yPos + 8);
            net.minecraft.client.renderer.RenderHelper.func_74518_a();

            // Draw checkbox
            int checkX = xPos + 200;
            int checkY = yPos + 4;
            int checkSize = 10;
            // A box one pixel larger on every side is filled first, so it shows as a border around
            // the inner square.
            GuiF34Config.func_73734_a(checkX - 1, checkY - 1, checkX + checkSize + 1, checkY + checkSize + 1, 0xFFFFFFFF);
            int innerColor = entry.enabled ? 0xFF00FF00 : 0xFF404040;
            GuiF34Config.func_73734_a(checkX, checkY, checkX + checkSize, checkY + checkSize, innerColor);
        }
    }
}
