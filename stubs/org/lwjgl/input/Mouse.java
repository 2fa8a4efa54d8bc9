// Stand-in for LWJGL 2's org.lwjgl.input.Mouse: a queue of clicks that click fills, as the game's window
// would, at the screen's own coordinates.
package org.lwjgl.input;

import java.util.ArrayDeque;
import java.util.Queue;

public class Mouse {
    private static final Queue<int[]> events = new ArrayDeque<>();
    private static int[] event;

    public static void click(int x, int y, int button) {
        events.add(new int[] { x, y, button });
    }

    public static boolean next() {
        event = events.poll();
        return event != null;
    }

    public static int getEventX() {
        return event[0];
    }

    public static int getEventY() {
        return event[1];
    }

    public static int getEventButton() {
        return event[2];
    }
}
