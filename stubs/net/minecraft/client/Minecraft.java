// Stand-in for Minecraft 1.12.2's net.minecraft.client.Minecraft: the one game instance, its screen,
// its local player and, while a single-player world is open, its integrated server. Not the game.
package net.minecraft.client;

import java.io.FileNotFoundException;
import java.io.InputStream;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.server.integrated.IntegratedServer;

public class Minecraft {
    public static final int GUI_WIDTH = 427;
    public static final int GUI_HEIGHT = 240;

    private static final Minecraft INSTANCE = new Minecraft();

    public GuiScreen field_71462_r;
    public final EntityPlayerSP field_71439_g = new EntityPlayerSP();
    // Set to null to play on a server instead of a single-player world
    public IntegratedServer integratedServer = new IntegratedServer(field_71439_g);

    private final TextureManager textureManager = new TextureManager();
    // Reads assets/<namespace>/<path> from the class path
    private final IResourceManager resourceManager = location -> {
        InputStream stream = Minecraft.class.getResourceAsStream("/assets/" + location.getNamespace() + "/" + location.getPath());
        if (stream == null) throw new FileNotFoundException(location.toString());
        return () -> stream;
    };

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public void func_147108_a(GuiScreen screen) {
        this.field_71462_r = screen;
        if (screen != null) {
            screen.func_146280_a(this, GUI_WIDTH, GUI_HEIGHT);
        }
    }

    public IResourceManager func_110442_L() {
        return resourceManager;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    public boolean func_71356_B() {
        return integratedServer != null;
    }

    public IntegratedServer func_71401_C() {
        return integratedServer;
    }
}
