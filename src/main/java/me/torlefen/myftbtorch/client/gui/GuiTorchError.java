package me.torlefen.myftbtorch.client.gui;

import java.io.IOException;

import me.torlefen.myftbtorch.client.ClientProxy;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiTorchError extends GuiScreen {
    /**
     * Side length in pixels of the square map-background panel the screen is centred on.
     */
    private final int SIZE = 273;

    private int guiLeft;
    private int guiTop;

    private String message;

    private GuiPageButton backButton;

    public GuiTorchError(String message) {
        super();

        this.message = message;
    }

    /**
     * Adds the buttons (and other controls) to the screen in question. Called when the GUI is displayed and when the
     * window resizes, the buttonList is cleared beforehand.
     */
    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        // Recomputed here since this runs again on every resize; e.g. width 427 gives (427 - 273)
        // / 2 = 77.
        guiLeft = (this.field_146294_l - SIZE) / 2;
        guiTop = (this.field_146295_m - SIZE) / 2;

        this.field_146292_n.add(this.backButton = new GuiPageButton(0, guiLeft + 30, guiTop + 230, false));
    }

    /**
     * Called by the controls from the buttonList when activated. (Mouse pressed for buttons)
     */
    protected void func_146284_a(GuiButton button) throws IOException {
        if (backButton == button) {
            // Back reopens the search through the loading screen, so stats are fetched again
            // rather than reused.
            this.field_146297_k.func_147108_a(new GuiTorchLoading(new GuiTorchSearch()));
        }
    }

    /**
     * Fired when a key is typed (except F11 who toggle full screen). This is the equivalent of
     * KeyListener.keyTyped(KeyEvent e). Args : character (character on the key), keyCode (lwjgl Keyboard key code)
     */
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // Key code 1 is Escape; the first mod key binding also closes the screen.
        if (keyCode == 1 || keyCode == ClientProxy.keyBindings[0].func_151463_i()) {
            this.field_146297_k.func_147108_a(null);

            // Only grab the mouse back if nothing opened another screen while this one was
            // closing.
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

        // Attributes are pushed here and popped at the end, so the colour and blend changes don't
        // leak into later rendering.
        GlStateManager.func_179123_a();
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179140_f();
        GlStateManager.func_179141_d();
        GlStateManager.func_179147_l();

        Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("textures/map/map_background.png"));
        // Texture is drawn at full size: the u/v extents equal the texture dimensions, both 273.
        this.func_146110_a((this.field_146294_l - SIZE) / 2, (this.field_146295_m - SIZE) / 2, 0.0F, 0.0F, SIZE, SIZE, SIZE, SIZE);

        // Drawn centred at the panel's middle: 136 is about half of 273.
        this.func_73732_a(this.field_146289_q, message, guiLeft + 136, guiTop + 136, 0xFF5555);

        backButton.func_191745_a(field_146297_k, mouseX, mouseY, partialTicks);

        GlStateManager.func_179099_b();
    }

    /**
     * Returns true if this GUI should pause the game when it is displayed in single-player
     */
    public boolean func_73868_f() {
        return false;
    }
}
