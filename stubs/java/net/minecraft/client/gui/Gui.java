package net.minecraft.client.gui;

import stubs.Launcher;

/**
 * Stand-in for Minecraft's Gui: textured rectangles and strings are recorded for the launcher's
 * frame, filled rectangles are not drawn.
 */
public class Gui {
    /**
     * u, v and texture size are not recorded.
     */
    public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
        Launcher.drawTexture(x, y, width, height);
    }

    public void func_73729_b(int x, int y, int u, int v, int width, int height) {
        Launcher.drawTexture(x, y, width, height);
    }

    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
    }

    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
        font.func_175063_a(text, x - font.func_78256_a(text) / 2, y, color);
    }

    public void func_73731_b(FontRenderer font, String text, int x, int y, int color) {
        font.func_175063_a(text, x, y, color);
    }
}
