// Stand-in for the app's feed servers, which can't be reached here. It serves the files of a folder,
// laid out as host/path, over HTTP on 127.0.0.1 at a free port, and routes every https address that
// the app opens to itself: https://feed.example/cricket/schedule is answered from
// <folder>/feed.example/cricket/schedule, a missing file with 404. Picasso loads through OkHttp, which
// the routing does not reach: image addresses point at address(...) instead.
package feedserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.file.Files;
import java.nio.file.Path;

public final class FeedServer {

    private static HttpServer server;
    private static Path folder;

    private FeedServer() {
    }

    /** Serves the given folder from now on; the first call starts the server and the routing. */
    public static synchronized void serve(Path folder) throws IOException {
        FeedServer.folder = folder;
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            Path file = FeedServer.folder.resolve(exchange.getRequestURI().getPath().substring(1));
            byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        // Made before the factory is set, so that it and the addresses made relative to it keep the
        // JDK's own http handler.
        URL local = new URL(address(""));
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                return new URL(local, url.getHost() + url.getFile()).openConnection();
            }
        });
    }

    /** The loopback address of a path in the served folder. */
    public static String address(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + path;
    }
}
