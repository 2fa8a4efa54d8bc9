package oqrg.example.f34;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.gameevent.InputEvent;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

// Plays the game's part in the tests: input as the game's loop hands it on, and the screen as it is drawn
public class TestGame {
    public static final Minecraft mc = Minecraft.func_71410_x();

    // No key held, no screen open
    public static void reset() {
        // Keys a test leaves held would carry into the next test. Draining the queue drops their
        // pending events too.
        for (int key : new int[] { Keyboard.KEY_F3, Keyboard.KEY_F4, Keyboard.KEY_LSHIFT, Keyboard.KEY_LCONTROL }) {
            Keyboard.release(key);
        }
        while (Keyboard.next()) {
        }
        mc.func_147108_a(null);
    }

    public static GuiScreen screen() {
        return mc.field_71462_r;
    }

    // In game, no screen open: each key event is posted to the mod as a KeyInputEvent
    public static void pressInGame(int... keys) {
        for (int key : keys) {
            Keyboard.press(key, '\0');
        }
        // One event per queued key, in press order, so the mod sees F3 held before F4 arrives.
        while (Keyboard.next()) {
            ClientEvents.onKeyInput(new InputEvent.KeyInputEvent());
        }
    }

    public static void press(int key) throws IOException {
        Keyboard.press(key, '\0');
        // Both are queued before the screen reads input once, so it sees a whole keystroke.
        Keyboard.release(key);
        screen().func_146269_k();
    }

    public static void release(int key) throws IOException {
        Keyboard.release(key);
        screen().func_146269_k();
    }

    public static void erase(int count) throws IOException {
        for (int i = 0; i < count; i++) {
            press(Keyboard.KEY_BACK);
        }
    }

    public static void type(String text) throws IOException {
        for (char c : text.toCharArray()) {
            // Key code 0: only the typed character carries meaning.
            Keyboard.press(0, c);
        }
        screen().func_146269_k();
    }

    public static void click(int x, int y) throws IOException {
        Mouse.click(x, y, 0);
        screen().func_146269_k();
    }

    public static String draw() {
        PrintStream out = System.out;
        ByteArrayOutputStream drawn = new ByteArrayOutputStream();
        // The stub FontRenderer prints each drawn text, so standard output is the drawn screen.
        // The finally block restores it even if drawing throws.
        System.setOut(new PrintStream(drawn, true));
        try {
            screen().func_73863_a(0, 0, 0F);
        } finally {
            System.setOut(out);
        }
        return drawn.toString();
    }
}
