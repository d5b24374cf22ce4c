/*
 * Holds the current theme index in static state and maps it to two colors. Indexes 0 to 2 pick
 * fixed colors, -1 picks a fresh random value in 0 to 16777215 on every call, and any other value
 * falls back to the theme 0 colors.
 */
package me.torlefen.myftbtorch.client;

import java.util.Random;

public class Options
{
    private static int theme = 0;
    private static final int THEME_COUNT = 3;

    public static int getTheme() {
        return theme;
    }

    public static void setTheme(int value) {
        theme = value;
    }

    public static int getColor1() {
        int color;
        switch (theme) {
            case -1: color = new Random().nextInt(16777216); break;
            case 0: color = 3429721; break;
            case 1: color = 43690; break;
            case 2: color = 5592575; break;
            default: color = 3429721;
        }
        return color;
    }

    public static int getColor2() {
        int color;
        switch (theme) {
            case -1: color = new Random().nextInt(16777216); break;
            case 0: color = 9240320; break;
            case 1: color = 16755200; break;
            case 2: color = 16777045; break;
            default: color = 9240320;
        }
        return color;
    }

    public static void nextTheme()
    {
        // Cycles forward 0, 1, 2, 0; a negative theme such as -1 goes to 0 instead of stepping up.
        if (theme == THEME_COUNT - 1) theme = 0;
        else if (theme < 0) theme = 0;
        else theme = theme + 1;
    }

    public static void previousTheme()
    {
        // Cycles backward 0, 2, 1, 0; a negative theme is reset to 0 rather than stepping down.
        if (theme == 0) theme = THEME_COUNT - 1;
        else if (theme < 0) theme = 0;
        else theme = theme - 1;
    }
}
