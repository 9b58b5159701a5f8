// Backend replacement for the app's server (see README): per-user sync storage, Qiniu-style file uploads, config; sign-in and billing are plain stand-ins.
package com.pridevex.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Serves the endpoints of the app's ApiService on 127.0.0.1. Rows the app uploads are kept in
 * memory per user (the row's userId) and table, newest stamp (updateTime or deleteTime) winning;
 * downloads hand back the rows changed after lastSyncTime, marked synced. Files are taken as
 * Qiniu's form upload does it (POST / with token, key and file) and served under /file/. Sign-in:
 * any phone gets a code, which the server then accepts once; billing lists prices and never pays.
 */
public final class BackendServer {
    private static final byte[] SECRET = "boxapp-backend-replacement".getBytes(StandardCharsets.UTF_8);
    /** The typed value lists of an item upload (ItemAndTypesRelation), named as the item types. */
    private static final String[] ITEM_TYPES = {"text", "number", "date", "url", "goods", "image",
            "address", "color", "day", "todo", "audio", "score", "progress", "boolean", "mood"};

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final Map<String, Map<String, Map<String, JsonObject>>> rows = new HashMap<>();
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port). */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    /** The base URL the app is pointed at (its setting "boxapp.base_url"). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend replacement at " + backend.url() + " (run the app with -Dboxapp.base_url=" + backend.url() + ")");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (path.equals("/") && exchange.getRequestMethod().equals("POST")) {
                upload(exchange, body);
            } else if (path.startsWith("/file/") && files.containsKey(path.substring(6))) {
                send(exchange, 200, "application/octet-stream", files.get(path.substring(6)));
            } else {
                Object answer = answer(path, query, body.length == 0 ? null : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)), exchange);
                if (answer == null) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The JSON answer of an API path, or null for an unknown one. */
    private Object answer(String path, Map<String, String> q, JsonElement body, HttpExchange exchange) {
        String userId = q.getOrDefault("userId", "");
        long since = q.containsKey("lastSyncTime") ? Long.parseLong(q.get("lastSyncTime")) : 0L;
        switch (path) {
            case "/config/info":
                return ok(Map.of("boxFreeMaxCount", 10, "boxProMaxCount", 1000,
                        "qiNiuYunUrlPrefix", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/file/"));
            case "/config/appUpdateInfo":
                return ok(Map.of("versionCode", 41, "versionName", "2.0.5", "info", ""));
            case "/config/appMessage":
                return ok(List.of());
            case "/config/qiniu":
                return ok(uploadToken());
            case "/pay/prices":
                return ok(List.of(
                        Map.of("id", 1, "price", 18, "discountPrice", 18, "type", 1, "title", "Pro, one year", "description", "All styles and covers for a year"),
                        Map.of("id", 2, "price", 48, "discountPrice", 48, "type", 2, "title", "Pro, forever", "description", "All styles and covers")));
            case "/pay/requestOrder":
                // billing stand-in: an order is made but never paid
                return ok(Map.of("tradeNo", UUID.randomUUID().toString(), "payInfo", ""));
            case "/pay/activationCode":
            case "/pay/queryOrder":
                return ok(false);
            case "/user/getSmsCode": {
                String code = String.format("%06d", random.nextInt(1_000_000));
                smsCodes.put(q.getOrDefault("phone", ""), code);
                return ok(Map.of("phone", q.getOrDefault("phone", ""), "code", code, "isSuccess", true));
            }
            case "/user/verifySmsCode": {
                String code = q.get("code");
                boolean right = code != null && !code.isEmpty() && code.equals(smsCodes.get(q.get("phone")));
                if (right) smsCodes.remove(q.get("phone"));
                Map<String, Object> bean = Map.of("phone", q.getOrDefault("phone", ""), "code", q.getOrDefault("code", ""), "isSuccess", right);
                return right ? ok(bean) : result(bean, false, "验证码错误");
            }
            case "/user/login":
                return ok(userData(login(body.getAsJsonObject())));
            case "/user/userInfo":
            case "/user/edit": {
                JsonObject user = users.get(path.equals("/user/edit") ? string(body.getAsJsonObject(), "id") : userId);
                if (user == null) return result(null, false, "用户不存在");
                if (path.equals("/user/edit")) copyFields(body.getAsJsonObject(), user);
                return ok(userData(user));
            }
            case "/user/deleteAccount":
                rows.remove(userId);
                return ok(users.remove(userId) != null);
            case "/box/saveBoxDataV2":
                store(body, "boxList", "boxItemList", "boxItemSettingsList", "spaceList");
                return ok(true);
            case "/box/getBoxDataV3":
                return changed(userId, since, "boxList", "boxItemSettingsList");
            case "/box/getSpaceData":
                return changed(userId, since, "spaceList");
            case "/box/saveLabelData":
                store(body, "labelList", "labelItemConnectionList");
                return ok(true);
            case "/box/getLabelDataV2":
                return changed(userId, since, "labelList");
            case "/box/getLabelConnectionData":
                return changed(userId, since, "labelItemConnectionList");
            case "/box/saveItemDataV2":
                store(body, itemTables(true));
                return ok(true);
            case "/box/getItemDataByType":
                return changed(userId, since, q.getOrDefault("type", "") + "List");
            case "/box/getItemDataV2":
                return changed(userId, since, itemTables(true));
            case "/box/getItemOnly":
                return changed(userId, since, "itemList");
            default:
                return null;
        }
    }

    private static String[] itemTables(boolean withItems) {
        List<String> names = new ArrayList<>();
        if (withItems) names.add("itemList");
        for (String type : ITEM_TYPES) names.add(type + "List");
        return names.toArray(new String[0]);
    }

    /** Keeps each uploaded row under its own userId, unless a newer one is stored already. */
    private void store(JsonElement body, String... tables) {
        for (String table : tables) {
            JsonElement list = body.getAsJsonObject().get(table);
            if (list == null || !list.isJsonArray()) continue;
            for (JsonElement element : list.getAsJsonArray()) {
                JsonObject row = element.getAsJsonObject();
                row.addProperty("sync", true);
                Map<String, JsonObject> stored = rows.computeIfAbsent(string(row, "userId"), u -> new HashMap<>())
                        .computeIfAbsent(table, t -> new LinkedHashMap<>());
                JsonObject old = stored.get(string(row, "id"));
                if (old == null || stamp(row) >= stamp(old)) stored.put(string(row, "id"), row);
            }
        }
    }

    /** The user's rows of these tables changed after since, as one bean with a new syncTime. */
    private Object changed(String userId, long since, String... tables) {
        JsonObject bean = new JsonObject();
        bean.addProperty("syncTime", System.currentTimeMillis());
        for (String table : tables) {
            JsonArray list = new JsonArray();
            rows.getOrDefault(userId, Map.of()).getOrDefault(table, Map.of()).values().stream()
                    .filter(row -> stamp(row) > since).forEach(list::add);
            bean.add(table, list);
        }
        return ok(bean);
    }

    private static long stamp(JsonObject row) {
        long update = row.has("updateTime") ? row.get("updateTime").getAsLong() : 0L;
        long delete = row.has("deleteTime") && !row.get("deleteTime").isJsonNull() ? row.get("deleteTime").getAsLong() : 0L;
        return Math.max(update, delete);
    }

    /** Sign-in stand-in: the user with this phone, WeChat id or id, made on first sign-in. */
    private JsonObject login(JsonObject req) {
        for (JsonObject user : users.values()) {
            for (String key : new String[]{"id", "phone", "wechatOpenId"}) {
                if (!string(req, key).isEmpty() && string(req, key).equals(string(user, key))) return user;
            }
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", string(req, "id").isEmpty() ? UUID.randomUUID().toString().replace("-", "") : string(req, "id"));
        copyFields(req, user);
        users.put(string(user, "id"), user);
        return user;
    }

    private static void copyFields(JsonObject from, JsonObject to) {
        for (String key : new String[]{"nickname", "avatar", "phone", "wechatOpenId"}) {
            if (!string(from, key).isEmpty()) to.addProperty(key, string(from, key));
        }
    }

    /** The user and an empty paid period: nobody is paid here. */
    private static Map<String, Object> userData(JsonObject user) {
        return Map.of("userInfo", user, "vipInfo", Map.of());
    }

    /** An upload token in Qiniu's form (access key, signature, put policy), valid for an hour. */
    private String uploadToken() {
        String policy = "{\"scope\":\"boxapp\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
        String encoded = Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
        return "backend:" + sign(encoded) + ":" + encoded;
    }

    private static String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA1"));
            return Base64.getUrlEncoder().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Qiniu's form upload: multipart token, key (optional) and file; answers {key, hash}. */
    private void upload(HttpExchange exchange, byte[] body) throws IOException {
        Map<String, byte[]> parts = multipart(exchange.getRequestHeaders().getFirst("Content-Type"), body);
        String[] token = new String(parts.getOrDefault("token", new byte[0]), StandardCharsets.UTF_8).split(":");
        byte[] file = parts.get("file");
        String error = token.length != 3 || !sign(token[2]).equals(token[1]) ? "bad token" : file == null ? "file not specified" : null;
        if (error != null) {
            send(exchange, 401, "application/json", gson.toJson(Map.of("error", error)).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String hash = hash(file);
        String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : hash;
        files.put(key, file);
        exchange.getResponseHeaders().add("X-Reqid", UUID.randomUUID().toString());
        send(exchange, 200, "application/json", gson.toJson(Map.of("key", key, "hash", hash)).getBytes(StandardCharsets.UTF_8));
    }

    private static String hash(byte[] data) {
        try {
            return Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-1").digest(data));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, byte[]> multipart(String contentType, byte[] body) {
        Map<String, byte[]> parts = new HashMap<>();
        if (contentType == null || !contentType.contains("boundary=")) return parts;
        byte[] delimiter = ("\r\n--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] data = new byte[body.length + 2];
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        int start = indexOf(data, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(data, delimiter, headersStart);
            int headersEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (next < 0 || headersEnd < 0 || headersEnd > next) break;
            String headers = new String(data, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            int name = headers.indexOf("name=\"");
            if (name >= 0) {
                ByteArrayOutputStream content = new ByteArrayOutputStream();
                content.write(data, headersEnd + 4, next - headersEnd - 4);
                parts.put(headers.substring(name + 6, headers.indexOf('"', name + 6)), content.toByteArray());
            }
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static Map<String, Object> ok(Object data) {
        return result(data, true, null);
    }

    private static Map<String, Object> result(Object data, boolean success, String errorMsg) {
        Map<String, Object> bean = new HashMap<>();
        bean.put("data", data);
        bean.put("success", success);
        bean.put("errorMsg", errorMsg);
        return bean;
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.getResponseHeaders().add("Cache-Control", "no-store");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
