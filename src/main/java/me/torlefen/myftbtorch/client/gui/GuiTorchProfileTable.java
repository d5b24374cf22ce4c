/*
 * Shows one player's moderation record as a paged table inside a 273-pixel square panel, centred
 * on screen and textured with the map background. The constructor takes the parent screen, the
 * profile and a starting page. The init step places a back button and a forward button, and the
 * button handler moves between pages 0 to 3 (active bans, expired bans, warns, banned players).
 * Each frame the draw method lays out the page header, up to 16 rows and a tooltip for the hovered
 * row. Back on page 0 reopens the parent screen, and Escape or the first mod key binding closes
 * the GUI.
 */
package me.torlefen.myftbtorch.client.gui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.torlefen.myftbtorch.client.ClientProxy;
import me.torlefen.myftbtorch.client.Options;
import me.torlefen.myftbtorch.client.torch.ActiveBan;
import me.torlefen.myftbtorch.client.torch.ExpiredBan;
import me.torlefen.myftbtorch.client.torch.PlayerBan;
import me.torlefen.myftbtorch.client.torch.Profile;
import me.torlefen.myftbtorch.client.torch.Warn;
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

/**
 * Client-only, so Forge never loads this screen on a dedicated server, where the screen classes it
 * extends are absent.
 */
@SideOnly(Side.CLIENT)
public class GuiTorchProfileTable extends GuiScreen {

    /**
     * Edge length in pixels of the panel. It is also passed as the texture size when drawing, so
     * the whole image maps onto the panel.
     */
    private final int SIZE = 273;
    /**
     * Panel origin, recomputed on every init. Every other coordinate in the class is an offset
     * from guiLeft and guiTop.
     */
    private int guiLeft;
    private int guiTop;
    private Profile profile;
    private GuiPageButton backButton;
    private GuiPageButton forwardButton;
    /**
     * Screen reopened when back is pressed on page 0.
     */
    private GuiTorchProfile guiTorchProfile;
    /**
     * Index of the table shown: 0 active bans, 1 expired bans, 2 warns, 3 banned players. Other
     * values draw only the header name.
     */
    private int page;

    /**
     * The page is stored unchecked, so a caller can open the screen directly on any of the four
     * tables.
     */
    GuiTorchProfileTable(GuiTorchProfile guiTorchProfile, Profile profile, int page) {
        this.guiTorchProfile = guiTorchProfile;
        this.profile = profile;
        this.page = page;
    }

    /**
     * Runs when the screen opens and again after a resize, so the panel origin always matches the
     * current screen size.
     */
    public void func_73866_w_() {

        super.func_73866_w_();

        // Centring example: a scaled width of 427 gives guiLeft = (427 - 273) / 2 = 77, so the
        // panel spans x 77 to 350.
        this.guiLeft = (this.field_146294_l - SIZE) / 2;
        this.guiTop = (this.field_146295_m - SIZE) / 2;

        // Both buttons sit at y top+230, below the last table row (top+205) and the overflow
        // marker (top+225). They differ only by id, x position and the boolean flag.
        this.field_146292_n.add(this.backButton = new GuiPageButton(0, this.guiLeft + 30, this.guiTop + 230, false));
        this.field_146292_n.add(this.forwardButton = new GuiPageButton(1, this.guiLeft + 220, this.guiTop + 230, true));
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    /**
     * Paging only changes the page field. The next frame redraws from it, so no other state needs
     * updating.
     */
    protected void func_146284_a(GuiButton button) {
        if (this.backButton == button) {
            if (this.page != 0) {
                --this.page;
            } else {
                // On the first page, back leaves this screen and shows the parent instead of going
                // below 0.
                this.field_146297_k.func_147108_a(this.guiTorchProfile);
            }
        } else if (this.forwardButton == button) {
            // No upper bound is checked here. The draw method hides this button on page 3, which
            // keeps it from being clicked there.
            ++this.page;
        }
    }

    /**
     * Super is not called, so only the two keys tested here have any effect while this screen is
     * open.
     */
    protected void func_73869_a(char typedChar, int keyCode) {
        // Key code 1 is Escape. The second test lets the same mod key that opens the GUI also
        // close it.
        if (keyCode == 1 || keyCode == ClientProxy.keyBindings[0].func_151463_i()) {
            this.field_146297_k.func_147108_a(null);

            // Focus returns to the game only if nothing else opened a screen after the close.
            if (this.field_146297_k.field_71462_r == null) {
                this.field_146297_k.func_71381_h();
            }
        }
    }

    /**
     * Draw order: background, buttons, header, rows, then tooltip. The tooltip comes last so it
     * lies on top of the rows.
     */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        // Saves GL attributes. The matching restore runs at the end of the method.
        GlStateManager.func_179123_a();
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179140_f();
        GlStateManager.func_179141_d();
        GlStateManager.func_179147_l();
        // The texture is bound immediately before the panel quad so the quad uses it.
        Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("textures/map/map_background.png"));
        // Draws the full texture, UV 0,0 through 273x273, at the panel origin.
        func_146110_a(this.guiLeft, this.guiTop, 0.0F, 0.0F, SIZE, SIZE, SIZE, SIZE);

