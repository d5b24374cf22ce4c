package net.minecraft.util;

/**
 * Stand-in for Minecraft's sound event: a named sound.
 */
public class SoundEvent {
    private final ResourceLocation name;

    public SoundEvent(ResourceLocation name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name.toString();
    }
}
