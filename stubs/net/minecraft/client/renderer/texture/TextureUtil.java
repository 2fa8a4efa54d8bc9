// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.texture.TextureUtil.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class TextureUtil {
    public static BufferedImage func_177053_a(InputStream stream) throws IOException {
        try (InputStream in = stream) {
            return ImageIO.read(in);
        }
    }
}
