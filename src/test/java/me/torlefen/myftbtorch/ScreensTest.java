package me.torlefen.myftbtorch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;

import com.sun.net.httpserver.HttpServer;

import me.torlefen.myftbtorch.client.Options;

import stubs.SiteServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ScreensTest {
    /**
     * Click positions of the forward and back page arrows; OptionsTest uses BACK on the options
     * screen too.
     */
    static final String FORWARD = "click 410 278";
    static final String BACK = "click 220 278";

    @Rule
    public TemporaryFolder config = new TemporaryFolder();

    private Play play;

    @Before
    public void start() throws Exception {
        // The theme lives in static state, so it is reset here; the expected colours 345559 and
        // 8CFF00 belong to theme 0.
        Options.setTheme(0);
        play = new Play(config.getRoot());
    }

    @Test
    public void startReadsThemeFromExistingConfig() throws Exception {
        // The second Play starts the mod again over this file, so the theme must come from it.
        Files.write(new File(config.getRoot(), "myftbtorch.cfg").toPath(), "general {\n    I:theme=2\n}\n".getBytes(StandardCharsets.UTF_8));
        new Play(config.getRoot());
        assertEquals(2, Options.getTheme());
    }

    @Test
    public void keyOpensLoadingThenSearchWithStatistics() throws Exception {
        // The key press alone shows the loading screen; the search screen appears only on a later
        // frame, once the statistics have arrived.
        assertTrue(play.step("key 36").startsWith("screen GuiTorchLoading\n"));
        String frame = play.waitFor("GuiTorchSearch");
        assertTrue(frame.contains("text 214 143 345559 Last banned:\n"));
        assertTrue(frame.contains("text 214 153 8CFF00 QuietMiner\n"));
        assertTrue(frame.contains("texture myftbtorch:textures/brand/torch_title.png"));
    }

    @Test
    public void pageButtonsGoThroughFiveStatisticsPages() throws Exception {
        play.openSearch();
        assertTrue(play.step(FORWARD).contains("Top on-time:\ntext 214 153 8CFF00 ExamplePlayer\ntext 383 153 8CFF00 51 Tage\n"));
        assertTrue(play.step(FORWARD).contains("Top voters:\ntext 214 153 8CFF00 ExamplePlayer\ntext 407 153 8CFF00 412\n"));
        assertTrue(play.step(FORWARD).contains("Last votes:\ntext 214 153 8CFF00 QuietMiner\n"));
        assertTrue(play.step(FORWARD).contains("Top voters this month:\n"));
        // The last page hides the forward button.
        assertTrue(play.step(FORWARD).contains("Top voters this month:\n"));
        assertTrue(play.step(BACK).contains("Last votes:\n"));
    }

    @Test
    public void onTimeValueShowsItsTitle() throws Exception {
        play.openSearch();
        play.step(FORWARD);
        // With the mouse on the on-time value, a title shows that time in hours.
        assertTrue(play.step("move 400 155").contains("8CFF00 1234 Stunden\n"));
    }

    @Test
    public void enterSearchesTypedNameAndNothingWhenEmpty() throws Exception {
        play.openSearch();
        // Enter on an empty field stays on the search screen and loads nothing.
        assertTrue(play.step("key 28").startsWith("screen GuiTorchSearch\n"));
        play.step("type ExamplePlayr");
        // 14 is Backspace: "ExamplePlayr" loses its last letter, and typing "er" then gives
        // "ExamplePlayer".
        play.step("key 14");
        play.step("type er");
        assertTrue(play.step("key 28").startsWith("screen GuiTorchLoading\n"));
        play.waitFor("GuiTorchProfile");
        // The skin arrives after the profile screen has opened, so this waits again for a frame
        // that holds its dynamic texture.
        String frame = play.waitUntil("texture minecraft:dynamic/skin_");
        assertTrue(frame.contains("text 273 70 345559 ExamplePlayer\ntext 413 70 8CFF00 VIP\n"));
        assertTrue(frame.contains("text 273 168 345559 Total time:\ntext 389 168 8CFF00 51 Tage\n"));
        assertTrue(frame.contains("text 240 246 8CFF00 Creative\n"));
    }

    /**
     * The timeout ends the test if the unanswered skin request holds up the screens.
     */
    @Test(timeout = 20000)
    public void profileShowsWhileSkinServerDoesNotAnswer() throws Exception {
        // A second site whose /renders/ handler blocks until the latch is released, so no skin
        // request gets an answer during the test.
        HttpServer site = SiteServer.start(new File("stubs/site"), 0);
        CountDownLatch answer = new CountDownLatch(1);
        site.createContext("/renders/", exchange -> {
            try {
                answer.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            exchange.close();
        });
        // The proxy now points at this second site for every request, not only for skins.
        Play.proxy("127.0.0.1", site);
        try {
            String frame = play.search("ExamplePlayer", "GuiTorchProfile");
            assertTrue(frame.contains("text 273 70 345559 ExamplePlayer\ntext 413 70 8CFF00 VIP\n"));
            assertFalse(frame.contains("skin"));
        } finally {
            // Releasing the latch lets the blocked handler close its exchange, so stop does not
            // wait on it.
            answer.countDown();
            site.stop(0);
        }
    }

    @Test
    public void unknownNameEndsOnErrorAndBackLoadsSearch() throws Exception {
        assertTrue(play.search("Nobody", "GuiTorchError").contains("FF5555 No player named 'Nobody' found\n"));
        // Back on the error screen goes through the loading screen again, not straight to the
        // search screen.
        assertTrue(play.step(BACK).startsWith("screen GuiTorchLoading\n"));
        play.waitFor("GuiTorchSearch");
    }

    @Test
    public void unresolvableProxyEndsOnConnectionError() throws Exception {
        // A host under .invalid never resolves, so the first request to the site fails.
        System.setProperty("http.proxyHost", "proxy.invalid");
        play.step("key 36");
        assertTrue(play.waitFor("GuiTorchError").contains(" Connection error\n"));
    }

    @Test
    public void clickOnListedNameOpensThatPlayer() throws Exception {
        play.openSearch();
        // 216,155 lies on the first listed name, QuietMiner, of the Last banned page.
        play.step("click 216 155");
        String frame = play.waitFor("GuiTorchProfile");
        assertTrue(frame.contains("text 273 70 345559 QuietMiner\ntext 389 70 8CFF00 Regular\n"));
    }

    @Test
    public void profileForwardGoesThroughFourTablesAndBack() throws Exception {
        play.search("ExamplePlayer", "GuiTorchProfile");
        assertTrue(play.step(FORWARD).contains("Active bans\n"));
        // The mouse on the first row of active bans shows that row's group and expiry.
        assertTrue(play.step("move 300 99").contains("text 312 107 345559 Group:\ntext 312 117 8CFF00 Skyblock\ntext 312 127 345559 Expiry:\ntext 312 137 8CFF00 Never\n"));
        // A long reason is cut short with three dots to fit its column.
        assertTrue(play.step(FORWARD).contains("Expired bans\ntext 208 88 345559 Reason\ntext 389 88 345559 Creator\ntext 208 98 8CFF00 Beleidigung eines...\n"));
        assertTrue(play.step(FORWARD).contains("Warns\n"));
        assertTrue(play.step(FORWARD).contains("Banned players\n"));
        assertTrue(play.step("move 300 99").contains("Active:\ntext 312 157 8CFF00 Yes\n"));
        assertTrue(play.step(BACK).contains("Warns\n"));
        play.step(BACK);
        play.step(BACK);
        // Back from the first table returns to the profile page.
        assertTrue(play.step(BACK).startsWith("screen GuiTorchProfile\n"));
    }

    @Test
    public void clickOnExamplePlayersSkinPlaysSound() throws Exception {
        play.search("ExamplePlayer", "GuiTorchProfile");
        assertTrue(play.step("click 230 100").contains("sound minecraft:field_187857_gE\n"));
        // 1 is Escape, which closes the screens before the next search.
        play.step("key 1");
        play.search("QuietMiner", "GuiTorchProfile");
        assertFalse(play.step("click 230 100").contains("sound"));
    }

    @Test
    public void torchKeyClosesTheScreens() throws Exception {
        play.search("QuietMiner", "GuiTorchProfile");
        // 36 is the Torch key, and pressing it on the profile leaves no screen open.
        assertTrue(play.step("key 36").startsWith("screen none\n"));
    }
}
