// Stand-in for LWJGL 2's org.lwjgl.input.Keyboard: the keys held down, and a queue of key events that
// press and release fill, as the game's window would.
package org.lwjgl.input;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Queue;
import java.util.Set;

public class Keyboard {
    public static final int KEY_ESCAPE = 1;
    public static final int KEY_BACK = 14;
    public static final int KEY_LCONTROL = 29;
    public static final int KEY_LSHIFT = 42;
    public static final int KEY_RSHIFT = 54;
    public static final int KEY_F3 = 61;
    public static final int KEY_F4 = 62;
    public static final int KEY_RCONTROL = 157;

    private static final Set<Integer> down = new HashSet<>();
    private static final Queue<int[]> events = new ArrayDeque<>();
    private static int[] event;

    public static void press(int key, char character) {
        down.add(key);
        events.add(new int[] { key, character, 1 });
    }

    public static void release(int key) {
        down.remove(key);
        events.add(new int[] { key, 0, 0 });
    }

    public static boolean isCreated() {
        return true;
    }

    public static boolean isKeyDown(int key) {
        return down.contains(key);
    }

    public static boolean next() {
        // Once the queue is empty, the stored event becomes null and the getters then throw, while
        // LWJGL keeps the last event.
        event = events.poll();
        return event != null;
    }

    public static int getEventKey() {
        return event[0];
    }

    public static char getEventCharacter() {
        return (char) event[1];
    }

    public static boolean getEventKeyState() {
        return event[2] == 1;
    }
}
