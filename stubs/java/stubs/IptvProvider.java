/*
 * A STAND-IN for an IPTV provider, which can't be had here. An HTTP server on 127.0.0.1 that
 * answers as an Xtream Codes panel does: player_api.php (the account check and the actions the app
 * calls), get.php (the M3U form of the same catalogue, with an x-tvg-url guide), xmltv.php (the
 * guide), the /live, /movie and /series stream paths; and, as a plain M3U source, /playlist.m3u
 * with its url-tvg guide /guide.xml and its streams under /stream. It computes every answer from the
 * plain files of stubs/data (accounts, categories, live channels, films, series, episodes, guide
 * programmes as minutes from now). Images are one-shape PNGs drawn here in the colour the data
 * gives; every stream is the same small real video, stubs/data/stream.ts (20 s of MPEG-TS: H.264
 * 160x90 and two AAC audio tracks, language eng and deu; made with ffmpeg's test pattern and a 440 Hz
 * and a 660 Hz tone).
 * The start (com.bravitor.iptv.Launcher) and the tests start it with start(), which returns the base
 * URL; main() runs it alone (for curl). The data folder is stubs/data under the working folder, or
 * the system property stubs.data.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class IptvProvider {
    private static HttpServer server;
    private static String base;

    private record Reply(int status, String type, byte[] body) {
        static Reply text(int status, String type, String body) {
            return new Reply(status, type, body.getBytes(StandardCharsets.UTF_8));
        }
    }

    private interface StreamUrl {
        String of(String kind, String id, String ext);
    }

    /** Starts the provider once, on a free port of 127.0.0.1; returns its base URL. */
    public static synchronized String start() throws IOException {
        if (server != null) return base;
        server = serve(IptvProvider::handle, "iptv-provider");
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        return base;
    }

    /** Serves handler on a free port of 127.0.0.1 with daemon threads named name (both stand-ins). */
    static HttpServer serve(com.sun.net.httpserver.HttpHandler handler, String name) throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        s.createContext("/", handler);
        s.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        }));
        s.start();
        return s;
    }

    /** The addresses a person (or the start) gives the app, with the accounts of the data. */
    public static String addresses() throws IOException {
        Map<String, String> good = rows("accounts").stream()
            .filter(a -> a.get("status").equalsIgnoreCase("Active")).findFirst().orElseThrow();
        String creds = "username=" + good.get("username") + "&password=" + good.get("password");
        StringBuilder sb = new StringBuilder("IPTV provider (stand-in, stubs/): " + base + "\n")
            .append("  Xtream Codes: server ").append(base).append("  user ").append(good.get("username"))
            .append("  password ").append(good.get("password")).append("\n")
            .append("  M3U (get.php): ").append(base).append("/get.php?").append(creds).append("&type=m3u_plus&output=ts\n")
            .append("  XMLTV guide: ").append(base).append("/xmltv.php?").append(creds).append("\n")
            .append("  M3U file: ").append(base).append("/playlist.m3u (its guide: ").append(base).append("/guide.xml)\n")
            .append("  accounts:");
        for (Map<String, String> a : rows("accounts")) {
            sb.append(' ').append(a.get("username")).append('/').append(a.get("password")).append(" (").append(a.get("status")).append(')');
        }
        return sb.append("; any other password is refused").toString();
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println(addresses());
        System.out.println("Ctrl-C ends it.");
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            // ends
        }
    }

    // ── Serving ─────────────────────────────────────────────────────────

    private static void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = route(ex.getRequestURI().getPath(), query(ex.getRequestURI().getRawQuery()));
        } catch (Exception e) {
            reply = Reply.text(500, "text/plain", String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type());
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(reply.status(), head || reply.body().length == 0 ? -1 : reply.body().length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!head) out.write(reply.body());
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static Reply route(String path, Map<String, String> q) throws IOException {
        String[] p = path.substring(1).split("/");
        if (path.equals("/player_api.php")) return playerApi(q);
        if (path.equals("/get.php") || path.equals("/xmltv.php")) {
            Map<String, String> acc = account(q.get("username"), q.get("password"));
            if (acc == null) return Reply.text(401, "text/plain", "");
            if (!active(acc)) return Reply.text(403, "text/plain", "");
            String creds = "username=" + q.get("username") + "&password=" + q.get("password");
            if (path.equals("/xmltv.php")) return Reply.text(200, "application/xml", xmltv());
            String liveExt = q.getOrDefault("output", "ts").matches("m3u8|hls") ? "m3u8" : "ts";
            return Reply.text(200, "audio/x-mpegurl", m3u("x-tvg-url=\"" + base + "/xmltv.php?" + creds + "\"",
                !"m3u".equals(q.get("type")), false, liveExt,
                (kind, id, ext) -> base + "/" + kind + "/" + q.get("username") + "/" + q.get("password") + "/" + id + "." + ext));
        }
        if (path.equals("/playlist.m3u")) {
            return Reply.text(200, "audio/x-mpegurl", m3u("url-tvg=\"" + base + "/guide.xml\"", true, true, "ts",
                (kind, id, ext) -> base + "/stream/" + kind + "/" + id + "." + ext));
        }
        if (path.equals("/guide.xml")) return Reply.text(200, "application/xml", xmltv());
        if (p.length == 4 && p[0].matches("live|movie|series")) {
            Map<String, String> acc = account(p[1], p[2]);
            if (acc == null) return Reply.text(401, "text/plain", "");
            if (!active(acc)) return Reply.text(403, "text/plain", "");
            // Credentials and status are checked on each stream request, but max_connections is
            // never enforced and concurrent plays are not counted, whereas a panel refuses streams
            // beyond an account's max_connections.
            return stream(p[0], p[3]);
        }
        if (p.length == 3 && p[0].equals("stream")) return stream(p[1], p[2]);
        if (p.length == 3 && p[0].equals("images")) return image(p[1], p[2]);
        return Reply.text(404, "text/plain", "not found");
    }

    // ── Accounts and player_api.php ──────────────────────────────────────

    /** The account of these credentials; null for an unknown user or a wrong password. */
    private static Map<String, String> account(String user, String pass) throws IOException {
        for (Map<String, String> a : rows("accounts")) {
            if (a.get("username").equals(user) && a.get("password").equals(pass)) return a;
        }
        return null;
    }

    private static boolean active(Map<String, String> account) {
        return account.get("status").equalsIgnoreCase("Active");
    }

    private static Reply playerApi(Map<String, String> q) throws IOException {
        Map<String, String> acc = account(q.get("username"), q.get("password"));
        // A provider answers a wrong login with auth 0 (and HTTP 200), whatever the action.
        if (acc == null) return json(obj("user_info", obj("auth", 0)));
        String action = q.getOrDefault("action", "");
        // The account check; an expired or disabled account gets it for every action too.
        if (action.isEmpty() || !active(acc)) return json(accountInfo(acc));
        String type = action.replaceAll("get_|_categories|_streams", "");
        String category = q.get("category_id");
        List<Object> list = new ArrayList<>();
        switch (action) {
            case "get_live_categories", "get_vod_categories", "get_series_categories" -> {
                for (Map<String, String> c : rows("categories")) {
                    if (c.get("type").equals(type)) {
                        list.add(obj("category_id", c.get("category_id"), "category_name", c.get("category_name"), "parent_id", 0));
                    }
                }
            }
            case "get_live_streams", "get_vod_streams", "get_series" -> {
                int num = 0;
                for (Map<String, String> r : rows(type)) {
                    if (category == null || category.equals(r.get("category_id"))) list.add(item(type, r, ++num));
                }
            }
            case "get_series_info" -> {
                return json(seriesInfo(q.getOrDefault("series_id", "")));
            }
            // Any other action, such as get_vod_info or get_short_epg, gets an empty JSON list
            // here, where a panel answers with data.
            default -> { }
        }
        return json(list);
    }

    private static Map<String, Object> accountInfo(Map<String, String> a) {
        long now = System.currentTimeMillis() / 1000;
        long exp = now + Long.parseLong(a.get("exp_days")) * 86400;
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        time.setTimeZone(TimeZone.getTimeZone("UTC"));
        // active_cons is fixed at "0", so an account never reports open connections, unlike a
        // panel, which counts the streams in use.
        return obj(
            "user_info", obj("username", a.get("username"), "password", a.get("password"), "message", "",
                "auth", 1, "status", a.get("status"), "exp_date", String.valueOf(exp), "is_trial", "0",
                "active_cons", "0", "created_at", String.valueOf(exp - 400 * 86400L),
                "max_connections", a.get("max_connections"), "allowed_output_formats", List.of("m3u8", "ts")),
            "server_info", obj("url", "127.0.0.1", "port", String.valueOf(server.getAddress().getPort()),
                "https_port", "", "server_protocol", "http", "rtmp_port", "", "timezone", "UTC",
                "timestamp_now", now, "time_now", time.format(new Date(now * 1000))));
    }

    /** One entry of get_live_streams, get_vod_streams or get_series, with the fields panels send. */
    private static Map<String, Object> item(String type, Map<String, String> r, int num) {
        long now = System.currentTimeMillis() / 1000;
        String category = r.get("category_id");
        if (type.equals("live")) {
            // tv_archive and tv_archive_duration are always 0, so no channel offers catch-up,
            // while a panel sets them for each channel that has an archive.
            return obj("num", num, "name", r.get("name"), "stream_type", "live", "stream_id", Integer.parseInt(r.get("stream_id")),
                "stream_icon", base + "/images/live/" + r.get("stream_id") + ".png", "epg_channel_id", r.get("epg_channel_id"),
                "added", String.valueOf(now - 86400 * 30), "category_id", category, "custom_sid", "",
                "tv_archive", 0, "direct_source", "", "tv_archive_duration", 0);
        }
        if (type.equals("vod")) {
            return obj("num", num, "name", r.get("name"), "stream_type", "movie", "stream_id", Integer.parseInt(r.get("stream_id")),
                "stream_icon", base + "/images/movie/" + r.get("stream_id") + ".png", "rating", r.get("rating"),
                "rating_5based", Double.parseDouble(r.get("rating")) / 2,
                "added", String.valueOf(now - Long.parseLong(r.get("added_days")) * 86400), "category_id", category,
                "container_extension", r.get("container_extension"), "custom_sid", "", "direct_source", "");
        }
        // cast, director and youtube_trailer are always empty, backdrop_path is an empty list and
        // episode_run_time is a fixed 45, where a panel can fill them from its metadata.
        return obj("num", num, "name", r.get("name"), "series_id", Integer.parseInt(r.get("series_id")),
            "cover", base + "/images/series/" + r.get("series_id") + ".png", "plot", r.get("plot"), "cast", "", "director", "",
            "genre", r.get("genre"), "releaseDate", r.get("releaseDate"),
            "last_modified", String.valueOf(now - Long.parseLong(r.get("modified_days")) * 86400),
            "rating", r.get("rating"), "rating_5based", Double.parseDouble(r.get("rating")) / 2,
            "backdrop_path", List.of(), "youtube_trailer", "", "episode_run_time", "45", "category_id", category);
    }

    /** get_series_info: the series, its seasons and its episodes grouped by season number. */
    private static Map<String, Object> seriesInfo(String seriesId) throws IOException {
        Map<String, String> series = rows("series").stream().filter(s -> s.get("series_id").equals(seriesId)).findFirst().orElse(null);
        if (series == null) return obj("seasons", List.of(), "info", List.of(), "episodes", List.of());
        String cover = base + "/images/series/" + seriesId + ".png";
        Map<String, Object> episodes = new LinkedHashMap<>();
        for (Map<String, String> e : rows("episodes")) {
            if (!e.get("series_id").equals(seriesId)) continue;
            @SuppressWarnings("unchecked")
            List<Object> season = (List<Object>) episodes.computeIfAbsent(e.get("season"), k -> new ArrayList<>());
            int secs = Integer.parseInt(e.get("duration_secs"));
            season.add(obj("id", e.get("id"), "episode_num", Integer.parseInt(e.get("episode_num")), "title", e.get("title"),
                "container_extension", e.get("container_extension"), "season", Integer.parseInt(e.get("season")),
                "info", obj("plot", e.get("plot"), "duration_secs", secs,
                    "duration", String.format(Locale.US, "%02d:%02d:%02d", secs / 3600, secs / 60 % 60, secs % 60),
                    "movie_image", cover), "custom_sid", "", "added", "", "direct_source", ""));
        }
        List<Object> seasons = new ArrayList<>();
        for (Map.Entry<String, Object> s : episodes.entrySet()) {
            seasons.add(obj("season_number", Integer.parseInt(s.getKey()), "name", "Season " + s.getKey(),
                "episode_count", ((List<?>) s.getValue()).size(), "cover", cover));
        }
        return obj("seasons", seasons,
            "info", obj("name", series.get("name"), "cover", cover, "plot", series.get("plot"), "genre", series.get("genre"),
                "releaseDate", series.get("releaseDate"), "rating", series.get("rating"), "category_id", series.get("category_id")),
            "episodes", episodes);
    }

    // ── M3U, XMLTV, streams and images ───────────────────────────────────

    /**
     * The catalogue as M3U: live channels, then films, then series episodes. plus gives the
     * m3u_plus attributes (tvg-id, tvg-name, tvg-logo, group-title), chno adds tvg-chno.
     */
    private static String m3u(String header, boolean plus, boolean chno, String liveExt, StreamUrl url) throws IOException {
        Map<String, String> groups = new LinkedHashMap<>();
        for (Map<String, String> c : rows("categories")) groups.put(c.get("type") + c.get("category_id"), c.get("category_name"));
        StringBuilder sb = new StringBuilder("#EXTM3U " + header + "\n");
        for (Map<String, String> r : rows("live")) {
            String attrs = (chno ? " tvg-chno=\"" + r.get("num") + "\"" : "") + " tvg-id=\"" + r.get("epg_channel_id") + "\"";
            entry(sb, plus, attrs, r.get("name"), base + "/images/live/" + r.get("stream_id") + ".png",
                groups.get("live" + r.get("category_id")), url.of("live", r.get("stream_id"), liveExt));
        }
        for (Map<String, String> r : rows("vod")) {
            entry(sb, plus, " tvg-id=\"\"", r.get("name"), base + "/images/movie/" + r.get("stream_id") + ".png",
                groups.get("vod" + r.get("category_id")), url.of("movie", r.get("stream_id"), r.get("container_extension")));
        }
        for (Map<String, String> s : rows("series")) {
            for (Map<String, String> e : rows("episodes")) {
                if (!e.get("series_id").equals(s.get("series_id"))) continue;
                String name = String.format(Locale.US, "%s S%02d E%02d", s.get("name"),
                    Integer.parseInt(e.get("season")), Integer.parseInt(e.get("episode_num")));
                entry(sb, plus, " tvg-id=\"\"", name, base + "/images/series/" + s.get("series_id") + ".png",
                    groups.get("series" + s.get("category_id")), url.of("series", e.get("id"), e.get("container_extension")));
            }
        }
        return sb.toString();
    }

    private static void entry(StringBuilder sb, boolean plus, String attrs, String name, String logo, String group, String url) {
        sb.append("#EXTINF:-1");
        if (plus) sb.append(attrs).append(" tvg-name=\"").append(name).append("\" tvg-logo=\"").append(logo)
            .append("\" group-title=\"").append(group).append('"');
        sb.append(',').append(name).append('\n').append(url).append('\n');
    }

    /** The guide: each channel that has an epg id, and its programmes laid from the current half hour. */
    private static String xmltv() throws IOException {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US);
        fmt.setTimeZone(TimeZone.getTimeZone("UTC"));
        long slot = System.currentTimeMillis() / 1_800_000L * 1_800_000L;
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv generator-info-name=\"IptvProvider stand-in\">\n");
        for (Map<String, String> r : rows("live")) {
            if (r.get("epg_channel_id").isEmpty()) continue;
            sb.append("  <channel id=\"").append(xml(r.get("epg_channel_id"))).append("\"><display-name>").append(xml(r.get("name")))
                .append("</display-name><icon src=\"").append(base).append("/images/live/").append(r.get("stream_id")).append(".png\"/></channel>\n");
        }
        for (Map<String, String> g : rows("guide")) {
            long start = slot + Long.parseLong(g.get("start_min")) * 60_000L;
            long stop = start + Long.parseLong(g.get("length_min")) * 60_000L;
            sb.append("  <programme start=\"").append(fmt.format(new Date(start))).append("\" stop=\"").append(fmt.format(new Date(stop)))
                .append("\" channel=\"").append(xml(g.get("channel"))).append("\"><title lang=\"en\">").append(xml(g.get("title")))
                .append("</title><desc lang=\"en\">").append(xml(g.get("desc"))).append("</desc></programme>\n");
        }
        return sb.append("</tv>\n").toString();
    }

    /** A stream file the answers name: stubs/data/stream.ts, or an HLS playlist of one. */
    private static Reply stream(String kind, String file) throws IOException {
        String id = file.replaceFirst("\\..*$", "");
        String ext = file.substring(id.length()).replaceFirst("^\\.", "");
        String table = kind.equals("movie") ? "vod" : kind.equals("series") ? "episodes" : "live";
        String key = kind.equals("movie") ? "stream_id" : kind.equals("series") ? "id" : "stream_id";
        if (rows(table).stream().noneMatch(r -> r.get(key).equals(id))) return Reply.text(404, "text/plain", "no such stream");
        if (ext.equals("m3u8")) {
            return Reply.text(200, "application/vnd.apple.mpegurl",
                "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n#EXTINF:2.0,\n" + id + ".ts\n#EXT-X-ENDLIST\n");
        }
        byte[] ts = Files.readAllBytes(Paths.get(System.getProperty("stubs.data", "stubs/data"), "stream.ts"));
        String type = switch (ext) {
            case "ts" -> "video/mp2t";
            case "mp4" -> "video/mp4";
            case "mkv" -> "video/x-matroska";
            default -> "application/octet-stream";
        };
        return new Reply(200, type, ts);
    }

    /** /images/{live|movie|series}/{id}.png: a logo (a disc) or a poster (a filled 2:3 frame) in the data's colour. */
    private static Reply image(String kind, String file) throws IOException {
        String id = file.replaceFirst("\\.png$", "");
        String table = kind.equals("movie") ? "vod" : kind;
        String key = kind.equals("series") ? "series_id" : "stream_id";
        if (!kind.matches("live|movie|series")) return Reply.text(404, "text/plain", "not found");
        Map<String, String> r = rows(table).stream().filter(x -> x.get(key).equals(id)).findFirst().orElse(null);
        if (r == null) return Reply.text(404, "text/plain", "no such image");
        int argb = 0xff000000 | Integer.parseInt(r.get("colour"), 16);
        return kind.equals("live") ? new Reply(200, "image/png", png(64, 64, argb, true)) : new Reply(200, "image/png", png(40, 60, argb, false));
    }

    private static byte[] png(int w, int h, int argb, boolean disc) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                double dx = (x + 0.5) / w - 0.5, dy = (y + 0.5) / h - 0.5;
                int c = !disc || dx * dx + dy * dy <= 0.25 ? argb : 0;
                raw.write(new byte[]{(byte) (c >> 16), (byte) (c >> 8), (byte) c, (byte) (c >>> 24)});
            }
        }
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(zipped)) {
            raw.writeTo(z);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 6, 0, 0, 0}).array());
        chunk(out, "IDAT", zipped.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ── Data and JSON ────────────────────────────────────────────────────

    /** stubs/data/NAME.txt: a header line, then rows; cells split at '|'; '#' lines are comments. */
    private static List<Map<String, String>> rows(String name) throws IOException {
        Path file = Paths.get(System.getProperty("stubs.data", "stubs/data"), name + ".txt");
        List<Map<String, String>> rows = new ArrayList<>();
        String[] head = null;
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] cells = line.trim().split("\\s*\\|\\s*", -1);
            if (head == null) {
                head = cells;
                continue;
            }
            Map<String, String> row = new LinkedHashMap<>();
            for (int i = 0; i < head.length; i++) row.put(head[i], i < cells.length ? cells[i] : "");
            rows.add(row);
        }
        return rows;
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Reply json(Object value) {
        StringBuilder sb = new StringBuilder();
        write(sb, value);
        return Reply.text(200, "application/json", sb.toString());
    }

    private static void write(StringBuilder sb, Object v) {
        if (v instanceof Map<?, ?> m) {
            sb.append('{');
            String sep = "";
            for (Map.Entry<?, ?> e : m.entrySet()) {
                sb.append(sep);
                write(sb, String.valueOf(e.getKey()));
                sb.append(':');
                write(sb, e.getValue());
                sep = ",";
            }
            sb.append('}');
        } else if (v instanceof List<?> l) {
            sb.append('[');
            for (int i = 0; i < l.size(); i++) {
                if (i > 0) sb.append(',');
                write(sb, l.get(i));
            }
            sb.append(']');
        } else if (v instanceof Number || v instanceof Boolean) {
            sb.append(v);
        } else {
            sb.append('"');
            for (char c : String.valueOf(v).toCharArray()) {
                if (c == '"' || c == '\\' || c == '/') sb.append('\\').append(c);
                else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                else sb.append(c);
            }
            sb.append('"');
        }
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
