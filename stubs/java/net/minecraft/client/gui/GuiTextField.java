package net.minecraft.client.gui;

/**
 * Stand-in for Minecraft's one-line text field: focus, a maximum length, Backspace and printable
 * characters; drawing shows its text.
 */
public class GuiTextField extends Gui {
    private final FontRenderer font;
    private final int x;
    private final int y;
    private final int height;
    private boolean focused;
    private int maxLength = 32;
    private String text = "";

    public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height) {
        this.font = font;
        this.x = x;
        this.y = y;
        this.height = height;
    }

    public void func_146195_b(boolean focused) {
        this.focused = focused;
    }

    public void func_146203_f(int length) {
        maxLength = length;
        func_146180_a(text);
    }

    public void func_146180_a(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    public String func_146179_b() {
        return text;
    }

    public boolean func_146201_a(char typedChar, int keyCode) {
        if (!focused) return false;
        if (keyCode == 14) {
            if (!text.isEmpty()) text = text.substring(0, text.length() - 1);
        } else if (typedChar >= ' ' && typedChar != 127 && typedChar != '\u00a7' && text.length() < maxLength) {
            text += typedChar;
        }
        // The game returns false for keys it does not use; this returns true for any key while
        // focused.
        return true;
    }

    public void func_146194_f() {
        font.func_175063_a(text, x + 4, y + (height - 8) / 2, 0xE0E0E0);
    }
}
