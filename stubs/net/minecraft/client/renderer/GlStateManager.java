// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.GlStateManager: OpenGL is not rebuilt,
// so nothing is drawn.
package net.minecraft.client.renderer;

public class GlStateManager {
    public enum SourceFactor {
        ONE, SRC_ALPHA
    }

    public enum DestFactor {
        ZERO, ONE_MINUS_SRC_ALPHA
    }

    public static void func_179147_l() {
    }

    public static void func_187428_a(SourceFactor srcFactor, DestFactor dstFactor, SourceFactor srcFactorAlpha, DestFactor dstFactorAlpha) {
    }

    public static void func_179131_c(float red, float green, float blue, float alpha) {
    }
}
