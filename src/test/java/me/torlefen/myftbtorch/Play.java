package me.torlefen.myftbtorch;

import static org.junit.Assert.fail;

import java.io.File;
import java.util.function.Predicate;

import com.sun.net.httpserver.HttpServer;

import stubs.Launcher;
import stubs.SiteServer;

/**
 * The mod started in the launcher of stubs/, reading the stand-in site of stubs/site on loopback.
 */
class Play {
    /**
     * Started by the first Play and shared by every later one in the JVM.
     */
    private static HttpServer site;

    private final Launcher launcher;

    Play(File configDir) throws Exception {
        if (site == null) site = SiteServer.start(new File("stubs/site"), 0);
        // Set again for every Play, since tests point the proxy at other servers or hosts.
        proxy("127.0.0.1", site);
        launcher = new Launcher(MyFTBTorch.class, configDir);
    }

    /**
     * The mod's plain HTTP requests go to this server as a proxy, so requests for any host reach
     * it.
     */
    static void proxy(String host, HttpServer server) {
        System.setProperty("http.proxyHost", host);
        System.setProperty("http.proxyPort", Integer.toString(server.getAddress().getPort()));
    }

    String step(String line) throws Exception {
        return launcher.step(line);
    }

    /** Draws frames until the screen is open, and returns its first frame. */
    String waitFor(String screen) throws Exception {
        return waitUntil(screen, frame -> frame.startsWith("screen " + screen + "\n"));
    }

    /** Draws frames until one holds the text, and returns it. */
    String waitUntil(String text) throws Exception {
        return waitUntil(text, frame -> frame.contains(text));
    }

    private String waitUntil(String what, Predicate<String> done) throws Exception {
        // Ten seconds, then the test fails.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // An empty line draws one frame without input.
            String frame = step("");
            if (done.test(frame)) return frame;
            Thread.sleep(10);
        }
        fail("no " + what + " within 10 s");
        // Not reached, as fail throws.
        return null;
    }

    /** Presses the key that opens Torch, and waits for the search screen with its statistics. */
    String openSearch() throws Exception {
        // 36 is J, the key ClientProxy binds.
        step("key 36");
        return waitFor("GuiTorchSearch");
    }

    /** Searches for the name from a new search screen, and waits for the screen that ends it. */
    String search(String name, String screen) throws Exception {
        openSearch();
        step("type " + name);
        step("key 28");
        return waitFor(screen);
    }
}
