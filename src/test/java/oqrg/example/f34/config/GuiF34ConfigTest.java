/*
 * Tests GuiF34Config as Forge's mod list opens it, with the four default modes freshly loaded
 * before each test. Rows are clicked at y 64 plus 36 per row, and the bottom buttons (Add, Edit,
 * Delete, Done) at x 60 plus 75 per column. assertNames checks each change both in memory and in
 * the written file.
 */
package oqrg.example.f34.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.common.Mod;

import oqrg.example.f34.F34;
import oqrg.example.f34.TestGame;

import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class GuiF34ConfigTest {
    private final GuiScreen modsList = new GuiScreen();

    @Before
    public void setUp() throws Exception {
        TestGame.reset();
        ModConfigManagerTest.CONFIG_FILE.delete();
        ModConfigManagerTest.loadMod();
        // Mods, F34, Config: Forge makes the class that @Mod(guiFactory) names
        IModGuiFactory factory = (IModGuiFactory) Class.forName(F34.class.getAnnotation(Mod.class).guiFactory()).newInstance();
        assertTrue(factory.hasConfigGui());
        // Opened over modsList, so the test can check that Done returns there.
        TestGame.mc.func_147108_a(factory.createConfigGui(modsList));
    }

    static void clickRow(int row) throws IOException {
        // Row 2, for example, is clicked at y 136.
        TestGame.click(163, 64 + row * 36);
    }

    static void clickButton(int column) throws IOException {
        // Column 3, Done, is clicked at x 285.
        TestGame.click(60 + column * 75, 215);
    }

    static List<String> names(List<ModConfigManager.GameModeEntry> modes) {
        List<String> names = new ArrayList<>();
        for (ModConfigManager.GameModeEntry mode : modes) {
            names.add(mode.name);
        }
        return names;
    }

    static void assertNames(String expected) throws IOException {
        assertEquals(expected, String.join(",", names(ModConfigManager.getGameModes())));
        assertEquals(expected, String.join(",", names(ModConfigManagerTest.readConfig().gameModes)));
    }

    @Test
    public void theGuiFactoryOpensTheConfigScreenAndDoneKeepsTheHelpTextAndGoesBack() throws IOException {
        assertTrue(TestGame.screen() instanceof GuiF34Config);
        TestGame.click(120, 30);
        // The help text field starts out holding the default key.
        TestGame.erase("f34.help.next".length());
        TestGame.type("Cycle");
        clickButton(3);
        // Done saves the typed text as it is.
        assertEquals("Cycle", ModConfigManagerTest.readConfig().helpText);
        assertSame(modsList, TestGame.screen());
    }

    @Test
    public void clickSelectsOneRowShiftARangeCtrlTogglesAndDeleteRemovesThem() throws IOException {
        // A plain click selects only its row, so row 3 is dropped when row 0 is clicked. Shift
        // then selects rows 0 to 2, and ctrl takes row 1 out, leaving Creative and Adventure to
        // delete.
        clickRow(3);
        clickRow(0);
        Keyboard.press(Keyboard.KEY_LSHIFT, '\0');
        clickRow(2);
        Keyboard.release(Keyboard.KEY_LSHIFT);
        Keyboard.press(Keyboard.KEY_LCONTROL, '\0');
        clickRow(1);
        Keyboard.release(Keyboard.KEY_LCONTROL);
        clickButton(2);
        assertNames("Survival,Spectator");
    }

    @Test
    public void upAndDownMoveTheRowAndWriteTheFile() throws IOException {
        clickRow(1);
        // The arrow at y 65 moves the selected row up and the one at y 90 moves it down, with the
        // selection following the row.
        TestGame.click(350, 65);
        assertNames("Survival,Creative,Adventure,Spectator");
        TestGame.click(350, 90);
        TestGame.click(350, 90);
        assertNames("Creative,Adventure,Survival,Spectator");
    }

    @Test
    public void aClickOnTheCheckboxTogglesEnabledAndWritesTheFile() throws IOException {
        // The checkbox sits at x 308, one pixel above the row click line, here on Adventure.
        TestGame.click(308, 63 + 2 * 36);
        assertFalse(ModConfigManager.getGameModes().get(2).enabled);
        assertFalse(ModConfigManagerTest.readConfig().gameModes.get(2).enabled);
    }

    @Test
    public void editNeedsExactlyOneSelectedRow() throws IOException {
        // Edit does nothing with no row selected, and likewise with two rows selected.
        clickButton(1);
        assertTrue(TestGame.screen() instanceof GuiF34Config);
        clickRow(0);
        Keyboard.press(Keyboard.KEY_LCONTROL, '\0');
        clickRow(1);
        Keyboard.release(Keyboard.KEY_LCONTROL);
        clickButton(1);
        assertTrue(TestGame.screen() instanceof GuiF34Config);
        clickRow(2);
        clickButton(1);
        assertTrue(TestGame.screen() instanceof GuiEditGameMode);
    }
}
