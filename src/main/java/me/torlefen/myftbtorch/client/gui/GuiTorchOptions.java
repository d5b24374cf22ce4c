/*
 * Lets the player step through the color themes and see them applied before leaving. Button
 * presses change Options right away, and each draw call reads Options again, so the title, labels
 * and example text show the new colors on the next frame. Config.save writes the settings only
 * when the back button is pressed on page 0. That press then returns to the search screen this was
 * opened from or, if none was given, loads a new one through GuiTorchLoading. Closing with a key
 * skips the save.
 */
package me.torlefen.myftbtorch.client.gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.torlefen.myftbtorch.client.ClientProxy;
import me.torlefen.myftbtorch.client.Config;
import me.torlefen.myftbtorch.client.Options;
import me.torlefen.myftbtorch.client.utils.GuiUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiTorchOptions extends GuiScreen {
    /**
     * Width and height of the square background panel; guiLeft and guiTop center it, so with a
     * screen width of 427 the panel starts at x (427 - 273) / 2 = 77.
     */
    private final int SIZE = 273;

    private int guiLeft;
    private int guiTop;

    private GuiPageButton backButton;
    private GuiPageButton backThemeButton;
    private GuiPageButton forwardThemeButton;

    /**
     * Search screen to return to; null when built with the no-argument constructor.
     */
    private GuiTorchSearch guiTorchSearch = null;

    /**
     * Page 0 is the only page with content; the back button steps page down while it is above 0
     * and leaves the screen at 0.
     */
    private int page = 0;

    GuiTorchOptions()
    {
        super();
    }

    GuiTorchOptions(GuiTorchSearch guiTorchSearch)
    {
        super();

        this.guiTorchSearch = guiTorchSearch;
    }

    /**
     * Adds the buttons (and other controls) to the screen in question. Called when the GUI is displayed and when the
     * window resizes, the buttonList is cleared beforehand.
     */
    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        guiLeft = (this.field_146294_l - SIZE) / 2;
        guiTop = (this.field_146295_m - SIZE) / 2;

        // All three buttons share id 0, so the click handler tells them apart by object identity
        // rather than by id.
        this.field_146292_n.add(this.backButton = new GuiPageButton(0, guiLeft + 30, guiTop + 230, false));
        this.field_146292_n.add(this.backThemeButton = new GuiPageButton(0, guiLeft + 113, guiTop + 90, false));
        this.field_146292_n.add(this.forwardThemeButton = new GuiPageButton(0, guiLeft + 136, guiTop + 90, true));
    }

    /**
     * Called by the controls from the buttonList when activated. (Mouse pressed for buttons)
     */
    protected void func_146284_a(GuiButton button) {
        if (backButton == button) {
            if (page != 0) page--;
            else {
                Config.save();

                if (guiTorchSearch != null)
                    this.field_146297_k.func_147108_a(guiTorchSearch);
                else
                    this.field_146297_k.func_147108_a(new GuiTorchLoading(new GuiTorchSearch()));
            }
        } else if (backThemeButton == button) Options.previousTheme();
        else if (forwardThemeButton == button) Options.nextTheme();
    }

    /**
     * Fired when a key is typed (except F11 who toggle full screen). This is the equivalent of
     * KeyListener.keyTyped(KeyEvent e). Args : character (character on the key), keyCode (lwjgl Keyboard key code)
     */
    protected void func_73869_a(char typedChar, int keyCode) {
        // Closes the screen without calling Config.save, so theme changes made here stay in
        // Options only until a later save.
        if (keyCode == 1 || keyCode == ClientProxy.keyBindings[0].func_151463_i()) {
            this.field_146297_k.func_147108_a(null);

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

        GlStateManager.func_179123_a();
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179140_f();
        GlStateManager.func_179141_d();
        GlStateManager.func_179147_l();

        Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("textures/map/map_background.png"));
        this.func_146110_a(guiLeft, guiTop, 0.0F, 0.0F, SIZE, SIZE, SIZE, SIZE);

        // Title centred at guiLeft + 136, near the middle of the 273-pixel panel.
        this.func_73732_a(this.field_146289_q, I18n.func_135052_a("gui.torch.options"), guiLeft + 136, guiTop + 27, Options.getColor1());

        backButton.func_191745_a(field_146297_k, mouseX, mouseY, partialTicks);

        GlStateManager.func_179147_l();
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179140_f();

        switch (page)
        {
            case 0:
                // Hover box for the back button, 23 by 13 pixels at its position; with guiLeft 77
                // it covers x 107 to 129 and shows the save hint in the theme's first color.
                if (mouseX >= guiLeft + 30 && mouseY >= guiTop + 230 && mouseX < guiLeft + 53 && mouseY < guiTop + 243)
                {
                    List<String> lines = new ArrayList<>(Collections.singletonList(I18n.func_135052_a("gui.torch.options.save")));
                    List<Integer> colors = new ArrayList<>(Collections.singletonList(Options.getColor1()));

                    GuiUtils.drawHoveringText(lines, colors, mouseX, mouseY, field_146294_l, field_146295_m, -1, field_146289_q);

                    GlStateManager.func_179147_l();
                    GlStateManager.func_179140_f();
                }

                func_73731_b(field_146289_q, I18n.func_135052_a("gui.torch.options.style") + ":", guiLeft + 31, guiTop + 45, Options.getColor1());

                // Both the example label and the test line are shifted left by half the width of
                // the example label, so they start at the same x, left-aligned just left of the
                // panel's centre.
                func_73731_b(field_146289_q, I18n.func_135052_a("gui.torch.options.example") + ":",
                        guiLeft + 136 - field_146289_q.func_78256_a(I18n.func_135052_a("gui.torch.options.example")) / 2, guiTop + 65, Options.getColor1());
                // Drawn in the second theme color, so the example shows the second color under the
                // first.
                func_73731_b(field_146289_q, I18n.func_135052_a("gui.torch.options.test"),
                        guiLeft + 136 - field_146289_q.func_78256_a(I18n.func_135052_a("gui.torch.options.example")) / 2,
                        guiTop + 75, Options.getColor2());

                backThemeButton.func_191745_a(field_146297_k, mouseX, mouseY, partialTicks);
                forwardThemeButton.func_191745_a(field_146297_k, mouseX, mouseY, partialTicks);

                break;
            default:
                break;
        }

        GlStateManager.func_179099_b();
        GlStateManager.func_179145_e();
    }

    @Override
    public void func_146280_a(Minecraft mc, int width, int height) {
        super.func_146280_a(mc, width, height);
    }

    /**
     * Returns true if this GUI should pause the game when it is displayed in single-player
     */
    public boolean func_73868_f() {
        return false;
    }

    private void drawLeftFloatingString(FontRenderer fontRendererIn, String text, int x, int y, int color) {
        // Right-aligns the text so it ends at x: with a text width of 40 and x 200, drawing starts
        // at 160.
        fontRendererIn.func_175063_a(text, x - fontRendererIn.func_78256_a(text), y, color);
    }
}
