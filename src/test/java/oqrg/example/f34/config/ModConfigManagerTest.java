/*
 * Tests how ModConfigManager reads config/f34_gamemodes.json when preInit runs. No file gives the
 * four default modes and the default help text, and writes them out; a bare JSON array of entries
 * is accepted; and a file that fails to parse falls back to the defaults. Its static helpers also
 * serve the GUI tests.
 */
package oqrg.example.f34.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Arrays;
import java.util.List;

import com.google.gson.Gson;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import oqrg.example.f34.F34;

import org.junit.Test;

public class ModConfigManagerTest {
    /**
     * Relative to the working directory, which is where the tests find the file the mod writes.
     */
    static final File CONFIG_FILE = new File("config/f34_gamemodes.json");

    // Loads the mod as Forge does
    static void loadMod() {
        // preInit is what reads the config, or writes it first when it is missing.
        new F34().preInit(new FMLPreInitializationEvent(F34.MODID));
    }

    static void writeConfig(String json) throws IOException {
        try (Writer writer = new FileWriter(CONFIG_FILE)) {
            writer.write(json);
        }
    }

    static ModConfigManager.ConfigData readConfig() throws IOException {
        try (Reader reader = new FileReader(CONFIG_FILE)) {
            // Parsed with plain Gson into ConfigData, so tests see exactly what was written, not
            // what the manager makes of it.
            return new Gson().fromJson(reader, ModConfigManager.ConfigData.class);
        }
    }

    static void assertDefaults(List<ModConfigManager.GameModeEntry> modes) {
        assertEquals(4, modes.size());
        String[][] expected = { { "Creative", "minecraft:grass", "/gamemode creative" }, { "Survival", "minecraft:iron_sword", "/gamemode survival" },
                { "Adventure", "minecraft:map", "/gamemode adventure" }, { "Spectator", "minecraft:ender_eye", "/gamemode spectator" } };
        for (int i = 0; i < 4; i++) {
            assertEquals(expected[i][0], modes.get(i).name);
            assertEquals(expected[i][1], modes.get(i).iconItem);
            assertEquals(Arrays.asList(expected[i][2]), modes.get(i).commands);
            assertTrue(modes.get(i).enabled);
        }
    }

    @Test
    public void noConfigFileWritesTheFourDefaults() throws IOException {
        CONFIG_FILE.delete();
        loadMod();
        ModConfigManager.ConfigData written = readConfig();
        assertDefaults(written.gameModes);
        assertEquals("f34.help.next", written.helpText);
        assertDefaults(ModConfigManager.getGameModes());
    }

    @Test
    public void bareArrayWithASingleCommandMovesItIntoCommandsAndEnables() throws IOException {
        // Day uses a single command field and no enabled; Night already has a commands list.
        writeConfig("[{\"name\": \"Day\", \"iconItem\": \"minecraft:compass\", \"command\": \"/time set day\"},"
                + " {\"name\": \"Night\", \"iconItem\": \"minecraft:map\", \"commands\": [\"/time set night\"]}]");
        loadMod();
        List<ModConfigManager.GameModeEntry> modes = ModConfigManager.getGameModes();
        assertEquals(2, modes.size());
        assertEquals(Arrays.asList("/time set day"), modes.get(0).commands);
        // An entry moved over from command is enabled, while Night, with no enabled field, is left
        // false.
        assertTrue(modes.get(0).enabled);
        assertEquals(Arrays.asList("/time set night"), modes.get(1).commands);
        assertFalse(modes.get(1).enabled);
    }

    @Test
    public void unreadableFileGivesTheDefaults() throws IOException {
        writeConfig("{\"gameModes\": [ {\"name\": ");
        // Emptied first, so the defaults found afterwards must come from this load.
        ModConfigManager.getGameModes().clear();
        loadMod();
        assertDefaults(ModConfigManager.getGameModes());
    }
}
