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
import java.awt.Graphics2D;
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
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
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
    static final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** File name under /uploads/ → the bytes uploaded. */
    static final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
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
     * holds the port (another test run), it waits for it, up to two minutes.
     */
    public static synchronized void start() throws Exception {
        if (http != null) {
            return;
        }
        if (!requests.isEmpty()) {
            throw new BindException("port of " + server + " held by another process");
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
                if (tries == 120) {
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
        for (String array : new String[]{"users", "collects", "topic_collects", "hotlist", "topics", "comments", "themes", "streams",
                "wallpapers", "actions", "reports"}) {
            if (!db.has(array)) {
                db.add(array, new JsonArray());
            }
        }
        for (String object : new String[]{"appbase", "pages", "photos", "customlists"}) {
            if (!db.has(object)) {
                db.add(object, new JsonObject());
            }
        }
        smsCodes.clear();
        uploads.clear();
        userId = 0;
        lastId = 900000;
        lastCreated = 0;
    }

    /** The SMS code last issued for the mobile number, or null. */
    public static String smsCode(String mobile) {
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
            } else if (path.startsWith("/avatar/")) {
                // the second version's forum avatars (net.AvatarUrls): /avatar/UID/SIZE, the picture
                // that updateAvatar made the uid's avatar, else a placeholder of the uid's colour
                String uid = path.split("/")[2];
                JsonObject avatars = db.getAsJsonObject("avatars");
                byte[] file = avatars != null && avatars.has(uid) ? uploads.get(str(avatars, uid)) : null;
                send(ex, 200, "image/png", file != null ? file : image("/avatar/" + uid, "w=120&h=120", "png"));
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
    static JsonObject answer(String name, JsonObject p) throws IOException {
        JsonObject me = user(userId);
        int page = Math.max(1, num(p, "page"));
        switch (name) {
            case "appbase": {
                JsonObject u = user(num(p, "uid"));
                userId = u == null ? 0 : num(u, "id");
                JsonObject result = db.getAsJsonObject("appbase").deepCopy();
                JsonObject info = new JsonObject();
                info.add("user", entity(u));
                info.add("gezi", u != null && num(u, "GEZI_ID") > 0 ? entity(u) : null);
                info.addProperty("isvalue", u != null ? 1 : 0);
                result.add("userinfo", info);
                return ok(result);
            }
            // favourites of the signed-in user: rich media by rmid, topics by topic_id
            case "addCollect":
            case "cancelCollect":
            case "isOnCollect":
            case "addTopicCollect":
            case "cacnelTopicCollect":
            case "isOnTopicCollect": {
                boolean topic = name.contains("Topic");
                String id = str(p, topic ? "topic_id" : "rmid");
                if (topic && topic(id) == null) {
                    return fail(404, "话题不存在");
                }
                if (me == null) {
                    return fail(403, "请先登录");
                }
                String array = topic ? "topic_collects" : "collects";
                List<JsonObject> found = all(array, c -> num(c, "user_id") == userId && str(c, topic ? "topic_id" : "rmid").equals(id));
                if (name.startsWith("add") && found.isEmpty()) {
                    JsonObject c = new JsonObject();
                    c.addProperty("user_id", userId);
                    c.addProperty(topic ? "topic_id" : "rmid", id);
                    c.addProperty("created", created());
                    db.getAsJsonArray(array).add(c);
                } else if (name.startsWith("ca")) {
                    found.forEach(db.getAsJsonArray(array)::remove);
                } else if (name.startsWith("isOn") && found.isEmpty()) {
                    return fail(404, "未收藏");
                }
                return ok(null);
            }
            case "collectList":
            case "nextCollectList": {
                if (me == null) {
                    return fail(403, "请先登录");
                }
                int before = p.has("pagetime") ? num(p, "pagetime") : Integer.MAX_VALUE;
                JsonArray result = new JsonArray();
                for (JsonObject c : slice(newest(all("collects", c -> num(c, "user_id") == userId && num(c, "created") < before), "created"), 1, 10)) {
                    result.add(collect(c));
                }
                return ok(result);
            }

            // rich media
            case "richMediaList":
            case "nextRichMediaList": {
                int pagetime = num(p, "pagetime") > 0 ? num(p, "pagetime") : (int) (System.currentTimeMillis() / 1000);
                List<String> tags = List.of(str(p, "tag").split(","));
                Predicate<JsonObject> tagged = i -> str(p, "tag").isEmpty() || (num(p, "tagand") == 1
                        ? strings(i, "tags").containsAll(tags) : tags.stream().anyMatch(strings(i, "tags")::contains));
                JsonObject result = new JsonObject();
                result.addProperty("pagetime", pagetime);
                result.addProperty("page", page);
                result.add("list_fixed", array(all("hotlist", i -> page == 1 && tagged.test(i) && str(i, "fixed").equals("true"))));
                result.add("list_normal", array(slice(newest(all("hotlist", i -> tagged.test(i) && !str(i, "fixed").equals("true")
                        && num(i, "created") <= pagetime), "created"), page, 6)));
                return ok(result);
            }
            case "richMediaDetail":
            case "richMediaPhoto": {
                JsonObject found = db.getAsJsonObject(name.equals("richMediaDetail") ? "pages" : "photos").getAsJsonObject(str(p, "rmid"));
                if (found == null) {
                    return fail(404, "内容不存在");
                }
                JsonObject result = found.deepCopy();
                result.addProperty("rmid", str(p, "rmid"));
                result.addProperty("commentNum", all("comments", c -> str(c, "page_type").equals(str(p, "rmid"))).size());
                return ok(result);
            }
            case "richMediaCustomList":
            case "nextRichMediaCustomList": {
                // a list's name, or a searcher's values: rm_class names the list, the others pick its items
                JsonObject values = str(p, "rm_class").startsWith("{") ? JsonParser.parseString(str(p, "rm_class")).getAsJsonObject() : new JsonObject();
                JsonObject list = db.getAsJsonObject("customlists").getAsJsonObject(values.has("rm_class") ? str(values, "rm_class") : str(p, "rm_class"));
                if (list == null) {
                    return fail(404, "列表不存在");
                }
                List<JsonObject> items = new ArrayList<>();
                list.getAsJsonArray("list").forEach(i -> {
                    if (matches(i.getAsJsonObject(), values)) {
                        items.add(i.getAsJsonObject());
                    }
                });
                JsonObject result = new JsonObject();
                result.addProperty("isFoot", page * 6 >= items.size() ? 1 : 0);
                result.add("list", array(slice(items, page, 6)));
                result.add("set", list.get("set"));
                result.add("content_batch", list.get("content_batch"));
                return ok(result);
            }
            case "richMediaRequestAction":
                db.getAsJsonArray("actions").add(p);
                return ok(null);

            // topics
            case "topicList":
            case "nextTopicList":
            case "userTopicList":
            case "nextUserTopicList":
            case "collectTopicList":
            case "nextCollectTopicList": {
                List<JsonObject> list = new ArrayList<>();
                if (name.toLowerCase().contains("collect")) {
                    if (me == null) {
                        return fail(403, "请先登录");
                    }
                    for (JsonObject c : newest(all("topic_collects", c -> num(c, "user_id") == userId), "created")) {
                        list.addAll(all("topics", t -> str(t, "rmid").equals(str(c, "topic_id"))));
                    }
                } else {
                    List<String> tags = List.of(str(p, "tags").split(","));
                    list = newest(all("topics", name.toLowerCase().contains("user") ? t -> num(t, "user_id") == num(p, "user_id")
                            : t -> str(p, "tags").isEmpty() || tags.stream().anyMatch(strings(t, "tag")::contains)), "created");
                }
                JsonArray topics = new JsonArray();
                slice(list, page, num(p, "show_num") > 0 ? num(p, "show_num") : 10).forEach(t -> topics.add(topicOut(t)));
                JsonObject result = new JsonObject();
                result.addProperty("page", page);
                result.add("list", topics);
                return ok(result);
            }
            case "topicDetail":
                return topic(str(p, "rmid")) == null ? fail(404, "话题不存在") : ok(topicOut(topic(str(p, "rmid"))));
            case "publishTopic2Rm": {
                if (me == null) {
                    return fail(403, "请先登录");
                }
                JsonArray content = str(p, "content").startsWith("[") ? JsonParser.parseString(str(p, "content")).getAsJsonArray() : new JsonArray();
                String title = "";
                String des = "";
                JsonArray images = new JsonArray();
                for (JsonElement e : content) {
                    JsonObject item = e.getAsJsonObject();
                    if (item.has("image")) {
                        String url = str(item, "image");
                        byte[] file = uploads.get(url.substring(url.lastIndexOf('/') + 1));
                        BufferedImage size = file == null ? null : ImageIO.read(new ByteArrayInputStream(file));
                        JsonObject image = new JsonObject();
                        image.addProperty("color", "#d8d8d8");
                        image.addProperty("url", url);
                        image.addProperty("w", size == null ? 320 : size.getWidth());
                        image.addProperty("h", size == null ? 240 : size.getHeight());
                        images.add(image);
                    } else if (str(item, "type").equals("title") && title.isEmpty()) {
                        title = str(item, "content");
                    } else if (des.isEmpty()) {
                        des = str(item, "content");
                    }
                }
                if (title.trim().isEmpty()) {
                    return fail(400, "标题不能为空");
                }
                JsonObject t = new JsonObject();
                t.addProperty("rmid", "t" + (++lastId));
                t.addProperty("title", title);
                t.addProperty("des", des);
                t.add("tag", array(p.get("tag")));
                t.add("theme", array(p.get("theme")));
                t.addProperty("type", 1);
                t.addProperty("user_id", userId);
                t.addProperty("created", created());
                t.addProperty("update_time", lastCreated);
                JsonObject image = new JsonObject();
                image.addProperty("type", images.size() > 0 ? 1 : 0);
                image.add("list", images);
                t.add("image", image);
                t.add("content", content);
                db.getAsJsonArray("topics").add(t);
                JsonObject answer = ok(null);
                answer.addProperty("data", str(t, "rmid"));
                return answer;
            }
            case "delTopic":
            case "reportTopic": {
                JsonObject t = topic(str(p, "topic_id"));
                if (t == null) {
                    return fail(404, "话题不存在");
                }
                if (me == null || (name.equals("delTopic") && num(t, "user_id") != userId)) {
                    return fail(403, me == null ? "请先登录" : "只能删除自己的话题");
                }
                if (name.equals("delTopic")) {
                    db.getAsJsonArray("topics").remove(t);
                } else {
                    db.getAsJsonArray("reports").add(p);
                }
                return ok(null);
            }

            // comments: page_type is the rmid of the page or topic they are on
            case "commentList":
            case "nextCommentList":
            case "myCommentList":
            case "nextMyCommentList":
            case "myReCommentList":
            case "nextMyReCommentList": {
                List<JsonObject> list;
                List<JsonObject> hot = new ArrayList<>();
                if (name.toLowerCase().contains("myre")) {
                    list = all("comments", c -> comment(str(c, "reply_comment_id")) != null
                            && str(comment(str(c, "reply_comment_id")), "guid").equals(str(p, "guid")));
                } else if (name.toLowerCase().contains("my")) {
                    list = all("comments", c -> str(c, "guid").equals(str(p, "guid")));
                } else {
                    list = all("comments", c -> str(c, "page_type").equals(str(p, "page_type")));
                    hot = slice(newest(all("comments", c -> list.contains(c) && num(c, "likenum") >= 10), "likenum"), 1, page == 1 ? 3 : 0);
                }
                list.sort(Comparator.comparingInt((JsonObject c) -> num(c, "comment_id")));
                if (!str(p, "num").equals("1")) {
                    Collections.reverse(list);
                }
                JsonObject answer = ok(null);
                answer.addProperty("num", list.size());
                answer.addProperty("page", page);
                answer.add("hotlist", comments(hot));
                answer.add("result", comments(slice(list, page, 10)));
                return answer;
            }
            case "likeComment":
            case "reportComment":
            case "delComment":
            case "commentToRmid": {
                JsonObject u = user(num(p, "uid"));
                if (u == null || !str(u, "token").equals(str(p, "token"))) {
                    return fail(403, "请先登录");
                }
                JsonObject c = comment(str(p, name.equals("commentToRmid") ? "reply_comment_id" : "comment_id"));
                if (name.equals("commentToRmid")) {
                    if (str(p, "content").trim().isEmpty() && str(p, "image").isEmpty()) {
                        return fail(400, "评论内容不能为空");
                    }
                    if (c == null && !str(p, "reply_comment_id").isEmpty()) {
                        return fail(404, "回复的评论不存在");
                    }
                    JsonObject added = p.deepCopy();
                    added.remove("token");
                    added.addProperty("comment_id", String.valueOf(++lastId));
                    added.addProperty("user_id", num(p, "uid"));
                    added.addProperty("reply_user_id", num(p, "reply_user_id"));
                    added.addProperty("likenum", 0);
                    added.addProperty("created", created());
                    db.getAsJsonArray("comments").add(added);
                } else if (c == null) {
                    return fail(404, "评论不存在");
                } else if (name.equals("likeComment")) {
                    if (!c.has("liked_by")) {
                        c.add("liked_by", new JsonArray());
                    }
                    if (!c.getAsJsonArray("liked_by").contains(u.get("id"))) {
                        c.getAsJsonArray("liked_by").add(u.get("id"));
                        c.addProperty("likenum", num(c, "likenum") + 1);
                    }
                } else if (name.equals("reportComment")) {
                    db.getAsJsonArray("reports").add(p);
                } else if (num(c, "user_id") != num(u, "id")) {
                    return fail(403, "只能删除自己的评论");
                } else {
                    db.getAsJsonArray("comments").remove(c);
                }
                return ok(null);
            }
            // themes in groups (classname), streams, wallpapers: lists filtered and paged
            case "themeList":
            case "nextThemeList": {
                List<JsonObject> list = all("themes", t -> str(p, "theme").isEmpty() || str(t, "theme").equals(str(p, "theme")));
                list.sort(Comparator.comparing((JsonObject t) -> str(t, "classname")).thenComparingInt(t -> num(t, "sort")));
                JsonObject result = new JsonObject();
                result.addProperty("page", page);
                result.addProperty("isClassname", list.stream().anyMatch(t -> !str(t, "classname").isEmpty()) ? 1 : 0);
                result.add("list", array(slice(list, page, num(p, "num") > 0 ? num(p, "num") : 10)));
                return ok(result);
            }
            case "streamList":
            case "nextStreamList": {
                List<JsonObject> list = all("streams", l -> str(p, "type").isEmpty() || str(l, "type").equals(str(p, "type")));
                return ok(array(slice(newest(list, "live_num"), page, 10)));
            }
            case "wallpaperList":
            case "nextWallpaperList": {
                List<JsonObject> list = all("wallpapers", w -> str(p, "tag").isEmpty() || strings(w, "tag").contains(str(p, "tag")));
                JsonObject result = new JsonObject();
                result.addProperty("page", page);
                result.add("list", array(slice(newest(list, "created"), page, 8)));
                return ok(result);
            }
            case "versionAction": {
                JsonObject result = new JsonObject();
                result.add("url", db.getAsJsonObject("appbase").getAsJsonObject("appbase").get("link"));
                return ok(result);
            }

            // sign-in: SMS codes, third-party tokens, the user's own data
            case "sendLoginSms":
            case "sendBindSms": {
                if (!str(p, "mobile").matches("1\\d{10}")) {
                    return fail(400, "手机号码格式不正确");
                }
                if (name.equals("sendBindSms") && me == null) {
                    return fail(403, "请先登录");
                }
                smsCodes.put(str(p, "mobile"), String.valueOf(100000 + random.nextInt(900000)));
                JsonObject answer = ok(null);
                answer.addProperty("data", "验证码已发送");
                return answer;
            }
            case "verifyLoginCode":
            case "verifyBindCode": {
                String mobile = str(p, "mobile");
                if (name.equals("verifyBindCode") && me == null) {
                    return fail(403, "请先登录");
                }
                if (!str(p, "code").equals(smsCodes.get(mobile))) {
                    return fail(400, "验证码错误");
                }
                smsCodes.remove(mobile);
                List<JsonObject> owners = all("users", u -> str(u, "mobile").equals(mobile));
                JsonObject u = owners.isEmpty() ? null : owners.get(0);
                if (name.equals("verifyBindCode")) {
                    if (u != null && u != me) {
                        return fail(409, "该手机号已绑定其他账号");
                    }
                    u = me;
                    u.addProperty("mobile", mobile);
                } else if (u == null) {
                    u = newUser();
                    u.addProperty("mobile", mobile);
                }
                if (num(u, "GEZI_ID") == 0) {
                    u.addProperty("GEZI_ID", 5000 + num(u, "id") % 100000);
                    u.addProperty("geziflag", "g" + num(u, "GEZI_ID"));
                }
                u.addProperty("rnum", String.valueOf(100000 + random.nextInt(900000)));
                JsonObject result = new JsonObject();
                result.add("GEZI_ID", u.get("GEZI_ID"));
                result.add("exp", u.get("exp"));
                result.add("points", u.get("points"));
                result.addProperty("user_account", mobile);
                result.addProperty("third_token_style", 0);
                result.add("third_token", u.get("token"));
                result.add("code", u.get("rnum"));
                JsonObject answer = ok(result);
                answer.addProperty("data", name.equals("verifyBindCode") ? "绑定成功" : "登录成功");
                return answer;
            }
            case "userVerifyRnum":
            case "userVerify": {
                List<JsonObject> found = all("users", u -> name.equals("userVerify")
                        ? u.has("third") && u.getAsJsonArray("third").contains(third(p))
                        : str(u, "token").equals(str(p, "token")) && !str(u, "rnum").isEmpty() && str(u, "rnum").equals(str(p, "rnum")));
                JsonObject u = found.isEmpty() ? null : found.get(0);
                if (u == null && name.equals("userVerifyRnum")) {
                    return fail(403, "登录验证失败");
                }
                if (u == null) {
                    if (str(p, "token").isEmpty()) {
                        return fail(400, "缺少第三方授权");
                    }
                    u = newUser();
                    JsonArray third = new JsonArray();
                    third.add(third(p));
                    u.add("third", third);
                }
                u.addProperty("rnum", "");
                userId = num(u, "id");
                JsonObject answer = ok(entity(u));
                answer.add("gezi", num(u, "GEZI_ID") > 0 ? entity(u) : null);
                return answer;
            }
            case "userRegName":
            case "userUpdateInfo":
            case "userUpdateHead": {
                JsonObject u = name.equals("userUpdateInfo") ? user(num(p, "uid")) : me;
                if (u == null || (name.equals("userUpdateInfo") && !str(u, "token").equals(str(p, "token")))) {
                    return fail(403, "请先登录");
                }
                String nickname = str(p, name.equals("userRegName") ? "name" : "nickname");
                if (!name.equals("userUpdateHead") && nickname.trim().isEmpty()) {
                    return fail(400, "昵称不能为空");
                }
                if (!name.equals("userUpdateHead") && !all("users", o -> o != u && str(o, "name").equals(nickname)).isEmpty()) {
                    return fail(409, "昵称已被使用");
                }
                if (!name.equals("userUpdateHead")) {
                    u.addProperty("name", nickname);
                    u.addProperty("sex", num(p, name.equals("userRegName") ? "sex" : "gender"));
                }
                u.addProperty("head", str(p, name.equals("userUpdateInfo") ? "avatar" : "head"));
                JsonObject result = new JsonObject();
                result.add("name", u.get("name"));
                result.add("nickname", u.get("name"));
                result.add("head", u.get("head"));
                result.add("avatar", u.get("head"));
                result.add("sex", u.get("sex"));
                result.add("gender", u.get("sex"));
                JsonObject answer = ok(result);
                answer.addProperty("data", "保存成功");
                return answer;
            }
            // the vhuya player's play address: a known app id (fetchPlayUrl), then one of the app's vids (playVid)
            case "vhuyaPlayUrl": {
                JsonObject app = db.getAsJsonObject("vhuya").getAsJsonObject(str(p, "appId"));
                String vid = str(p, "vid");
                if (app == null) {
                    return fail(404, "unknown app " + str(p, "appId"));
                }
                if (vid.isEmpty()) {
                    return ok(null);
                }
                if (!app.has(vid)) {
                    return fail(404, "unknown vid " + vid);
                }
                JsonObject result = new JsonObject();
                result.add("url", app.get(vid));
                return ok(result);
            }
            // the second version's favourite pages of a forum account, by url (FavoriteApi): the
            // status is 200 for a favourite and -1 for another url
            case "favoriteStatus":
            case "addFavorite":
            case "removeFavorite": {
                int uid = num(p, "uid");
                String url = str(p, "url");
                if (uid <= 0 || str(p, "cookie").isEmpty()) {
                    return fail(403, "请先登录");
                }
                if (!db.has("favorites")) {
                    db.add("favorites", new JsonArray());
                }
                List<JsonObject> found = all("favorites", f -> num(f, "uid") == uid && str(f, "url").equals(url));
                if (name.equals("addFavorite")) {
                    if (found.isEmpty()) {
                        JsonObject f = new JsonObject();
                        f.addProperty("uid", uid);
                        f.addProperty("url", url);
                        db.getAsJsonArray("favorites").add(f);
                    }
                    return fail(200, "收藏成功");
                }
                if (name.equals("removeFavorite")) {
                    found.forEach(db.getAsJsonArray("favorites")::remove);
                    return fail(200, "已取消收藏");
                }
                return found.isEmpty() ? fail(-1, "未收藏") : fail(200, "已收藏");
            }
            // the second version's forum avatar (PhotoUploader): a picture uploaded to uploadAvatar
            // made the avatar of the forum account with the uid and cookie
            case "updateAvatar": {
                String avatar = str(p, "avatar");
                String file = avatar.substring(avatar.lastIndexOf('/') + 1);
                if (num(p, "uid") <= 0 || str(p, "cookie").isEmpty()) {
                    return fail(403, "请先登录");
                }
                if (!avatar.startsWith(server + "/uploads/") || !uploads.containsKey(file)) {
                    return fail(400, "没有上传文件");
                }
                if (!db.has("avatars")) {
                    db.add("avatars", new JsonObject());
                }
                db.getAsJsonObject("avatars").addProperty(String.valueOf(num(p, "uid")), file);
                JsonObject result = new JsonObject();
                result.addProperty("avatar", avatar);
                return ok(result);
            }
            default:
                return fail(404, "unknown request " + name);
        }
    }

    static JsonObject topic(String rmid) {
        List<JsonObject> found = all("topics", t -> str(t, "rmid").equals(rmid));
        return found.isEmpty() ? null : found.get(0);
    }

    /** A topic as TopicListResponser.Topic and TopicDetailResult: with its author and its comments' count and latest time. */
    static JsonObject topicOut(JsonObject t) {
        JsonObject out = t.deepCopy();
        List<JsonObject> comments = all("comments", c -> str(c, "page_type").equals(str(t, "rmid")));
        out.addProperty("comment_num", comments.size());
        out.addProperty("last_comment_time", comments.stream().mapToInt(c -> num(c, "created")).max().orElse(num(t, "created")));
        JsonObject u = user(num(t, "user_id"));
        JsonObject author = new JsonObject();
        author.addProperty("user_id", num(t, "user_id"));
        author.addProperty("nickname", u == null ? "" : str(u, "name"));
        author.addProperty("avatar", u == null ? "" : str(u, "head"));
        author.addProperty("gender", u == null ? 0 : num(u, "sex"));
        author.addProperty("geziflag", u == null ? "" : str(u, "geziflag"));
        out.add("author_info", author);
        out.addProperty("geziflag", str(author, "geziflag"));
        return out;
    }

    static JsonObject comment(String id) {
        List<JsonObject> found = all("comments", c -> str(c, "comment_id").equals(id));
        return id.isEmpty() || found.isEmpty() ? null : found.get(0);
    }

    /** Comments as CommentListResponser.Comment: the text is comment_info.label, the floor comment_site. */
    static JsonArray comments(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject c : list) {
            JsonObject o = c.deepCopy();
            o.addProperty("rmid", str(c, "page_type"));
            o.addProperty("title", db.getAsJsonObject("pages").has(str(c, "page_type"))
                    ? str(db.getAsJsonObject("pages").getAsJsonObject(str(c, "page_type")), "title")
                    : topic(str(c, "page_type")) != null ? str(topic(str(c, "page_type")), "title") : "");
            o.addProperty("user_geziflag", str(c, "geziflag"));
            o.add("comment_info", commentInfo(c));
            JsonArray reply = new JsonArray();
            if (comment(str(c, "reply_comment_id")) != null) {
                reply.add(commentInfo(comment(str(c, "reply_comment_id"))));
            }
            o.add("reply_info", reply);
            out.add(o);
        }
        return out;
    }

    static JsonObject commentInfo(JsonObject c) {
        JsonObject info = new JsonObject();
        for (String key : new String[]{"comment_id", "user_id", "nickname", "avatar", "geziflag"}) {
            info.add(key, c.get(key));
        }
        JsonObject u = user(num(c, "user_id"));
        info.addProperty("gender", u == null ? 0 : num(u, "sex"));
        info.addProperty("label", str(c, "content"));
        info.addProperty("comment_site", all("comments", o -> str(o, "page_type").equals(str(c, "page_type"))
                && num(o, "comment_id") <= num(c, "comment_id")).size());
        JsonArray images = new JsonArray();
        if (!str(c, "image").isEmpty()) {
            JsonObject image = new JsonObject();
            image.addProperty("url", str(c, "image"));
            image.addProperty("list_url", str(c, "image"));
            image.addProperty("w", 320);
            image.addProperty("h", 200);
            image.addProperty("list_w", 160);
            image.addProperty("list_h", 100);
            images.add(image);
        }
        info.add("image", images);
        return info;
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

    /** A new user with the defaults of a first sign-in. */
    static JsonObject newUser() {
        JsonObject u = new JsonObject();
        int id = ++lastId;
        u.addProperty("id", id);
        u.addProperty("name", "玩家" + id);
        u.addProperty("token", "tk" + id + "x" + random.nextInt(1000000));
        u.addProperty("head", server + "/img/head" + id + ".png?w=96&h=96");
        u.addProperty("GEZI_ID", 0);
        u.addProperty("geziflag", "");
        u.addProperty("sex", 0);
        u.addProperty("exp", 0);
        u.addProperty("user_level", 1);
        u.addProperty("points", 0);
        u.addProperty("created", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
        u.addProperty("user_status", 1);
        u.addProperty("game_server", "");
        u.addProperty("game_school", "");
        db.getAsJsonArray("users").add(u);
        return u;
    }

    /** The third-party sign-in of a userVerify request: {style, token}. */
    static JsonObject third(JsonObject p) {
        JsonObject third = new JsonObject();
        third.addProperty("style", num(p, "style"));
        third.addProperty("token", str(p, "token"));
        return third;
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
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(array)) {
            if (test.test(e.getAsJsonObject())) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    /**
     * Whether a custom list's item answers a searcher's values: a field that the item has equals
     * the value; any other value (the text typed) has each of its words in the item's title or des.
     */
    static boolean matches(JsonObject item, JsonObject values) {
        String text = str(item, "title") + " " + str(item, "des");
        for (String key : values.keySet()) {
            String value = str(values, key);
            boolean match = key.equals("rm_class") || (item.has(key) ? str(item, key).equals(value)
                    : List.of(value.trim().split("\\s+")).stream().allMatch(text::contains));
            if (!match) {
                return false;
            }
        }
        return true;
    }

    /** Page page (from 1) of the list, size items a page. */
    static List<JsonObject> slice(List<JsonObject> list, int page, int size) {
        return list.subList(Math.min(list.size(), (page - 1) * size), Math.min(list.size(), page * size));
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    /** A one-item array of a param, empty for none. */
    static JsonArray array(JsonElement value) {
        JsonArray out = new JsonArray();
        if (value != null) {
            out.add(value);
        }
        return out;
    }

    /** The strings of an array field of a record. */
    static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (o.has(key)) {
            o.getAsJsonArray(key).forEach(e -> out.add(e.getAsString()));
        }
        return out;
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
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.35f, 0.85f));
        g.fillRect(0, 0, w, h);
        g.dispose();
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
        int head = text.indexOf("\r\n\r\n", Math.max(0, text.indexOf("filename=")));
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
