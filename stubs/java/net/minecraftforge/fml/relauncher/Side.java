package net.minecraftforge.fml.relauncher;

/**
 * Stand-in for Forge's sides of the game.
 */
public enum Side {
    CLIENT, SERVER
}
