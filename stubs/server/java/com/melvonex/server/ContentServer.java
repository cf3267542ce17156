/*
 * Stand-in for the app's content server, which can't be had. A small HTTP server on 127.0.0.1 that
 * answers the app's content API (AppApi, AccountApi, the talbevio ConfigApi/ListApi/LogService),
 * the two movie-service.example paths, the purchase log and Segmentino, plus images, a tiny HLS
 * stream, subtitles and the login/buy pages. Every answer is built from /content.json and from the
 * request; what the app sends (comments, rates, bookmarks, watch stats, logs ...) is kept here for
 * tests to read.
 */
package com.melvonex.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static com.melvonex.server.Catalog.o;
import static com.melvonex.server.Catalog.str;

public final class ContentServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final JsonObject data;
    final JsonObject user;
    final Catalog catalog;
    private final HttpServer http;
    private final ExecutorService pool;
    private final String baseUrl;

    // What the app sent, kept for tests. The stand-in has one user (data "user"), so user state is flat.
    final List<JsonObject> comments = new CopyOnWriteArrayList<>();
    final Map<String, Integer> rates = new ConcurrentHashMap<>();           // uid -> 5 (like) or 1 (dislike)
    final List<String> bookmarks = new CopyOnWriteArrayList<>();             // wishlist uids, in order
    final Map<String, String> commentLikes = new ConcurrentHashMap<>();     // comment id -> like / dislike
    final Map<String, Long> positions = new ConcurrentHashMap<>();          // uid -> last watched second
    final Set<String> purchased = ConcurrentHashMap.newKeySet();
    final List<Map<String, String>> watchStats = new CopyOnWriteArrayList<>();
    final List<Map<String, String>> logs = new CopyOnWriteArrayList<>();
    final List<Map<String, String>> payResults = new CopyOnWriteArrayList<>();
    final List<JsonObject> segmentinoEvents = new CopyOnWriteArrayList<>();
    final List<String> signOuts = new CopyOnWriteArrayList<>();
    final List<String> notificationVisits = new CopyOnWriteArrayList<>();
    final List<String> downloadFinishes = new CopyOnWriteArrayList<>();
    final List<String> requests = new CopyOnWriteArrayList<>();
    final Set<String> expiredLinks = ConcurrentHashMap.newKeySet();       // uids whose stream link answers 403 until the title is fetched again
    volatile boolean signedOut;
    /** Set by a test: row requests (movie/list/tagid/...) answer 500 while it is true. */
    public volatile boolean failRows;

    private ContentServer() throws IOException {
        try (InputStream in = ContentServer.class.getResourceAsStream("/content.json")) {
            if (in == null) throw new IOException("content.json is not on the class path");
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        user = data.getAsJsonObject("user");
        for (JsonElement c : data.getAsJsonArray("comments")) comments.add(c.getAsJsonObject().deepCopy());
        for (JsonElement e : user.getAsJsonArray("wishlist")) bookmarks.add(e.getAsString());
        for (JsonElement e : user.getAsJsonArray("purchased")) purchased.add(e.getAsString());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "content-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        catalog = new Catalog(this);
        http.start();
    }

    public static ContentServer start() throws IOException {
        return new ContentServer();
    }

    /** Starts the stand-in and prints its base URL; it runs until the process ends. */
    public static void main(String[] args) throws Exception {
        ContentServer server = start();
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }

    /** e.g. http://127.0.0.1:PORT/ ; the app's Retrofit base is baseUrl() + "api/". */
    public String baseUrl() {
        return baseUrl;
    }

    public String apiUrl() {
        return baseUrl + "api/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The stand-in's one user: luser, ltoken, jwt, userid, name ... (a copy). */
    public JsonObject user() { return user.deepCopy(); }
    public List<JsonObject> comments() { return Collections.unmodifiableList(comments); }
    public Map<String, Integer> rates() { return Collections.unmodifiableMap(rates); }
    public List<String> bookmarks() { return Collections.unmodifiableList(bookmarks); }
    public Map<String, String> commentLikes() { return Collections.unmodifiableMap(commentLikes); }
    public List<Map<String, String>> watchStats() { return Collections.unmodifiableList(watchStats); }
    public List<String> signOuts() { return Collections.unmodifiableList(signOuts); }
    public List<Map<String, String>> logs() { return Collections.unmodifiableList(logs); }
    public List<String> notificationVisits() { return Collections.unmodifiableList(notificationVisits); }
    public List<String> downloadFinishes() { return Collections.unmodifiableList(downloadFinishes); }
    public List<JsonObject> segmentinoEvents() { return Collections.unmodifiableList(segmentinoEvents); }
    public List<Map<String, String>> payResults() { return Collections.unmodifiableList(payResults); }
    /** The title's stream link answers 403 (expired) until the app fetches the title again. */
    public void expireLink(String uid) { expiredLinks.add(uid); }
    /** Every request received, as "METHOD /path?query". */
    public List<String> requests() { return Collections.unmodifiableList(requests); }

    // ---- request / answer ----

    static final class Req {
        String method, lang = "fa", rawPath, body = "";
        List<String> seg = new ArrayList<>();
        Map<String, String> query = new LinkedHashMap<>();
        com.sun.net.httpserver.Headers headers;

        String s(int i) {
            return i < seg.size() ? seg.get(i) : "";
        }

        int page() {
            try {
                return Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
            } catch (NumberFormatException e) {
                return 1;
            }
        }

        /** "GET v1/movie/*" matches the method and the leading segments; "*" matches any one segment. */
        boolean is(String pattern) {
            String[] mp = pattern.split(" ", 2);
            if (!mp[0].equals(method)) return false;
            String[] p = mp[1].split("/");
            if (seg.size() < p.length) return false;
            for (int i = 0; i < p.length; i++) {
                if (!p[i].equals("*") && !p[i].equalsIgnoreCase(seg.get(i))) return false;
            }
            return true;
        }

        Map<String, String> form() {
            Map<String, String> m = new LinkedHashMap<>();
            for (String pair : body.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                m.put(decode(eq < 0 ? pair : pair.substring(0, eq), true), eq < 0 ? "" : decode(pair.substring(eq + 1), true));
            }
            return m;
        }
    }

    static final class Out {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Out(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    static Out json(JsonElement e) {
        return json(200, e);
    }

    static Out json(int status, JsonElement e) {
        return new Out(status, "application/json; charset=utf-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
    }

    static Out html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
        return new Out(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static String decode(String s, boolean plusIsSpace) {
        return URLDecoder.decode(plusIsSpace ? s : s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private void handle(HttpExchange ex) throws IOException {
        Out out;
        try {
            Req r = parse(ex);
            out = route(r);
            if (out == null) out = json(404, o("error", "no such path: " + r.rawPath));
        } catch (Exception e) {
            out = json(500, o("error", String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", out.type);
        out.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        ex.sendResponseHeaders(out.status, out.body.length == 0 ? -1 : out.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out.body);
        }
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.headers = ex.getRequestHeaders();
        r.rawPath = ex.getRequestURI().getRawPath();
        String rawQuery = ex.getRequestURI().getRawQuery();
        requests.add(r.method + " " + r.rawPath + (rawQuery == null ? "" : "?" + rawQuery));
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) r.query.put(decode(pair.substring(0, eq), true), decode(pair.substring(eq + 1), true));
            }
        }
        try (InputStream in = ex.getRequestBody()) {
            r.body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        List<String> parts = new ArrayList<>(Arrays.asList(r.rawPath.split("/")));
        parts.removeIf(String::isEmpty);
        if (!parts.isEmpty() && parts.get(0).equals("api")) parts.remove(0);
        if (!parts.isEmpty() && parts.get(0).matches("[a-z]{2}")) r.lang = parts.remove(0);
        for (String p : parts) r.seg.add(decode(p, false));
        return r;
    }

    // ---- who is asking (AuthenticationInterceptor sends luser/ltoken headers and Authorization: Bearer <jwt>) ----

    boolean authed(Req r) {
        if (signedOut) return false;
        boolean byToken = str(user, "luser").equals(r.headers.getFirst("luser"))
                && str(user, "ltoken").equals(r.headers.getFirst("ltoken"));
        boolean byJwt = ("Bearer " + str(user, "jwt")).equals(r.headers.getFirst("Authorization"));
        return byToken || byJwt;
    }

    private static Out needLogin() {
        return json(401, o("login", o("value", "لطفا وارد حساب خود شوید", "type", "login")));
    }

    // ---- routes ----

    private Out route(Req r) throws Exception {
        Catalog c = catalog;
        String lang = r.lang;
        // static files: images, the HLS stream, subtitles, the update file and the web pages
        if (r.is("GET img/*")) return new Out(200, "image/png", Media.png(r.s(1).replaceAll("\\.png$", "")));
        if (r.is("GET media/*")) return c.media(r);
        if (r.is("GET files/app-update.apk")) return new Out(200, "application/vnd.android.package-archive", Media.apk(c.updateVersion()));
        if (r.is("GET login")) {
            signedOut = false;
            return html("ورود", "<a id=\"login\" href=\"" + c.loginDeepLink() + "\">ورود</a><script>location.href=document.getElementById('login').href</script>");
        }
        if (r.is("GET page/*")) return html(r.s(1), "<p>" + r.s(1) + "</p>");
        if (r.is("GET pay/*")) return c.buyPage(r.s(1));

        // the content API ({lang}/v1/...)
        if (r.is("GET v1/app/config/config/v/*")) return json(c.config(r.s(5)));
        if (r.is("GET v1/app/app/intro")) return json(o("data", c.intro()));
        if (r.is("GET v1/app/app/about")) return json(o("data", o("attributes", o("about", str(data, "about")))));
        if (r.is("POST v1/app/app/log")) {
            Map<String, String> log = r.body.trim().startsWith("{") ? c.flat(JsonParser.parseString(r.body).getAsJsonObject()) : r.form();
            logs.add(log);
            return json(o("result", "ok"));
        }
        if (r.is("GET v1/movie/movie/list/tagid/1000300/text/*")) return json(c.search(r.s(7), lang));
        if (r.is("GET v1/movie/movie/list/tagid/1000400")) return json(c.liveChannels(lang));
        if (r.is("GET v1/movie/movie/list/tagid/*")) return failRows ? json(500, o("error", "rows unavailable")) : json(c.vitrine(r, r.s(5), r.s(6)));
        if (r.is("GET v1/movie/movie/list/crewid/*")) return json(c.crewBio(r, r.s(5)));
        if (r.is("GET v1/movie/movie/filter/tagid/*")) return json(o("data", c.filters(r.s(5), r.s(6), lang)));
        if (r.is("GET v1/category/category/list")) return json(c.categories(lang));
        if (r.is("GET v1/movie/serial/allepisode/uid/*")) return json(o("data", c.otherEpisodes(r.s(5), r)));

        JsonObject m = c.movie(r.s(5));
        if (r.is("GET v1/movie/movie/one/uid/*")) {
            if (m == null) return null;
            expiredLinks.remove(r.s(5));
            return json(o("data", c.movieOne(m, r)));
        }
        if (r.is("GET v1/review/review/moviedetail/uid/*")) return m == null ? null : json(o("data", c.movieDetail(m, lang)));
        if (r.is("GET v1/movie/movie/recom/uid/*")) return m == null ? null : json(c.recommendations(m, lang));
        if (r.is("GET v1/movie/movie/movieoffact/uid/*")) return m == null ? null : json(o("data", c.offact(m, r)));
        if (r.is("GET v1/comment/comment/list/uid/*")) return m == null ? null : json(c.commentList(m, r));
        if (r.is("POST v1/comment/comment/new/uid/*")) {
            if (m == null) return null;
            if (!authed(r)) return needLogin();
            return json(o("data", c.addComment(m, JsonParser.parseString(r.body).getAsJsonObject(), r)));
        }
        if (r.is("GET v1/movie/movie/wish/uid/*")) {
            if (m == null) return null;
            if (!authed(r)) return needLogin();
            boolean wished = !bookmarks.remove(r.s(5));
            if (wished) bookmarks.add(r.s(5));
            return json(o("data", o("message", wished ? "به نشان‌شده‌ها اضافه شد" : "از نشان‌شده‌ها حذف شد", "status", wished ? "wish" : "not wish")));
        }
        if (r.is("POST v1/movie/movie/visit/uid/*")) {
            if (m == null) return null;
            return json(o("visitpost", c.watchStats(m, r)));
        }
        if (r.is("GET v1/movie/movie/downloadfinish/uid/*")) {
            if (m == null) return null;
            downloadFinishes.add(r.s(5));
            return json(o("data", o("message", "ok", "uid", r.s(5))));
        }
        if (r.is("GET v1/movie/rate/add/rate/*/uid/*")) {
            m = c.movie(r.s(7));
            if (m == null) return null;
            if (!authed(r)) return needLogin();
            rates.put(r.s(7), "5".equals(r.s(5)) ? 5 : 1);
            JsonObject rate = c.movieRate(m);
            return json(o("data", o("rate_status", c.userRateStatus(r.s(7)), "count", rate.get("count"), "percent",
                    rate.get("percent"), "message", "امتیاز شما ثبت شد")));
        }
        if (r.is("GET v1/comment/comment/like/id/*/status/*")) {
            if (!authed(r)) return needLogin();
            return c.toggleCommentLike(r.s(5), r.s(7));
        }
        if (r.is("GET v1/user/user/profile_account")) {
            return json(authed(r) ? o("data", c.profile()) : o("login", o("value", "لطفا وارد حساب خود شوید", "type", "login")));
        }
        if (r.is("GET v1/user/user/menu")) return json(o("data", o("menu", c.menu(authed(r)))));
        if (r.is("GET v1/user/Authenticate/signout")) {
            signOuts.add(r.headers.getFirst("luser") == null ? "" : r.headers.getFirst("luser"));
            signedOut = true;
            return json(o("data", o("type", "success")));
        }
        if (r.is("GET paymentlist")) return authed(r) ? json(c.paymentList(r)) : needLogin();
        if (r.is("POST v1/payment/payment/result/pay_key/*")) return json(c.payResult(r.s(5), r));
        // movie-service.example: movie by uid for cast, payment info
        if (r.is("GET etc/api/movie/uid/*")) {
            m = c.movie(r.s(4));
            return m == null ? null : json(o("movie", c.newMovie(m, r)));
        }
        if (r.is("GET etc/api/paymentinfo")) {
            int k = r.seg.indexOf("pay_key");
            JsonObject info = k < 0 ? null : c.paymentInfo(r.s(k + 1), lang);
            return info == null ? null : json(o("paymentinfo", info));
        }
        // Segmentino (api.segmentino.com), events and user properties
        if (r.is("POST v1/accounts/*")) {
            JsonObject event = r.body.isEmpty() ? new JsonObject() : JsonParser.parseString(r.body).getAsJsonObject();
            event.addProperty("_kind", r.s(3));
            event.addProperty("_key", r.s(2));
            segmentinoEvents.add(event);
            return json(o("status", "ok"));
        }
        // notification_view / notification_click links from a push are PUT as they are
        if (r.method.equals("PUT")) {
            notificationVisits.add(r.rawPath);
            return json(o("data", o("result", "ok")));
        }
        return null;
    }

    static JsonArray array(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }
}
