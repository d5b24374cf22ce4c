package net.minecraft.client.settings;

import stubs.Launcher;

/**
 * Stand-in for Minecraft's key binding: its key code, and each press of that key taken once.
 */
public class KeyBinding {
    private final int keyCode;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    public int func_151463_i() {
        return keyCode;
    }

    public boolean func_151468_f() {
        return Launcher.presses.remove(this);
    }
}
