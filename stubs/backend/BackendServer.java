// Stand-in for the app's backend (device registration, ad plan, region, app start, tags, app info, float list, token, update check), which is not served: a small in-process HTTP server for tests and the start command.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers the endpoints of app.network.ApiService on 127.0.0.1. Envelopes are
 * {"code", "message", "data"} with code 200 on success; the update check and token add their bean's
 * fields at the envelope's top level, app info answers with its fields in the envelope's data, and
 * the float list is a JSON array. Registrations are kept by fingerprint for the server's lifetime;
 * tokens are issued per request.
 */
public final class BackendServer {
    private final Gson gson = new Gson();
    /** fingerprint -> fid */
    private final Map<String, String> fidByFingerprint = new ConcurrentHashMap<>();
    /** fid -> registration time (ms) */
    private final Map<String, Long> registeredAt = new ConcurrentHashMap<>();
    /** token -> the fid it was issued to ("" when none was given) */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private HttpServer server;

    /** Starts on a free port and returns the base URL, ending in "/". */
    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            JsonObject body = readBody(exchange);
            String path = exchange.getRequestURI().getPath();
            Object answer;
            switch (path) {
                case "/device/register":
                    answer = register(body);
                    break;
                case "/ad/plan":
                    answer = adPlan(body);
                    break;
                case "/ip/region":
                    answer = region(body);
                    break;
                case "/app/start":
                    JsonObject tokenData = new JsonObject();
                    tokenData.addProperty("token", issueToken(text(body, "fid")));
                    answer = envelope(200, "ok", tokenData);
                    break;
                case "/track/tags":
                    answer = tags(body);
                    break;
                case "/app/update":
                    answer = update(body);
                    break;
                case "/app/info":
                    answer = envelope(200, "ok", gson.toJsonTree(query(exchange)));
                    break;
                case "/float/list":
                    answer = floatList(exchange.getRequestHeaders().getFirst("token"));
                    break;
                case "/app/token":
                    JsonObject token = envelope(200, "ok", null);
                    token.addProperty("token", issueToken(""));
                    answer = token;
                    break;
                default:
                    send(exchange, 404, envelope(404, "no such endpoint: " + path, null));
                    return;
            }
            send(exchange, 200, answer);
        } catch (RuntimeException e) {
            send(exchange, 500, envelope(500, String.valueOf(e), null));
        } finally {
            exchange.close();
        }
    }

    /** The fid is derived from the fingerprint, so one device keeps its id across registrations. */
    private JsonObject register(JsonObject body) {
        String fingerprint = text(body, "fingerprint");
        if (fingerprint.isEmpty()) {
            return envelope(400, "fingerprint missing", null);
        }
        String fid = fidByFingerprint.computeIfAbsent(fingerprint,
                f -> UUID.nameUUIDFromBytes(f.getBytes(StandardCharsets.UTF_8)).toString().replace("-", ""));
        registeredAt.putIfAbsent(fid, System.currentTimeMillis());
        JsonObject data = new JsonObject();
        data.addProperty("fid", fid);
        data.addProperty("fingerprint", fingerprint);
        data.add("install_ts", body.get("install_ts"));
        return envelope(200, "ok", data);
    }

    /** Only a registered device (by fid or fingerprint) gets a plan; it is derived from its fid. */
    private JsonObject adPlan(JsonObject body) {
        String fid = registeredFid(body);
        if (fid == null) {
            return envelope(404, "device not registered", null);
        }
        String aid = Integer.toString(Math.floorMod(fid.hashCode(), 1_000_000));
        String channel = text(body, "channel");
        JsonObject data = new JsonObject();
        data.addProperty("aid", aid);
        data.addProperty("aidName", (channel.isEmpty() ? "default" : channel) + "-" + aid);
        data.addProperty("adxId", "adx-" + aid);
        data.addProperty("platform", text(body, "brand").isEmpty() ? "android" : text(body, "brand"));
        data.addProperty("bizId", text(body, "appSource"));
        return envelope(200, "ok", data);
    }

    /** flag: the fid was registered here; ts: when (0 for an unknown fid). */
    private JsonObject region(JsonObject body) {
        Long at = registeredAt.get(text(body, "fid"));
        JsonObject data = new JsonObject();
        data.addProperty("flag", at != null);
        data.addProperty("ts", at == null ? 0L : at);
        return envelope(200, "ok", data);
    }

    /** Acknowledges the tags sent, with the device they were counted for. */
    private JsonObject tags(JsonObject body) {
        String fid = registeredFid(body);
        if (fid == null) {
            return envelope(404, "device not registered", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("fid", fid);
        data.addProperty("accepted", body.size());
        return envelope(200, "ok", data);
    }

    /** No newer version is known here: a versionName/versionCode in the request is sent back as the latest. */
    private JsonObject update(JsonObject body) {
        JsonObject answer = envelope(200, "no update", null);
        for (String key : new String[]{"versionName", "versionCode"}) {
            if (body.has(key)) {
                answer.add(key, body.get(key));
            }
        }
        return answer;
    }

    /** One entry for a token this server issued; none for an unknown or missing token. */
    private List<Map<String, Object>> floatList(String token) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (token != null && tokens.containsKey(token)) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("id", Math.floorMod(token.hashCode(), 1_000_000));
            entry.put("fid", tokens.get(token));
            list.add(entry);
        }
        return list;
    }

    private String issueToken(String fid) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, fid);
        return token;
    }

    private String registeredFid(JsonObject body) {
        String fid = text(body, "fid");
        if (!fid.isEmpty() && registeredAt.containsKey(fid)) {
            return fid;
        }
        return fidByFingerprint.get(text(body, "fingerprint"));
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        answer.add("data", data);
        return answer;
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) {
                return new JsonObject();
            }
            JsonElement parsed = JsonParser.parseString(text);
            return parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        }
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> values = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private void send(HttpExchange exchange, int status, Object answer) throws IOException {
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
