package me.torlefen.myftbtorch.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A page arrow of the book texture, 23 by 13 pixels, pointing forward or back.
 */
@SideOnly(Side.CLIENT)
public class GuiPageButton extends GuiButton {
    private static final ResourceLocation BOOK = new ResourceLocation("textures/gui/book.png");

    private final boolean forward;

    public GuiPageButton(int id, int x, int y, boolean forward) {
        // No label; 23 by 13 is the arrow's size in the texture, and clicks use the same box.
        super(id, x, y, 23, 13, "");

        this.forward = forward;
    }

    @Override
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        // A hidden button draws nothing, and the click check skips it too.
        if (this.field_146125_m) {
            // Right and bottom edges are excluded: at x 200 the button covers mouseX 200 to 222.
            boolean hovered = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;

            // White keeps an earlier colour from tinting the arrow.
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            // The blit below uses whatever texture is bound, so BOOK must be bound first.
            mc.func_110434_K().func_110577_a(BOOK);
            // The arrows sit at v 192 (forward) and v 205 (back), plain at u 0 and hovered at u 23.
            this.func_73729_b(this.field_146128_h, this.field_146129_i, hovered ? 23 : 0, this.forward ? 192 : 205, 23, 13);
        }
    }
}
