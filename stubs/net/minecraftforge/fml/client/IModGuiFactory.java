// Stand-in for Forge 1.12.2's net.minecraftforge.fml.client.IModGuiFactory: what the Mods list asks of
// the class that @Mod(guiFactory) names.
package net.minecraftforge.fml.client;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public interface IModGuiFactory {
    void initialize(Minecraft minecraftInstance);

    boolean hasConfigGui();

    GuiScreen createConfigGui(GuiScreen parentScreen);

    Set<RuntimeOptionCategoryElement> runtimeGuiCategories();

    class RuntimeOptionCategoryElement {
    }
}
