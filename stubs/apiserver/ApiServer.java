// Stands in for the app's API server, which cannot be had: a small HTTP server (JDK
// com.sun.net.httpserver) that answers every request of the models in com.duowan.dnf.model with
// the JSON shapes their Responser classes parse, and serves placeholder images, generated media
// files and uploaded files. Its address and the path of each request come from the app's setting
// (src/main/assets/api.properties); its data are the JSON files in stubs/apiserver/seed, held in
// memory and changed by the requests. Status 200 is success; any other status is a failure whose
// msg says why.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.TreeSet;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

public class ApiServer {
    static final String SETTING = "src/main/assets/api.properties";
    static final String SEEDS = "stubs/apiserver/seed";

    static HttpServer http;
    /** http://host:port, from the setting; seed files write it as {server}. */
    static String server;
    /** Request path → request name, from the setting. */
    static final Map<String, String> requests = new HashMap<>();
    /** Every seed file's top-level keys merged: arrays joined, objects merged by key. */
    static JsonObject db;
    /** Mobile number → the SMS code last issued for it. */
    static final Map<String, String> smsCodes = new HashMap<>();
    /** File name under /uploads/ → the bytes uploaded. */
    static final Map<String, byte[]> uploads = new HashMap<>();
    /** The user the app last named (appbase uid or a login), 0 for nobody. */
    static int userId;
    static int lastId;
    static int lastCreated;
    static final Random random = new Random();

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("API server at " + server);
    }

    /**
     * Starts the server once at the setting's address. While another process on this machine
     * holds the port (another test run), it waits for it.
     */
    public static synchronized void start() throws Exception {
        if (http != null) {
            return;
        }
        Properties setting = new Properties();
        try (Reader in = Files.newBufferedReader(Paths.get(SETTING))) {
            setting.load(in);
        }
        URI uri = null;
        for (String key : setting.stringPropertyNames()) {
            if (key.endsWith("Url")) {
                uri = URI.create(new String(Base64.getDecoder().decode(setting.getProperty(key)), StandardCharsets.UTF_8));
                requests.put(uri.getPath(), key.substring(0, key.indexOf('.')));
            }
        }
        server = uri.getScheme() + "://" + uri.getAuthority();
        reset();
        for (int tries = 0; http == null; tries++) {
            try {
                http = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 50);
            } catch (BindException e) {
                if (tries == 600) {
                    throw e;
                }
                Thread.sleep(1000);
            }
        }
        http.createContext("/", ApiServer::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    /** Loads every seed file afresh and forgets what the requests changed. */
    public static synchronized void reset() throws IOException {
        db = new JsonObject();
        TreeSet<Path> files = new TreeSet<>();
        try (DirectoryStream<Path> dir = Files.newDirectoryStream(Paths.get(SEEDS), "*.json")) {
            dir.forEach(files::add);
        }
        for (Path file : files) {
            String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace("{server}", server);
            for (Map.Entry<String, JsonElement> part : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                JsonElement have = db.get(part.getKey());
                if (have == null) {
                    db.add(part.getKey(), part.getValue());
                } else if (have.isJsonArray()) {
                    have.getAsJsonArray().addAll(part.getValue().getAsJsonArray());
                } else {
                    part.getValue().getAsJsonObject().entrySet().forEach(e -> have.getAsJsonObject().add(e.getKey(), e.getValue()));
                }
            }
        }
        smsCodes.clear();
        uploads.clear();
        userId = 0;
        lastId = 900000;
        lastCreated = 0;
    }

    /** The SMS code last issued for the mobile number, or null. */
    public static synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String name = requests.get(path);
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/img/")) {
                String format = path.endsWith(".gif") ? "gif" : "png";
                send(ex, 200, "image/" + format, image(path, ex.getRequestURI().getQuery(), format));
            } else if (path.startsWith("/media/") || "getRealLiveUrl".equals(name)) {
                media(ex, path);
            } else if (path.startsWith("/uploads/") && uploads.containsKey(path.substring(9))) {
                send(ex, 200, "image/png", uploads.get(path.substring(9)));
            } else if (name != null) {
                JsonObject answer;
                synchronized (ApiServer.class) {
                    answer = path.startsWith("/upload/")
                            ? upload(body, ex.getRequestHeaders().getFirst("Content-Type"))
                            : answer(name, params(new String(body, StandardCharsets.UTF_8)));
                }
                send(ex, 200, "application/json; charset=utf-8", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json", new Gson().toJson(fail(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
    }

    /** The JSON map that a model sends in its form field "params". */
    static JsonObject params(String form) {
        for (String pair : form.split("&")) {
            if (pair.startsWith("params=")) {
                return JsonParser.parseString(URLDecoder.decode(pair.substring(7), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    /** The answer to one request, worked out from its name and params. */
    static JsonObject answer(String name, JsonObject p) {
        JsonObject me = user(userId);
        switch (name) {
            case "appbase": {
                if (user(num(p, "uid")) != null) {
                    userId = num(p, "uid");
                }
                JsonObject result = db.getAsJsonObject("appbase").deepCopy();
                JsonObject u = user(num(p, "uid"));
                JsonObject info = new JsonObject();
                info.add("user", entity(u));
                info.add("gezi", u != null && num(u, "GEZI_ID") > 0 ? entity(u) : null);
                info.addProperty("isvalue", u != null ? 1 : 0);
                result.add("userinfo", info);
                return ok(result);
            }
            // favourites of rich media, per user
            case "addCollect":
            case "cancelCollect":
            case "isOnCollect":
            case "collectList":
            case "nextCollectList": {
                if (me == null) {
                    return fail(403, "请先登录");
                }
                Predicate<JsonObject> mine = c -> num(c, "user_id") == userId;
                Predicate<JsonObject> it = c -> mine.test(c) && str(c, "rmid").equals(str(p, "rmid"));
                List<JsonObject> found = all("collects", it);
                if (name.equals("addCollect") && found.isEmpty()) {
                    JsonObject c = new JsonObject();
                    c.addProperty("user_id", userId);
                    c.addProperty("rmid", str(p, "rmid"));
                    c.addProperty("created", created());
                    db.getAsJsonArray("collects").add(c);
                } else if (name.equals("cancelCollect")) {
                    found.forEach(db.getAsJsonArray("collects")::remove);
                } else if (name.equals("isOnCollect") && found.isEmpty()) {
                    return fail(404, "未收藏");
                } else if (name.endsWith("ollectList")) {
                    int before = p.has("pagetime") ? num(p, "pagetime") : Integer.MAX_VALUE;
                    JsonArray result = new JsonArray();
                    for (JsonObject c : newest(all("collects", c -> mine.test(c) && num(c, "created") < before), "created")) {
                        if (result.size() < 10) {
                            result.add(collect(c));
                        }
                    }
                    return ok(result);
                }
                return ok(null);
            }
            default:
                return fail(404, "unknown request " + name);
        }
    }

    /** A favourite as CollectListResponser.Collect: the rich media item's title, type and image. */
    static JsonObject collect(JsonObject c) {
        JsonObject item = richMedia(str(c, "rmid"));
        JsonObject out = new JsonObject();
        out.addProperty("rmid", str(c, "rmid"));
        out.addProperty("title", item == null ? "" : str(item, "title"));
        out.addProperty("type", item == null ? "" : str(item, "type"));
        out.addProperty("image", item == null || !item.has("image") ? "" : str(item.getAsJsonObject("image").getAsJsonArray("pic").get(0).getAsJsonObject(), "url"));
        JsonObject description = new JsonObject();
        description.addProperty("playtime", item == null || !item.has("type_content") ? 0 : num(item.getAsJsonObject("type_content"), "playtime"));
        description.addProperty("showtype", item == null ? "" : str(item, "type"));
        out.add("description", description);
        out.addProperty("created", num(c, "created"));
        return out;
    }

    /** A hot-list item, or a rich media page in the same shape, by rmid. */
    static JsonObject richMedia(String rmid) {
        List<JsonObject> found = all("hotlist", i -> str(i, "rmid").equals(rmid));
        if (!found.isEmpty()) {
            return found.get(0);
        }
        JsonObject page = db.has("pages") ? db.getAsJsonObject("pages").getAsJsonObject(rmid) : null;
        if (page == null) {
            return null;
        }
        JsonObject item = new JsonObject();
        item.addProperty("title", str(page, "title"));
        item.addProperty("type", "text");
        return item;
    }

    /** The user record with this id, or null. */
    static JsonObject user(int id) {
        List<JsonObject> found = all("users", u -> num(u, "id") == id);
        return id == 0 || found.isEmpty() ? null : found.get(0);
    }

    /** A user record as the app's UserEntity, without the server's own fields. */
    static JsonObject entity(JsonObject u) {
        if (u == null) {
            return null;
        }
        JsonObject e = u.deepCopy();
        e.remove("third");
        return e;
    }

    static JsonObject ok(JsonElement result) {
        JsonObject o = fail(200, "ok");
        if (result != null) {
            o.add("result", result);
        }
        return o;
    }

    static JsonObject fail(int status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        return o;
    }

    /** The records of a seed array that pass the test (a copy of the list, not of the records). */
    static List<JsonObject> all(String array, Predicate<JsonObject> test) {
        if (!db.has(array)) {
            db.add(array, new JsonArray());
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(array)) {
            if (test.test(e.getAsJsonObject())) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    static List<JsonObject> newest(List<JsonObject> list, String key) {
        list.sort(Comparator.comparingLong((JsonObject o) -> (long) num(o, key)).reversed());
        return list;
    }

    /** Now in seconds, and later than any time this server gave before, so that paging by time keeps order. */
    static int created() {
        lastCreated = Math.max((int) (System.currentTimeMillis() / 1000), lastCreated + 1);
        return lastCreated;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject o, String key) {
        try {
            return Integer.parseInt(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A plain placeholder: one solid colour (from the path), w × h from the query, 320 × 200 by default. */
    static byte[] image(String path, String query, String format) throws IOException {
        int w = 320;
        int h = 200;
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("w=")) {
                    w = Integer.parseInt(pair.substring(2));
                } else if (pair.startsWith("h=")) {
                    h = Integer.parseInt(pair.substring(2));
                }
            }
        }
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.35f, 0.85f);
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, format, out);
        return out.toByteArray();
    }

    /**
     * Generated bytes of the length that the path states (/media/LENGTH/NAME; a live stream gets
     * 1 MiB), with a Content-Length, from the start of a "Range: bytes=START-" if one is asked.
     */
    static void media(HttpExchange ex, String path) throws IOException {
        String[] parts = path.split("/");
        long length = path.startsWith("/media/") && parts.length > 3 ? Long.parseLong(parts[2]) : 1 << 20;
        long start = 0;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.matches("bytes=\\d+-\\d*")) {
            start = Math.min(length, Long.parseLong(range.substring(6, range.indexOf('-'))));
            ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + (length - 1) + "/" + length);
        }
        ex.getResponseHeaders().set("Content-Type", path.endsWith(".apk") ? "application/vnd.android.package-archive" : "video/mp4");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        ex.sendResponseHeaders(range != null ? 206 : 200, length - start == 0 ? -1 : length - start);
        if (ex.getRequestMethod().equals("HEAD")) {
            return;
        }
        OutputStream out = ex.getResponseBody();
        byte[] chunk = new byte[8192];
        for (long at = start; at < length; at += chunk.length) {
            for (int i = 0; i < chunk.length; i++) {
                chunk[i] = (byte) (at + i);
            }
            out.write(chunk, 0, (int) Math.min(chunk.length, length - at));
        }
    }

    /** Keeps the first file of a multipart upload and answers with the URL it is served at. */
    static JsonObject upload(byte[] body, String contentType) throws IOException {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int boundaryAt = contentType == null ? -1 : contentType.indexOf("boundary=");
        int head = text.indexOf("\r\n\r\n");
        if (boundaryAt < 0 || head < 0) {
            return fail(400, "没有上传文件");
        }
        int end = text.indexOf("\r\n--" + contentType.substring(boundaryAt + 9), head);
        byte[] file = text.substring(head + 4, end).getBytes(StandardCharsets.ISO_8859_1);
        String name = (++lastId) + ".png";
        uploads.put(name, file);
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(file));
        JsonObject result = new JsonObject();
        result.addProperty("url", server + "/uploads/" + name);
        result.addProperty("w", image == null ? 0 : image.getWidth());
        result.addProperty("h", image == null ? 0 : image.getHeight());
        return ok(result);
    }
}
