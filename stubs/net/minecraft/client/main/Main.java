// The start: plays the game's part, in place of Minecraft 1.12.2's net.minecraft.client.main.Main.
// Loads F34 as Forge does, then does what a player does with it: the switcher, then the config screen.
package net.minecraft.client.main;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

import oqrg.example.f34.ClientEvents;
import oqrg.example.f34.F34;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class Main {
    /**
     * Unlike the game's Main, which starts the client, this runs one scripted session and prints
     * what each step draws.
     */
    public static void main(String[] args) throws Exception {
        F34 mod = new F34();
        mod.preInit(new FMLPreInitializationEvent(F34.MODID));
        mod.init(new FMLInitializationEvent());
        Minecraft mc = Minecraft.func_71410_x();

        System.out.println("== In game: hold F3, press F4");
        Keyboard.press(Keyboard.KEY_F3, '\0');
        Keyboard.press(Keyboard.KEY_F4, '\0');
        while (Keyboard.next()) {
            ClientEvents.onKeyInput(new InputEvent.KeyInputEvent());
        }
        mc.field_71462_r.func_73863_a(0, 0, 0F);

        System.out.println("== F4 again");
        Keyboard.press(Keyboard.KEY_F4, '\0');
        mc.field_71462_r.func_146269_k();
        mc.field_71462_r.func_73863_a(0, 0, 0F);

        System.out.println("== Let F3 go");
        Keyboard.release(Keyboard.KEY_F3);
        mc.field_71462_r.func_146269_k();

        System.out.println("== Mods, F34, Config");
        String guiFactory = F34.class.getAnnotation(Mod.class).guiFactory();
        IModGuiFactory factory = (IModGuiFactory) Class.forName(guiFactory).newInstance();
        factory.initialize(mc);
        // The parent stands for Forge's Mods list
        mc.func_147108_a(factory.createConfigGui(new GuiScreen()));
        mc.field_71462_r.func_73863_a(0, 0, 0F);

        System.out.println("== Click the second row, then Delete");
        Mouse.click(Minecraft.GUI_WIDTH / 2 - 50, 100, 0);
        Mouse.click(Minecraft.GUI_WIDTH / 2 + 10, Minecraft.GUI_HEIGHT - 20, 0);
        mc.field_71462_r.func_146269_k();
        mc.field_71462_r.func_73863_a(0, 0, 0F);
    }
}
