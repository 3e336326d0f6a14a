// Stand-in for the outside services the app talks to: the Jamendo API v3.0 (/v3.0/tracks/), the YouTube site
// that the NewPipe extractor reads (answered here for the extractor replacement in stubs/java: /newpipe/search,
// /newpipe/playlist, /newpipe/stream) and the audio files both point at (/audio/<id>.wav, a 0.2 s tone).
// Start: java stubs/server/standin/StandInServer.java [port]   (default 8089, bound to 127.0.0.1)
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class StandInServer {

    // id, title, artist, seconds, NewPipe stream kind
    static final String[][] TRACKS = {
            {"1001", "Morning Light", "Ana River", "184", "audio"},
            {"1002", "City Rain", "The Quiet Tones", "215", "video"},
            {"1003", "Paper Boats", "Ana River", "167", "audio"},
            {"1004", "Northern Road", "Milo Stark", "242", "video"},
            {"1005", "Slow Dance", "The Quiet Tones", "198", "audio"},
            {"1006", "Night Radio", "Milo Stark", "0", "live"},
    };

    private final HttpServer server;

    public StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        s.start();
        System.out.println("stand-in server on http://127.0.0.1:" + s.getPort() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) q.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        StringBuilder json = new StringBuilder();
        if (path.equals("/v3.0/tracks/")) {
            int offset = Integer.parseInt(q.getOrDefault("offset", "0"));
            int limit = Integer.parseInt(q.getOrDefault("limit", "10"));
            int n = 0;
            for (String[] t : TRACKS) {
                // With offset 1 and limit 2 over all six tracks, only 1002 and 1003 pass: the
                // first match fails n++ < offset, and from the fourth on n exceeds 3.
                if (!matches(t, q.get("search")) || n++ < offset || n > offset + limit) continue;
                json.append(json.length() == 0 ? "" : ",").append("{\"id\":\"").append(t[0])
                        .append("\",\"name\":\"").append(t[1]).append("\",\"artist_name\":\"").append(t[2])
                        .append("\",\"duration\":").append(t[3]).append(",\"image\":\"\",\"audio\":\"")
                        .append(base).append("audio/").append(t[0]).append(".wav\",\"audiodownload\":\"")
                        .append(base).append("audio/").append(t[0]).append(".wav\"}");
            }
            send(ex, 200, "{\"headers\":{\"status\":\"success\",\"code\":0},\"results\":[" + json + "]}");
        } else if (path.equals("/newpipe/search") || path.equals("/newpipe/playlist")) {
            // a search filters by its query; a playlist holds the tracks its url names, else the whole catalogue
            String key = path.endsWith("search") ? q.get("q") : key(q.get("url"));
            boolean any = false;
            for (String[] t : TRACKS) any |= matches(t, key);
            for (String[] t : TRACKS) {
                if (any ? !matches(t, key) : path.endsWith("search")) continue;
                json.append(json.length() == 0 ? "" : ",").append("{\"url\":\"").append(base).append("watch?v=")
                        .append(t[0]).append("\",\"name\":\"").append(t[1]).append("\",\"uploader\":\"").append(t[2])
                        .append("\",\"thumbnail\":\"\",\"duration\":").append(t[3]).append(",\"type\":\"")
                        .append(t[4]).append("\"}");
            }
            send(ex, 200, "{\"items\":[" + json + "]}");
        } else if (path.equals("/newpipe/stream") && find(key(q.get("url"))) != null) {
            send(ex, 200, "{\"audioStreams\":[{\"url\":\"" + base + "audio/" + key(q.get("url")) + ".wav\"}]}");
        } else if (path.startsWith("/audio/") && path.endsWith(".wav") && find(path.substring(7, path.length() - 4)) != null) {
            byte[] wav = wav(220 * (Integer.parseInt(path.substring(7, path.length() - 4)) % 10));
            ex.getResponseHeaders().set("Content-Type", "audio/wav");
            ex.sendResponseHeaders(200, wav.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(wav);
            }
        } else {
            send(ex, 404, "{\"error\":\"not found\"}");
        }
    }

    // the last part of a url: a watch url's video id, a playlist url's name
    private static String key(String url) {
        return url == null ? null : url.substring(Math.max(url.lastIndexOf('='), url.lastIndexOf('/')) + 1);
    }

    private static boolean matches(String[] t, String search) {
        return search == null || (t[1] + "\n" + t[2]).toLowerCase().contains(search.toLowerCase());
    }

    private static String[] find(String id) {
        for (String[] t : TRACKS) if (t[0].equals(id)) return t;
        return null;
    }

    // 0.2 s of a sine tone, 8 kHz 8-bit mono PCM WAV
    static byte[] wav(int hz) {
        int n = 1600;
        byte[] b = new byte[44 + n];
        String h = "RIFF....WAVEfmt ";
        for (int i = 0; i < 16; i++) b[i] = (byte) h.charAt(i);
        le(b, 4, 36 + n);
        le(b, 16, 16);
        le(b, 20, 1 | 1 << 16);
        le(b, 24, 8000);
        le(b, 28, 8000);
        le(b, 32, 1 | 8 << 16);
        for (int i = 0; i < 4; i++) b[36 + i] = (byte) "data".charAt(i);
        le(b, 40, n);
        for (int i = 0; i < n; i++) b[44 + i] = (byte) (128 + 100 * Math.sin(2 * Math.PI * hz * i / 8000));
        return b;
    }

    private static void le(byte[] b, int at, int v) {
        for (int i = 0; i < 4; i++) b[at + i] = (byte) (v >> 8 * i);
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
