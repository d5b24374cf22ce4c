package stubs;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;

import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the two web sites that the mod reads, the player database at torch.myftb.de and the
 * skin renders at crafatar.com. The client reaches it as its HTTP proxy (-Dhttp.proxyHost,
 * -Dhttp.proxyPort): a GET for http://HOST/PATH answers with the file FOLDER/HOST/PATH, a folder
 * with its index.html, and 404 where there is none. Usage: SiteServer FOLDER PORT.
 */
public class SiteServer {
    public static HttpServer start(File folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            URI uri = exchange.getRequestURI();
            String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host").split(":")[0];
            File file = new File(new File(folder, host), uri.getPath());
            if (file.isDirectory()) file = new File(file, "index.html");
            if (!file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] body = Files.readAllBytes(file.toPath());
            // Only .html files get a text type, so skin renders are sent as octet-stream, unlike
            // crafatar.com, which serves images.
            exchange.getResponseHeaders().set("Content-Type", file.getName().endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(new File(args[0]), Integer.parseInt(args[1]));
        System.out.println("Serving " + args[0] + " on 127.0.0.1:" + args[1]);
    }
}
