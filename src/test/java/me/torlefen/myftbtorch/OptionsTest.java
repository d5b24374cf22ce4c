/*
 * Tests the theme option by driving the mod's screens. The cog on the search screen opens the
 * options screen, clicks there change the theme, and going back saves the theme to myftbtorch.cfg,
 * which a new start reads again. Typing /rainbow switches the theme to -1 and back to 0, and
 * previousTheme and nextTheme wrap over themes 0 to 2 and turn -1 into 0. Options keeps the theme
 * in static state that outlives a test, so each test first resets it to 0.
 */
package me.torlefen.myftbtorch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import me.torlefen.myftbtorch.client.Options;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OptionsTest {
    @Rule
    public TemporaryFolder config = new TemporaryFolder();

    @Before
    public void defaultTheme() {
        Options.setTheme(0);
    }

    @Test
    public void cogOpensOptionsWhoseBackSavesThemeAndReturnsToSameSearch() throws Exception {
        Play play = new Play(config.getRoot());
        play.openSearch();
        play.step(ScreensTest.FORWARD);
        assertTrue(play.step("click 318 280").startsWith("screen GuiTorchOptions\n"));
        assertTrue(play.step("click 325 138").contains("FFAA00 The quick brown fox\n"));
        play.step("click 325 138");
        play.step("click 300 138");
        assertEquals(1, Options.getTheme());
        assertTrue(play.step(ScreensTest.BACK).contains("00AAAA Top on-time:\n"));
        String saved = new String(Files.readAllBytes(new File(config.getRoot(), "myftbtorch.cfg").toPath()), StandardCharsets.UTF_8);
        assertTrue(saved.contains("    I:theme=1\n"));
        // The theme is reset before the restart, so a theme of 1 afterwards can only come from the
        // saved file.
        Options.setTheme(0);
        new Play(config.getRoot());
        assertEquals(1, Options.getTheme());
    }

    @Test
    public void rainbowCommandSwitchesThemeOnAndOff() throws Exception {
        Play play = new Play(config.getRoot());
        play.openSearch();
        play.step("type /rainbow");
        // 28 is the Enter key, which submits the typed text.
        play.step("key 28");
        assertEquals(-1, Options.getTheme());
        play.step("type /rainbow");
        assertTrue(play.step("key 28").startsWith("screen GuiTorchSearch\n"));
        assertEquals(0, Options.getTheme());
    }

    @Test
    public void themesWrapBothWays() {
        Options.previousTheme();
        assertEquals(2, Options.getTheme());
        Options.nextTheme();
        assertEquals(0, Options.getTheme());
        Options.setTheme(-1);
        Options.previousTheme();
        assertEquals(0, Options.getTheme());
        Options.setTheme(-1);
        Options.nextTheme();
        assertEquals(0, Options.getTheme());
    }

    @Test
    public void themeOutOfRangeHasFirstThemesColours() {
        // 3429721 and 9240320 are 0x345559 and 0x8CFF00, the label and value colours the frames
        // show in theme 0.
        Options.setTheme(7);
        assertEquals(3429721, Options.getColor1());
        assertEquals(9240320, Options.getColor2());
    }
}
