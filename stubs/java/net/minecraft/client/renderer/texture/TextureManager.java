package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;
import stubs.Launcher;

/**
 * Stand-in for Minecraft's texture manager: binding tells the launcher which texture the next
 * rectangles show; a mod texture missing from the class path binds the missing texture, as the
 * game does.
 */
public class TextureManager {
    private int dynamicTextures;

    public void func_110577_a(ResourceLocation location) {
        String name = location.toString();
        String[] parts = name.split(":", 2);
        if (!parts[0].equals("minecraft") && TextureManager.class.getResource("/assets/" + parts[0] + "/" + parts[1]) == null) {
            System.err.println("Failed to load texture: " + name);
            name = "minecraft:missingno";
        }
        Launcher.boundTexture = name;
    }

    /**
     * One counter for all names; the game counts per name.
     */
    public ResourceLocation func_110578_a(String name, DynamicTexture texture) {
        return new ResourceLocation("dynamic/" + name + "_" + ++dynamicTextures);
    }
}
