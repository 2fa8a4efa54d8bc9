/*
 * Mod entry point, limited to Minecraft 1.12.x, that names the config GUI factory class. During
 * pre-initialisation it keeps the mod's logger, logs a line and loads the configuration through
 * ModConfigManager.
 */
package oqrg.example.f34;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import oqrg.example.f34.config.ModConfigManager;

import org.apache.logging.log4j.Logger;

@Mod(modid = F34.MODID, name = F34.NAME, version = F34.VERSION, acceptedMinecraftVersions = "[1.12,1.13)", guiFactory = "oqrg.example.f34.config.F34GuiFactory")
public class F34 {
    public static final String MODID = "f34";
    public static final String NAME = "F34";
    public static final String VERSION = "1.0";

    /**
     * Static and set only in preInit, so it stays null until that handler has run.
     */
    private static Logger logger;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        logger = event.getModLog();
        logger.info("PreInit F34");
        // Runs after the logger is assigned, within the pre-initialisation stage.
        ModConfigManager.load();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
    }
}
