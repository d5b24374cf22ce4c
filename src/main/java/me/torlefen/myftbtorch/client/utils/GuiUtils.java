package me.torlefen.myftbtorch.client.utils;

import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiUtils {
    /**
     * Draws a tooltip box beside the mouse, kept inside the screen, with each line in its own
     * colour. Every caller passes -1 as maxTextWidth, so lines are not wrapped.
     */
    public static void drawHoveringText(List<String> lines, List<Integer> colors, int mouseX, int mouseY, int screenWidth, int screenHeight, int maxTextWidth, FontRenderer font) {
        // An empty list draws no box at all.
        if (lines.isEmpty()) return;

        int width = 0;
        for (String line : lines) width = Math.max(width, font.func_78256_a(line));
        // 8 pixels for the first line and 10 for each further one: three lines give 28.
        int height = 8 + 10 * (lines.size() - 1);

        // Right of the mouse, or left of it where the box would leave the screen.
        int x = mouseX + 12;
        // E.g. mouseX 600, width 60, screen 640: 612 + 64 > 640, so x becomes 524.
        if (x + width + 4 > screenWidth) x = mouseX - 16 - width;
        if (x < 4) x = 4;
        int y = mouseY - 12;
        if (y + height + 4 > screenHeight) y = screenHeight - height - 4;
        // Checked after the bottom, so a box taller than the screen keeps its top in view.
        if (y < 4) y = 4;

        GlStateManager.func_179140_f();
        GlStateManager.func_179097_i();
        // Three nested rectangles: dark edge, blue border, dark fill.
        Gui.func_73734_a(x - 3, y - 4, x + width + 3, y + height + 4, 0xF0100010);
        Gui.func_73734_a(x - 2, y - 3, x + width + 2, y + height + 3, 0x505000FF);
        Gui.func_73734_a(x - 1, y - 2, x + width + 1, y + height + 2, 0xF0100010);
        for (int i = 0; i < lines.size(); i++) {
            // colors needs at least as many entries as lines, or get(i) throws.
            font.func_175063_a(lines.get(i), x, y + 10 * i, colors.get(i));
        }
        GlStateManager.func_179126_j();
    }
}
