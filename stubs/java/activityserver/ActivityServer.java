package activityserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the activity server that SplashActivity asks (api.example), which can't be had
 * here. JDK only. It answers
 * GET /appactivities/getAppActivityByAppIdAndName?appId=...&amp;name=...
 * with the JSON that ResPonseBean reads, {"openFlag":true|false,"url":"..."}, from its data file:
 * one activity a line, "appId TAB name TAB openFlag TAB url" ('#' starts a comment). An unknown
 * appId/name answers {"openFlag":false}.
 * The app keeps its URLs: point it here with the JVM's proxy settings, -Dhttp.proxyHost=localhost
 * -Dhttp.proxyPort=PORT.
 * Run: java -cp target/classes activityserver.ActivityServer PORT stubs/activities.tsv
 */
public class ActivityServer {
    private final Map<String, String> replies = new HashMap<>();
    private final HttpServer server;

    public ActivityServer(int port, Path dataFile) throws IOException {
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            String[] fields = line.split("\t");
            if (line.startsWith("#") || fields.length < 4) {
                continue;
            }
            replies.put(fields[0] + "\t" + fields[1], "{\"openFlag\":" + Boolean.parseBoolean(fields[2])
                    + ",\"url\":\"" + fields[3].replace("\\", "\\\\").replace("\"", "\\\"") + "\"}");
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/appactivities/getAppActivityByAppIdAndName", this::answer);
        server.start();
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        String reply = replies.getOrDefault(query.get("appId") + "\t" + query.get("name"), "{\"openFlag\":false}");
        byte[] body = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ActivityServer server = new ActivityServer(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("activity server on localhost:" + server.getPort() + ", data " + args[1]);
    }
}
