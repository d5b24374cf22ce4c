package net.minecraftforge.fml.client.registry;

import net.minecraft.client.settings.KeyBinding;
import stubs.Launcher;

/**
 * Stand-in for Forge's client registry: a key binding registered here sees the launcher's keys.
 */
public class ClientRegistry {
    public static void registerKeyBinding(KeyBinding key) {
        Launcher.keyBindings.add(key);
    }
}
