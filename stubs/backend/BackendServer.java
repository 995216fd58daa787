/*
 * Stub backend: a small stand-in for the app's backend, which can't be had here. Run it with the JDK
 * alone: java stubs/backend/BackendServer.java [config file]. It answers from the request and its
 * config (backend.properties beside it):
 *   POST /api/version (ch, av): {"isAudit":1} when ch/av is the build under review, 2 when that
 *       channel has ads off, else 0; with "version" (name, url) when the newest is newer than av.
 *   POST /api/ad/report (type, id, ch): records the report (printed, and listed by GET).
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class BackendServer {
    private static final List<String> AD_REPORTS = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        Properties config = new Properties();
        try (InputStream in = new FileInputStream(args.length > 0 ? args[0] : "stubs/backend/backend.properties")) {
            config.load(in);
        }
        int port = Integer.parseInt(config.getProperty("port", "8080"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/version", exchange -> {
            Map<String, String> form = form(exchange);
            String channel = form.getOrDefault("ch", "");
            String version = form.getOrDefault("av", "");
            int audit = channel.equals(config.getProperty("review.channel")) && version.equals(config.getProperty("review.version")) ? 1
                    : Arrays.asList(config.getProperty("adsOff.channels", "").split(",")).contains(channel) ? 2 : 0;
            String latest = config.getProperty("latest.name", "");
            String answer = "{\"isAudit\":" + audit;
            if (!latest.isEmpty() && compare(latest, version) > 0) {
                answer += ",\"version\":{\"name\":\"" + latest + "\",\"url\":\"" + config.getProperty("latest.url", "") + "\"}";
            }
            send(exchange, answer + "}");
        });
        server.createContext("/api/ad/report", exchange -> {
            synchronized (AD_REPORTS) {
                if ("POST".equals(exchange.getRequestMethod())) {
                    String report = form(exchange).toString();
                    AD_REPORTS.add(report);
                    System.out.println("ad report: " + report);
                }
                send(exchange, String.join("\n", AD_REPORTS));
            }
        });
        server.start();
        System.out.println("stub backend on http://127.0.0.1:" + port);
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    /** Compares dotted versions number by number. */
    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0, q = i < y.length ? number(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int number(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private static void send(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
