package net.minecraftforge.fml.common.event;

/**
 * Stand-in for Forge's initialization event, sent after FMLPreInitializationEvent.
 */
public class FMLInitializationEvent {
}
