/*
 * Screen that edits one game mode entry, or builds a new one when the entry is null, covering its
 * name, icon item id, command list and enabled flag. All edits go into fields on this screen, so
 * Cancel leaves the entry unchanged. Save writes them into the entry, or adds a new entry to
 * ModConfigManager's game mode list, then saves the config. The icon and command buttons open
 * child screens that write back into this screen: GuiItemSelector through a callback and
 * GuiCommandEditor by changing the working command list directly.
 */
package oqrg.example.f34.config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.resources.I18n;

public class GuiEditGameMode extends GuiScreen {

    private final GuiScreen parentScreen;
    private final ModConfigManager.GameModeEntry entry;
    private GuiTextField nameField;
    private GuiButton iconButton;
    private String selectedIconItem;
    /**
     * Copied from the entry, so command edits reach the entry only on Save.
     */
    private List<String> commands; // Working copy of the commands
    private boolean enabled;
    private GuiButton enabledButton;
    /**
     * Updated on each key the name field takes, so the field can be rebuilt with the typed text.
     */
    private String name; // State tracking

    public GuiEditGameMode(GuiScreen parentScreen, ModConfigManager.GameModeEntry entry) {
        this.parentScreen = parentScreen;
        this.entry = entry;
        // A null entry means a new mode with default values: the name "New Mode", a stone icon,
        // one "/say Hello" command and the enabled flag on.
        if (entry != null) {
            this.name = entry.name;
            this.selectedIconItem = entry.iconItem;
            this.commands = new ArrayList<>(entry.commands); // Copy
            this.enabled = entry.enabled;
        } else {
            this.name = "New Mode";
            this.selectedIconItem = "minecraft:stone";
            this.commands = new ArrayList<>();
            this.commands.add("/say Hello");
            this.enabled = true;
        }
    }

    @Override
    public void func_73866_w_() {
        this.nameField = new GuiTextField(1, this.field_146289_q, this.field_146294_l / 2 - 100, 50, 200, 20);
        // Limits names to 256 characters and then fills the field from name.
        this.nameField.func_146203_f(256);
        this.nameField.func_146180_a(name);

        // Select Icon Button
        this.iconButton = new GuiButton(2, this.field_146294_l / 2 - 100, 90, 200, 20,
                I18n.func_135052_a("f34.config.select_icon"));

        // Commands Editor Button
        this.field_146292_n.add(
                new GuiButton(3, this.field_146294_l / 2 - 100, 130, 200, 20, "Edit Commands... (" + commands.size() + ")"));

        // Enabled Toggle Button
        this.enabledButton = new GuiButton(4, this.field_146294_l / 2 - 100, 170, 200, 20, "Enabled: " + (enabled ? "Yes" : "No"));
        // Kept in a field so its label can be changed when the toggle is clicked.
        this.field_146292_n.add(enabledButton);

        this.field_146292_n.add(iconButton);

        this.field_146292_n.add(
                new GuiButton(0, this.field_146294_l / 2 - 100, this.field_146295_m - 40, 98, 20, I18n.func_135052_a("f34.config.save")));
        this.field_146292_n.add(
                new GuiButton(1, this.field_146294_l / 2 + 2, this.field_146295_m - 40, 98, 20, I18n.func_135052_a("f34.config.cancel")));
    }

    @Override
    public void func_73876_c() {
        this.nameField.func_146178_a();
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (this.nameField.func_146201_a(typedChar, keyCode)) {
            this.name = this.nameField.func_146179_b();
            return;
        }

        super.func_73869_a(typedChar, keyCode);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        this.nameField.func_146192_a(mouseX, mouseY, mouseButton);
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        // Save reads the name from the text field itself, not from the name field kept on this
        // screen.
        if (button.field_146127_k == 0) { // Save
            if (entry != null) {
                entry.name = this.nameField.func_146179_b();
                entry.iconItem = this.selectedIconItem;
                // The working list itself is handed to the entry, not a copy.
                entry.commands = this.commands;
                entry.enabled = this.enabled;
            } else {
                ModConfigManager.getGameModes().add(new ModConfigManager.GameModeEntry(
                        this.nameField.func_146179_b(),
                        this.selectedIconItem,
                        this.commands,
                        this.enabled));
            }
            // The config is saved in both cases, before returning to the parent screen.
            ModConfigManager.save();
            this.field_146297_k.func_147108_a(parentScreen);
        } else if (button.field_146127_k == 1) { // Cancel
            // Returns without writing anything, so the copied state is thrown away.
            this.field_146297_k.func_147108_a(parentScreen);
        } else if (button.field_146127_k == 2) { // Select Icon

            // This screen is passed as the parent; the callback only stores the chosen item id,
            // which Save later writes out.
            this.field_146297_k.func_147108_a(new GuiItemSelector(this, new GuiItemSelector.ItemSelectionCallback() {
                @Override
                public void onItemSelected(String itemId) {
                    GuiEditGameMode.this.selectedIconItem = itemId;
                }
            }));
        } else if (button.field_146127_k == 3) { // Edit Commands

            // The editor changes this working list in place, so the changes are kept only if Save
            // is pressed later.
            this.field_146297_k.func_147108_a(new GuiCommandEditor(this, commands));
        } else if (button.field_146127_k == 4) { // Toggle Enabled
            this.enabled = !this.enabled;
            // The label is rebuilt each time so it shows the new flag.
            this.enabledButton.field_146126_j = "Enabled: " + (enabled ? "Yes" : "No");
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        // The title depends on whether an existing entry is being edited.
        this.func_73732_a(this.field_146289_q, entry == null ? "Add Game Mode" : "Edit Game Mode", this.field_146294_l / 2,
                20, 0xFFFFFF);

        this.func_73731_b(this.field_146289_q, I18n.func_135052_a("f34.config.name"), this.field_146294_l / 2 - 100, 40, 0xA0A0A0);
        this.nameField.func_146194_f();

        // Shows the icon item id chosen so far, including one returned through the selector
        // callback.
        this.func_73731_b(this.field_146289_q, I18n.func_135052_a("f34.config.icon") + ": " + selectedIconItem,
                this.field_146294_l / 2 - 100, 80, 0xA0A0A0);

        this.func_73731_b(this.field_146289_q, I18n.func_135052_a("f34.config.command"), this.field_146294_l / 2 - 100, 120, 0xA0A0A0);

        // The superclass call draws the buttons after the labels and name field.
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
