/*
 * Client-side key handler, registered on the event bus through the class annotation, that opens a
 * new GuiGameModeSwitcher when F3 and F4 are both held during a key input event.
 */
package oqrg.example.f34;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.lwjgl.input.Keyboard;

@Mod.EventBusSubscriber(value = Side.CLIENT, modid = F34.MODID)
public class ClientEvents {
    @SubscribeEvent
    public static void onKeyInput(InputEvent.KeyInputEvent event) {
        // Both keys are read as live state on every key input event, so holding either one and
        // then pressing the other passes this check.
        if (Keyboard.isKeyDown(Keyboard.KEY_F3) && Keyboard.isKeyDown(Keyboard.KEY_F4)) {
            Minecraft mc = Minecraft.func_71410_x();
            // Only open the switcher when no other screen is shown
            if (mc.field_71462_r == null) {
                 mc.func_147108_a(new GuiGameModeSwitcher());
            } else if (mc.field_71462_r instanceof GuiGameModeSwitcher) {
            }
        }
    }
}
