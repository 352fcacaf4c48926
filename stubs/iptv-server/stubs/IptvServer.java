package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the IPTV server (another program): a plain HTTP server on localhost that answers the
 * app's profile request with the JSON file it is given, for the token it is given. A request with
 * another token gets the server's "Unauthenticated" error (code 1).
 *
 * <p>Run alone: {@code java stubs/IptvServer.java <profile.json> <port> <token>}.
 */
public final class IptvServer implements AutoCloseable {
    public static final String PROFILE_PATH = "/api/iptv/profile";

    private final HttpServer server;

    public IptvServer(Path profile, int port, String token) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PROFILE_PATH, exchange -> answer(exchange, profile, token));
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private static void answer(HttpExchange exchange, Path profile, String token) throws IOException {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        byte[] body = ("Bearer " + token).equals(auth)
                ? Files.readAllBytes(profile)
                : "{\"error_code\":1,\"message\":\"Unauthenticated\"}".getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        IptvServer server = new IptvServer(Paths.get(args[0]), Integer.parseInt(args[1]), args[2]);
        System.out.println("IPTV server stand-in on http://127.0.0.1:" + server.port() + PROFILE_PATH);
    }
}
