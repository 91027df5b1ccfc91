// Stand-in for the app's own HTTP API (bdi-1.0.0, not available) and its picture hosts: a loopback server over an in-memory state seeded from seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Routes map a request path (relative to the base URL, e.g. "getHomeData" or "icarindex/getIndexData")
 * to a handler. Every handler reads its values from the merged query, form and JSON-body parameters,
 * whatever the HTTP method, and answers with the envelope the app parses (AbsT / BaseResp).
 */
public class BackendServer {

    public interface Handler {
        JsonObject handle(Request request);
    }

    /** One request: path without the leading slash, method, and all parameters as text. */
    public static class Request {
        public final String path;
        public final String method;
        public final Map<String, String> params;
        public final JsonElement body;
        /** The bytes of the multipart body's file part, or null. */
        public final byte[] file;

        Request(String path, String method, Map<String, String> params, JsonElement body, byte[] file) {
            this.path = path;
            this.method = method;
            this.params = params;
            this.body = body;
            this.file = file;
        }

        public boolean has(String name) {
            String v = params.get(name);
            return v != null && !v.isEmpty();
        }

        public String get(String name) {
            return params.get(name);
        }

        public int getInt(String name, int def) {
            try {
                return has(name) ? Integer.parseInt(params.get(name).trim()) : def;
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    /** Uploaded files by the stored name that the upload answered with. */
    private final Map<String, byte[]> files = new HashMap<>();
    private final JsonObject state;
    private final int port;
    private HttpServer http;

    public BackendServer(int port) {
        this(port, loadSeed());
    }

    public BackendServer(int port, JsonObject seed) {
        this.port = port;
        this.state = seed.deepCopy();
        HomeRoutes.register(this);
        UserRoutes.register(this);
        CarRoutes.register(this);
        ContentRoutes.register(this);
        MyCarRoutes.register(this);
        ShopRoutes.register(this);
        PointsRoutes.register(this);
        ComplaintRoutes.register(this);
        FootballRoutes.register(this);
        BuyRoutes.register(this);
        StoreRoutes.register(this);
        WalletRoutes.register(this);
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    public void start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The base URL to give the app, e.g. http://127.0.0.1:8090/ */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** The picture host to give the app: a GET of files/NAME answers the upload stored as NAME, else the placeholder. */
    public String getFilesUrl() {
        return getUrl() + "files/";
    }

    /** Keeps an upload's bytes (if it carried a file) under the stored name that it is answered with. */
    public void keepFile(String name, byte[] bytes) {
        if (bytes != null) files.put(name, bytes);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        server.start();
        System.out.println(server.getUrl());
    }

    // ---- HTTP ----

    private void serve(HttpExchange exchange) throws IOException {
        JsonObject answer;
        int status = 200;
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            if (path.startsWith("files/")) {
                serveFile(exchange, path.substring("files/".length()));
                return;
            }
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] raw = readAll(exchange.getRequestBody());
            String text = new String(raw, StandardCharsets.UTF_8);
            JsonElement body = null;
            byte[] file = null;
            if (type != null && type.startsWith("multipart/form-data")) {
                file = filePart(raw, type.substring(type.indexOf("boundary=") + "boundary=".length()));
            } else if (type != null && type.contains("application/x-www-form-urlencoded")) {
                parseForm(text, params);
            } else if (type != null && type.contains("json") && !text.trim().isEmpty()) {
                body = new JsonParser().parse(text);
                if (body.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                        if (e.getValue().isJsonPrimitive()) params.put(e.getKey(), e.getValue().getAsString());
                    }
                }
            }
            Handler handler = routes.get(path);
            if (handler == null) {
                status = 404;
                answer = fail(404, "no such endpoint: " + path);
            } else {
                synchronized (this) {
                    answer = handler.handle(new Request(path, exchange.getRequestMethod(), params, body, file));
                }
            }
        } catch (Exception e) {
            status = 500;
            answer = fail(500, String.valueOf(e));
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        byte[] bytes;
        synchronized (this) {
            bytes = files.get(name);
        }
        if (bytes == null) {
            name = "placeholder.png";
            bytes = Files.readAllBytes(local("stubs/server/placeholder.png").toPath());
        }
        String type = URLConnection.guessContentTypeFromName(name);
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The content of the first part of a multipart body that carries a file name, or null. */
    private static byte[] filePart(byte[] raw, String boundary) {
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote("--" + boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.substring(0, head).contains("filename=")) continue;
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            return content.getBytes(StandardCharsets.ISO_8859_1);
        }
        return null;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /**
     * The seed is the file named by the system property backend.seed (default stubs/server/seed.json),
     * taken from the working directory or its parent (so both the repository root and app/ work),
     * else the class-path resource server/seed.json.
     */
    public static JsonObject loadSeed() {
        String name = System.getProperty("backend.seed", "stubs/server/seed.json");
        File file = local(name);
        try (Reader reader = file.isFile()
                ? Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)
                : new InputStreamReader(resource(name), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + name, e);
        }
    }

    /** A file of the working directory, else of its parent. */
    private static File local(String name) {
        File file = new File(name);
        return !file.isFile() && !file.isAbsolute() ? new File("..", name) : file;
    }

    private static InputStream resource(String name) {
        InputStream in = BackendServer.class.getResourceAsStream("seed.json");
        if (in == null) throw new IllegalStateException("seed not found: " + name);
        return in;
    }

    // ---- state ----

    /** The live rows of a table; changes to the returned objects change the state. */
    public List<JsonObject> rows(String table) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : table(table)) list.add(e.getAsJsonObject());
        return list;
    }

