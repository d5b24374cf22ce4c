/*
 * Shows a player's profile in a 273-pixel-square panel centred on screen: name, rank, eight
 * statistics, on-time rows with tooltips and favourite servers, plus a body render of the player's
 * skin. The caller must call setProfile before the screen is opened, because setup starts a
 * background thread that reads the profile's UUID to download the skin image. That thread stores
 * the image in a shared field. The render pass turns it into a texture the first time it sees it,
 * so the panel is drawn without a skin until the download finishes. The back button returns to a
 * search screen and the forward button opens a table view of the same profile.
 */
package me.torlefen.myftbtorch.client.gui;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import me.torlefen.myftbtorch.client.ClientProxy;
import me.torlefen.myftbtorch.client.Options;
import me.torlefen.myftbtorch.client.torch.Profile;
import me.torlefen.myftbtorch.client.utils.GuiUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.resources.I18n;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiTorchProfile extends GuiScreen {

    /**
     * Side length of the square background panel; both offsets below centre it, e.g. a 427-wide
     * screen gives guiLeft (427 - 273) / 2 = 77.
     */
    private final int SIZE = 273;
    private int guiLeft;
    private int guiTop;
    private Profile profile = null;
    private GuiPageButton backButton;
    private GuiPageButton forwardButton;
    /**
     * Twelve row labels: indices 0–7 pair with the eight statistics, and 8–11 with on-time rows,
     * so getOnTime can fill at most four rows.
     */
    private final String[] keys = {
            I18n.func_135052_a("gui.torch.profile.member_since"),
            I18n.func_135052_a("gui.torch.profile.last_seen"),
            I18n.func_135052_a("gui.torch.profile.number_of_logins"),
            I18n.func_135052_a("gui.torch.profile.last_server"),
            I18n.func_135052_a("gui.torch.profile.last_voted"),
            I18n.func_135052_a("gui.torch.profile.number_of_votes"),
            I18n.func_135052_a("gui.torch.profile.vote_streak"),
            I18n.func_135052_a("gui.torch.profile.length_of_steak"),
            I18n.func_135052_a("gui.torch.profile.total_time"),
            I18n.func_135052_a("gui.torch.profile.time_today"),
            I18n.func_135052_a("gui.torch.profile.time_this_week"),
            I18n.func_135052_a("gui.torch.profile.time_this_month")};
    /**
     * Written by the download thread and read by the render thread, hence volatile; it stays null
     * if the download fails.
     */
    private volatile BufferedImage image = null;
    /**
     * Created once from image on the render thread and reused on every later frame.
     */
    private ResourceLocation skin;
    private SoundHandler soundHandler = Minecraft.func_71410_x().func_147118_V();

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        this.guiLeft = (this.field_146294_l - SIZE) / 2;
        this.guiTop = (this.field_146295_m - SIZE) / 2;
        this.field_146292_n.add(this.backButton = new GuiPageButton(0, this.guiLeft + 30, this.guiTop + 230, false));
        this.field_146292_n.add(this.forwardButton = new GuiPageButton(1, this.guiLeft + 220, this.guiTop + 230, true));
        // Skips the download when setup runs again on an already-loaded screen, so the image is
        // fetched only once per screen instance.
        if (this.image == null) {
            // Fetch a rendered body image of the player's skin off the render thread, so a slow
            // image host doesn't freeze the game; the texture is made from it when it is drawn.
            new Thread(() -> {
                try {
                    URL url = new URL("http://crafatar.com/renders/body/" + this.profile.getUuid() + "?scale=9&overlay");
                    this.image = ImageIO.read(url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        }
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        if (this.backButton == button) {
            // Back leaves the profile for a fresh search, shown through the loading screen.
            this.field_146297_k.func_147108_a(new GuiTorchLoading(new GuiTorchSearch()));
        } else if (this.forwardButton == button) {
            // Passes this screen as the parent so the table can return here, starting at page 0.
            this.field_146297_k.func_147108_a(new GuiTorchProfileTable(this, this.profile, 0));
        }
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) {
        // Key code 1 (Escape) or the mod's first key binding closes the screen; every other key is
        // ignored, since super is not called.
        if (keyCode == 1 || keyCode == ClientProxy.keyBindings[0].func_151463_i()) {
            this.field_146297_k.func_147108_a(null);
            // Gives focus back to the game only if closing left no other screen open.
            if (this.field_146297_k.field_71462_r == null) {
                this.field_146297_k.func_71381_h();
            }
        }
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        // Clicking the skin render of one particular player plays a sound
        if (mouseButton == 0 && this.profile.getName().equalsIgnoreCase("ExamplePlayer") &&
                mouseX >= this.guiLeft + 25 && mouseY >= this.guiTop + 25 && mouseX < this.guiLeft + 85 && mouseY < this.guiTop + 160) {
            this.soundHandler.func_147682_a(PositionedSoundRecord.func_184371_a(SoundEvents.field_187857_gE, 1.0f));
        }
        // Passing the click on lets the base screen dispatch it to the page buttons.
        super.func_73864_a(mouseX, mouseY, mouseButton);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        GlStateManager.func_179123_a();
        GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f);
        GlStateManager.func_179140_f();
        GlStateManager.func_179141_d();
        GlStateManager.func_179147_l();
        Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("textures/map/map_background.png"));
        func_146110_a(guiLeft, guiTop, 0.0f, 0.0f, SIZE, SIZE, SIZE, SIZE);
        // Buttons are drawn by hand, right after the panel background.
        for (GuiButton button : this.field_146292_n) {
            button.func_191745_a(this.field_146297_k, mouseX, mouseY, partialTicks);
        }
        if (this.profile != null) {
            // Without a skin image (not there yet, or its download failed) the rest still shows.
            if (this.image != null) {
                if (this.skin == null) {
                    DynamicTexture dynamicTexture = new DynamicTexture(this.image);
                    // Registers the downloaded image as a dynamic texture under a generated
                    // location, so the bind below can use it.
                    this.skin = Minecraft.func_71410_x().field_71446_o.func_110578_a("skin", dynamicTexture);
                }
                GlStateManager.func_179147_l();
                GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f);
                GlStateManager.func_179140_f();
                Minecraft.func_71410_x().func_110434_K().func_110577_a(this.skin);
                // Draws the skin into a 60×135 box at (25, 25), the same area the click handler
                // checks.
                func_146110_a(this.guiLeft + 25, this.guiTop + 25, 0.0f, 0.0f, 60, 135, 60.0f, 135.0f);
            }
            this.func_73731_b(this.field_146289_q, this.profile.getName(), this.guiLeft + 90, this.guiTop + 27, Options.getColor1());
            drawLeftFloatingString(this.field_146289_q, I18n.func_135052_a("gui.torch.profile." + this.profile.getRank()[0].toLowerCase()), this.guiLeft + 248, this.guiTop + 27, Options.getColor2());
            // The hover box runs from the right-aligned rank text's left edge to x 248 and is 8
            // pixels tall; the tooltip (rank element 1) appears only when that text is non-empty.
            if (mouseX >= this.guiLeft + 248 - this.field_146289_q.func_78256_a(I18n.func_135052_a("gui.torch.profile." + this.profile.getRank()[0].toLowerCase())) && mouseY >= this.guiTop + 27 && mouseX < this.guiLeft + 248 && mouseY < this.guiTop + 35 && !this.profile.getRank()[1].equals("")) {
                List<String> lines = Collections.singletonList(this.profile.getRank()[1]);
                List<Integer> colors = Collections.singletonList(Options.getColor2());
                GuiUtils.drawHoveringText(lines, colors, mouseX, mouseY, this.field_146294_l, this.field_146295_m, -1, this.field_146289_q);
                // Turns blending back on and lighting back off after the tooltip, for the text
                // drawn next.
                GlStateManager.func_179147_l();
                GlStateManager.func_179140_f();
            }
            int number = 0;
            int y = 45;
            // Rows are 10 pixels apart starting at offset 45, so statistic 7 sits at 115 and the
            // on-time rows continue from 125.
            while (number < 8) {
                this.func_73731_b(this.field_146289_q, keys[number] + ":", this.guiLeft + 90, this.guiTop + y + 10 * number, Options.getColor1());
                drawLeftFloatingString(this.field_146289_q, this.profile.getStatistics().get(number), this.guiLeft + 248, this.guiTop + y + 10 * number, Options.getColor2());
                number++;
            }
            // number carries on from 8, so each on-time entry takes the next label and row; each
            // entry holds the shown value and its hover tooltip.
            for (String[] strings : this.profile.getOnTime()) {
                String data = strings[0];
                String tooltip = strings[1];
                this.func_73731_b(this.field_146289_q, keys[number] + ":", this.guiLeft + 90, this.guiTop + y + 10 * number, Options.getColor1());
                drawLeftFloatingString(this.field_146289_q, data, this.guiLeft + 248, this.guiTop + y + 10 * number, Options.getColor2());
                // Hover area spans the right-aligned value's width and the full 10-pixel row
                // height.
                if (mouseX >= this.guiLeft + 248 - this.field_146289_q.func_78256_a(data) && mouseY >= this.guiTop + y + 10 * number && mouseX < this.guiLeft + 248 && mouseY < this.guiTop + y + 10 + 10 * number) {
                    List<String> lines = new ArrayList<>(Collections.singletonList(tooltip));
                    List<Integer> colors = new ArrayList<>(Collections.singletonList(Options.getColor2()));
                    GuiUtils.drawHoveringText(lines, colors, mouseX, mouseY, this.field_146294_l, this.field_146295_m, -1, this.field_146289_q);
                    GlStateManager.func_179147_l();
                    GlStateManager.func_179140_f();
                }
                number++;
            }
            this.func_73731_b(this.field_146289_q, I18n.func_135052_a("gui.torch.profile.favorite_server") + ":", this.guiLeft + 57, this.guiTop + 173, Options.getColor1());
            // The server list restarts its count and lays out its own rows from offset 183, with
            // names left-aligned at 57 and values right-aligned at 220.
            number = 0;
            for (String[] strings : this.profile.getServers()) {
                this.func_73731_b(this.field_146289_q, strings[0], this.guiLeft + 57, this.guiTop + 183 + 10 * number, Options.getColor2());
                drawLeftFloatingString(this.field_146289_q, strings[1], this.guiLeft + 220, this.guiTop + 183 + 10 * number, Options.getColor2());
                number++;
            }
        }
        // Closes the state bracket opened at the start of drawing, then re-enables lighting for
        // whatever draws after this screen.
        GlStateManager.func_179099_b();
        GlStateManager.func_179145_e();
    }

    @Override
    public void func_146280_a(Minecraft mc, int width, int height) {
        super.func_146280_a(mc, width, height);
    }

    @Override
    public boolean func_73868_f() {
        // Returning false keeps the game running while the profile is open.
        return false;
    }

    /**
     * Right-aligns text so it ends at x, e.g. text 40 pixels wide with x 248 starts at 208; the
     * value columns and hover boxes depend on this edge.
     */
    private void drawLeftFloatingString(FontRenderer fontRendererIn, String text, int x, int y, int color) {
        fontRendererIn.func_175063_a(text, x - fontRendererIn.func_78256_a(text), y, color);
    }
}
