// Stand-in for Forge 1.12.2's net.minecraftforge.fml.common.gameevent.InputEvent.
package net.minecraftforge.fml.common.gameevent;

/**
 * Forge's InputEvent extends Event; this one extends nothing.
 */
public class InputEvent {
    // Posted for each keyboard event while no screen is open
    public static class KeyInputEvent extends InputEvent {
    }
}
