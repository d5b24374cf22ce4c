/*
 * Forge entry point for Minecraft 1.12.2. Pre-initialization keeps the mod logger and loads the
 * saved settings through Config. Initialization then runs ClientProxy.init and registers a fresh
 * ClientProxy on the Forge event bus.
 */
package me.torlefen.myftbtorch;

import java.io.File;

import me.torlefen.myftbtorch.client.ClientProxy;
import me.torlefen.myftbtorch.client.Config;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.Logger;

@Mod(modid = MyFTBTorch.MODID, name = MyFTBTorch.NAME, version = MyFTBTorch.VERSION, acceptedMinecraftVersions = "[1.12.2]")
public class MyFTBTorch
{
    public static final String MODID = "myftbtorch";
    public static final String NAME = "MyFTB-Torch";
    public static final String VERSION = "1.0.0";

    private static Logger logger;
    private File configFile;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        logger = event.getModLog();
        configFile = event.getSuggestedConfigurationFile();
        // Loading here, before init runs, puts the stored theme into Options before anything
        // registered in init can read it.
        Config.load(configFile);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
        ClientProxy.init();
        MinecraftForge.EVENT_BUS.register(new ClientProxy());
    }
}
