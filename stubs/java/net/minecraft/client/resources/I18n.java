package net.minecraft.client.resources;

import stubs.Launcher;

/**
 * Stand-in for Minecraft's translation: the text from the mod's en_us.lang, formatted with the
 * arguments; the key itself where the file has none.
 */
public class I18n {
    public static String func_135052_a(String key, Object... args) {
        String text = Launcher.translations.getProperty(key);
        return text == null ? key : String.format(text, args);
    }
}
