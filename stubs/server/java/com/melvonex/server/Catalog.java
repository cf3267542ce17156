/*
 * Stand-in for the app's content server, which can't be had: the answers. Each method builds one
 * answer of the app's content API from the data file (/content.json) and the server's stored state,
 * in the JSON shape the app's model classes read (Gson field names, envelopes). Every link in an
 * answer points back at the stand-in.
 */
package com.melvonex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.melvonex.server.ContentServer.json;

final class Catalog {

    static final int PAGE = 20;          // movies per page of a tag list: more than a phone screen shows
    static final int PAYMENT_PAGE = 2;
    static final int COMMENT_PAGE = 3;
    static final int HOME_PAGE = 4;      // home sections per page

    private final ContentServer srv;
    private final JsonObject data;
    private final Map<String, JsonObject> movies = new LinkedHashMap<>();

    Catalog(ContentServer srv) {
        this.srv = srv;
        this.data = srv.data;
        for (JsonElement e : data.getAsJsonArray("movies")) movies.put(str(e.getAsJsonObject(), "uid"), e.getAsJsonObject());
    }

    // ---- JSON helpers ----

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], j(kv[i + 1]));
        return o;
    }

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object e : (Collection<?>) v) a.add(j(e));
            return a;
        }
        return ContentServer.GSON.toJsonTree(v);
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static List<String> strings(JsonObject o, String k) {
        List<String> l = new ArrayList<>();
        if (o != null && o.has(k)) for (JsonElement e : o.getAsJsonArray(k)) l.add(e.getAsString());
        return l;
    }

    static List<JsonObject> objects(JsonObject o, String k) {
        List<JsonObject> l = new ArrayList<>();
        if (o != null && o.has(k)) for (JsonElement e : o.getAsJsonArray(k)) l.add(e.getAsJsonObject());
        return l;
    }

    static int num(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    /** The English field (key + "_en") for lang "en" when the data has it, else the field itself. */
    static String t(JsonObject o, String key, String lang) {
        String en = "en".equals(lang) ? str(o, key + "_en") : null;
        return en != null ? en : str(o, key);
    }

    /** A copy of data with every "/path" string made an absolute link to the stand-in. */
    JsonElement resolve(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/")) {
            return new JsonPrimitive(srv.baseUrl() + e.getAsString().substring(1));
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(resolve(x));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject r = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) r.add(x.getKey(), resolve(x.getValue()));
            return r;
        }
        return e;
    }

    Map<String, String> flat(JsonObject o) {
        Map<String, String> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> x : o.entrySet()) {
            m.put(x.getKey(), x.getValue().isJsonPrimitive() ? x.getValue().getAsString() : x.getValue().toString());
        }
        return m;
    }

    // ---- links back to the stand-in ----

    String api(String lang, String path) {
        return srv.apiUrl() + lang + "/" + path;
    }

    String img(String name) {
        return srv.baseUrl() + "img/" + enc(name) + ".png";
    }

    String media(String path) {
        return srv.baseUrl() + "media/" + path;
    }

    static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20");
    }

    String crewUrl(String crewId, String lang) {
        return api(lang, "v1/movie/movie/list/crewid/" + crewId);
    }

    String trailerUrl(JsonObject m) {
        return m.has("trailer") ? media(str(m, "uid") + "-trailer/master.m3u8") : null;
    }

    // ---- lookups ----

    JsonObject movie(String uid) {
        return movies.get(uid);
    }

    private JsonObject find(String array, String key, String value) {
        for (JsonObject x : objects(data, array)) if (value != null && value.equals(str(x, key))) return x;
        return null;
    }

    private List<JsonObject> moviesInTag(String tagId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : movies.values()) if (strings(m, "tags").contains(tagId)) l.add(m);
        return l;
    }

    /** Episodes of the movie's series in order, season by season; empty for a single movie. */
    private List<String> episodes(JsonObject m) {
        List<String> l = new ArrayList<>();
        JsonObject s = find("series", "id", str(m, "series"));
        for (JsonObject season : objects(s, "seasons")) l.addAll(strings(season, "episodes"));
        return l;
    }

    private JsonObject seasonOf(JsonObject m) {
        for (JsonObject season : objects(find("series", "id", str(m, "series")), "seasons")) {
            if (strings(season, "episodes").contains(str(m, "uid"))) return season;
        }
        return null;
    }

    /** FREE, LOGIN or PAID for whoever asks: signing in opens LOGIN titles, a purchase opens PAID ones. */
    String watchType(JsonObject m, boolean authed) {
        String w = str(m, "watch");
        if ("LOGIN".equals(w) && authed) return "FREE";
        if ("PAID".equals(w) && !authed) return "LOGIN";
        if ("PAID".equals(w) && srv.purchased.contains(str(m, "uid"))) return "FREE";
        return w;
    }

    String userRateStatus(String uid) {
        Integer r = srv.rates.get(uid);
        return r == null ? null : r == 5 ? "like" : "dislike";
    }

    JsonObject movieRate(JsonObject m) {
        JsonObject base = m.getAsJsonObject("rate");
        Integer r = srv.rates.get(str(m, "uid"));
        int count = num(base, "count") + (r == null ? 0 : 1);
        int like = num(base, "like") + (r != null && r == 5 ? 1 : 0);
        int percent = count == 0 ? 0 : like * 100 / count;
        return o("count", count, "average", count == 0 ? 0f : 1 + 4f * like / count, "percent", percent, "enable", true);
    }

    private Integer watchedPercent(JsonObject m) {
        Long pos = srv.positions.get(str(m, "uid"));
        return pos == null ? null : (int) Math.min(100, pos * 100 / Math.max(1, num(m, "duration") * 60L));
    }

    // ---- list items ----

    JsonObject pic(JsonObject m) {
        String uid = str(m, "uid");
        return o("movie_img_s", img(uid + "-s"), "movie_img_m", img(uid + "-m"), "movie_img_b", img(uid + "-b"));
    }

    JsonObject serial(JsonObject m, String lang) {
        JsonObject season = seasonOf(m);
        if (season == null) return null;
        List<String> eps = episodes(m), inSeason = strings(season, "episodes");
        int at = eps.indexOf(str(m, "uid"));
        JsonObject next = at + 1 < eps.size() ? movie(eps.get(at + 1)) : null;
        return o("enable", true, "season_id", str(season, "id"), "serial_part", String.valueOf(inSeason.indexOf(str(m, "uid")) + 1),
                "season_text", str(season, "title"), "title", t(find("series", "id", str(m, "series")), "title", lang),
                "last_part", String.valueOf(inSeason.size()),
                "next_serial_part", next == null ? null : o("movie_title", t(next, "title", lang), "id", str(next, "uid"),
                        "movie_title_en", str(next, "title_en"), "uid", str(next, "uid"), "thumbnails", pic(next)));
    }

    JsonObject thumb(JsonObject m, String lang) {
        return o("uid", str(m, "uid"), "movie_title", t(m, "title", lang), "movie_title_en", str(m, "title_en"),
                "serial", serial(m, lang), "pic", pic(m), "HD", m.get("hd"), "theme", "thumbnail",
                "link_type", "movie", "link_key", str(m, "uid"));
    }

    private String tagTitles(JsonObject m, String lang) {
        List<String> l = new ArrayList<>();
        for (String id : strings(m, "tags")) l.add(t(find("tags", "id", id), "title", lang));
        return String.join("، ", l);
    }

    private String director(JsonObject m, String lang) {
        for (JsonObject g : objects(m, "crews")) {
            if (!g.has("actors") && !strings(g, "ids").isEmpty()) return t(find("crews", "id", strings(g, "ids").get(0)), "name", lang);
        }
        return null;
    }

    private JsonObject section(int id, String title, String outputType, String theme, String key, List<JsonObject> items) {
        return o("id", id, "title", title, "output_type", outputType, "theme", theme, "more_type", "slider",
                "show_all", false, key, o("data", items));
    }

    private JsonObject homeSection(int id, JsonObject s, String lang) {
        String type = str(s, "type");
        JsonObject tag = find("tags", "id", str(s, "tag"));
        List<JsonObject> list = tag != null ? moviesInTag(str(tag, "id")) : new ArrayList<>();
        for (String uid : strings(s, "movies")) list.add(movie(uid));
        List<JsonObject> items = new ArrayList<>();
        int n = 0;
        if ("headerslider".equals(type)) {
            for (JsonObject m : list) {
                String uid = str(m, "uid"), trailer = trailerUrl(m);
                List<JsonObject> btns = new ArrayList<>();
                btns.add(o("link_text", t(m, "title", lang), "link_type", "movie", "link_key", uid));
                if (trailer != null) btns.add(o("link_text", "en".equals(lang) ? "Trailer" : "تیزر", "link_type", "player", "link_key", trailer));
                items.add(o("id", uid, "desc", str(m, "descr"), "autoplay_duration", "5", "app_img", o("ratio", "16:9", "url", img(uid + "-slider")),
                        "cover_mobile", List.of(img(uid + "-cover")), "logo", img(uid + "-logo"), "cover_desktop", List.of(img(uid + "-wide")),
                        "aparat_trailer", trailer, "btns", btns, "link_type", "movie", "link_key", uid));
            }
            return section(id, null, "headerslider", null, "headersliders", items);
        }
        if ("posters".equals(type)) {
            for (JsonObject m : list) {
                String uid = str(m, "uid");
                items.add(o("id", ++n, "pic", o("pic_brick", o("ratio", "2:1", "url", img(uid + "-brick")), "theater_w",
                        o("ratio", "16:9", "url", img(uid + "-wide"))), "link_type", "movie", "link_key", uid));
            }
            for (String page : strings(s, "pages")) {
                items.add(o("id", ++n, "pic", o("pic_brick", o("ratio", "2:1", "url", img(page + "-brick"))), "link_type", "web-inapp",
                        "link_key", srv.baseUrl() + "page/" + enc(page)));
            }
            return section(id, null, "poster", "brick", "posters", items);
        }
        if ("tags".equals(type)) {
            for (JsonObject g : objects(data, "tags")) {
                if (str(g, "id").equals("1")) continue;
                items.add(o("is_current", false, "title", t(g, "title", lang), "title_en", str(g, "title_en"), "tagID", str(g, "id"),
                        "link_type", "tag", "link_key", str(g, "id")));
            }
            return section(id, null, "taglist", null, "taglists", items);
        }
        if ("livetv".equals(type)) {
            for (JsonObject l : objects(data, "live")) items.add(liveItem(l, lang));
            return section(id, "en".equals(lang) ? "Live TV" : "پخش زنده", "livetv", null, "livetvs", items);
        }
        if ("single".equals(type)) { // an infinite list of the tag's titles, one a row, paged on the tag's own list
            return pagedMovies(id, t(tag, "title", lang), str(tag, "id"), list, 1, api(lang, "v1/movie/movie/list/tagid/" + enc(str(tag, "id")) + "/"), lang);
        }
        String theme = str(s, "theme");
        for (JsonObject m : list) {
            String uid = str(m, "uid");
            if ("thumbplay".equals(theme)) {
                items.add(o("id", ++n, "uid", uid, "movie_title", t(m, "title", lang), "movie_title_en", str(m, "title_en"), "HD", m.get("hd"),
                        "thumbplay", o("thumbplay_img_s", img(uid + "-tp-s"), "thumbplay_img_m", img(uid + "-tp-m"), "thumbplay_img_b",
                                img(uid + "-tp-b"), "thumbplay_video", trailerUrl(m) != null ? trailerUrl(m) : media(uid + "/master.m3u8")),
                        "theme", theme, "link_type", "movie", "link_key", uid));
            } else if ("theater".equals(theme)) {
                JsonObject rate = movieRate(m);
                items.add(o("uid", uid, "movie_title", t(m, "title", lang), "movie_title_en", str(m, "title_en"), "HD", m.get("hd"),
                        "pic", pic(m), "movie_cover", img(uid + "-cover"), "rate_avrage", String.format(Locale.ROOT, "%.1f", rate.get("average").getAsFloat()),
                        "avg_rate_label", rate.get("percent").getAsInt() + "%", "pro_year", str(m, "year"), "cat_title_str", tagTitles(m, lang),
                        "imdb_rate", str(m, "imdb"), "country", str(m, "country"), "theme", theme, "link_type", "movie", "link_key", uid));
            } else {
                items.add(thumb(m, lang));
            }
        }
        JsonObject sec = section(id, t(tag, "title", lang), "movie", theme, "movies", items);
        sec.addProperty("show_all", true);
        sec.addProperty("link_type", "tag");
        sec.addProperty("link_key", str(tag, "id"));
        sec.addProperty("link_text", "en".equals(lang) ? "All" : "همه");
        sec.addProperty("tag_id", str(tag, "id"));
        return sec;
    }

    JsonObject liveItem(JsonObject l, String lang) {
        String id = str(l, "id"), url = media(id + "/master.m3u8");
        return o("id", id, "title", t(l, "title", lang), "title_en", str(l, "title_en"), "bio", str(l, "bio"), "img", img(id + "-img"),
                "desc", str(l, "desc"), "url", url, "logo", img(id + "-logo"), "link_type", "player", "link_key", url);
    }

    /** One infinite movie section, paged: links.next is the next page, or self on the last page. */
    private JsonObject pagedMovies(int id, String title, String tagId, List<JsonObject> all, int page, String selfPath, String lang) {
        int from = Math.min(all.size(), (page - 1) * PAGE), to = Math.min(all.size(), from + PAGE);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject m : all.subList(from, to)) items.add(thumb(m, lang));
        String self = selfPath + "?page=" + page;
        JsonObject links = o("self", self, "next", to < all.size() ? selfPath + "?page=" + (page + 1) : self);
        JsonObject sec = section(id, title, "movie", "thumbnail", "movies", items);
        sec.addProperty("more_type", "infinity");
        sec.addProperty("tag_id", tagId);
        sec.add("links", links);
        return sec;
    }

    // ---- answers ----

    /** VitrineResponse for a tag id: the home rows ("1"), HISTORY, BOOKMARK, or one tag filtered by "other_data/slug-slug". */
    JsonObject vitrine(ContentServer.Req r, String tagId, String other) {
        String lang = r.lang, selfPath = api(lang, "v1/movie/movie/list/tagid/" + enc(tagId) + "/" + enc(other));
        int page = r.page();
        if (tagId.equals("1")) {
            List<JsonObject> home = objects(data, "home"), sections = new ArrayList<>();
            int from = Math.min(home.size(), (page - 1) * HOME_PAGE), to = Math.min(home.size(), from + HOME_PAGE);
            for (int i = from; i < to; i++) sections.add(homeSection(i + 1, home.get(i), lang));
            return o("data", sections, "meta", o("title", t(find("tags", "id", "1"), "title", lang), "filter", false),
                    "links", o("self", selfPath + "?page=" + page, "next", to < home.size() ? selfPath + "?page=" + (page + 1) : null));
        }
        List<JsonObject> list = new ArrayList<>();
        String title;
        boolean filter = false;
        if (tagId.equals("HISTORY") || tagId.equals("BOOKMARK")) {
            title = tagId.equals("HISTORY") ? ("en".equals(lang) ? "History" : "تاریخچه") : ("en".equals(lang) ? "Bookmarks" : "نشان‌شده‌ها");
            List<String> uids = new ArrayList<>();
            if (tagId.equals("BOOKMARK")) uids.addAll(srv.bookmarks);
            else {
                uids.addAll(strings(srv.user, "history")); // watched before this run
                for (Map<String, String> w : srv.watchStats) if (!uids.contains(w.get("uid"))) uids.add(0, w.get("uid"));
            }
            if (srv.authed(r)) for (String uid : uids) list.add(movie(uid));
        } else {
            JsonObject tag = find("tags", "id", tagId);
            if (tag == null) return o("data", new JsonArray());
            title = t(tag, "title", lang);
            filter = true;
            List<String> slugs = new ArrayList<>();
            if (other.startsWith("other_data/")) for (String s : other.substring(11).split("-")) if (!s.isEmpty()) slugs.add(s);
            for (JsonObject m : moviesInTag(tagId)) if (strings(m, "filters").containsAll(slugs)) list.add(m);
        }
        if (list.isEmpty()) return o("data", new JsonArray(), "meta", o("title", title, "filter", filter));
        JsonObject sec = pagedMovies(1, title, tagId, list, page, selfPath, lang);
        return o("data", List.of(sec), "meta", o("title", title, "filter", filter), "links", sec.get("links"));
    }

    /** VitrineResponse of a crew member: a crew row (first page) and their titles, paged. */
    JsonObject crewBio(ContentServer.Req r, String crewId) {
        JsonObject crew = find("crews", "id", crewId);
        if (crew == null) return o("data", new JsonArray());
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : movies.values()) {
            for (JsonObject g : objects(m, "crews")) if (strings(g, "ids").contains(crewId) && !list.contains(m)) list.add(m);
        }
        String lang = r.lang, name = t(crew, "name", lang);
        List<JsonObject> sections = new ArrayList<>();
        if (r.page() == 1) {
            sections.add(section(1, name, "crew", null, "crews", List.of(o("name", name, "profile_image", img(crewId), "bio", str(crew, "bio")))));
        }
        JsonObject movies = pagedMovies(2, name, null, list, r.page(), crewUrl(crewId, lang), lang);
        sections.add(movies);
        return o("data", sections, "meta", o("title", name, "filter", false), "links", movies.get("links"));
    }

    JsonObject recommendations(JsonObject m, String lang) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject x : movies.values()) {
            boolean shared = false;
            for (String tag : strings(x, "tags")) shared |= strings(m, "tags").contains(tag);
            if (shared && x != m) items.add(thumb(x, lang));
        }
        return o("data", List.of(section(1, "en".equals(lang) ? "Recommended" : "پیشنهادها", "movie", "thumbnail", "movies", items)));
    }

    JsonObject search(String text, String lang) {
        String q = text.toLowerCase(Locale.ROOT).trim();
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject m : movies.values()) {
            String hay = (str(m, "title") + " " + str(m, "title_en") + " " + str(m, "descr")).toLowerCase(Locale.ROOT);
            if (q.isEmpty() || !hay.contains(q)) continue;
            items.add(o("uid", str(m, "uid"), "movie_title", t(m, "title", lang), "movie_title_en", str(m, "title_en"),
                    "director", director(m, lang), "country", str(m, "country"), "serial", serial(m, lang),
                    "duration_minute", num(m, "duration"), "cat_title_str", tagTitles(m, lang), "pic", pic(m), "HD", m.get("hd")));
        }
        return o("data", items);
    }

    JsonObject liveChannels(String lang) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject l : objects(data, "live")) items.add(liveItem(l, lang));
        return o("data", List.of(o("livetvs", o("data", items))));
    }

    /** FilterListResponse: the categories (radio, slug "parents") then the data's filter groups, marked from the request. */
    JsonObject filters(String tagId, String other, String lang) {
        List<String> chosen = new ArrayList<>();
        if (other.startsWith("other_data/")) chosen.addAll(List.of(other.substring(11).split("-")));
        List<JsonObject> groups = new ArrayList<>(), parents = new ArrayList<>();
        for (JsonObject c : objects(data, "categories")) {
            parents.add(o("tagID", Integer.parseInt(str(c, "tag")), "selected", str(c, "tag").equals(tagId), "title", t(c, "title", lang), "slug", "default"));
        }
        groups.add(o("items", parents, "slug", "parents", "type", "radio", "title", "en".equals(lang) ? "Category" : "دسته‌بندی"));
        for (JsonObject f : objects(data, "filters")) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject i : objects(f, "items")) {
                items.add(o("tagID", null, "selected", chosen.contains(str(i, "slug")), "title", t(i, "title", lang), "slug", str(i, "slug")));
            }
            groups.add(o("items", items, "slug", str(f, "slug"), "type", str(f, "type"), "title", t(f, "title", lang)));
        }
        return o("attributes", groups);
    }

    JsonObject categories(String lang) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject c : objects(data, "categories")) {
            items.add(o("id", str(c, "id"), "title", t(c, "title", lang), "title_en", str(c, "title_en"),
                    "cnt", String.valueOf(moviesInTag(str(c, "tag")).size()), "cover", img("cat-" + str(c, "id")),
                    "link_type", "list", "link_key", str(c, "tag")));
        }
        return o("data", items, "login", null);
    }

    List<JsonObject> intro() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject i : objects(data, "intro")) l.add(o("attributes", resolve(i)));
        return l;
    }

    // ---- a title ----

    JsonObject visitUrl(JsonObject m, String lang) {
        return o("formAction", api(lang, "v1/movie/movie/visit/uid/" + str(m, "uid")), "frm-id", "v" + str(m, "uid"), "visitCallPeriod", 5);
    }

    private List<JsonObject> subtitles(JsonObject m) {
        List<JsonObject> l = new ArrayList<>();
        for (String lng : strings(m, "subtitles")) {
            l.add(o("lng", lng, "lng_fa", "fa".equals(lng) ? "فارسی" : "انگلیسی", "src_vtt", media(str(m, "uid") + "/sub/" + lng + ".vtt")));
        }
        return l;
    }

    /** MovieResponse: General, action_data and watch_action, as this user may see them. */
    JsonObject movieOne(JsonObject m, ContentServer.Req r) {
        String uid = str(m, "uid"), lang = r.lang;
        boolean en = "en".equals(lang), authed = srv.authed(r);
        String type = watchType(m, authed);
        boolean free = "FREE".equals(type), paid = "PAID".equals(type);
        List<JsonObject> directors = new ArrayList<>(), cats = new ArrayList<>();
        for (JsonObject g : objects(m, "crews")) {
            if (g.has("actors")) continue;
            for (String id : strings(g, "ids")) directors.add(o("name", t(find("crews", "id", id), "name", lang), "link_key", crewUrl(id, lang), "link_type", "link"));
        }
        for (String id : strings(m, "tags")) {
            JsonObject tag = find("tags", "id", id);
            cats.add(o("title_en", str(tag, "title_en"), "title", t(tag, "title", lang), "link_key", id, "link_type", "tag"));
        }
        List<JsonObject> subs = subtitles(m);
        String message = free ? null : paid ? (en ? "Buy this title to watch it" : "برای تماشا این عنوان را بخرید")
                : (en ? "Sign in to watch" : "برای تماشا وارد حساب خود شوید");
        JsonObject general = o("uid", uid, "title", t(m, "title", lang), "title_en", str(m, "title_en"), "descr", str(m, "descr"),
                "descr_title", en ? "Story" : "خلاصه داستان", "imdb_rate", str(m, "imdb"), "movie_detail", str(m, "age") + " | " + str(m, "year"),
                "age_range", str(m, "age"), "cover", img(uid + "-cover"), "director", directors, "categories", cats, "thumbnails", pic(m),
                "duration", o("value", num(m, "duration"), "text", num(m, "duration") + (en ? " min" : " دقیقه")),
                "serial", serial(m, lang), "countries", List.of(o("title", str(m, "country"))), "HD", o("enable", m.get("hd"), "text", "HD"),
                "message", message == null ? null : o("text", message, "theme", "info"),
                "dubbed", o("enable", strings(m, "filters").contains("dubbed"), "text", en ? "Dubbed" : "دوبله"),
                "pro_year", str(m, "year"), "subtitle", o("enable", !subs.isEmpty(), "text", en ? "Subtitles" : "زیرنویس", "data", subs));
        Integer userRate = authed ? srv.rates.get(uid) : null;
        JsonObject actionData = o("rate", o("movie", movieRate(m), "user", o("rate", userRate == null ? null : String.valueOf(userRate),
                        "rate_status", authed ? userRateStatus(uid) : null)),
                "wish", o("link", api(lang, "v1/movie/movie/wish/uid/" + uid), "enable", authed && srv.bookmarks.contains(uid)));
        Long pos = authed ? srv.positions.get(uid) : null;
        JsonObject watch = o("link_text", paid ? str(m, "price") : free ? (en ? "Play" : "پخش") : (en ? "Sign in" : "ورود"),
                "visit_url", visitUrl(m, lang), "movie_src", free ? media(uid + "/master.m3u8") : null, "type", type,
                "link_type", paid ? "web-inapp" : null, "link_key", paid ? srv.baseUrl() + "pay/" + uid : null,
                "can_download", o("enable", free, "text", en ? "Download" : "دانلود"),
                "btn", o("text", free ? (en ? "Play" : "پخش") : paid ? (en ? "Buy" : "خرید") : (en ? "Sign in" : "ورود")),
                "last_watch_position", pos == null ? null : o("last_second", pos, "text", (pos / 60) + (en ? " min watched" : " دقیقه دیده شده"), "percent", watchedPercent(m)),
                "cast_skip_arr", m.get("skip"));
        return o("General", general, "action_data", actionData, "watch_action", watch);
    }

    /** NewMovie, the flat shape of the cast endpoint (envelope "movie"). */
    JsonObject newMovie(JsonObject m, ContentServer.Req r) {
        JsonObject one = movieOne(m, r), g = one.getAsJsonObject("General"), a = one.getAsJsonObject("action_data"),
                w = one.getAsJsonObject("watch_action"), rate = a.getAsJsonObject("rate").getAsJsonObject("movie"),
                user = a.getAsJsonObject("rate").getAsJsonObject("user"), pic = pic(m);
        String uid = str(m, "uid");
        Long pos = r == null || !srv.authed(r) ? null : srv.positions.get(uid);
        JsonArray cats = g.getAsJsonArray("categories");
        JsonObject watch = o("type", w.get("type"), "movie_src", w.get("movie_src"), "txt", w.get("link_text"),
                "subtitle", g.getAsJsonObject("subtitle").get("data"), "last_watch_position", pos,
                "can_download", w.getAsJsonObject("can_download").get("enable"), "can_download_txt", w.getAsJsonObject("can_download").get("text"),
                "pay_direct", o("link", w.get("link_key")), "btn_txt", w.getAsJsonObject("btn").get("text"),
                "link_key", w.get("link_key"), "link_type", w.get("link_type"));
        return o("pic", pic, "HD", m.get("hd"), "uid", uid, "hd", m.get("hd").getAsBoolean() ? "yes" : "no",
                "movie_title", g.get("title"), "movie_title_en", g.get("title_en"), "movie_img_s", pic.get("movie_img_s"),
                "movie_img_m", pic.get("movie_img_m"), "movie_img_b", pic.get("movie_img_b"), "movie_cover", g.get("cover"),
                "cover_adr", g.get("cover"), "description", g.get("descr"), "descriptionTitle", g.get("descr_title"),
                "produced_year", g.get("pro_year"), "watch_action", watch, "duration", num(m, "duration"),
                "durationText", g.getAsJsonObject("duration").get("text"), "serialInfo", g.get("serial"), "is_serial", m.has("series"),
                "rawTitle", g.get("title"), "rawContent", g.get("descr"), "price_txt", w.get("link_text"),
                "bookmark", o("isBookmarked", a.getAsJsonObject("wish").get("enable"), "isBookmarkTogglingEnabled", true,
                        "bookmarkToggleUrl", a.getAsJsonObject("wish").get("link")),
                "rate_cnt", rate.get("count"), "rate_avrage", rate.get("average"), "ratePercent", rate.get("percent"),
                "userRateStatus", user.get("rate_status"), "visit_url", w.get("visit_url"), "rate_by_user", user.get("rate"),
                "castSamsungEnable", true, "castChromeEnable", true,
                "category_1", cats.size() > 0 ? cats.get(0).getAsJsonObject().get("title") : null,
                "category_2", cats.size() > 1 ? cats.get(1).getAsJsonObject().get("title") : null,
                "director_fa", director(m, "fa"), "country_1", str(m, "country"), "country_1_en", str(m, "country"),
                "is_dubbed", g.getAsJsonObject("dubbed").get("enable"), "imdb_rate", str(m, "imdb"), "movie_detail", g.get("movie_detail"),
                "cast_skip_arr", m.get("skip"), "next_serial_part", g.get("serial").isJsonObject() ? g.getAsJsonObject("serial").get("next_serial_part") : null,
                "rateEnabled", true);
    }

    /** MovieDetailResponse: crews, gallery and trailer. */
    JsonObject movieDetail(JsonObject m, String lang) {
        String uid = str(m, "uid");
        JsonObject actors = null;
        List<JsonObject> other = new ArrayList<>(), album = new ArrayList<>();
        for (JsonObject g : objects(m, "crews")) {
            List<JsonObject> profiles = new ArrayList<>();
            for (String id : strings(g, "ids")) {
                JsonObject c = find("crews", "id", id);
                profiles.add(o("profile_image", img(id), "name_fa", str(c, "name"), "name_en", str(c, "name_en"), "link_key", crewUrl(id, lang)));
            }
            JsonObject crewData = o("post_info", o("title_fa", str(g, "role"), "title_en", str(g, "role_en")), "profile", profiles);
            if (g.has("actors")) actors = crewData;
            else other.add(crewData);
        }
        int i = 0;
        for (JsonObject p : objects(m, "gallery")) {
            String key = uid + "-g" + (++i);
            album.add("video".equals(str(p, "type"))
                    ? o("type", "video", "title", str(p, "title"), "file_link", media(key + "/master.m3u8"), "big_poster", img(key + "-l"),
                    "small_poster", img(key + "-m"), "duration", "00:30")
                    : o("type", "photo", "title", str(p, "title"), "img_src_l", img(key + "-l"), "img_src_m", img(key + "-m")));
        }
        JsonObject trailer = m.has("trailer") ? o("type", "video", "title", str(m, "trailer"), "thumb", img(uid + "-trailer"), "file_link", trailerUrl(m)) : null;
        return o("ActorCrewData", actors, "OtherCrewData", other, "albumData", album.isEmpty() ? null : album, "aparatTrailer", trailer);
    }

    List<JsonObject> otherEpisodes(String uid, ContentServer.Req r) {
        List<JsonObject> seasons = new ArrayList<>();
        JsonObject m = movie(uid);
        boolean authed = srv.authed(r);
        for (JsonObject season : objects(find("series", "id", m == null ? null : str(m, "series")), "seasons")) {
            List<JsonObject> items = new ArrayList<>();
            for (String e : strings(season, "episodes")) {
                JsonObject ep = movie(e);
                Integer pct = authed ? watchedPercent(ep) : null;
                items.add(o("uid", e, "movie_title", t(ep, "title", r.lang), "country", str(ep, "country"),
                        "user_watched_info", pct == null ? null : o("is_watch", true, "percent", pct), "pic", pic(ep), "HD", ep.get("hd")));
            }
            seasons.add(o("title", str(season, "title"), "id", num(season, "id"), "movies", o("data", items)));
        }
        return seasons;
    }

    // ---- comments ----

    JsonObject comment(JsonObject c, String lang) {
        String id = str(c, "id"), mine = srv.commentLikes.get(id);
        return o("name", str(c, "name"), "body", str(c, "body"), "sdate", str(c, "sdate"), "spoil", str(c, "spoil"),
                "like_status", mine, "like_count", num(c, "like_count") + ("like".equals(mine) ? 1 : 0),
                "dislike_count", num(c, "dislike_count") + ("dislike".equals(mine) ? 1 : 0),
                "like_link", api(lang, "v1/comment/comment/like/id/" + id + "/status/like"),
                "dislike_link", api(lang, "v1/comment/comment/like/id/" + id + "/status/dislike"),
                "top_comment", str(c, "top_comment"), "movie_rate", num(c, "movie_rate"), "profile_img", img("avatar-" + str(c, "name")));
    }

    /** CommentResponseWrapper, paged: links.next is absent on the last page. */
    JsonObject commentList(JsonObject m, ContentServer.Req r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject c : srv.comments) if (str(m, "uid").equals(str(c, "uid"))) all.add(c);
        int page = r.page(), from = Math.min(all.size(), (page - 1) * COMMENT_PAGE), to = Math.min(all.size(), from + COMMENT_PAGE);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject c : all.subList(from, to)) items.add(o("attributes", comment(c, r.lang)));
        String self = api(r.lang, "v1/comment/comment/list/uid/" + str(m, "uid"));
        return o("data", items, "links", o("self", self + "?page=" + page, "next", to < all.size() ? self + "?page=" + (page + 1) : null));
    }

    /** Stores a posted comment (body: comment_body, comment_spoil, username) first in the list. */
    JsonObject addComment(JsonObject m, JsonObject body, ContentServer.Req r) {
        String name = str(body, "username");
        Integer rate = srv.rates.get(str(m, "uid"));
        JsonObject c = o("id", String.valueOf(srv.comments.size() + 1), "uid", str(m, "uid"),
                "name", name == null || name.isEmpty() ? str(srv.user, "name") : name, "body", str(body, "comment_body"),
                "sdate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()),
                "spoil", "true".equals(str(body, "comment_spoil")) ? "yes" : "no", "like_count", 0, "dislike_count", 0,
                "top_comment", "false", "movie_rate", rate == null ? 0 : rate);
        srv.comments.add(0, c);
        return o("message", "en".equals(r.lang) ? "Your comment was sent" : "نظر شما ثبت شد", "attributes", comment(c, r.lang));
    }

    ContentServer.Out toggleCommentLike(String id, String status) {
        JsonObject c = null;
        for (JsonObject x : srv.comments) if (id.equals(str(x, "id"))) c = x;
        if (c == null) return null;
        if (status.equals(srv.commentLikes.get(id))) srv.commentLikes.remove(id);
        else srv.commentLikes.put(id, status);
        JsonObject shown = comment(c, "fa");
        String mine = srv.commentLikes.get(id);
        return json(o("data", o("like_status", mine == null ? "NONE" : mine, "like_cnt", shown.get("like_count"),
                "dislike_cnt", shown.get("dislike_count"), "message", "ok")));
    }

    // ---- watching and downloading ----

    /** Stores a watch-stats form post (frm-id, data[user_stat]) and answers the next form. */
    JsonObject watchStats(JsonObject m, ContentServer.Req r) {
        Map<String, String> form = r.form();
        form.put("uid", str(m, "uid"));
        srv.watchStats.add(form);
        String stat = form.get("data[user_stat]");
        if (stat != null && srv.authed(r)) {
            JsonElement e = JsonParser.parseString(stat);
            JsonObject first = e.isJsonArray() && e.getAsJsonArray().size() > 0 ? e.getAsJsonArray().get(0).getAsJsonObject() : null;
            String seconds = str(first, "current_player_time");
            if (seconds != null) srv.positions.put(str(m, "uid"), (long) Double.parseDouble(seconds));
        }
        JsonObject next = visitUrl(m, r.lang);
        next.addProperty("isSuccess", true);
        return next;
    }

    String offactToken(String uid) {
        return "off" + Integer.toHexString((uid + str(srv.user, "userid")).hashCode());
    }

    List<JsonObject> offact(JsonObject m, ContentServer.Req r) {
        String uid = str(m, "uid");
        boolean ok = "FREE".equals(watchType(m, srv.authed(r)));
        List<JsonObject> streams = new ArrayList<>();
        if (ok) for (JsonObject q : objects(data, "qualities")) {
            streams.add(o("profile", str(q, "profile"), "src", media(uid + "/" + str(q, "profile") + "/video.mp4"), "size", Media.video(q).length));
        }
        return List.of(o("type", ok ? "ok" : "error", "errorMessage", ok ? null : "en".equals(r.lang) ? "Not available for download" : "این عنوان قابل دانلود نیست",
                "offact", ok ? offactToken(uid) : null, "msg", "en".equals(r.lang) ? "Choose a quality" : "کیفیت را انتخاب کنید",
                "download_alert", api(r.lang, "v1/movie/movie/downloadfinish/uid/" + uid), "stream", streams));
    }

    /** media/{key}/master.m3u8, /{quality}/index.m3u8|key.key|segN.ts|video.mp4, /sub/{lng}.vtt; key is a uid, uid-trailer, uid-gN or a live id. */
    ContentServer.Out media(ContentServer.Req r) {
        String key = r.s(1), uid = key.replaceAll("-(trailer|g\\d+)$", "");
        JsonObject m = movie(uid), live = find("live", "id", key);
        if (m == null && live == null) return null;
        String file = r.s(r.seg.size() - 1);
        if (r.seg.size() == 3 && file.equals("master.m3u8") && srv.expiredLinks.contains(key)) return json(403, o("error", "link expired"));
        if (r.seg.size() == 3 && file.equals("master.m3u8")) return new ContentServer.Out(200, Media.M3U8, Media.master(data.getAsJsonArray("qualities")));
        if (r.seg.size() == 4 && r.s(2).equals("sub") && m != null && strings(m, "subtitles").contains(file.replace(".vtt", ""))) {
            return new ContentServer.Out(200, "text/vtt; charset=utf-8", Media.vtt(t(m, "title", file.replace(".vtt", ""))));
        }
        JsonObject q = find("qualities", "profile", r.s(2));
        if (r.seg.size() != 4 || q == null) return null;
        if (file.equals("index.m3u8")) {
            // a download-link check (the app's client sends the download headers: offact, file_type ...)
            if (r.headers.containsKey("file_type")) {
                boolean valid = offactToken(uid).equals(r.headers.getFirst("offact"));
                return json(valid ? 200 : 403, o("data", o("valid", valid, "uid", uid, "profile", str(q, "profile"))));
            }
            return new ContentServer.Out(200, Media.M3U8, Media.variant());
        }
        if (file.equals("key.key")) return new ContentServer.Out(200, "application/octet-stream", Media.key(key, q));
        // the offline file of a quality, for the download headers' offact only (else the link has expired)
        if (file.equals("video.mp4")) {
            boolean valid = offactToken(uid).equals(r.headers.getFirst("offact"));
            return valid ? new ContentServer.Out(200, "video/mp4", Media.video(q)) : json(403, o("error", "link expired"));
        }
        if (file.matches("seg\\d+\\.ts") && Integer.parseInt(file.replaceAll("\\D", "")) < Media.SEGMENTS) {
            return new ContentServer.Out(200, "video/mp2t", Media.segment(key, q, Integer.parseInt(file.replaceAll("\\D", ""))));
        }
        return null;
    }

    // ---- the user ----

    JsonObject profile() {
        JsonObject u = srv.user;
        return o("user_credit", o("title", str(u, "credit_title"), "descr", srv.purchased.isEmpty() ? str(u, "credit_descr") : srv.purchased.size() + " خرید"),
                "profile_info", o("id", str(u, "userid")),
                "profile_icon_info", o("pic", o("m", img("avatar-" + str(u, "userid"))), "type", "normal", "tooltip", str(u, "name"), "color", "#3F51B5"),
                "profile_state_info", o("pic", img("state-" + str(u, "userid")),
                        "btn", o("link", resolve(u.get("state_link")), "btn_color", "#3F51B5", "text_color", "#FFFFFF", "text", str(u, "state_button")),
                        "descr", o("color", "#222222", "text", str(u, "state_text"))));
    }

    /** ProfileMenuResponse's menu; items marked "auth" only for a signed-in user. */
    JsonObject menu(boolean authed) {
        JsonObject menu = data.getAsJsonObject("menu");
        List<JsonObject> main = new ArrayList<>(), profile = new ArrayList<>();
        for (JsonObject i : objects(menu, "main")) if (authed || !i.has("auth")) main.add(resolve(i).getAsJsonObject());
        if (authed) for (JsonObject i : objects(menu, "profile")) profile.add(resolve(i).getAsJsonObject());
        for (JsonObject i : main) i.remove("auth");
        return o("mainMenu", main, "profileMenu", profile);
    }

    String loginDeepLink() {
        JsonObject u = srv.user;
        return "aparatkids://login?luser=" + enc(str(u, "luser")) + "&ltoken=" + enc(str(u, "ltoken")) + "&name=" + enc(str(u, "name"))
                + "&jwt=" + enc(str(u, "jwt")) + "&userid=" + enc(str(u, "userid")) + "&link_type=home";
    }

    ContentServer.Out buyPage(String uid) {
        JsonObject m = movie(uid);
        if (m == null || !m.has("pay_key")) return null;
        return ContentServer.html(str(m, "title") + " - " + str(m, "price"),
                "<a id=\"buy\" href=\"aparatkids://purchase/bazaar/" + str(m, "pay_key") + "\">خرید</a>");
    }

    // ---- payments ----

    JsonObject paymentList(ContentServer.Req r) {
        List<JsonObject> all = new ArrayList<>();
        for (Map<String, String> p : srv.payResults) {
            JsonObject product = find2(p.get("pay_key"));
            all.add(0, o("title", str(product, "title"), "fee", Long.parseLong(str(product, "value")), "pay_date_fa", p.get("date"),
                    "pay_date", p.get("date"), "currency", "تومان"));
        }
        for (JsonObject h : objects(data.getAsJsonObject("payments"), "history")) all.add(h);
        int page = r.page(), from = Math.min(all.size(), (page - 1) * PAYMENT_PAGE), to = Math.min(all.size(), from + PAYMENT_PAGE);
        return o("paymentlist", all.subList(from, to),
                "ui", o("pagingForward", to < all.size() ? srv.apiUrl() + "paymentlist/devicetype/android?page=" + (page + 1) : null));
    }

    private JsonObject find2(String payKey) {
        for (JsonObject p : objects(data.getAsJsonObject("payments"), "products")) if (str(p, "pay_key").equals(payKey)) return p;
        return null;
    }

    JsonObject paymentInfo(String payKey, String lang) {
        JsonObject p = find2(payKey), pay = data.getAsJsonObject("payments");
        if (p == null) return null;
        return o("product_id", str(p, "product_id"), "payment_result_url", api(lang, "v1/payment/payment/result/pay_key/" + payKey),
                "type", str(p, "type"), "pay_method", str(p, "pay_method"), "consumption", null, "value", str(p, "value"),
                "billingAction", str(pay, "billing_action"), "billingPackageName", str(pay, "billing_package"), "RSA_key", str(pay, "rsa_key"));
    }

    /** A pay-result form is refused: the billing stand-in sells nothing, so no store confirms its token. */
    JsonObject payResult(String payKey, ContentServer.Req r) {
        JsonObject p = find2(payKey);
        if (p == null) return o("payresult", o("type", "error", "value", "unknown pay_key"));
        return o("payresult", o("type", "error", "value", "en".equals(r.lang) ? "Payment not confirmed by the store" : "پرداخت از سوی فروشگاه تأیید نشد"));
    }

    // ---- config ----

    String updateVersion() {
        return str(data.getAsJsonObject("config").getAsJsonObject("update"), "version");
    }

    /** CheckUpdateResponse (and the talbevio NetworkConfig); the update is offered only to an older version. */
    JsonObject config(String version) {
        JsonObject c = data.getAsJsonObject("config"), u = c.getAsJsonObject("update");
        JsonObject out = o("appConfig", resolve(c.get("appConfig")), "firebase", c.get("firebase"), "webengage", c.get("webengage"));
        if (compareVersions(version, str(u, "version")) < 0) {
            String file = resolve(u.get("file")).getAsString();
            out.add("update", o("version", str(u, "version"), "show_type", str(u, "show_type"), "force_update", u.get("force_update"),
                    "auto_install", u.get("auto_install"), "file_url", file, "store_url", null, "change_log", str(u, "change_log"),
                    "changelog", str(u, "change_log"), "title", str(u, "title"), "file_hash", Media.md5Hex(Media.apk(str(u, "version")))));
        }
        return out;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt("0" + x[i].replaceAll("\\D", "")) : 0;
            int q = i < y.length ? Integer.parseInt("0" + y[i].replaceAll("\\D", "")) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
}
