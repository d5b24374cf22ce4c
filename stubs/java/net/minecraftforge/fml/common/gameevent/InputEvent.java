package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Stand-in for Forge's input events.
 */
public class InputEvent extends Event {
    /** Posted when a key is pressed with no screen open. */
    public static class KeyInputEvent extends InputEvent {
    }
}
