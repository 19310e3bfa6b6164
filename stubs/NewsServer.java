// Stand-in for the news server, which can't be had here. It serves AllApi's GET /news?page=&language=&type=
// from a tab-separated file whose header row names HookNewsAll's JSON keys: the rows of that language and
// type, 10 a page from page 1, as {"hook_news_all":[...]}. A value starting with "/" is a path on this
// server, such as /placeholder.png, the placeholder image it serves too. Plain JDK.
// Start: java stubs/NewsServer.java [port] [data file]   (defaults: 8080 stubs/news.tsv)
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsServer {

    static final int PAGE_SIZE = 10;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = start(port, Paths.get(args.length > 1 ? args[1] : "stubs/news.tsv"));
        System.out.println("News stub server on http://localhost:" + server.getAddress().getPort() + "/");
    }

    /** Starts the server on the loopback address; port 0 takes a free one. */
    public static HttpServer start(int port, Path data) throws IOException {
        List<String> lines = Files.readAllLines(data, StandardCharsets.UTF_8);
        String[] keys = lines.get(0).split("\t");
        byte[] image = Files.readAllBytes(data.resolveSibling("placeholder.png"));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String base = "http://localhost:" + server.getAddress().getPort();
        List<Map<String, String>> table = new ArrayList<>();
        for (String line : lines.subList(1, lines.size())) {
            String[] values = line.split("\t", -1);
            Map<String, String> row = new HashMap<>();
            for (int i = 0; i < keys.length; i++) {
                row.put(keys[i], values[i].startsWith("/") ? base + values[i] : values[i]);
            }
            table.add(row);
        }
        server.createContext("/news", exchange -> {
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            List<String> rows = new ArrayList<>();
            for (Map<String, String> row : table) {
                if (row.get("hook_language_name").equals(query.get("language"))
                        && row.get("hook_category_main_name").equals(query.get("type"))) {
                    rows.add(json(row));
                }
            }
            int from = (Integer.parseInt(query.getOrDefault("page", "1")) - 1) * PAGE_SIZE;
            List<String> page = from < 0 || from >= rows.size() ? new ArrayList<>()
                    : rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE));
            send(exchange, "application/json; charset=utf-8",
                    ("{\"hook_news_all\":[" + String.join(",", page) + "]}").getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/placeholder.png", exchange -> send(exchange, "image/png", image));
        server.start();
        return server;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    static String json(Map<String, String> row) {
        StringBuilder out = new StringBuilder("{");
        for (Map.Entry<String, String> e : row.entrySet()) {
            out.append(out.length() > 1 ? "," : "").append(quote(e.getKey())).append(':').append(quote(e.getValue()));
        }
        return out.append('}').toString();
    }

    static String quote(String s) {
        return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
