/*
 * Backend stand-in: a small working replacement for the app's server, which can't be had.
 * It serves every host and path prefix the app calls (the build's hosts file points those host
 * names here), over HTTPS with a self-signed certificate that the build puts in a trust store.
 * State is in memory, loaded from the seed files in stubs/backend/seed; POST /__reset reloads it.
 * Run: java -cp <classes>:<gson> standin.Server <bind address> <port> <keystore> <seed dir> <data dir>
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class Server {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** The date-time text the app parses everywhere. */
    static final String FMT = "MMM dd, yyyy hh:mm:ss a";
    /** Base of the URLs the stand-in hands out for files it serves. */
    static final String FILES_URL = "https://service.example/hkgt/files/";
    static Path seedDir;
    static Path dataDir;

    interface Handler {
        Object handle(Request req) throws Exception;
    }

    /** Thrown by a handler for a call without a valid session: answered with HTTP 401. */
    static class Unauthorized extends RuntimeException {
    }

    private static final Map<String, Handler> routes = new LinkedHashMap<>();
    private static final Map<String, Boolean> open = new HashMap<>();

    /** A route that needs a valid session. "{}" in the path matches one segment. */
    static void auth(String method, String path, Handler h) {
        routes.put(method + " " + path, h);
    }

    /** A route the app calls before sign-in: no session is asked for. */
    static void open(String method, String path, Handler h) {
        routes.put(method + " " + path, h);
        open.put(method + " " + path, true);
    }

    public static void main(String[] args) throws Exception {
        String bind = args[0];
        int port = Integer.parseInt(args[1]);
        seedDir = Path.of(args[3]);
        dataDir = Path.of(args[4]);
        Files.createDirectories(dataDir.resolve("files"));

        KeyStore ks = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(args[2])) {
            ks.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
        kmf.init(ks, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        Modules.routes();
        reset();
        open("GET", "files/{}", req -> req.file(req.param(0)));

        HttpsServer server = HttpsServer.create(new InetSocketAddress(bind, port), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", Server::serve);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        System.out.println("stand-in listening on " + bind + ":" + port);
        // Ends with the process that started it: when its input closes.
        while (System.in.read() != -1) {
        }
        System.exit(0);
    }

    static synchronized void reset() throws IOException {
        // The files it serves are its state too: those written since the last reset go.
        Path files = dataDir.resolve("files");
        try (java.util.stream.Stream<Path> all = Files.walk(files)) {
            all.sorted(java.util.Comparator.reverseOrder()).filter(p -> !p.equals(files)).forEach(p -> p.toFile().delete());
        }
        Modules.reset();
    }

    private static void serve(HttpExchange ex) throws IOException {
        byte[] out;
        int status = 200;
        String type = "application/json; charset=utf-8";
        try {
            // The first segment is the base URL's prefix (hkgt/, api/, app/, booking/, v1/).
            String path = ex.getRequestURI().getPath().replaceFirst("^/[^/]*/", "").trim();
            byte[] body = ex.getRequestBody().readAllBytes();
            Object result;
            synchronized (Server.class) {
                if (path.equals("__reset")) {
                    reset();
                    result = ok(null, "reset");
                } else {
                    result = dispatch(ex, path, body);
                }
            }
            if (result instanceof FileBody) {
                FileBody f = (FileBody) result;
                out = f.data;
                type = f.type;
                if (!type.startsWith("text/html") && !type.startsWith("image/")) {
                    ex.getResponseHeaders().add("Content-Disposition", "attachment; filename=\"" + f.name + "\"");
                }
            } else if (result instanceof Integer) {
                status = (Integer) result;
                out = new byte[0];
            } else {
                out = GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Unauthorized e) {
            status = 401;
            out = "{\"message\":\"Unauthorized\"}".getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = ("{\"message\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Object dispatch(HttpExchange ex, String path, byte[] body) throws Exception {
        String method = ex.getRequestMethod();
        String[] segs = path.split("/");
        for (Map.Entry<String, Handler> e : routes.entrySet()) {
            String[] key = e.getKey().split(" ", 2);
            if (!key[0].equals(method)) continue;
            String[] pat = key[1].split("/");
            if (pat.length != segs.length) continue;
            List<String> params = new ArrayList<>();
            boolean match = true;
            for (int i = 0; i < pat.length && match; i++) {
                if (pat[i].equals("{}")) params.add(segs[i]);
                else match = pat[i].equals(segs[i]);
            }
            if (!match) continue;
            Request req = new Request(ex, body, params);
            if (!open.containsKey(e.getKey())) req.user = Accounts.session(req);
            return e.getValue().handle(req);
        }
        return 404;
    }

    /** The app's envelope: info.errorCode 0 and the message, and the result. */
    static JsonObject ok(Object result, String message) {
        JsonObject o = new JsonObject();
        JsonObject info = new JsonObject();
        info.addProperty("errorCode", 0);
        info.addProperty("errorMessage", message);
        o.add("info", info);
        o.add("result", GSON.toJsonTree(result));
        return o;
    }

    /** A list result with the paging keys the app reads (ListCount is the number of pages). */
    static JsonObject page(List<?> rows, int pageNumber, int perPage, String message) {
        int pages = perPage <= 0 ? 1 : Math.max(1, (rows.size() + perPage - 1) / perPage);
        List<?> slice = rows;
        if (perPage > 0) {
            int from = Math.min(rows.size(), (pageNumber - 1) * perPage);
            slice = rows.subList(from, Math.min(rows.size(), from + perPage));
        }
        JsonObject o = ok(slice, slice.isEmpty() ? "No Records found" : message);
        JsonObject info = o.getAsJsonObject("info");
        info.addProperty("PageNumber", pageNumber);
        info.addProperty("ListCount", pages);
        info.addProperty("TotalRecords", rows.size());
        return o;
    }

    /** page() with the call's pageNumber (1 when not a number) and pagePerCount ("ALL" or not a number: all). */
    static JsonObject page(List<?> rows, Request req, String message) {
        String n = req.str("pageNumber"), per = req.str("pagePerCount");
        return page(rows, n.matches("\\d+") ? Integer.parseInt(n) : 1, per.matches("\\d+") ? Integer.parseInt(per) : 0, message);
    }

    /** info.errorCode 1 with the message; the app shows the message. */
    static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        JsonObject info = new JsonObject();
        info.addProperty("errorCode", 1);
        info.addProperty("errorMessage", message);
        o.add("info", info);
        o.add("result", null);
        return o;
    }

    /** fail() with an empty result object, for replies the app reads for their result before the error code. */
    static JsonObject failWithResult(String message) {
        JsonObject o = fail(message);
        o.add("result", new JsonObject());
        return o;
    }

    static String fmt(Date d) {
        return d == null ? null : new SimpleDateFormat(FMT, Locale.ENGLISH).format(d);
    }

    /** The day of a date, yyyy-MM-dd. */
    static String day(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(d);
    }

    /** A date of the given pattern, or null when text is null or not such a date. */
    static Date parse(String text, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ENGLISH);
        f.setLenient(false);
        return f.parse(text == null ? "" : text, new ParsePosition(0));
    }

    /** Whether a span from start to end meets the days from..to (yyyy-MM-dd): starts by to and ends from from on. */
    static boolean meets(Date start, Date end, String from, String to) {
        // An end at midnight closes the day before it.
        Date last = end.after(start) ? new Date(end.getTime() - 1) : end;
        return day(start).compareTo(to) <= 0 && day(last).compareTo(from) >= 0;
    }

    /** A PNG of one solid colour (0xRRGGBB). */
    static byte[] png(int width, int height, int rgb) throws IOException {
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) img.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Reads a seed file of stubs/backend/seed as a JSON object. */
    static JsonObject seed(String name) throws IOException {
        return JsonParser.parseString(Files.readString(seedDir.resolve(name))).getAsJsonObject();
    }

    /** Writes a file the stand-in serves and returns its URL. */
    static String writeFile(String name, byte[] data) throws IOException {
        Files.write(dataDir.resolve("files").resolve(name), data);
        return FILES_URL + name;
    }

    static class FileBody {
        final String name;
        final String type;
        final byte[] data;

        FileBody(String name, String type, byte[] data) {
            this.name = name;
            this.type = type;
            this.data = data;
        }
    }

    /** One call: its JSON or form body, multipart parts, path parameters and signed-in user. */
    static class Request {
        final HttpExchange ex;
        final byte[] body;
        final List<String> params;
        Accounts.Account user;
        private Map<String, Part> parts;

        Request(HttpExchange ex, byte[] body, List<String> params) {
            this.ex = ex;
            this.body = body;
            this.params = params;
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String param(int i) {
            return params.get(i);
        }

        JsonObject json() {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** A JSON body field as text ("" when absent or null), whatever its JSON type. */
        String str(String key) {
            JsonElement e = json().get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        Map<String, String> form() {
            Map<String, String> m = new HashMap<>();
            for (String kv : new String(body, StandardCharsets.UTF_8).split("&")) {
                String[] p = kv.split("=", 2);
                if (p.length == 2) {
                    m.put(java.net.URLDecoder.decode(p[0], StandardCharsets.UTF_8),
                            java.net.URLDecoder.decode(p[1], StandardCharsets.UTF_8));
                }
            }
            return m;
        }

        /** Multipart parts by name; several parts of one name are kept in order under name, name#1, ... */
        Map<String, Part> parts() {
            if (parts != null) return parts;
            parts = new LinkedHashMap<>();
            String ct = header("Content-Type");
            String boundary = "--" + ct.substring(ct.indexOf("boundary=") + 9);
            String raw = new String(body, StandardCharsets.ISO_8859_1);
            for (String chunk : raw.split(java.util.regex.Pattern.quote(boundary))) {
                int split = chunk.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = chunk.substring(0, split);
                String content = chunk.substring(split + 4, chunk.length() - 2);
                Part p = new Part();
                p.name = attr(head, "name");
                p.filename = attr(head, "filename");
                p.data = content.getBytes(StandardCharsets.ISO_8859_1);
                String key = p.name;
                for (int i = 1; parts.containsKey(key); i++) key = p.name + "#" + i;
                parts.put(key, p);
            }
            return parts;
        }

        private static String attr(String head, String name) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        Object file(String name) throws IOException {
            Path p = dataDir.resolve("files").resolve(name);
            if (!Files.exists(p) || name.contains("..")) return 404;
            String type = Map.of("html", "text/html; charset=utf-8", "png", "image/png", "jpg", "image/jpeg", "jpeg", "image/jpeg",
                    "csv", "text/csv", "pdf", "application/pdf").get(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
            return new FileBody(name, type == null ? "application/octet-stream" : type, Files.readAllBytes(p));
        }
    }

    static class Part {
        String name;
        String filename;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    /**
     * An entry of the master calendar: refType 1 festival, 2 event booking (refId its bookingCode),
     * 3 venue booking (refId its venueBookingCode), 4 reminder, 5 national holiday. details holds
     * the object the app reads for that type (e.g. EventBookingDetails, venueBookingDetails).
     */
    static class CalEntry {
        int refType;
        String refId;
        String title;
        String description;
        Date start;
        Date end;
        String usrShortName;
        JsonObject details;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }
}
