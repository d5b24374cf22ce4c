package net.minecraft.client;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;

/**
 * Stand-in for Minecraft 1.12.2's game client: the open screen, the texture manager, the sound
 * handler and the font. Nothing else of the game is here.
 */
public class Minecraft {
    /** The game window in scaled GUI pixels, the size every screen is set up with. */
    private static final int WIDTH = 640;
    private static final int HEIGHT = 360;

    private static Minecraft instance;

    public GuiScreen field_71462_r;
    public TextureManager field_71446_o = new TextureManager();
    public FontRenderer field_71466_p = new FontRenderer();
    private final SoundHandler soundHandler = new SoundHandler();

    /** Made by the launcher; the newest one is the running game. */
    public Minecraft() {
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    /**
     * Unlike the game, the old screen gets no close call.
     */
    public void func_147108_a(GuiScreen screen) {
        field_71462_r = screen;
        if (screen != null) screen.func_146280_a(this, WIDTH, HEIGHT);
    }

    /** Gives the mouse back to the game; there is no world here to return to. */
    public void func_71381_h() {
    }

    public TextureManager func_110434_K() {
        return field_71446_o;
    }

    public SoundHandler func_147118_V() {
        return soundHandler;
    }

    public static int func_175610_ah() {
        return 60;
    }
}
