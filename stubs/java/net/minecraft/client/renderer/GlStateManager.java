package net.minecraft.client.renderer;

/**
 * Stand-in for Minecraft's OpenGL state: the renderer is not rebuilt, so each call does nothing.
 */
public class GlStateManager {
    public static void func_179123_a() {
    }

    public static void func_179099_b() {
    }

    public static void func_179131_c(float red, float green, float blue, float alpha) {
    }

    public static void func_179140_f() {
    }

    public static void func_179145_e() {
    }

    public static void func_179141_d() {
    }

    public static void func_179147_l() {
    }

    public static void func_179097_i() {
    }

    public static void func_179126_j() {
    }
}
