// Stand-in server for the app's canteen backend: in-memory tables from seed.json, answered over loopback HTTP.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class StandInServer {
    private final Map<String, List<JSONObject>> tables = new LinkedHashMap<>();
    private final Map<String, Handler> exact = new LinkedHashMap<>();
    /** Paths registered as ".../{id}", keyed by their prefix ending in "/". */
    private final Map<String, Handler> byPrefix = new LinkedHashMap<>();
    /** access_token to parent id. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private HttpServer http;
    /** Uploaded files by the name in their URL ("files/<name>"); served as uploaded. */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** The picture paths ("files/...") that the seed or a handler names; each is served as a placeholder picture. */
    private final Set<String> pictures = ConcurrentHashMap.newKeySet();
    /** The placeholder picture, read once. */
    private static final byte[] PICTURE = readBytes(StandInServer.class.getResourceAsStream("/server/picture.png"));

    public static StandInServer start() {
        StandInServer server = new StandInServer();
        server.loadSeed();
        SysPaths.register(server);
        AuthPaths.register(server);
        NewsPaths.register(server);
        HomePaths.register(server);
        NoticePaths.register(server);
        NutritionPaths.register(server);
        IngredientPaths.register(server);
        ReportMealPaths.register(server);
        BalancePaths.register(server);
        AnalyzePaths.register(server);
        PayPaths.register(server);
        DeliveryPaths.register(server);
        DiningPaths.register(server);
        MinePaths.register(server);
        try {
            server.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind the stand-in server", e);
        }
        server.http.createContext("/", server::serve);
        server.http.createContext("/files/", server::serveFile);
        server.http.start();
        return server;
    }

    public static void main(String[] args) {
        StandInServer server = start();
        System.out.println(server.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The live rows of a table (created empty if the seed has none); tests may read and change them. */
    public synchronized List<JSONObject> table(String name) {
        List<JSONObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    /** The row of a table whose "id" equals id (compared as text), or null. */
    public synchronized JSONObject rowById(String table, Object id) {
        if (id == null) {
            return null;
        }
        for (JSONObject row : table(table)) {
            if (String.valueOf(id).equals(String.valueOf(row.get("id")))) {
                return row;
            }
        }
        return null;
    }

    /** The row of a table whose "id" equals id; fails with 404 and the message when there is none. */
    public JSONObject rowById(String table, Object id, String missing) {
        JSONObject row = rowById(table, id);
        if (row == null) {
            throw new Fail(404, missing);
        }
        return row;
    }

    /** The id after the largest numeric id of a table, as text. */
    public synchronized String nextId(String table) {
        int id = 0;
        for (JSONObject row : table(table)) {
            id = Math.max(id, row.getIntValue("id"));
        }
        return String.valueOf(id + 1);
    }

    /** Registers a path; a path ending in "/{id}" matches any last segment, read by Request.id(). */
    public synchronized void on(String path, Handler handler) {
        if (path.endsWith("/{id}")) {
            byPrefix.put(path.substring(0, path.length() - "{id}".length()), handler);
        } else {
            exact.put(path, handler);
        }
    }

    /** A seed path without a scheme (e.g. "files/news-1.png") answered as an absolute URL on this server. */
    static String absolute(StandInServer server, String url) {
        if (url == null || url.contains("://")) {
            return url;
        }
        return server.baseUrl() + (url.startsWith("/") ? url.substring(1) : url);
    }

    public static JSONObject ok(Object data) {
        return ok(data, "操作成功");
    }

    public static JSONObject ok(Object data, String msg) {
        return envelope(200, msg, data);
    }

    static JSONObject envelope(int code, String msg, Object data) {
        JSONObject answer = new JSONObject(true);
        answer.put("code", code);
        answer.put("msg", msg);
        answer.put("data", data);
        return answer;
    }

    void rememberToken(String token, Object parentId) {
        tokens.put(token, String.valueOf(parentId));
    }

    private void loadSeed() {
        InputStream in = StandInServer.class.getResourceAsStream("/server/seed.json");
        if (in == null) {
            throw new IllegalStateException("seed /server/seed.json is not on the class path");
        }
        JSONObject seed = JSON.parseObject(readAll(in));
        for (String name : seed.keySet()) {
            JSONArray array = seed.getJSONArray(name);
            collectFiles(array);
            List<JSONObject> rows = new ArrayList<>();
            for (int i = 0; i < array.size(); i++) {
                rows.add(array.getJSONObject(i));
            }
            tables.put(name, rows);
        }
    }

    /** A picture path that a handler makes up (e.g. a signature), served as the placeholder picture. */
    String picture(String path) {
        pictures.add(path);
        return path;
    }

    private void collectFiles(Object value) {
        if (value instanceof String && ((String) value).startsWith("files/")) {
            pictures.add((String) value);
        } else if (value instanceof Map) {
            for (Object v : ((Map<?, ?>) value).values()) {
                collectFiles(v);
            }
        } else if (value instanceof List) {
            for (Object v : (List<?>) value) {
                collectFiles(v);
            }
        }
    }

    /** GET /files/<name>: an uploaded file as uploaded, a seed picture as the placeholder picture, else 404. */
    private void serveFile(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] bytes = files.get(path);
        if (bytes == null && pictures.contains(path)) {
            bytes = PICTURE;
            exchange.getResponseHeaders().set("Content-Type", "image/png");
        }
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
        }
        exchange.close();
    }

    private void serve(HttpExchange exchange) throws IOException {
        JSONObject answer;
        try {
            answer = dispatch(exchange);
        } catch (Fail f) {
            answer = envelope(f.getCode(), f.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = envelope(500, "服务器错误: " + e, null);
        }
        byte[] bytes = JSON.toJSONString(answer, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private synchronized JSONObject dispatch(HttpExchange exchange) {
        String path = exchange.getRequestURI().getPath();
        String id = null;
        Handler handler = exact.get(path);
        if (handler == null) {
            String longest = null;
            for (String prefix : byPrefix.keySet()) {
                String rest = path.startsWith(prefix) ? path.substring(prefix.length()) : null;
                if (rest != null && !rest.isEmpty() && rest.indexOf('/') < 0
                        && (longest == null || prefix.length() > longest.length())) {
                    longest = prefix;
                }
            }
            if (longest != null) {
                handler = byPrefix.get(longest);
                id = path.substring(longest.length());
            }
        }
        if (handler == null) {
            throw new Fail(404, "没有这个接口: " + path);
        }
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        // A multipart body is kept byte for byte (one char per byte) for MinePaths.parts.
        boolean multipart = contentType != null && contentType.toLowerCase().startsWith("multipart/");
        String body = new String(readBytes(exchange.getRequestBody()),
                multipart ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
        Map<String, String> params = new LinkedHashMap<>();
        addForm(params, exchange.getRequestURI().getRawQuery());
        if (contentType != null && contentType.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
            addForm(params, body);
        }
        JSONObject parent = null;
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth != null) {
            String[] parts = auth.trim().split("\\s+", 2);
            if (parts.length == 2 && "bearer".equalsIgnoreCase(parts[0])) {
                String parentId = tokens.get(parts[1]);
                if (parentId != null) {
                    parent = rowById("parents", parentId);
                }
            }
        }
        Request req = new Request(id, params, body, contentType,
                exchange.getRequestHeaders(), parent);
        return handler.handle(req);
    }

    private static void addForm(Map<String, String> params, String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(name), decode(value));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        } catch (IllegalArgumentException e) {
            throw new Fail(400, "参数编码错误: " + s);
        }
    }

    private static String readAll(InputStream in) {
        return new String(readBytes(in), StandardCharsets.UTF_8);
    }

    static byte[] readBytes(InputStream in) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            in.close();
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
