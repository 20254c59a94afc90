/*
 * Stand-in for the app's backend servers (the diary API host, the article host, the version-update
 * host, the AI-assistant host, the weather service, the STS token service and Aliyun OSS object
 * storage), which can't be had here. One HTTP server on 127.0.0.1 serves all of them under path
 * prefixes, with in-memory storage and the seed data of stubs/backend/seed.json. No SMS gateway:
 * codes are kept for lastCode(phone) and logged.
 *
 * Wiring (base = baseUrl(), e.g. "http://127.0.0.1:PORT"; set before the app's first network call):
 *   Api.BASE_URL           = base + "/"                 diary API: /User, /Headache, /Option, ...
 *   Api.USER_PROTOCOL_URL  = base + "/ArticleApi/api/"  -> /ArticleApi/api/Article/GetArticleDetail
 *   Api.USER_FEEDBACK_URL  = base + "/ArticleApi/api/"  (no call uses it)
 *   Api.UPDATE_VERSION_URL = base + "/"                 -> /DemandProcess/api/Project/GetProjectVersion
 *   Api.AI_ASSISTANT_URL   = base + "/api/"             -> /api/api/v1/chat2/checkChat
 *   Api.STS_TOKEN_URL      = base + "/sts"              STS credentials (OSSAuthCredentialsProvider JSON)
 *   Api.END_POINT          = base                       OSS, path style: PUT/GET/HEAD /<bucket>/<objectKey>
 * Paths match case-insensitively. Answers: BaseResponse {detailedStatus 1 ok / 0 error / 401 bad
 * token, detailedMessage, data} with HTTP 200, except the article (BaseProResponse), version
 * (BaseVersionResponse), STS and OSS endpoints.
 *
 * Use: LocalBackend b = LocalBackend.start(0); b.baseUrl(); b.lastCode(phone); b.stop();
 * or run alone: java -cp gson.jar:classes stub.backend.LocalBackend [port]   (default 8080).
 * Seed file: system property backend.seed, default stubs/backend/seed.json (relative to the working
 * directory). System property backend.log=true logs requests and SMS codes (always on in main).
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LocalBackend {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final DateTimeFormatter SECOND = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-M-d");

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** An error answered in the BaseResponse envelope (status 0 unless given). */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(String message) {
            this(0, message);
        }

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A reply outside the BaseResponse envelope. */
    static final class Raw {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Raw json(Object o) {
            return new Raw(200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** One request: method, decoded path, query, body and the caller's session. */
    final class Req {
        final String method, path;
        final Headers headers;
        final byte[] body;
        final Map<String, String> query = new HashMap<>();
        private JsonObject json;

        Req(HttpExchange ex, byte[] body) {
            method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            path = ex.getRequestURI().getPath();
            headers = ex.getRequestHeaders();
            this.body = body;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String p : q.split("&")) {
                int i = p.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? p : p.substring(0, i), StandardCharsets.UTF_8);
                query.put(k, i < 0 ? "" : URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        String q(String key) {
            String v = query.get(key);
            return v == null || v.isBlank() ? null : v.trim();
        }

        JsonObject json() {
            if (json == null) try {
                String s = new String(body, StandardCharsets.UTF_8).trim();
                json = s.isEmpty() ? new JsonObject() : JsonParser.parseString(s).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail("参数格式错误");
            }
            return json;
        }

        boolean has(String key) {
            return has(json(), key);
        }

        String str(String key) {
            return str(json(), key);
        }

        Integer integer(String key) {
            return integer(json(), key);
        }

        String str(JsonObject o, String key) {
            if (!has(o, key)) return null;
            JsonElement e = o.get(key);
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        Integer integer(JsonObject o, String key) {
            String s = str(o, key);
            if (s == null || s.isBlank()) return null;
            try {
                return (int) Double.parseDouble(s.trim());
            } catch (NumberFormatException e) {
                throw new Fail("参数" + key + "格式错误");
            }
        }

        boolean has(JsonObject o, String key) {
            return o.has(key) && !o.get(key).isJsonNull();
        }

        /** The token of "Authorization: Bearer <token>", or null. */
        String token() {
            String a = headers.getFirst("Authorization");
            return a == null ? null : a.replaceFirst("(?i)^\\s*Bearer\\s+", "").trim();
        }

        /** The logged-in user, or null (no or unknown token). */
        Store.User userOrNull() {
            Integer id = token() == null ? null : store.tokens.get(token());
            return id == null ? null : store.users.get(id);
        }

        /** The logged-in user; a missing or bad token is answered with detailedStatus 401. */
        Store.User user() {
            Store.User u = userOrNull();
            if (u == null) throw new Fail(401, "登录已失效，请重新登录");
            return u;
        }
    }

    final Store store;
    volatile boolean log = Boolean.getBoolean("backend.log");
    private final HttpServer server;
    private final ExecutorService pool;
    private final Map<String, Handler> routes = new HashMap<>();
    final Services services;

    private LocalBackend(int port, JsonObject seed) throws IOException {
        store = new Store(seed);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "local-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::dispatch);
        store.base = "http://127.0.0.1:" + server.getAddress().getPort();
        new Accounts(this).routes();
        new Diary(this).routes();
        services = new Services(this);
        services.routes();
    }

    public static LocalBackend start(int port) {
        Path seed = Path.of(System.getProperty("backend.seed", "stubs/backend/seed.json"));
        try {
            JsonObject json = JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject();
            LocalBackend b = new LocalBackend(port, json);
            b.server.start();
            return b;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return store.base;
    }

    /** The last SMS code sent to this phone, or null. */
    public String lastCode(String phone) {
        return store.lastCodes.get(phone);
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        LocalBackend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        b.log = true;
        System.out.println("LocalBackend listening on " + b.baseUrl());
        Thread.currentThread().join();
    }

    void route(String method, String path, Handler h) {
        routes.put(method + " /" + path.toLowerCase(Locale.ROOT), h);
    }

    void log(String line) {
        if (log) System.out.println(line);
    }

    private void dispatch(HttpExchange ex) throws IOException {
        try (ex) {
            Req r = new Req(ex, ex.getRequestBody().readAllBytes());
            String key = r.path.length() > 1 && r.path.endsWith("/") ? r.path.substring(0, r.path.length() - 1) : r.path;
            Handler h = routes.get(r.method + " " + key.toLowerCase(Locale.ROOT));
            // Any GET, PUT or HEAD on a path of two or more segments that no route claims becomes
            // an object request. So an object whose key matches a route path, compared
            // case-insensitively, can never be reached here, whereas OSS has no reserved paths.
            if (h == null && key.indexOf('/', 1) > 0 && (r.method.equals("GET") || r.method.equals("PUT") || r.method.equals("HEAD")))
                h = services::object;
            Object out;
            synchronized (store) {
                try {
                    // A POST or DELETE on an object path ends here with HTTP 200 and a JSON
                    // envelope holding 404. OSS supports deleting objects and answers object
                    // requests with its own XML errors and HTTP statuses.
                    if (h == null) throw new Fail(404, "接口不存在");
                    out = h.handle(r);
                    if (!(out instanceof Raw)) out = envelope(1, "成功", out);
                } catch (Fail f) {
                    out = envelope(f.status, f.getMessage(), null);
                } catch (Exception e) {
                    e.printStackTrace();
                    Raw raw = (Raw) envelope(500, "服务器错误", null);
                    out = new Raw(500, raw.type, raw.body);
                }
            }
            Raw raw = (Raw) out;
            log(r.method + " " + ex.getRequestURI() + " -> " + raw.status + (raw.type.startsWith("application/json") && raw.body.length < 400 ? " " + new String(raw.body, StandardCharsets.UTF_8) : ""));
            raw.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
            ex.getResponseHeaders().set("Content-Type", raw.type);
            boolean noBody = r.method.equals("HEAD") || raw.body.length == 0;
            ex.sendResponseHeaders(raw.status, noBody ? -1 : raw.body.length);
            if (!noBody) ex.getResponseBody().write(raw.body);
        }
    }

    private static Object envelope(int status, String message, Object data) {
        return Raw.json(map("detailedStatus", status, "detailedMessage", message, "data", data));
    }

    /** A JSON object from key, value pairs in order (values may be null). */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** "yyyy-MM-dd HH:mm" with optional ":ss" (dropped), or a bare date; null/blank gives null. */
    static LocalDateTime time(String v, String what) {
        if (v == null || v.isBlank()) return null;
        String s = v.trim().replace('T', ' ').replace('/', '-');
        try {
            if (s.length() >= 19) return LocalDateTime.parse(s.substring(0, 19), SECOND).withSecond(0);
            if (s.length() == 16) return LocalDateTime.parse(s, MINUTE);
            return date(s, what).atStartOfDay();
        } catch (DateTimeParseException e) {
            throw new Fail(what + "格式不正确");
        }
    }

    /** "yyyy-MM-dd" or "yyyy.MM.dd". */
    static LocalDate date(String v, String what) {
        if (v == null || v.isBlank()) throw new Fail("请选择" + what);
        try {
            return LocalDate.parse(v.trim().replace('.', '-').replace('/', '-'), DAY);
        } catch (DateTimeParseException e) {
            throw new Fail(what + "格式不正确");
        }
    }

    static String fmt(LocalDateTime t) {
        return t == null ? "" : t.format(MINUTE);
    }
}
