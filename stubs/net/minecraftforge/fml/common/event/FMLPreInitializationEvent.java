// Stand-in for Forge 1.12.2's net.minecraftforge.fml.common.event.FMLPreInitializationEvent.
package net.minecraftforge.fml.common.event;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Takes only a mod id, unlike Forge's.
 */
public class FMLPreInitializationEvent {
    private final String modid;

    public FMLPreInitializationEvent(String modid) {
        this.modid = modid;
    }

    public Logger getModLog() {
        return LogManager.getLogger(this.modid);
    }
}
