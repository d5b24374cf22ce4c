/*
 * A client-only search screen that draws a 273-pixel square panel with a title, a text box, a cog
 * and five pages of statistics rows, and sends the user on to other screens. Keys in func_73869_a
 * either open GuiTorchLoading with the typed text or toggle the rainbow theme. Clicks in
 * func_73864_a repeat the exact hit boxes that func_73863_a uses for highlighting, so the two
 * methods must change together. The page field is shared: the page buttons move it by one, and
 * each frame rendering uses it to pick which Stats list to show and which buttons are visible.
 */
package me.torlefen.myftbtorch.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.torlefen.myftbtorch.client.Options;
import me.torlefen.myftbtorch.client.torch.Stats;
import me.torlefen.myftbtorch.client.utils.GuiUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

/**
 * Every position is an offset from guiLeft and guiTop, which centre the panel. The panel's
 * horizontal middle is guiLeft + 136, half of SIZE rounded down, and the title, torch and "-"
 * placeholder are all laid out around it.
 */
@SideOnly(Side.CLIENT)
public class GuiTorchSearch extends GuiScreen{
	/**
	 * Side length in pixels of the square panel. The background draw and both centring offsets
	 * depend on it.
	 */
	private final int SIZE = 273;
    private int guiLeft;
    private int guiTop;
    
    /**
     * Rebuilt on every call to func_73866_w_, so it cannot hold text across a re-layout by itself.
     */
    private GuiTextField textField;
    private Stats stats = null;
    /**
     * Mirror of the text field's contents. func_73866_w_ writes it back into the new field, which
     * keeps typed text when the screen is laid out again.
     */
    private String textFieldText = "";
    
    private GuiPageButton backButton;
    private GuiPageButton forwardButton;
    
    private int cogAngle;
    
    /**
     * Index of the shown stats page, from 0 to 4. Cases 0 to 4 map to last banned, on-time, top
     * voters, last votes and monthly top voters, in the same order in both the draw and click
     * switches.
     */
    private int page = 0;
    
    /**
     * Fetched once when the screen is built and reused for every click sound.
     */
    private SoundHandler soundHandler = Minecraft.func_71410_x().func_147118_V();
    
    private int frames;
    
    @Override
    public void func_73866_w_(){
    	super.func_73866_w_();
        // Centres the panel. For example, with field_146294_l of 427, guiLeft is (427 - 273) / 2 =
        // 77. func_73863_a recomputes the same value for the background.
        this.guiLeft = (this.field_146294_l - SIZE) / 2;
        this.guiTop = (this.field_146295_m - SIZE) / 2;
        
        // Back is hidden from the start because page starts at 0. After that, func_73863_a resets
        // each button's visibility every frame while stats is set.
        this.backButton = new GuiPageButton(1, this.guiLeft + 30, this.guiTop + 230, false);
        this.func_189646_b(this.backButton);
        this.backButton.field_146125_m = false;
        
        this.forwardButton = new GuiPageButton(2, this.guiLeft + 220, this.guiTop + 230, true);
        this.func_189646_b(this.forwardButton);
        
        this.textField = new GuiTextField(3, this.field_146289_q, this.guiLeft + 68, this.guiTop + 64, 136, 20);
		this.textField.func_146195_b(true);
		this.textField.func_146203_f(16);
		this.textField.func_146180_a(this.textFieldText);
    }
    
    /**
     * Sets the statistics to show
     * @param stats {@link Stats} The statistics to show
     */
    public void setStats(Stats stats){
    	// Until this is called, stats is null, so neither rendering nor clicking reaches the page
    	// switches.
    	this.stats = stats;
    }
    
    @Override
    protected void func_146284_a(GuiButton guiButton){
    	// Moves one page either way. The 0 to 4 range depends on func_73863_a hiding back on page
    	// 0 and forward on page 4.
    	if(guiButton == this.backButton) this.page--;
        else if(guiButton == this.forwardButton) this.page++;
    }
    
