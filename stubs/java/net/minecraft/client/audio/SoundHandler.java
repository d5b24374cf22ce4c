package net.minecraft.client.audio;

import stubs.Launcher;

/**
 * Stand-in for Minecraft's sound handler: a sound played is recorded for the launcher's frame.
 */
public class SoundHandler {
    public void func_147682_a(PositionedSoundRecord sound) {
        Launcher.frame.add("sound " + sound);
    }
}
