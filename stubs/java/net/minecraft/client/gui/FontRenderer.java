package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import stubs.Launcher;

/**
 * Stand-in for Minecraft's font: every character is 6 pixels wide, and a string drawn is recorded
 * for the launcher's frame.
 */
public class FontRenderer {
    private static final int CHAR_WIDTH = 6;

    public int func_78256_a(String text) {
        return text == null ? 0 : text.length() * CHAR_WIDTH;
    }

    public int func_175063_a(String text, float x, float y, int color) {
        if (text == null) return 0;
        Launcher.frame.add(String.format("text %d %d %06X %s", (int) x, (int) y, color & 0xFFFFFF, text));
        return (int) x + func_78256_a(text);
    }

    public List<String> func_78271_c(String text, int width) {
        List<String> lines = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        // A word wider than the width stays whole on its own line here; the game's font breaks it.
        for (String word : text.split(" ")) {
            if (line.length() > 0 && func_78256_a(line + " " + word) > width) {
                lines.add(line.toString());
                line.setLength(0);
            }
            if (line.length() > 0) line.append(' ');
            line.append(word);
        }
        lines.add(line.toString());
        return lines;
    }
}
