package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;

/**
 * Stand-in for Minecraft's texture made from an image: nothing is uploaded, as there is no renderer.
 */
public class DynamicTexture {
    public DynamicTexture(BufferedImage image) {
    }
}
