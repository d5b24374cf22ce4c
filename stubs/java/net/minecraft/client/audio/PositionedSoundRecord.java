package net.minecraft.client.audio;

import net.minecraft.util.SoundEvent;

/**
 * Stand-in for Minecraft's sound to play without a position in the world.
 */
public class PositionedSoundRecord {
    private final SoundEvent sound;

    private PositionedSoundRecord(SoundEvent sound) {
        this.sound = sound;
    }

    /**
     * Pitch ignored, unlike the game.
     */
    public static PositionedSoundRecord func_184371_a(SoundEvent sound, float pitch) {
        return new PositionedSoundRecord(sound);
    }

    @Override
    public String toString() {
        return sound.toString();
    }
}
