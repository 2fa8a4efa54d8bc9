/*
 * Holds the game-mode list and help text in one static ConfigData and stores them as
 * pretty-printed JSON in f34_gamemodes.json inside the Forge config directory. load accepts either
 * a JSON object or a bare array of entries, moves single-command entries into commands, and falls
 * back to four default entries. getGameModes returns the live list, so callers change it in place
 * and then call save, which rewrites the whole file.
 */
package oqrg.example.f34.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Loader;

public class ModConfigManager {
    private static final File CONFIG_FILE = new File(Loader.instance().getConfigDir(), "f34_gamemodes.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Until load runs, this holds an empty list and the default help text.
     */
    private static ConfigData configData = new ConfigData();

    public static class ConfigData {
        public List<GameModeEntry> gameModes = new ArrayList<>();
        /**
         * loadDefaults restores this value as well.
         */
        public String helpText = "f34.help.next";
    }

    public static class GameModeEntry {
        public String name;
        public String iconItem;
        public List<String> commands;
        public boolean enabled;
        
        // Single-command field; moved into commands on load when commands is empty
        public String command; 

        public GameModeEntry(String name, String iconItem, String singleCommand) {
            this.name = name;
            this.iconItem = iconItem;
            this.commands = new ArrayList<>();
            this.commands.add(singleCommand);
            this.enabled = true;
        }

        /**
         * Keeps the given list itself, without copying it.
         */
        public GameModeEntry(String name, String iconItem, List<String> commands, boolean enabled) {
            this.name = name;
            this.iconItem = iconItem;
            this.commands = commands;
            this.enabled = enabled;
        }

        /**
         * An unknown iconItem falls back to the minecraft:barrier item. If that lookup also
         * returns null, it falls back to ItemStack.field_190927_a, so callers get a stack object
         * rather than null.
         */
        public ItemStack getIconStack() {
            Item item = Item.func_111206_d(iconItem);
            if (item == null) {
                item = Item.func_111206_d("minecraft:barrier");
                if (item == null) return ItemStack.field_190927_a;
            }
            return new ItemStack(item);
        }
    }

    public static void load() {
        if (CONFIG_FILE.exists()) {
            try (Reader reader = new FileReader(CONFIG_FILE)) {
                JsonElement json = new JsonParser().parse(reader);
                if (json.isJsonObject()) {
                    // Gson builds ConfigData through its no-argument constructor, so any key
                    // missing from the file keeps its field default.
                    configData = GSON.fromJson(json, ConfigData.class);
                } else if (json.isJsonArray()) {
                    // Bare list of entries without a wrapper object
                    Type listType = new TypeToken<ArrayList<GameModeEntry>>(){}.getType();
                    // Only the list is replaced here; helpText keeps its current value.
                    configData.gameModes = GSON.fromJson(json, listType);
                }
                
                if (configData.gameModes != null) {
                    for (GameModeEntry entry : configData.gameModes) {
                        // An entry whose commands list is empty but whose command field is set
                        // gets that single command and is enabled.
                        if (entry.commands == null) entry.commands = new ArrayList<>();
                        if (entry.commands.isEmpty() && entry.command != null) {
                            entry.commands.add(entry.command);
                            entry.enabled = true;
                        }
                    }
                } else {
                    // loadDefaults clears the list in place, so a list must exist first.
                    configData.gameModes = new ArrayList<>();
                    loadDefaults();
                }
            } catch (Exception e) {
                // A read or parse failure switches to the defaults in memory but does not call
                // save, so the file on disk stays as it is until the next save.
                e.printStackTrace();
                loadDefaults();
            }
        } else {
            loadDefaults();
            // A missing file is created with the defaults.
            save();
        }
    }

    public static void save() {
        // Overwrites the file with the full current state; an IOException is printed and the data
        // in memory is kept.
        try (Writer writer = new FileWriter(CONFIG_FILE)) {
            GSON.toJson(configData, writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void loadDefaults() {
        configData.gameModes.clear();
        configData.gameModes.add(new GameModeEntry("Creative", "minecraft:grass", "/gamemode creative"));
        configData.gameModes.add(new GameModeEntry("Survival", "minecraft:iron_sword", "/gamemode survival"));
        configData.gameModes.add(new GameModeEntry("Adventure", "minecraft:map", "/gamemode adventure"));
        configData.gameModes.add(new GameModeEntry("Spectator", "minecraft:ender_eye", "/gamemode spectator"));
        configData.helpText = "f34.help.next";
    }

    /**
     * Returns the shared list itself; the config screens remove, reorder and toggle entries
     * through it.
     */
    public static List<GameModeEntry> getGameModes() {
        return configData.gameModes;
    }

    public static String getHelpText() {
        return configData.helpText;
    }

    public static void setHelpText(String text) {
        configData.helpText = text;
    }
}
