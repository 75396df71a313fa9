/*
 * Stand-in for the Blogger v3 API server that ApiClient calls (it cannot be had here): a small
 * HTTP server on this machine that answers posts/search?q=label:"..." with the posts of a JSON
 * file (a list of posts, each with "title", "content" and "labels") that carry that label.
 */
package blogger;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BloggerServer {
    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);

    private BloggerServer() {}

    /** Starts the server on a free loopback port and returns the base URL of its blog. */
    public static String start(File data) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpServer server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        server.createContext("/", exchange -> answer(exchange, data));
        server.start();
        // This stub serves any blog path that ends in /posts/search and needs no API key, unlike
        // the Blogger API, which checks the key and the blog id.
        return "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort() + "/blogger/v3/blogs/local/";
    }

    private static void answer(HttpExchange exchange, File data) throws IOException {
        String label = null;
        String query = exchange.getRequestURI().getRawQuery();
        for (String param : query == null ? new String[0] : query.split("&")) {
            String[] pair = param.split("=", 2);
            String value = pair.length > 1 ? URLDecoder.decode(pair[1], "UTF-8") : "";
            if (pair[0].equals("q") && value.startsWith("label:")) {
                label = value.substring("label:".length()).replace("\"", "");
            }
        }
        if (!exchange.getRequestURI().getPath().endsWith("/posts/search") || label == null) {
            send(exchange, 404, "{\"error\":\"not found\"}");
            return;
        }
        List<Object> items = new ArrayList<>();
        try {
            for (Object post : (List<?>) JSON.fromJson(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8))) {
                Map<?, ?> fields = (Map<?, ?>) post;
                Object labels = fields.get("labels");
                if (labels instanceof List && ((List<?>) labels).contains(label)) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("title", fields.get("title"));
                    // Each item carries only title and content, unlike Blogger post resources,
                    // which also carry fields such as id, url and published.
                    item.put("content", fields.get("content"));
                    items.add(item);
                }
            }
        } catch (IOException | RuntimeException e) {
            send(exchange, 500, "{\"error\":\"cannot read the posts\"}");
            return;
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("items", items);
        send(exchange, 200, JSON.toJson(body));
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
