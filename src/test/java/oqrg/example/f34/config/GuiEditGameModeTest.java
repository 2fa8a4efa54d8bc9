/*
 * Drives GuiEditGameMode, the dialog for adding or editing one mode, and its command editor and
 * icon picker, by clicking at screen coordinates and reading what TestGame.draw prints. Each test
 * loads the mod with no config file, so the four defaults are in place with Survival at index 1,
 * and the config screen is open as the parent. Save writes the entry and returns to that parent,
 * while Cancel leaves the entry as it was.
 */
package oqrg.example.f34.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import oqrg.example.f34.TestGame;

import org.junit.Before;
import org.junit.Test;

public class GuiEditGameModeTest {
    private GuiF34Config configScreen;
    private ModConfigManager.GameModeEntry survival;

    @Before
    public void setUp() {
        TestGame.reset();
        ModConfigManagerTest.CONFIG_FILE.delete();
        ModConfigManagerTest.loadMod();
        survival = ModConfigManager.getGameModes().get(1);
        configScreen = new GuiF34Config(null);
        TestGame.mc.func_147108_a(configScreen);
    }

    @Test
    public void addThenSaveAppendsANewMode() throws IOException {
        GuiF34ConfigTest.clickButton(0);
        // Save in the dialog; Cancel sits at x 220 on the same line.
        TestGame.click(120, 205);
        // Added after the four defaults, so it is the fifth entry in the written file.
        ModConfigManager.GameModeEntry added = ModConfigManagerTest.readConfig().gameModes.get(4);
        assertEquals("New Mode", added.name);
        assertEquals("minecraft:stone", added.iconItem);
        assertEquals(Arrays.asList("/say Hello"), added.commands);
        assertTrue(added.enabled);
        assertSame(configScreen, TestGame.screen());
    }

    @Test
    public void aDoubleClickEditsTheModeAndSaveChangesItInPlace() throws IOException {
        GuiF34ConfigTest.clickRow(1);
        // A second click on the same row counts as a double click and opens the dialog on that
        // mode.
        GuiF34ConfigTest.clickRow(1);
        TestGame.click(120, 55);
        TestGame.erase("Survival".length());
        TestGame.type("Hardcore");
        // Toggles enabled off for Survival, which was on.
        TestGame.click(120, 175);
        TestGame.click(120, 205);
        GuiF34ConfigTest.assertNames("Creative,Hardcore,Adventure,Spectator");
        assertFalse(ModConfigManager.getGameModes().get(1).enabled);
        assertSame(configScreen, TestGame.screen());
    }

    @Test
    public void cancelLeavesTheModeUnchanged() throws IOException {
        TestGame.mc.func_147108_a(new GuiEditGameMode(configScreen, survival));
        TestGame.click(120, 55);
        // The dialog holds its own values until Save, so the name and enabled changes made before
        // Cancel never reach the entry.
        TestGame.type("!");
        TestGame.click(120, 175);
        TestGame.click(220, 205);
        assertEquals("Survival", survival.name);
        assertTrue(survival.enabled);
        assertSame(configScreen, TestGame.screen());
    }

    @Test
    public void theCommandEditorAddsUpdatesMovesAndDeletesAndDoneShowsTheCount() throws IOException {
        TestGame.mc.func_147108_a(new GuiEditGameMode(configScreen, survival));
        TestGame.click(120, 135);
        assertTrue(TestGame.screen() instanceof GuiCommandEditor);
        // The entry's commands before editing, checked at the end because Done alone does not save
        // them to the entry.
        List<String> before = Arrays.asList("/gamemode survival");

        TestGame.click(70, 190);
        TestGame.type("  ");
        // Add with only blanks in the field adds nothing.
        TestGame.click(260, 190);
        assertEquals("/gamemode survival", commandsShown());
        TestGame.click(70, 190);
        // Spaces around the command are trimmed: the row added shows none.
        TestGame.type(" /time set day");
        TestGame.click(260, 190);
        TestGame.click(70, 190);
        TestGame.type("/weather clear");
        TestGame.click(260, 190);
        assertEquals("/gamemode survival,/time set day,/weather clear", commandsShown());

        // Selecting the first row fills the field with its command, so only the word survival
        // needs replacing.
        TestGame.click(163, 54);
        TestGame.click(70, 190);
        TestGame.erase("survival".length());
        TestGame.type("creative");
        // Update replaces the selected row in place.
        TestGame.click(320, 190);
        assertEquals("/gamemode creative,/time set day,/weather clear", commandsShown());
        // Moves the selected row one place down.
        TestGame.click(215, 215);
        assertEquals("/time set day,/gamemode creative,/weather clear", commandsShown());
        TestGame.click(140, 215);
        TestGame.click(60, 215);
        assertEquals("/time set day,/weather clear", commandsShown());

        TestGame.click(290, 215);
        // Done goes back to the dialog, whose button shows the command count.
        assertTrue(TestGame.draw().contains("[Edit Commands... (2)]"));
        assertEquals(before, survival.commands);
    }

    // The command editor's rows, as drawn
    static String commandsShown() {
        String drawn = TestGame.draw();
        // The rows are drawn above the Edit Commands title, so the lines before it, joined by
        // commas, are the rows.
        return drawn.substring(0, drawn.indexOf("\nEdit Commands\n")).replace('\n', ',');
    }

    @Test
    public void theIconPickerSearchesByNameAndIdAndAClickPicksTheIcon() throws IOException {
        TestGame.mc.func_147108_a(new GuiEditGameMode(configScreen, survival));
        TestGame.click(120, 95);
        // The search matches display names: Empty Map is found, while filled_map is not listed.
        TestGame.type("empty");
        String drawn = TestGame.draw();
        assertTrue(drawn.contains("Empty Map\n§7minecraft:map\n"));
        assertFalse(drawn.contains("minecraft:filled_map"));
        TestGame.erase("empty".length());
        TestGame.type("ender_");
        // The search also matches ids, and each hit is drawn as its name followed by its id in
        // grey (§7).
        assertTrue(TestGame.draw().startsWith("Eye of Ender\n§7minecraft:ender_eye\nEnder Pearl\n§7minecraft:ender_pearl\nSelect Icon\n"));

        // A click on the first hit picks it and returns to the dialog.
        TestGame.click(163, 54);
        assertTrue(TestGame.draw().contains("Icon: minecraft:ender_eye\n"));
        TestGame.click(120, 205);
        assertEquals("minecraft:ender_eye", survival.iconItem);
    }

    @Test
    public void cancelInTheIconPickerLeavesTheIcon() throws IOException {
        TestGame.mc.func_147108_a(new GuiEditGameMode(configScreen, survival));
        TestGame.click(120, 95);
        // Cancel in the picker returns to the dialog with the old icon still set.
        TestGame.click(120, 215);
        assertTrue(TestGame.screen() instanceof GuiEditGameMode);
        assertTrue(TestGame.draw().contains("Icon: minecraft:iron_sword\n"));
    }
}