    @Override
    protected void func_73869_a(char typedChar, int keyCode){
    	// Escape closes the screen
    	if(keyCode == 1){
            // The screen is cleared first, so the following check only runs the follow-up call if
            // nothing else took its place.
            this.field_146297_k.func_147108_a(null);
    		
            if (this.field_146297_k.field_71462_r == null)this.field_146297_k.func_71381_h();
        }else{
        	// Enter (main or numpad) submits a non-empty search
        	if((keyCode == 28 || keyCode == 156) && !this.textField.func_146179_b().equals("")){
        		// Any other non-empty text goes to GuiTorchLoading with a fresh GuiTorchProfile
        		// and the text as the search term. Enter on an empty field falls to the else
        		// branch and reaches the text field like any other key.
        		if(!this.textField.func_146179_b().equals("/rainbow")) this.field_146297_k.func_147108_a(new GuiTorchLoading(new GuiTorchProfile(), this.textField.func_146179_b()));
            	else{
                	// "/rainbow" toggles the rainbow theme instead of searching
                	this.textField.func_146180_a("");
                	// Both the field and its mirror are cleared, so a later re-layout does not put
                	// "/rainbow" back.
                	this.textFieldText = "";
                	
                	// Toggles the theme: -1 becomes 0, and any other value, such as 0 or 3,
                	// becomes -1.
                	if(Options.getTheme() != -1) Options.setTheme(-1);
                	else Options.setTheme(0);
            	}
        	}else{
                this.textField.func_146201_a(typedChar, keyCode);
                // Copies the field's text after each key so func_73866_w_ can restore it.
                this.textFieldText = this.textField.func_146179_b();
            }
        }
    }
    
    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton)throws IOException{
    	// Only button 0 is checked here. Other buttons go straight to the super call at the end.
    	if (mouseButton == 0){
    		// The box covers the title and the torch beside it. x runs from guiLeft + 62 up to but
    		// not including guiLeft + 211 (136 + 54 + 21), and y from guiTop + 22 to guiTop + 53.
    		// func_73863_a uses the same test to tilt the torch.
    		if(mouseX >= this.guiLeft + 136 - 74 && mouseY >= this.guiTop + 22 && mouseX < this.guiLeft + 136 + 54 + 21 && mouseY < this.guiTop + 22 + 32){
    			this.soundHandler.func_147682_a(PositionedSoundRecord.func_184371_a(SoundEvents.field_187909_gi, 1.0F));
            	
                String url = "http://portal.example/";

                // The launch command depends on the lowercased os.name, checked in order: "win",
                // then "mac", then "nix" or "nux".
                String os = System.getProperty("os.name").toLowerCase();
                Runtime rt = Runtime.getRuntime();

                try {

                    if (os.contains("win")) {

                        // On Windows the URL goes to url.dll's FileProtocolHandler through
                        // rundll32, which opens it with the registered handler.
                        rt.exec("rundll32 url.dll,FileProtocolHandler " + url);

                    } else if (os.contains("mac")) {

                        rt.exec("open " + url);

                    } else if (os.contains("nix") || os.contains("nux")) {

                        // Build a list of browsers to try, in this order.
                        String[] browsers = {"epiphany", "firefox", "mozilla", "konqueror", "netscape", "opera", "links", "lynx"};

                        // Build a command string which looks like "browser1 "url" || browser2 "url" ||..."
                        StringBuilder cmd = new StringBuilder();
                        for (int i = 0; i < browsers.length; i++) {
                            // With i = 0 no separator is added, so the command starts with
                            // epiphany followed by the quoted URL. Each later browser is joined
                            // with " || ", which the shell only runs if the one before it failed.
                            cmd.append(i == 0 ? "" : " || ").append(browsers[i]).append(" \"").append(url).append("\" ");
                        }

                        // Run through sh -c so the shell interprets the || chain instead of
                        // receiving it as literal arguments.
                        rt.exec(new String[]{"sh", "-c", cmd.toString()});

                    } else {
                        // An unrecognised OS returns here, so the cog check, the row checks and
                        // the super call below do not run for this click. The same applies in the
                        // catch block when exec throws.
                        return;
                    }
                }catch (Exception e) {
                    e.printStackTrace();
            		return;
                }
    		}
    		
    		// Same box as the cog drawn in func_73863_a.
    		if(mouseX >= this.guiLeft + 128 && mouseY >= this.guiTop + 229 && mouseX < this.guiLeft + 128 + 16 && mouseY < this.guiTop + 229 + 16){
    			// Plays the same click sound as the title and the rows before switching screens.
    			this.soundHandler.func_147682_a(PositionedSoundRecord.func_184371_a(SoundEvents.field_187909_gi, 1.0F));
    			
    			// Passes this screen instance to GuiTorchOptions.
    			this.field_146297_k.func_147108_a(new GuiTorchOptions(this));
    		}
    		
            // Each case tests the same row boxes func_73863_a highlights. Row r starts at x =
            // guiLeft + 31 and is as wide as its first column's text in pixels. It spans 8 pixels
            // down from guiTop + 110 + 10r, so row 2 covers guiTop + 130 to guiTop + 137. The
            // 2-pixel gap between rows means at most one row matches.
            if(this.stats != null){
                switch(this.page){
                case 0:{
                	// A null or empty list leaves nothing clickable on this page, matching the "-"
                	// drawn in its place.
                	if(this.stats.getLastBanned() == null || this.stats.getLastBanned().length == 0) break;
                	
                	int row = 0;
                	for(String[] ban : this.stats.getLastBanned()){
                		if(mouseX >= this.guiLeft + 31 && mouseY >= this.guiTop + 110 + 10 * row && mouseX < this.guiLeft + 31 + this.field_146289_q.func_78256_a(ban[0]) && mouseY < this.guiTop + 110 + 8 + 10 * row){
                			this.soundHandler.func_147682_a(PositionedSoundRecord.func_184371_a(SoundEvents.field_187909_gi, 1.0F));
                			
                			// The row's first column becomes the search text, the same path as
                			// typing it and pressing Enter.
                			this.field_146297_k.func_147108_a(new GuiTorchLoading(new GuiTorchProfile(), ban[0]));
                		}
                		
                		// Advances for every entry, hit or not, so the index stays aligned with
                		// the drawn row positions.
                		row++;
                	}
                	
                	break;
                }	
                // Only the first column opens a search on this page. The tooltip area over the
                // right-hand column is not clickable.
                case 1:{
                	if(this.stats.getOnTime() == null || this.stats.getOnTime().length == 0) break;
                	
                	int row = 0;
                	for(String[] time : this.stats.getOnTime()){
                		if(mouseX >= this.guiLeft + 31 && mouseY >= this.guiTop + 110 + 10 * row && mouseX < this.guiLeft + 31 + this.field_146289_q.func_78256_a(time[0]) && mouseY < this.guiTop + 110 + 8 + 10 * row){
                			this.soundHandler.func_147682_a(PositionedSoundRecord.func_184371_a(SoundEvents.field_187909_gi, 1.0F));
                			
                			this.field_146297_k.func_147108_a(new GuiTorchLoading(new GuiTorchProfile(), time[0]));
                		}
                		
                		row++;
                	}
                	
                	break;
                }	
                // Same pattern over getTopVoter. Each entry is read only at index 0 here.
                case 2:{
                	if(this.stats.getTopVoter() == null || this.stats.getTopVoter().length == 0) break;	
                	
                	int row = 0;
                	for(String[] voter : this.stats.getTopVoter()){
                		if(mouseX >= this.guiLeft + 31 && mouseY >= this.guiTop + 110 + 10 * row && mouseX < this.guiLeft + 31 + this.field_146289_q.func_78256_a(voter[0]) && mouseY < this.guiTop + 110 + 8 + 10 * row){
                			this.soundHandler.func_147682_a(PositionedSoundRecord.func_184371_a(SoundEvents.field_187909_gi, 1.0F));
                			
                			this.field_146297_k.func_147108_a(new GuiTorchLoading(new GuiTorchProfile(), voter[0]));
                		}
                		
                		row++;
                	}
                	
                	break;
                }	
                // Same pattern over getLastVotes, with the same 10-pixel row pitch as the drawn
                // list.
                case 3:{
                	if(this.stats.getLastVotes() == null || this.stats.getLastVotes().length == 0) break;
                	
                	int row = 0;
                	for(String[] vote : this.stats.getLastVotes()){
                		if(mouseX >= this.guiLeft + 31 && mouseY >= this.guiTop + 110 + 10 * row && mouseX < this.guiLeft + 31 + this.field_146289_q.func_78256_a(vote[0]) && mouseY < this.guiTop + 110 + 8 + 10 * row){
                			this.soundHandler.func_147682_a(PositionedSoundRecord.func_184371_a(SoundEvents.field_187909_gi, 1.0F));
                			
                			this.field_146297_k.func_147108_a(new GuiTorchLoading(new GuiTorchProfile(), vote[0]));
                		}
                		
                		row++;
                	}
                	
                	break;
                }
                // Same pattern over getTopVoterMonth. On this last page the forward button is
                // hidden while drawing, so the page cannot go past 4 through the buttons.
                case 4:{
                	if(this.stats.getTopVoterMonth() == null || this.stats.getTopVoterMonth().length == 0) break;
                	
                	int row = 0;
                	for(String[] voter : this.stats.getTopVoterMonth()){
                		if(mouseX >= this.guiLeft + 31 && mouseY >= this.guiTop + 110 + 10 * row && mouseX < this.guiLeft + 31 + this.field_146289_q.func_78256_a(voter[0]) && mouseY < this.guiTop + 110 + 8 + 10 * row){
                			this.soundHandler.func_147682_a(PositionedSoundRecord.func_184371_a(SoundEvents.field_187909_gi, 1.0F));
                			
                			this.field_146297_k.func_147108_a(new GuiTorchLoading(new GuiTorchProfile(), voter[0]));
                		}
                		
                		row++;
                	}
                	
                	break;
                }	
                default: break;
                }
            }
    	}
    	
        super.func_73864_a(mouseX, mouseY, mouseButton);
    }
    
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks){
    	this.func_146276_q_();
    	
    	// Paired with the GlStateManager call after the stats switch, which brackets all the
    	// drawing in between.
    	GlStateManager.func_179123_a();
    	// A full white tint so the background texture draws in its own colours.
    	GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
    	GlStateManager.func_179140_f();
    	GlStateManager.func_179141_d();
    	GlStateManager.func_179147_l();
    	
    	Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("textures/map/map_background.png"));
        // Uses the same offsets as guiLeft and guiTop, recomputed from the current size. The whole
        // texture is scaled into SIZE by SIZE.
        func_146110_a((this.field_146294_l - SIZE) / 2, (this.field_146295_m - SIZE) / 2, 0.0F, 0.0F, SIZE, SIZE, SIZE, SIZE);
        
        // Darkens the title texture to a tenth of each colour channel. The tint is reset to white
        // right after so the torch draws untinted.
        GlStateManager.func_179131_c(0.1F, 0.1F, 0.1F, 1.0F);
        
        Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("myftbtorch:textures/brand/torch_title.png"));
        func_146110_a(this.guiLeft + 136 - 74, this.guiTop + 22, 0.0F, 0.0F, 128, 32, 128.0F, 32.0F);
        
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        
        GL11.glPushMatrix();
        	// Tilt the torch around its centre while the title is hovered
        	if(mouseX >= this.guiLeft + 136 - 74 && mouseY >= this.guiTop + 22 && mouseX < this.guiLeft + 136 + 54 + 21 && mouseY < this.guiTop + 22 + 32){
        		// The pivot is the torch centre: x = guiLeft + 190 + 10.5 = guiLeft + 200.5, and y
        		// = guiTop + 10 + 24, half the 48-pixel height. Translating there, rotating 5
        		// degrees about the z axis ((0, 0, 45) only gives a direction), then translating
        		// back tilts the torch in place rather than around the origin.
        		GL11.glTranslatef(this.guiLeft + 136 + 54 + 21 / 2.0F, this.guiTop + 10 + 24, 0);
            	GL11.glRotatef(5.0F, 0.0F, 0.0F, 45.0F);
            	GL11.glTranslatef(-(this.guiLeft + 136 + 54 + 21 / 2.0F), -(this.guiTop + 10 + 24), 0);
        	}
            
        	Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("myftbtorch:textures/brand/torch.png"));
        	func_146110_a(this.guiLeft + 136 + 54, this.guiTop + 10, 0.0F, 0.0F, 21, 48, 21.0F, 48.0F);
        // Popping the matrix undoes the tilt, so later drawing is not rotated.
        GL11.glPopMatrix();
        
        // Cog between the page buttons, opening the options
        Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("myftbtorch:textures/gui/cog.png"));
        // The click test in func_73864_a uses this same 16 by 16 box.
        func_146110_a(this.guiLeft + 128, this.guiTop + 229, 0.0F, 0.0F, 16, 16, 16.0F, 16.0F);
        
        // Without stats nothing below is drawn, and button visibility stays as func_73866_w_ set
        // it.
        if(this.stats != null){
            switch(this.page){
            case 0:{
            	// The header is drawn in getColor1 at guiTop + 100, and rows start 10 pixels
            	// lower.
            	this.func_73731_b(this.field_146289_q, I18n.func_135052_a("gui.torch.stats.last_banned") + ":", this.guiLeft + 31, this.guiTop + 100, Options.getColor1());
            	
            	// A null or empty list draws a single "-" centred at guiLeft + 136 instead of
            	// rows.
            	if(this.stats.getLastBanned() != null && this.stats.getLastBanned().length != 0){
                	int row = 0;
                	for(String[] ban : this.stats.getLastBanned()){
                		int color = Options.getColor2();
                		// The row under the cursor switches to getColor1, using the same box as
                		// the click test, so the highlighted name is exactly what a click would
                		// open.
                		if(mouseX >= this.guiLeft + 31 && mouseY >= this.guiTop + 110 + 10 * row && mouseX < this.guiLeft + 31 + this.field_146289_q.func_78256_a(ban[0]) && mouseY < this.guiTop + 110 + 8 + 10 * row){
                			color = Options.getColor1();
                		}
                		
                		this.func_73731_b(this.field_146289_q, ban[0], this.guiLeft + 31, this.guiTop + 110 + 10 * row, color);
                		// The second column is right-aligned so it ends at guiLeft + 242, whatever
                		// its length.
                		this.drawLeftFloatingString(this.field_146289_q, ban[1], this.guiLeft + 242, this.guiTop + 110 + 10 * row, Options.getColor2());
                		
                		row++;
                	}
                }else this.func_73732_a(this.field_146289_q, "-", this.guiLeft + 136, this.guiTop + 110, Options.getColor2());
            	
                // Page 0 hides back, page 4 hides forward, and pages 1 to 3 show both. This
                // per-frame setting is what holds page within 0 to 4.
                this.backButton.field_146125_m = false;
                this.forwardButton.field_146125_m = true;
            	
            	break;
            }
            case 1:{
            	this.func_73731_b(this.field_146289_q, I18n.func_135052_a("gui.torch.stats.ontime") + ":", this.guiLeft + 31, this.guiTop + 100, Options.getColor1());
            	
            	if(this.stats.getOnTime() != null && this.stats.getOnTime().length != 0){
                	int row = 0;
                	for(String[] time : this.stats.getOnTime()){
                		int color = Options.getColor2();
                		if(mouseX >= this.guiLeft + 31 && mouseY >= this.guiTop + 110 + 10 * row && mouseX < this.guiLeft + 31 + this.field_146289_q.func_78256_a(time[0]) && mouseY < this.guiTop + 110 + 8 + 10 * row){
                			color = Options.getColor1();
                		}
                		
                		this.func_73731_b(this.field_146289_q, time[0], this.guiLeft + 31, this.guiTop + 110 + 10 * row, color);
                		this.drawLeftFloatingString(this.field_146289_q, time[1], this.guiLeft + 242, this.guiTop + 110 + 10 * row, Options.getColor2());
                		
                		row++;
                	}
                	
                	// Tooltips are drawn in a second pass so they stay above every row
                	row = 0;
                	for(String[] time : this.stats.getOnTime()){
                		// The tooltip box sits over the right-aligned second column, from its left
                		// edge to 6 pixels past guiLeft + 242. It is 10 pixels tall, not 8. Each
                		// onTime entry therefore needs a third element, time[2], which becomes the
                		// single tooltip line.
                		if(mouseX >= this.guiLeft + 242 - this.field_146289_q.func_78256_a(time[1]) && mouseY >= this.guiTop + 110 + 10 * row && mouseX < this.guiLeft + 242 + 6 && mouseY < this.guiTop + 110 + 10 + 10 * row){
                			List<String> lines = new ArrayList<String>(Collections.singletonList(time[2]));
                			List<Integer> colors = new ArrayList<Integer>(Collections.singletonList(Options.getColor2()));
                			
                    		// The line is drawn in getColor2, with the screen size given for
                    		// placement.
                    		GuiUtils.drawHoveringText(lines, colors, mouseX, mouseY, this.field_146294_l, this.field_146295_m, -1, this.field_146289_q);
                    		// Repeats the blend and lighting calls from the start of rendering, so
                    		// the rows after a tooltip start from the same state.
                    		GlStateManager.func_179147_l();
                    		GlStateManager.func_179140_f();
                		}
                		
                		row++;
                	}
                } else this.func_73732_a(this.field_146289_q, "-", this.guiLeft + 136, this.guiTop + 110, Options.getColor2());
            	
                this.backButton.field_146125_m = true;
                this.forwardButton.field_146125_m = true;
            	
            	break;
            }
            case 2:{
            	this.func_73731_b(this.field_146289_q, I18n.func_135052_a("gui.torch.stats.top_voter") + ":", this.guiLeft + 31, this.guiTop + 100, Options.getColor1());
            	
            	if(this.stats.getTopVoter() != null && this.stats.getTopVoter().length != 0){
                	int row = 0;
                	for(String[] voter : this.stats.getTopVoter()){
                		int color = Options.getColor2();
                		if(mouseX >= this.guiLeft + 31 && mouseY >= this.guiTop + 110 + 10 * row && mouseX < this.guiLeft + 31 + this.field_146289_q.func_78256_a(voter[0]) && mouseY < this.guiTop + 110 + 8 + 10 * row){
                			color = Options.getColor1();
                		}
                		
                		this.func_73731_b(this.field_146289_q, voter[0], this.guiLeft + 31, this.guiTop + 110 + 10 * row, color);
                		this.drawLeftFloatingString(this.field_146289_q, voter[1], this.guiLeft + 242, this.guiTop + 110 + 10 * row, Options.getColor2());
                		
                		row++;
                	}
                }else this.func_73732_a(this.field_146289_q, "-", this.guiLeft + 136, this.guiTop + 110, Options.getColor2());
            	
                this.backButton.field_146125_m = true;
                this.forwardButton.field_146125_m = true;
            	
            	break;
            }
            case 3:{
            	this.func_73731_b(this.field_146289_q, I18n.func_135052_a("gui.torch.stats.last_votes") + ":", this.guiLeft + 31, this.guiTop + 100, Options.getColor1());
            	
            	if(this.stats.getLastVotes() != null && this.stats.getLastVotes().length != 0){
                	int row = 0;
                	for(String[] vote : this.stats.getLastVotes()){
                		int color = Options.getColor2();
                		if(mouseX >= this.guiLeft + 31 && mouseY >= this.guiTop + 110 + 10 * row && mouseX < this.guiLeft + 31 + this.field_146289_q.func_78256_a(vote[0]) && mouseY < this.guiTop + 110 + 8 + 10 * row){
                			color = Options.getColor1();
                		}
                		
                		this.func_73731_b(this.field_146289_q, vote[0], this.guiLeft + 31, this.guiTop + 110 + 10 * row, color);
                		this.drawLeftFloatingString(this.field_146289_q, vote[1], this.guiLeft + 242, this.guiTop + 110 + 10 * row, Options.getColor2());
                		
                		row++;
                	}
                }else this.func_73732_a(this.field_146289_q, "-", this.guiLeft + 136, this.guiTop + 110, Options.getColor2());
            	
                this.backButton.field_146125_m = true;
                this.forwardButton.field_146125_m = true;
            	
            	break;
            }
            case 4:{
            	this.func_73731_b(this.field_146289_q, I18n.func_135052_a("gui.torch.stats.top_voter_month") + ":", this.guiLeft + 31, this.guiTop + 100, Options.getColor1());
            	
            	if(this.stats.getTopVoterMonth() != null && this.stats.getTopVoterMonth().length != 0){
                	int row = 0;
                	for(String[] voter : this.stats.getTopVoterMonth()){
                		int color = Options.getColor2();
                		if(mouseX >= this.guiLeft + 31 && mouseY >= this.guiTop + 110 + 10 * row && mouseX < this.guiLeft + 31 + this.field_146289_q.func_78256_a(voter[0]) && mouseY < this.guiTop + 110 + 8 + 10 * row){
                			color = Options.getColor1();
                		}
                		
                		this.func_73731_b(this.field_146289_q, voter[0], this.guiLeft + 31, this.guiTop + 110 + 10 * row, color);
                		this.drawLeftFloatingString(this.field_146289_q, voter[1], this.guiLeft + 242, this.guiTop + 110 + 10 * row, Options.getColor2());
                		
                		row++;
                	}
                }else this.func_73732_a(this.field_146289_q, "-", this.guiLeft + 136, this.guiTop + 110, Options.getColor2());
            	
                this.backButton.field_146125_m = true;
                // The last page hides forward and shows back, the mirror of page 0.
                this.forwardButton.field_146125_m = false;
            	
            	break;
            }
            default: break;
            }
		}
        
        // Closes the bracket opened before the background was drawn.
        GlStateManager.func_179099_b();
        
        // Drawn after the panel texture so the text box appears on top of it.
        this.textField.func_146194_f();
        
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
    
    @Override
    public void func_146280_a(Minecraft mc, int w, int h){
    	super.func_146280_a(mc, w, h);
    }
    
    @Override
    public boolean func_73868_f(){
        return false;
    }
    
    private void drawLeftFloatingString(FontRenderer fontRendererIn, String text, int x, int y, int color){
        // Right-aligns by moving the start left by the text width. For example, a 30-pixel string
        // at guiLeft + 242 starts at guiLeft + 212 and ends exactly at x.
        fontRendererIn.func_175063_a(text, x - fontRendererIn.func_78256_a(text), y, color);
    }
}
