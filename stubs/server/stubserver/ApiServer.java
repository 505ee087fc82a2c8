/*
 * Stand-in for the app's backend (ApiService), which can't be had. It does the real work in
 * memory: users, tokens, speed records, multipart upload and the update file. The tests and the
 * start example run it on loopback (127.0.0.1, ephemeral port).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {
    /** The speed test's link, standing in for a remote server: about 10 Mbps each way. */
    static final int TEST_FILE_SIZE = 8 * 1024 * 1024;
    static final int CHUNK = 64 * 1024;
    static final long CHUNK_MS = 50;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static final class User {
        final String openid, number;
        String name, photo;

        User(String openid, String number) {
            this.openid = openid;
            this.number = number;
        }
    }

    record Record(User owner, JsonObject data) {
    }

    private final int latestVersionCode;
    private final byte[] updateFile;
    private final Object lock = new Object();
    private final Map<String, User> usersByOpenid = new ConcurrentHashMap<>();
    private final Map<String, User> tokens = new ConcurrentHashMap<>();
    private final ConcurrentSkipListMap<Integer, Record> records = new ConcurrentSkipListMap<>();
    private int nextNumber = 10001;
    private int nextRecordId = 1;
    private HttpServer server;
    private ExecutorService executor;

    public ApiServer(int latestVersionCode, byte[] updateFile) {
        this.latestVersionCode = latestVersionCode;
        this.updateFile = updateFile;
    }

    public ApiServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", ex -> {
            try {
                handle(ex);
            } catch (RuntimeException e) { // a bug here; the client sees a 500
                ex.sendResponseHeaders(500, -1);
            } finally {
                ex.close();
            }
        });
        server.start();
        return this;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int userCount() {
        return usersByOpenid.size();
    }

    /** Records owned by the user of this token; 0 for an unknown token. */
    public int recordCount(String token) {
        User u = token == null ? null : tokens.get(token);
        return (int) records.values().stream().filter(r -> r.owner() == u).count();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        byte[] body = path.equals("/api/speed/upload")
                ? readPaced(ex.getRequestBody()) : ex.getRequestBody().readAllBytes();
        switch (method + " " + path) {
            case "GET /testfile": {
                byte[] chunk = new byte[CHUNK];
                for (int i = 0; i < chunk.length; i++) chunk[i] = (byte) (i * 31 + 7);
                ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
                ex.sendResponseHeaders(200, TEST_FILE_SIZE);
                OutputStream out = ex.getResponseBody();
                for (int sent = 0; sent < TEST_FILE_SIZE; sent += chunk.length) {
                    out.write(chunk);
                    out.flush();
                    pause();
                }
                return;
            }
            case "GET /api/load/download":
                if (updateFile == null) send(ex, 404, "text/plain", "no update file".getBytes());
                else send(ex, 200, "application/vnd.android.package-archive", updateFile);
                return;
            case "GET /api/version": {
                JsonObject data = new JsonObject();
                data.addProperty("versionCode", latestVersionCode);
                json(ex, 200, withData(data));
                return;
            }
            case "POST /api/user/login":
                json(ex, 200, login(body));
                return;
            case "POST /api/speed/upload":
                json(ex, 200, upload(ex.getRequestHeaders().getFirst("Content-Type"), body));
                return;
            case "GET /api/user/info": case "POST /api/user/delete": case "POST /api/speed/save":
            case "GET /api/speed/list": case "GET /api/speed/detail": case "POST /api/speed/delete":
                break;
            default:
                send(ex, 404, "text/plain", ("no such path: " + method + " " + path).getBytes());
                return;
        }
        // Everything below needs a known token.
        String token = ex.getRequestHeaders().getFirst("token");
        User user = token == null ? null : tokens.get(token);
        if (user == null) {
            json(ex, 401, reply(401, "token missing"));
            return;
        }
        json(ex, 200, authed(path, user, ex.getRequestURI().getRawQuery(), body));
    }

    private JsonObject authed(String path, User user, String rawQuery, byte[] body) {
        switch (path) {
            case "/api/user/info": {
                JsonObject data = new JsonObject();
                data.addProperty("name", user.name);
                data.addProperty("photo", user.photo);
                data.addProperty("number", user.number);
                return withData(data);
            }
            case "/api/user/delete":
                synchronized (lock) {
                    usersByOpenid.remove(user.openid);
                    tokens.values().removeIf(u -> u == user);
                    records.values().removeIf(r -> r.owner() == user);
                }
                return reply(0, "ok");
            case "/api/speed/save": {
                JsonElement parsed = parse(body);
                if (parsed == null || !parsed.isJsonObject()) return reply(1, "bad body");
                JsonObject rec = parsed.getAsJsonObject();
                synchronized (lock) {
                    if (usersByOpenid.get(user.openid) != user) return reply(1, "user deleted");
                    int id = nextRecordId++;
                    rec.addProperty("id", id);
                    rec.addProperty("time", LocalDateTime.now().format(TIME));
                    records.put(id, new Record(user, rec));
                }
                return reply(0, null);
            }
            case "/api/speed/list": {
                JsonArray list = new JsonArray();
                for (Record r : records.descendingMap().values()) {
                    if (r.owner() != user) continue;
                    JsonObject row = new JsonObject();
                    for (String k : new String[]{"id", "time", "downloadParam", "uploadParam"}) {
                        if (r.data().has(k)) row.add(k, r.data().get(k));
                    }
                    list.add(row);
                }
                return withData(list);
            }
            case "/api/speed/detail": {
                Record r = null;
                try {
                    r = records.get(Integer.parseInt(queryParam(rawQuery, "id").trim()));
                } catch (IllegalArgumentException ignored) { // not a number, or bad %-escape
                }
                if (r == null || r.owner() != user) return reply(1, "not found");
                return withData(r.data());
            }
            default: // /api/speed/delete
                records.values().removeIf(r -> r.owner() == user);
                return reply(0, null);
        }
    }

    private JsonObject login(byte[] body) {
        JsonElement parsed = parse(body);
        JsonObject in = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
        String openid = in == null ? null : str(in, "openid");
        if (openid == null || openid.isEmpty()) return reply(1, "openid missing");
        String token = UUID.randomUUID().toString();
        synchronized (lock) {
            User u = usersByOpenid.get(openid);
            if (u == null) {
                u = new User(openid, String.valueOf(nextNumber++));
                usersByOpenid.put(openid, u);
            }
            // The latest login carries the current profile.
            u.name = str(in, "name");
            u.photo = str(in, "photo");
            tokens.put(token, u);
        }
        JsonObject out = reply(0, null);
        out.addProperty("data", token);
        return out;
    }

    /** Finds the part named "file" with filename "file"; msg is the size of its content. */
    private static JsonObject upload(String contentType, byte[] body) {
        String boundary = contentType == null ? null : param(contentType, "boundary");
        if (boundary == null || boundary.isEmpty()) return reply(1, "no file");
        byte[] sep = ("\r\n--" + boundary).getBytes(ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(ISO_8859_1);
        int at = indexOf(body, Arrays.copyOfRange(sep, 2, sep.length), 0);
        while (at >= 0) {
            int start = at + sep.length - 2; // just after "--boundary"
            if (start + 2 > body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            int content = indexOf(body, headEnd, start);
            int next = content < 0 ? -1 : indexOf(body, sep, content + 4);
            if (next < 0) break;
            for (String line : new String(body, start, content - start, ISO_8859_1).split("\r\n")) {
                if (line.toLowerCase().startsWith("content-disposition:")
                        && "file".equals(param(line, "name"))
                        && "file".equals(param(line, "filename"))) {
                    return reply(0, String.valueOf(next - content - 4));
                }
            }
            at = next + 2;
        }
        return reply(1, "no file");
    }

    private static byte[] readPaced(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[CHUNK];
        for (int n; (n = in.readNBytes(chunk, 0, CHUNK)) > 0; pause()) out.write(chunk, 0, n);
        return out.toByteArray();
    }

    private static void pause() throws IOException {
        try {
            Thread.sleep(CHUNK_MS);
        } catch (InterruptedException e) { // stop()
            Thread.currentThread().interrupt();
            throw new InterruptedIOException();
        }
    }

    private static String param(String header, String name) {
        for (String p : header.split(";")) {
            p = p.trim();
            if (p.toLowerCase().startsWith(name + "=")) {
                return p.substring(name.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static JsonElement parse(byte[] body) {
        try {
            return JsonParser.parseString(new String(body, UTF_8));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    private static String queryParam(String rawQuery, String name) {
        for (String kv : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            if (kv.startsWith(name + "=")) {
                return URLDecoder.decode(kv.substring(name.length() + 1), UTF_8);
            }
        }
        return "";
    }

    private static JsonObject reply(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        if (msg != null) o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject withData(JsonElement data) {
        JsonObject o = reply(0, null);
        o.add("data", data);
        return o;
    }

    private static void json(HttpExchange ex, int status, JsonObject o) throws IOException {
        send(ex, status, "application/json; charset=utf-8", o.toString().getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes)
            throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
    }
}
