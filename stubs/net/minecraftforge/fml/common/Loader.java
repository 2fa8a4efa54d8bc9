// Stand-in for Forge 1.12.2's net.minecraftforge.fml.common.Loader: the game's folder is the working directory.
package net.minecraftforge.fml.common;

import java.io.File;

public class Loader {
    private static final Loader INSTANCE = new Loader();

    public static Loader instance() {
        return INSTANCE;
    }

    public File getConfigDir() {
        File configDir = new File("config");
        configDir.mkdirs();
        return configDir;
    }
}
