/*
 * Keeps the selected theme in the Forge configuration file. load builds and reads the
 * Configuration and copies the stored theme (default 0) into Options; save writes the current
 * Options theme back through the same Configuration.
 */
package me.torlefen.myftbtorch.client;

import java.io.File;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

public class Config
{
    public static Configuration config = null;

    public static void load(File configFile)
    {
        read(configFile, true);
    }

    public static void save()
    {
        // Passing no file reuses the Configuration built by load, so load must run first or config
        // is still null.
        read(null, false);
    }

    private static void read(File configFile, boolean load)
    {
        if (load)
        {
            config = new Configuration(configFile);
            config.load();
        }

        config.addCustomCategoryComment("general", "Configuration for MyFTB-Torch");

        Property theme = config.get("general", "theme", 0);
        theme.setComment("The current selected theme");
        if (!load)
        {
            theme.set(Options.getTheme());
        } else
        {
            Options.setTheme(theme.getInt());
        }
        config.save();
    }
}
