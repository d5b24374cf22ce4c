package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/**
 * Stand-in for Minecraft's sound list: the button click, and one more sound named by its field.
 */
public class SoundEvents {
    public static final SoundEvent field_187909_gi = new SoundEvent(new ResourceLocation("ui.button.click"));
    public static final SoundEvent field_187857_gE = new SoundEvent(new ResourceLocation("field_187857_gE"));
}