    public JsonObject find(String table, String key, String value) {
        for (JsonObject row : rows(table)) {
            if (value != null && matches(row.get(key), value)) return row;
        }
        return null;
    }

    public void insert(String table, JsonObject row) {
        table(table).add(row);
    }

    public void remove(String table, JsonObject row) {
        table(table).remove(row);
    }

    public int nextId(String table, String key) {
        int max = 0;
        for (JsonObject row : rows(table)) {
            if (row.has(key) && row.get(key).isJsonPrimitive()) max = Math.max(max, row.get(key).getAsInt());
        }
        return max + 1;
    }

    /** A named value of the seed's "settings" object. */
    public String setting(String name) {
        JsonObject settings = state.has("settings") ? state.getAsJsonObject("settings") : new JsonObject();
        return settings.has(name) ? settings.get(name).getAsString() : null;
    }

    private JsonArray table(String name) {
        if (!state.has(name)) state.add(name, new JsonArray());
        return state.getAsJsonArray(name);
    }

    // ---- shared helpers for handlers ----

    public static JsonObject ok(Object target) {
        return ok(target, -1);
    }

    public static JsonObject ok(Object target, int total) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("code", 0);
        o.addProperty("serverTime", System.currentTimeMillis());
        o.add("target", toJson(target));
        if (total >= 0) o.addProperty("total", total);
        return o;
    }

    /** The failure shape both paths handle: success false, the code, and the message as errmessage and message. */
    public static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("code", code);
        o.addProperty("serverTime", System.currentTimeMillis());
        o.addProperty("errCode", String.valueOf(code));
        o.addProperty("errmessage", message);
        o.addProperty("message", message);
        return o;
    }

    public static JsonObject fail(String message) {
        return fail(1, message);
    }

    /** One page of rows as an ok envelope with the unpaged count as total. */
    public static JsonObject page(List<JsonObject> rows, Request r) {
        return ok(pageOf(rows, r), rows.size());
    }

    /**
     * The rows the request's paging asks for: fromRec (offset) + pageSize, start + limit, or
     * page / pageIndex / pageNo (from 1) + pageSize (default 20); no paging values give all rows.
     */
    public static List<JsonObject> pageOf(List<JsonObject> rows, Request r) {
        int from;
        int size;
        if (r.has("fromRec")) {
            from = r.getInt("fromRec", 0);
            size = r.getInt("pageSize", rows.size());
        } else if (r.has("start")) {
            from = r.getInt("start", 0);
            size = r.getInt("limit", rows.size());
        } else {
            String pageKey = r.has("page") ? "page" : r.has("pageIndex") ? "pageIndex" : r.has("pageNo") ? "pageNo" : null;
            if (pageKey == null && !r.has("pageSize")) return rows;
            size = r.getInt("pageSize", 20);
            from = (Math.max(1, pageKey == null ? 1 : r.getInt(pageKey, 1)) - 1) * size;
        }
        from = Math.max(0, Math.min(from, rows.size()));
        return rows.subList(from, Math.max(from, Math.min(rows.size(), from + Math.max(0, size))));
    }

    /** Keeps the rows whose fields equal the request's values for the given keys (keys the request lacks don't filter). */
    public static List<JsonObject> filter(List<JsonObject> rows, Request r, String... keys) {
        List<JsonObject> result = rows;
        for (String key : keys) {
            if (r.has(key)) result = where(result, key, r.get(key));
        }
        return result;
    }

    public static List<JsonObject> where(List<JsonObject> rows, String key, String value) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject row : rows) {
            if (matches(row.get(key), value)) result.add(row);
        }
        return result;
    }

    /** Newest first by a text field such as "2019-06-01 09:30:00". */
    public static List<JsonObject> sortDesc(List<JsonObject> rows, String key) {
        List<JsonObject> result = new ArrayList<>(rows);
        result.sort(Comparator.comparing((JsonObject row) -> row.has(key) ? row.get(key).getAsString() : "").reversed());
        return result;
    }

    /** A field compared with a request value: numbers by value, booleans as 1/true, text as is. */
    public static boolean matches(JsonElement field, String value) {
        if (field == null || !field.isJsonPrimitive() || value == null) return false;
        JsonPrimitive p = field.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean() == ("1".equals(value) || "true".equalsIgnoreCase(value));
        if (p.isNumber()) {
            try {
                return new BigDecimal(p.getAsString()).compareTo(new BigDecimal(value.trim())) == 0;
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return p.getAsString().equals(value);
    }

    /** Stores a text value into a row, as a number where the row holds a number there. */
    public static void put(JsonObject row, String key, String value) {
        JsonElement old = row.get(key);
        if (old != null && old.isJsonPrimitive() && old.getAsJsonPrimitive().isNumber()) {
            try {
                row.addProperty(key, new BigDecimal(value.trim()));
                return;
            } catch (NumberFormatException ignored) {
                // kept as text below
            }
        }
        row.addProperty(key, value);
    }

    public static JsonElement toJson(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement) return (JsonElement) value;
        if (value instanceof List) {
            JsonArray array = new JsonArray();
            for (Object item : (List<?>) value) array.add(toJson(item));
            return array;
        }
        if (value instanceof Number) return new JsonPrimitive((Number) value);
        if (value instanceof Boolean) return new JsonPrimitive((Boolean) value);
        return new JsonPrimitive(String.valueOf(value));
    }
}
