/*
 * Shows an animated placeholder while a background thread fetches data for the screen it was built
 * for, then swaps in that screen or an error screen. The first layout call starts the thread. For
 * a search screen the thread calls Torch.requestStats; for a profile screen it calls
 * Torch.requestProfile with the given name. It stores the result in loadingObject. Each draw call
 * checks that field and, once it is set, either passes the result on to the waiting screen and
 * shows it or shows GuiTorchError.
 */
package me.torlefen.myftbtorch.client.gui;

import java.io.IOException;

import me.torlefen.myftbtorch.client.ClientProxy;
import me.torlefen.myftbtorch.client.Options;
import me.torlefen.myftbtorch.client.torch.Profile;
import me.torlefen.myftbtorch.client.torch.Stats;
import me.torlefen.myftbtorch.client.torch.Torch;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiTorchLoading extends GuiScreen {
    private final int size = 273;

    private int guiLeft;
    private int guiTop;

    private GuiScreen loadingGui;
    /**
     * The request thread writes this and each draw call reads it, so volatile makes the finished
     * result visible to the drawing thread; null means the request has not finished.
     */
    private volatile Object loadingObject = null;
    private String name;
    /**
     * frames counts draw calls since the last color swap, and color is the current color of the
     * dots, which starts at the theme's first color.
     */
    private int frames = 0;
    private int color = Options.getColor1();
    private int error = 0;

    private boolean loading;

    /**
     * One-shot thread: a Thread can be started only once, so the layout method guards the start
     * with the loading flag.
     */
    private Thread request = new Thread(() -> {
        if (loadingGui instanceof GuiTorchSearch)
            loadingObject = Torch.requestStats();
        else if (loadingGui instanceof GuiTorchProfile)
            loadingObject = Torch.requestProfile(name);
    });

    public GuiTorchLoading(GuiTorchSearch loadingGui) {
        super();

        this.loadingGui = loadingGui;
    }

    public GuiTorchLoading(GuiTorchProfile loadingGui, String name) {
        super();

        this.loadingGui = loadingGui;
        this.name = name;
    }

    /**
     * Adds the buttons (and other controls) to the screen in question. Called when the GUI is displayed and when the
     * window resizes, the buttonList is cleared beforehand.
     */
    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        guiLeft = (this.field_146294_l - size) / 2;
        guiTop = (this.field_146295_m - size) / 2;

        // The layout method runs again on every resize; the loading flag makes sure the request
        // thread starts only the first time.
        if (error == 0 && !loading) {
            loading = true;
            request.start();
        }
    }

    /**
     * Fired when a key is typed (except F11 who toggle full screen). This is the equivalent of
     * KeyListener.keyTyped(KeyEvent e). Args : character (character on the key), keyCode (lwjgl Keyboard key code)
     */
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == 1 || keyCode == ClientProxy.keyBindings[0].func_151463_i()) {
            this.field_146297_k.func_147108_a(null);
            request.stop();

            if (this.field_146297_k.field_71462_r == null) {
                this.field_146297_k.func_71381_h();
            }
        }
    }

    /**
     * Draws the screen and all the components in it.
     */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();

        if (loadingObject != null) {
            if (loadingGui instanceof GuiTorchSearch) {
                // For stats, a null last-banned value in the result is treated as a failed
                // connection.
                if (((Stats) loadingObject).getLastBanned() == null) field_146297_k.func_147108_a(new GuiTorchError("Connection error"));
                else {
                    ((GuiTorchSearch) loadingGui).setStats((Stats) loadingObject);

                    this.field_146297_k.func_147108_a(loadingGui);
                }
            } else if (loadingGui instanceof GuiTorchProfile) {
                // For profiles, a null name means the request failed and an empty name means no
                // player matched, so that error text includes the searched name; any other name
                // goes on to the profile screen.
                if (((Profile) loadingObject).getName() == null) field_146297_k.func_147108_a(new GuiTorchError("Connection error"));
                else if (((Profile) loadingObject).getName().equals("")) field_146297_k.func_147108_a(new GuiTorchError("No player named '" + name + "' found"));
                else {
                    ((GuiTorchProfile) loadingGui).setProfile((Profile) loadingObject);

                    this.field_146297_k.func_147108_a(loadingGui);
                }
            }
        }

        GlStateManager.func_179123_a();
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179140_f();
        GlStateManager.func_179141_d();
        GlStateManager.func_179147_l();

        Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("textures/map/map_background.png"));
        this.func_146110_a((this.field_146294_l - size) / 2, (this.field_146295_m - size) / 2, 0.0F, 0.0F, this.size, this.size, this.size, this.size);

        frames++;
        // Swaps colors once frames reaches half of Minecraft.func_175610_ah(); for example, if
        // that returns 60, the dots change color every 30 draw calls. With the random theme
        // getColor1 gives a new value on each call, so the comparison usually fails and the dots
        // take a new random color at each swap.
        if (frames >= Minecraft.func_175610_ah() / 2) {
            frames = 0;
            if (color == Options.getColor1())
                color = Options.getColor2();
            else
                color = Options.getColor1();
        }

        this.func_73732_a(this.field_146289_q, ". . .", guiLeft + 136, guiTop + 136, color);

        GlStateManager.func_179099_b();
    }

    /**
     * Returns true if this GUI should pause the game when it is displayed in single-player
     */
    public boolean func_73868_f() {
        return false;
    }
}
