package me.torlefen.myftbtorch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.sun.net.httpserver.HttpServer;

import me.torlefen.myftbtorch.client.torch.Profile;
import me.torlefen.myftbtorch.client.torch.Torch;
import stubs.SiteServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The rules of Torch's player pages, read from pages made from ExamplePlayer's with other ranks.
 */
public class TorchTest {
    @ClassRule
    public static TemporaryFolder site = new TemporaryFolder();

    private static HttpServer server;

    @BeforeClass
    public static void serve() throws Exception {
        String page = page("ExamplePlayer");
        String[][] pages = {{"Ranked", "Moderator auf Skyblock"}, {"Member", "Spieler"}, {"Regular", "Stammspieler"}, {"Global", "Global VIP"}, {"Other", "Supporter"}};
        // Each copy changes only the text "VIP auf Survival"; for example, {Ranked, Moderator auf
        // Skyblock} is served under player/Ranked.
        for (String[] rank : pages) write("player/" + rank[0], page.replace("VIP auf Survival", rank[1]));
        // Front keeps the player data but loses the profile title, so the page no longer counts as
        // a player's.
        write("player/Front", page.replace("Spielerprofil von ExamplePlayer", "MyFTB Spielerdatenbank"));
        server = SiteServer.start(site.getRoot(), 0);
        Play.proxy("127.0.0.1", server);
    }

    private static String page(String player) throws Exception {
        // The path is relative, so the working directory must hold stubs/site.
        return new String(Files.readAllBytes(new File("stubs/site/torch.myftb.de/player/" + player + "/index.html").toPath()), StandardCharsets.UTF_8);
    }

    private static void write(String folder, String page) throws Exception {
        File dir = new File(site.getRoot(), "torch.myftb.de/" + folder);
        // mkdirs also creates torch.myftb.de and player on the first write.
        dir.mkdirs();
        Files.write(new File(dir, "index.html").toPath(), page.getBytes(StandardCharsets.UTF_8));
    }

    @AfterClass
    public static void stop() {
        server.stop(0);
    }

    @Test
    public void eachFormOfRank() {
        // "Moderator auf Skyblock" gives Moderator with Skyblock, "Global VIP" gives VIP with
        // Global and "Stammspieler" gives Stammy; without a server, the second entry is empty.
        assertArrayEquals(new String[]{"Moderator", "Skyblock"}, Torch.requestProfile("Ranked").getRank());
        assertArrayEquals(new String[]{"Member", ""}, Torch.requestProfile("Member").getRank());
        assertArrayEquals(new String[]{"Stammy", ""}, Torch.requestProfile("Regular").getRank());
        assertArrayEquals(new String[]{"VIP", "Global"}, Torch.requestProfile("Global").getRank());
        assertArrayEquals(new String[]{"Supporter", ""}, Torch.requestProfile("Other").getRank());
    }

    @Test
    public void tablesWithAndWithoutBody() throws Exception {
        Profile profile = Torch.requestProfile("Ranked");
        assertEquals("3f6c2a9e8b1d4c7fa05e92b4d18c7e61", profile.getUuid());
        // The profile keeps the page's own words, Nie and Nein, while ScreensTest finds Never and
        // Yes drawn for the same fields.
        assertEquals("Nie", profile.getActiveBans().get(0).getExpiry());
        assertEquals("Nein", profile.getPlayerBans().get(1).getActive());
        assertEquals("Skyblock", profile.getServers()[1][0]);
        // QuietMiner's page gives a player whose four tables have no rows.
        write("player/Bodiless", page("QuietMiner"));
        profile = Torch.requestProfile("Bodiless");
        assertTrue(profile.getActiveBans().isEmpty() && profile.getExpiredBans().isEmpty() && profile.getWarns().isEmpty() && profile.getPlayerBans().isEmpty());
    }

    @Test
    public void pageThatIsNoPlayersFindsNoPlayer() {
        assertEquals("", Torch.requestProfile("Front").getName());
        // Missing has no page on the site, yet gives a profile with an empty name and not null.
        assertEquals("", Torch.requestProfile("Missing").getName());
    }
}