        backButton.func_191745_a(this.field_146297_k, mouseX, mouseY, partialTicks);
        forwardButton.func_191745_a(this.field_146297_k, mouseX, mouseY, partialTicks);

        // Hides forward on the last page. This runs after both buttons are drawn, so the new
        // visibility shows from the next frame on.
        forwardButton.field_146125_m = page != 3;

        // Without a profile only the background and buttons are drawn; setProfile can set one later.
        if (profile != null) {
            // Re-sets blend, white colour and no lighting after the buttons are drawn, before any
            // text is rendered.
            GlStateManager.func_179147_l();
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            GlStateManager.func_179140_f();

            // Player name at the top left. Each page then puts its title right-aligned so it ends
            // at x left+248.
            func_73731_b(field_146289_q, profile.getName(), guiLeft + 25, guiTop + 27, Options.getColor1());

            switch (page) {
                case 0:
                    drawLeftFloatingString(field_146289_q, I18n.func_135052_a("gui.torch.profile.active_bans"), guiLeft + 248, guiTop + 27, Options.getColor1());
                    func_73731_b(field_146289_q, I18n.func_135052_a("gui.torch.profile.reason"), guiLeft + 25, guiTop + 45, Options.getColor1());
                    drawLeftFloatingString(field_146289_q, I18n.func_135052_a("gui.torch.profile.creator"), guiLeft + 248, guiTop + 45, Options.getColor1());
                    // An empty list shows a centred message at x left+136, half the panel width.
                    if (profile.getActiveBans().isEmpty()) {
                        func_73732_a(field_146289_q, I18n.func_135052_a("gui.torch.profile.no_active_bans"), guiLeft + 136, guiTop + 55, Options.getColor2());
                    } else {
                        int i = 0;
                        for (ActiveBan activeBan : profile.getActiveBans()) {
                            // Wraps the reason to 122 pixels and keeps only the first line. A
                            // reason that needed wrapping gets "..." appended, so each row stays
                            // one line high.
                            List<String> reasonLines = field_146289_q.func_78271_c(activeBan.getReason(), 122);
                            String result = reasonLines.get(0);
                            if (reasonLines.size() > 1) result += "...";
                            // Rows are 10 pixels apart starting at top+55. Row i is at
                            // top+55+10*i, with the reason on the left and the creator
                            // right-aligned.
                            func_73731_b(field_146289_q, result, guiLeft + 25, guiTop + 55 + 10 * i, Options.getColor2());
                            drawLeftFloatingString(field_146289_q, activeBan.getCreator(), guiLeft + 248, guiTop + 55 + 10 * i, Options.getColor2());
                            // i stops at 15, so at most 16 rows (i 0 to 15) are drawn, the last at
                            // top+205.
                            if (i != 15) i++;
                            else {
                                // With 17 or more entries (size - 1 > 15), a centred "..." goes
                                // one row below the last, at top+225. With exactly 16 entries none
                                // is drawn.
                                if (profile.getActiveBans().size() - 1 > 15)
                                    func_73732_a(field_146289_q, "...", guiLeft + 136, guiTop + 55 + 10 * i + 10, Options.getColor2());
                                break;
                            }
                        }
                        // A second pass over the same first 16 entries handles hover. Running it
                        // after all rows are drawn keeps the tooltip above them.
                        i = 0;
                        for (ActiveBan activeBan : profile.getActiveBans()) {
                            // Each row's hover box runs from x left+25 to left+248 and is 10
                            // pixels high, matching its drawn line.
                            if (mouseX >= guiLeft + 25 && mouseY >= guiTop + 55 + 10 * i && mouseX < guiLeft + 248 && mouseY < guiTop + 55 + 10 * i + 10 ) {
                                List<String> reasonList = new ArrayList<>();
                                // One colour per tooltip line, alternating label and value. The
                                // eight entries match the eight lines added below.
                                List<Integer> reasonColor = new ArrayList<>(Arrays.asList(Options.getColor1(), Options.getColor2(), Options.getColor1(), Options.getColor2(), Options.getColor1(), Options.getColor2(), Options.getColor1(), Options.getColor2()));
                                reasonList.add(I18n.func_135052_a("gui.torch.profile.reason") + ":");
                                reasonList.add(activeBan.getReason());
                                reasonList.add(I18n.func_135052_a("gui.torch.profile.group") + ":");
                                reasonList.add(activeBan.getGroup());
                                reasonList.add(I18n.func_135052_a("gui.torch.profile.expiry") + ":");
                                // An expiry equal to "Nie", ignoring case, is shown as the
                                // localized never text. Any other value is shown unchanged.
                                if (activeBan.getExpiry().equalsIgnoreCase("Nie")) reasonList.add(I18n.func_135052_a("gui.torch.profile.never"));
                                else reasonList.add(activeBan.getExpiry());
                                reasonList.add(I18n.func_135052_a("gui.torch.profile.creator") + ":");
                                reasonList.add(activeBan.getCreator());
                                GuiUtils.drawHoveringText(reasonList, reasonColor, mouseX, mouseY, this.field_146294_l, this.field_146295_m, -1, this.field_146289_q);
                                // Sets blend on and lighting off again after the tooltip, so the
                                // remaining loop iterations run with the same state as the rows.
                                GlStateManager.func_179147_l();
                                GlStateManager.func_179140_f();
                            }
                            // Same 16-row cap as the drawing pass, so only rows actually drawn can
                            // show a tooltip.
                            if (i != 15) i++;
                            else break;
                        }
                    }
                    break;
                case 1:
                    // Expired bans use the same layout as page 0. Their tooltip has no expiry, so
                    // it has six lines.
                    drawLeftFloatingString(field_146289_q, I18n.func_135052_a("gui.torch.profile.expired_bans"), guiLeft + 248, guiTop + 27, Options.getColor1());
                    func_73731_b(field_146289_q, I18n.func_135052_a("gui.torch.profile.reason"), guiLeft + 25, guiTop + 45, Options.getColor1());
                    drawLeftFloatingString(field_146289_q, I18n.func_135052_a("gui.torch.profile.creator"), guiLeft + 248, guiTop + 45, Options.getColor1());
                    if (profile.getExpiredBans().isEmpty()) {
                        func_73732_a(field_146289_q, I18n.func_135052_a("gui.torch.profile.no_expired_bans"), guiLeft + 136, guiTop + 55, Options.getColor2());
                    } else {
                        int i = 0;
                        for (ExpiredBan expiredBan : profile.getExpiredBans()) {
                            List<String> reasonLines = field_146289_q.func_78271_c(expiredBan.getReason(), 122);
                            String result = reasonLines.get(0);
                            if (reasonLines.size() > 1) result += "...";
                            func_73731_b(field_146289_q, result, guiLeft + 25, guiTop + 55 + 10 * i, Options.getColor2());
                            drawLeftFloatingString(field_146289_q, expiredBan.getCreator(), guiLeft + 248, guiTop + 55 + 10 * i, Options.getColor2());
                            if (i != 15) i++;
                            else {
                                if (profile.getExpiredBans().size() - 1 > 15)
                                    func_73732_a(field_146289_q, "...", guiLeft + 136, guiTop + 55 + 10 * i + 10, Options.getColor2());
                                break;
                            }
                        }
                        i = 0;
                        for (ExpiredBan expiredBan : profile.getExpiredBans()) {
                            if (mouseX >= guiLeft + 25 && mouseY >= guiTop + 55 + 10 * i && mouseX < guiLeft + 248 && mouseY < guiTop + 55 + 10 * i + 10 ) {
                                List<String> reasonList = new ArrayList<>();
                                // Six colours for the six lines below: reason, group, creator,
                                // each as label and value.
                                List<Integer> reasonColor = new ArrayList<>(Arrays.asList(Options.getColor1(), Options.getColor2(), Options.getColor1(), Options.getColor2(), Options.getColor1(), Options.getColor2()));
                                reasonList.add(I18n.func_135052_a("gui.torch.profile.reason") + ":");
                                reasonList.add(expiredBan.getReason());
                                reasonList.add(I18n.func_135052_a("gui.torch.profile.group") + ":");
                                reasonList.add(expiredBan.getGroup());
                                reasonList.add(I18n.func_135052_a("gui.torch.profile.creator") + ":");
                                reasonList.add(expiredBan.getCreator());
                                GuiUtils.drawHoveringText(reasonList, reasonColor, mouseX, mouseY, this.field_146294_l, this.field_146295_m, -1, this.field_146289_q);
                                GlStateManager.func_179147_l();
                                GlStateManager.func_179140_f();
                            }
                            if (i != 15) i++;
                            else break;
                        }
                    }
                    break;
                case 2:
                    // Warns carry only a reason and a creator, so their tooltip has four lines.
                    drawLeftFloatingString(field_146289_q, I18n.func_135052_a("gui.torch.profile.warns"), guiLeft + 248, guiTop + 27, Options.getColor1());
                    func_73731_b(field_146289_q, I18n.func_135052_a("gui.torch.profile.reason"), guiLeft + 25, guiTop + 45, Options.getColor1());
                    drawLeftFloatingString(field_146289_q, I18n.func_135052_a("gui.torch.profile.creator"), guiLeft + 248, guiTop + 45, Options.getColor1());
                    if (profile.getWarns().isEmpty()) {
                        func_73732_a(field_146289_q, I18n.func_135052_a("gui.torch.profile.no_warns"), guiLeft + 136, guiTop + 55, Options.getColor2());
                    } else {
                        int i = 0;
                        for (Warn warn : profile.getWarns()) {
                            List<String> reasonLines = field_146289_q.func_78271_c(warn.getReason(), 122);
                            String result = reasonLines.get(0);
                            if (reasonLines.size() > 1) result += "...";
                            func_73731_b(field_146289_q, result, guiLeft + 25, guiTop + 55 + 10 * i, Options.getColor2());
                            drawLeftFloatingString(field_146289_q, warn.getCreator(), guiLeft + 248, guiTop + 55 + 10 * i, Options.getColor2());
                            if (i != 15) i++;
                            else {
                                if (profile.getWarns().size() - 1 > 15) func_73732_a(field_146289_q, "...", guiLeft + 136, guiTop + 55 + 10 * i + 10, Options.getColor2());
                                break;
                            }
                        }
                        i = 0;
                        for (Warn warn : profile.getWarns()) {
                            if (mouseX >= guiLeft + 25 && mouseY >= guiTop + 55 + 10 * i && mouseX < guiLeft + 248 && mouseY < guiTop + 55 + 10 * i + 10 ) {
                                List<String> reasonList = new ArrayList<>();
                                // Four colours for the reason and creator label/value pairs.
                                List<Integer> reasonColor = new ArrayList<>(Arrays.asList(Options.getColor1(), Options.getColor2(), Options.getColor1(), Options.getColor2()));
                                reasonList.add(I18n.func_135052_a("gui.torch.profile.reason") + ":");
                                reasonList.add(warn.getReason());
                                reasonList.add(I18n.func_135052_a("gui.torch.profile.creator") + ":");
                                reasonList.add(warn.getCreator());
                                GuiUtils.drawHoveringText(reasonList, reasonColor, mouseX, mouseY, this.field_146294_l, this.field_146295_m, -1, this.field_146289_q);
                                GlStateManager.func_179147_l();
                                GlStateManager.func_179140_f();
                            }
                            if (i != 15) i++;
                            else break;
                        }
                    }
                    break;
                case 3:
                    // The right column on this page shows the banned player instead of the
                    // creator.
                    drawLeftFloatingString(field_146289_q, I18n.func_135052_a("gui.torch.profile.banned_players"), guiLeft + 248, guiTop + 27, Options.getColor1());
                    func_73731_b(field_146289_q, I18n.func_135052_a("gui.torch.profile.reason"), guiLeft + 25, guiTop + 45, Options.getColor1());
                    drawLeftFloatingString(field_146289_q, I18n.func_135052_a("gui.torch.profile.player"), guiLeft + 248, guiTop + 45, Options.getColor1());
                    if (profile.getPlayerBans().isEmpty()) {
                        func_73732_a(field_146289_q, I18n.func_135052_a("gui.torch.profile.no_banned_players"), guiLeft + 136, guiTop + 55, Options.getColor2());
                    } else {
                        int i = 0;
                        for (PlayerBan playerBan : profile.getPlayerBans()) {
                            List<String> reasonLines = field_146289_q.func_78271_c(playerBan.getReason(), 122);
                            String result = reasonLines.get(0);
                            if (reasonLines.size() > 1) result += "...";
                            func_73731_b(field_146289_q, result, guiLeft + 25, guiTop + 55 + 10 * i, Options.getColor2());
                            // The player name is right-aligned to end at x left+248, like the
                            // creator on the other pages.
                            drawLeftFloatingString(field_146289_q, playerBan.getPlayer(), guiLeft + 248, guiTop + 55 + 10 * i, Options.getColor2());
                            if (i != 15) i++;
                            else {
                                if (profile.getPlayerBans().size() - 1 > 15) func_73732_a(field_146289_q, "...", guiLeft + 136, guiTop + 55 + 10 * i + 10, Options.getColor2());
                                break;
                            }
                        }
                        i = 0;
                        for (PlayerBan playerBan : profile.getPlayerBans()) {
                            if (mouseX >= guiLeft + 25 && mouseY >= guiTop + 55 + 10 * i && mouseX < guiLeft + 248 && mouseY < guiTop + 55 + 10 * i + 10 ) {
                                List<String> reasonList = new ArrayList<>();
                                // Eight colours for reason, player, group and active. When active
                                // gets no value line, the last colour goes unused.
                                List<Integer> reasonColor = new ArrayList<>(Arrays.asList(Options.getColor1(), Options.getColor2(), Options.getColor1(), Options.getColor2(), Options.getColor1(), Options.getColor2(), Options.getColor1(), Options.getColor2()));
                                reasonList.add(I18n.func_135052_a("gui.torch.profile.reason") + ":");
                                reasonList.add(playerBan.getReason());
                                reasonList.add(I18n.func_135052_a("gui.torch.profile.player") + ":");
                                reasonList.add(playerBan.getPlayer());
                                reasonList.add(I18n.func_135052_a("gui.torch.profile.group") + ":");
                                reasonList.add(playerBan.getGroup());
                                reasonList.add(I18n.func_135052_a("gui.torch.profile.active") + ":");
                                // "Ja" and "Nein" (case ignored) map to the localized yes and no.
                                // Any other value adds no line, so the tooltip ends at the active
                                // label.
                                if (playerBan.getActive().equalsIgnoreCase("Ja")) reasonList.add(I18n.func_135052_a("gui.torch.profile.yes"));
                                else if (playerBan.getActive().equalsIgnoreCase("Nein")) reasonList.add(I18n.func_135052_a("gui.torch.profile.no"));
                                GuiUtils.drawHoveringText(reasonList, reasonColor, mouseX, mouseY, this.field_146294_l, this.field_146295_m, -1, this.field_146289_q);
                                GlStateManager.func_179147_l();
                                GlStateManager.func_179140_f();
                            }
                            if (i != 15) i++;
                            else break;
                        }
                    }
                    break;
            }
        }

        // Restores the GL attributes saved at the start of the frame.
        GlStateManager.func_179099_b();
        // Leaves lighting on when the screen finishes drawing.
        GlStateManager.func_179145_e();
    }

    /**
     * Only forwards to the parent, which stores the game and screen size and then runs the init
     * step.
     */
    public void func_146280_a(Minecraft mc, int width, int height) {
        super.func_146280_a(mc, width, height);
    }

    /**
     * Returning false keeps the game running while this screen is open.
     */
    public boolean func_73868_f() {
        return false;
    }

    // Draws the text right-aligned so that it ends at x.
    private void drawLeftFloatingString(FontRenderer fontRendererIn, String text, int x, int y, int color) {
        // The text starts at x minus its pixel width and is drawn with a shadow. For example, a
        // 40-pixel label with x = left+248 starts at left+208.
        fontRendererIn.func_175063_a(text, x - fontRendererIn.func_78256_a(text), y, color);
    }
}
