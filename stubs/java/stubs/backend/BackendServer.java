// Stand-in for the app's backend REST API (the Retrofit *ApiService interfaces under
// sc.stamp.briralix.data.source.remote) and its user-script host, for runs and tests.
//
// Start:  java -cp <classpath> stubs.backend.BackendServer [port] [seed.json]
//         (mvn: mvn -q -o exec:java -Dexec.mainClass=stubs.backend.BackendServer -Dexec.args="8321")
// Then run the app with -Dbriralix.server=http://127.0.0.1:8321 (app.briralix.ServerSetting).
// Tests: BackendServer.start(0) listens on a free port of 127.0.0.1; baseUrl() gives the value.
//
// State lives in memory and is seeded from a JSON file: the system property briralix.backend.seed,
// else the second argument, else stubs/backend/seed.json under the working directory (the project
// root under Maven). Every answer is computed from the request and that state: log-in checks the
// password, a used coupon moves to the history, lists are paged, locations give distances.
// Errors are sent as {"data": {"code", "title", "detail"}} with a 4xx status.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    static final String API = "/api/app/v2/";
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A failed request: the status and the error body's code, title and detail. */
    static final class ApiError extends RuntimeException {
        final int status; final String code; final String title;
        ApiError(int status, String code, String title, String detail) {
            super(detail); this.status = status; this.code = code; this.title = title;
        }
    }

    /** One request as the handlers see it: path parameters, query, JSON body and the caller. */
    final class Req {
        final HttpExchange ex; final Matcher path; final Map<String, String> query; final JsonObject body;
        Req(HttpExchange ex, Matcher path) throws IOException {
            this.ex = ex; this.path = path; this.query = parseQuery(ex.getRequestURI().getRawQuery());
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            this.body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        }
        String p(int i) { return path.group(i); }
        String str(String key) { JsonElement e = body.get(key); return e == null || e.isJsonNull() ? null : e.getAsString(); }
        int page() { String p = query.get("page"); return p == null ? 1 : Math.max(1, Integer.parseInt(p)); }
        /** The logged-in user of the Bearer token; 401 without a valid one. */
        JsonObject user() {
            String h = ex.getRequestHeaders().getFirst("Authorization");
            String uid = h != null && h.startsWith("Bearer ") ? tokens.get(h.substring(7)) : null;
            if (uid == null || !users.containsKey(uid)) throw new ApiError(401, "Unauthorized", "ログインが必要です", "Log in again.");
            return users.get(uid);
        }
    }

    interface Handler { Object handle(Req r); }

    private record Route(String method, Pattern path, Handler handler) {}

    private final JsonObject seed;
    private final int perPage;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> deviceTokens = new LinkedHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;

    public BackendServer(JsonObject seed) {
        this.seed = seed;
        this.perPage = seed.get("perPage").getAsInt();
        for (JsonElement u : seed.getAsJsonArray("users")) addUser(u.getAsJsonObject().deepCopy());
        routes();
    }

    private void routes() {
        on("GET", "mini_apps/([^/]+)/app_items", r -> {
            // Icons the seed names by path are served here (/icons/…): their URLs take this host.
            JsonArray items = seed.getAsJsonArray("appItems").deepCopy();
            for (JsonElement item : items) {
                JsonObject a = item.getAsJsonObject().getAsJsonObject("attributes");
                String icon = optString(a, "iconUrl");
                if (icon != null && icon.startsWith("/")) a.addProperty("iconUrl", "http://" + r.ex.getRequestHeaders().getFirst("Host") + icon);
            }
            return list(items, null);
        });
        on("GET", "mini_apps/([^/]+)/config", r -> one("config", seed.getAsJsonObject("config"), null));
        on("GET", "mini_apps/([^/]+)/app_version", r -> {
            // The installed version against the seed's latest and lowest usable ones.
            JsonObject v = seed.getAsJsonObject("appVersion"), a = new JsonObject();
            String version = r.query.getOrDefault("version", "");
            a.addProperty("isUpdateAvailable", compareVersions(version, v.get("latestVersion").getAsString()) < 0);
            a.addProperty("isForced", compareVersions(version, v.get("requiredVersion").getAsString()) < 0);
            a.add("message", v.get("message"));
            a.add("storeUrl", v.get("storeUrl"));
            return one("app_version", a, null);
        });
        on("POST", "users", r -> session(createUser(r, "email"), null));
        on("POST", "users/login", r -> session(login(r.str("email"), r.str("password")), null));
        on("POST", "users/password_reset", r -> {
            JsonObject u = byEmail(r.str("email"));
            if (u == null) throw new ApiError(404, "NotFound", "アカウントが見つかりません", "No account has this e-mail address.");
            u.addProperty("passwordResetRequests", u.has("passwordResetRequests") ? u.get("passwordResetRequests").getAsInt() + 1 : 1);
            return one("reset", titleDetail("メールを送信しました", r.str("email") + " にパスワード再設定のご案内を送りました"), null);
        });
        on("GET", "users/me", r -> one(r.user().get("id").getAsString(), profile(r.user()), null));
        on("PATCH", "users/me", r -> {
            JsonObject u = r.user();
            for (String k : r.body.keySet()) u.getAsJsonObject("profile").add(k, r.body.get(k));
            return one(u.get("id").getAsString(), profile(u), null);
        });
        on("DELETE", "users/me", r -> {
            // A password sent with the request must be the member's own.
            // A wrong password refuses the request (422), which is no sign that the session ended (401).
            if (r.body.has("password") && !r.str("password").equals(optString(r.user(), "password")))
                throw new ApiError(422, "ValidationError", "パスワードが違います", "The password is wrong.");
            String id = r.user().get("id").getAsString();
            users.remove(id); tokens.values().removeIf(id::equals);
            return null;
        });
        on("POST", "users/logout", r -> { r.user(); tokens.remove(r.ex.getRequestHeaders().getFirst("Authorization").substring(7)); return null; });
        on("POST", "users/([^/]+)/promo_codes", r -> applyPromoCode(r));
        on("GET", "users/me/unread_messages_count", r -> {
            int n = 0;
            for (JsonElement m : r.user().getAsJsonArray("messages")) if (!m.getAsJsonObject().getAsJsonObject("attributes").get("isConfirmed").getAsBoolean()) n++;
            JsonObject count = new JsonObject(); count.addProperty("count", n);
            return one("unread", count, null);
        });
        on("GET", "users/me/user_promotion", r -> {
            JsonObject u = r.user(), attrs = new JsonObject(), meta = new JsonObject();
            attrs.addProperty("promoCode", u.get("promoCode").getAsString());
            attrs.addProperty("referredCount", u.has("referredCount") ? u.get("referredCount").getAsInt() : 0);
            meta.add("referralUrl", seed.getAsJsonObject("config").get("referralUrl"));
            return one("promotion", attrs, meta);
        });
        on("POST", "ec_users/multipass", r -> {
            JsonObject u = r.user(), attrs = new JsonObject();
            String payload = u.get("email").getAsString() + "|" + (r.str("returnTo") == null ? "/" : r.str("returnTo"));
            attrs.addProperty("url", "https://" + r.str("shopifyDomain") + "/account/login/multipass/"
                    + Base64.getUrlEncoder().withoutPadding().encodeToString(payload.getBytes(StandardCharsets.UTF_8)));
            return one("multipass", attrs, null);
        });
        on("POST", "device_tokens", r -> {
            String token = required(r, "token");
            deviceTokens.put(token, optionalUser(r));
            return null;
        });
        on("DELETE", "device_tokens/([^/]+)", r -> {
            if (deviceTokens.remove(r.p(1)) == null) throw new ApiError(404, "NotFound", "未登録のトークンです", "Unknown device token.");
            return null;
        });
        on("GET", "mini_apps/([^/]+)/original_home", r -> {
            JsonObject home = seed.getAsJsonObject("home"), meta = home.getAsJsonObject("meta").deepCopy();
            // A logged-out caller gets a sample card (no member's code or points): the app shows it
            // with the log-in button.
            String uid = optionalUser(r);
            JsonObject u = uid == null ? null : users.get(uid), card = new JsonObject();
            card.addProperty("code", u == null ? "0000000000000" : u.get("code").getAsString());
            card.addProperty("codeType", "CODE128"); card.addProperty("point", u == null ? 0 : u.get("point").getAsInt());
            meta.add("prireLio", card);
            return list(home.getAsJsonArray("items"), meta);
        });
        on("POST", "checkins", r -> {
            JsonObject u = r.user(), c = seed.getAsJsonObject("checkinCodes").getAsJsonObject(required(r, "code"));
            if (c == null) throw new ApiError(404, "NotFound", "無効なコードです", "This code is not a check-in code.");
            addPoints(u, c.get("points").getAsInt(), c.get("title").getAsString());
            JsonObject entry = titleDetail(c.get("title").getAsString(), c.get("detail").getAsString());
            u.getAsJsonArray("checkins").add(wrap(String.valueOf(u.getAsJsonArray("checkins").size() + 1), entry));
            return one("checkin", entry, null);
        });
        on("GET", "checkins", r -> paged(r.user().getAsJsonArray("checkins"), r.page(), true));
        on("GET", "messages", r -> paged(r.user().getAsJsonArray("messages"), r.page(), false));
        on("POST", "messages/([^/]+)/read", r -> {
            JsonObject m = find(r.user().getAsJsonArray("messages"), r.p(1));
            m.getAsJsonObject("attributes").addProperty("isConfirmed", true);
            return single(m, null);
        });
        on("GET", "mini_apps/([^/]+)/point_card", r -> one("card", pointCard(r.user()), null));
        on("POST", "mini_apps/([^/]+)/physical_cards", r -> {
            String number = required(r, "cardNumber");
            if (!number.matches("\\d{13}")) throw new ApiError(422, "ValidationError", "カード番号が正しくありません", "A card number has 13 digits.");
            for (JsonObject o : users.values()) if (o.get("code").getAsString().equals(number))
                throw new ApiError(422, "ValidationError", "登録済みのカードです", "This card is registered to an account.");
            JsonObject u = r.user(); u.addProperty("code", number);
            return one("card", pointCard(u), null);
        });
        on("GET", "mini_apps/([^/]+)/rank", r -> one("rank", rank(r.user().get("point").getAsInt()), null));
        on("GET", "templates/([^/]+)/shop_map_items", r -> shops(r));
        on("GET", "mini_apps/([^/]+)/orders", r -> paged(r.user().getAsJsonArray("orders"), r.page(), false));
        on("GET", "mini_apps/([^/]+)/point_transactions", r -> paged(r.user().getAsJsonArray("transactions"), r.page(), true));
        on("GET", "user_coupons", r -> {
            String status = r.query.getOrDefault("status", "AVAILABLE");
            JsonArray match = new JsonArray();
            for (JsonElement c : r.user().getAsJsonArray("coupons"))
                if (c.getAsJsonObject().getAsJsonObject("attributes").get("status").getAsString().equals(status)) match.add(c);
            return paged(match, r.page(), false);
        });
        on("POST", "user_coupons/([^/]+)/use", r -> {
            JsonObject c = find(r.user().getAsJsonArray("coupons"), r.p(1)), a = c.getAsJsonObject("attributes");
            if (a.get("status").getAsString().equals("USED")) throw new ApiError(422, "ValidationError", "使用済みのクーポンです", "This coupon has been used.");
            a.addProperty("status", "USED"); a.addProperty("usedAt", now(0));
            return single(c, null);
        });
        on("GET", "shop_cards/([^/]+)/screen", r -> {
            JsonObject card = seed.getAsJsonObject("screens").getAsJsonObject(r.p(1));
            String id = r.query.getOrDefault("screenId", "top");
            if (card == null || !card.has(id)) throw new ApiError(404, "NotFound", "画面が見つかりません", "No screen " + id + ".");
            return one(id, card.getAsJsonObject(id), null);
        });
        on("POST", "shopify/users", r -> {
            JsonObject u = byEmail(r.str("email"));
            if (u == null) u = createUser(r, "email");
            else if (!u.get("password").getAsString().equals(r.str("password"))) throw wrongPassword();
            u.addProperty("shopifyDomain", required(r, "shopifyDomain"));
            return session(u, null);
        });
        on("POST", "social_plus/authenticate", r -> {
            String social = required(r, "provider") + ":" + required(r, "token");
            for (JsonObject u : users.values()) if (social.equals(optString(u, "socialId"))) return session(u, null);
            JsonObject u = newUser(null, null, new JsonObject());
            u.addProperty("socialId", social);
            return session(u, null);
        });
        on("POST", "stores_ec/users", r -> {
            JsonObject u = createUser(r, "email");
            u.getAsJsonObject("profile").addProperty("displayName", required(r, "nickname"));
            return session(u, storesSid());
        });
    }

    private void on(String method, String path, Handler h) { routes.add(new Route(method, Pattern.compile(API + path), h)); }

    // ---- users and sessions

    private JsonObject addUser(JsonObject u) {
        JsonArray coupons = new JsonArray(), transactions = new JsonArray(), messages = new JsonArray(), orders = new JsonArray();
        for (JsonElement c : seed.getAsJsonArray("coupons")) {
            JsonObject a = c.getAsJsonObject().deepCopy(); a.addProperty("status", "AVAILABLE"); a.add("usedAt", JsonNull.INSTANCE);
            coupons.add(wrap(a.get("id").getAsString(), a)); // the app reads the id from the attributes too
        }
        int copies = seed.get("transactionCopies").getAsInt();
        for (int i = 0; i < copies; i++) for (JsonElement t : seed.getAsJsonArray("pointTransactions"))
            transactions.add(wrap(String.valueOf(transactions.size() + 1), t.getAsJsonObject().deepCopy()));
        for (JsonElement m : seed.getAsJsonArray("messages")) {
            JsonObject a = m.getAsJsonObject().deepCopy(); a.addProperty("isConfirmed", false);
            messages.add(wrap(a.remove("id").getAsString(), a));
        }
        copies = seed.get("orderCopies").getAsInt();
        for (int i = 0; i < copies; i++) for (JsonElement o : seed.getAsJsonArray("orders")) {
            JsonObject a = o.getAsJsonObject().deepCopy(); a.addProperty("identifier", a.get("identifier").getAsString() + "-" + (i + 1));
            orders.add(wrap(a.get("identifier").getAsString(), a));
        }
        u.add("coupons", coupons); u.add("transactions", transactions); u.add("messages", messages);
        u.add("orders", orders); u.add("checkins", new JsonArray()); u.add("usedPromoCodes", new JsonArray());
        if (!u.has("point")) u.addProperty("point", 0);
        if (!u.has("code")) u.addProperty("code", String.format("1%012d", users.size() + 1));
        if (!u.has("promoCode")) u.addProperty("promoCode", "FRIEND" + (users.size() + 1));
        users.put(u.get("id").getAsString(), u);
        return u;
    }

    private JsonObject newUser(String email, String password, JsonObject profile) {
        JsonObject u = new JsonObject();
        u.addProperty("id", "u" + (users.size() + 1) + "-" + UUID.randomUUID().toString().substring(0, 8));
        u.addProperty("email", email); u.addProperty("password", password); u.add("profile", profile);
        return addUser(u);
    }

    private JsonObject createUser(Req r, String emailKey) {
        String email = r.str(emailKey), password = r.str("password");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
            throw new ApiError(422, "ValidationError", "メールアドレスが正しくありません", "Enter a valid e-mail address.");
        if (password == null || password.length() < 8)
            throw new ApiError(422, "ValidationError", "パスワードが短すぎます", "A password has at least 8 characters.");
        if (byEmail(email) != null) throw new ApiError(422, "ValidationError", "登録済みのメールアドレスです", "This e-mail address is taken.");
        JsonObject profile = new JsonObject();
        for (String k : new String[]{"firstName", "lastName", "gender", "birthday", "phoneNumber"})
            if (r.body.has(k) && !r.body.get(k).isJsonNull()) profile.add(k, r.body.get(k));
        return newUser(email, password, profile);
    }

    private JsonObject login(String email, String password) {
        JsonObject u = byEmail(email);
        if (u == null || password == null || !password.equals(optString(u, "password"))) throw wrongPassword();
        return u;
    }

    private static ApiError wrongPassword() {
        return new ApiError(401, "Unauthorized", "ログインできません", "The e-mail address or the password is wrong.");
    }

    private JsonObject byEmail(String email) {
        for (JsonObject u : users.values()) if (email != null && email.equalsIgnoreCase(optString(u, "email"))) return u;
        return null;
    }

    /** A fresh token for [u]: the answer's meta, beside the user's profile. */
    private JsonObject session(JsonObject u, JsonObject storesSid) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, u.get("id").getAsString());
        JsonObject meta = new JsonObject();
        meta.addProperty("accessToken", token); meta.addProperty("uuid", u.get("id").getAsString());
        if (storesSid != null) meta.add("storesEcShopSid", storesSid);
        return one(u.get("id").getAsString(), profile(u), meta);
    }

    private JsonObject storesSid() {
        JsonObject sid = new JsonObject();
        sid.addProperty("value", UUID.randomUUID().toString().replace("-", ""));
        sid.addProperty("expiresAt", now(30L * 24 * 3600 * 1000));
        return sid;
    }

    /** The caller's id; null for a caller without a session, 401 for a session that ended. */
    private String optionalUser(Req r) {
        return r.ex.getRequestHeaders().getFirst("Authorization") == null ? null : r.user().get("id").getAsString();
    }

    private JsonObject profile(JsonObject u) {
        JsonObject p = u.getAsJsonObject("profile").deepCopy();
        p.add("id", u.get("id")); p.add("email", u.get("email")); p.add("identifier", u.get("code"));
        return p;
    }

    private Object applyPromoCode(Req r) {
        JsonObject u = r.user();
        if (!u.get("id").getAsString().equals(r.p(1))) throw new ApiError(403, "Unauthorized", "他のユーザーです", "A code is sent for your own account.");
        String code = required(r, "promoCode");
        for (JsonElement used : u.getAsJsonArray("usedPromoCodes"))
            if (used.getAsString().equals(code)) throw new ApiError(422, "ValidationError", "使用済みのコードです", "You have used this code.");
        int points;
        JsonObject codes = seed.getAsJsonObject("promoCodes");
        JsonObject referrer = null;
        for (JsonObject o : users.values()) if (code.equals(optString(o, "promoCode")) && o != u) referrer = o;
        if (codes.has(code)) points = codes.get(code).getAsInt();
        else if (referrer != null) {
            points = seed.get("referralBonus").getAsInt();
            referrer.addProperty("referredCount", referrer.has("referredCount") ? referrer.get("referredCount").getAsInt() + 1 : 1);
            addPoints(referrer, points, "紹介ポイント");
        } else throw new ApiError(422, "ValidationError", "無効なコードです", "This promo code does not exist.");
        u.getAsJsonArray("usedPromoCodes").add(code);
        addPoints(u, points, "プロモーションコード " + code);
        return one("promo", titleDetail("コードを適用しました", points + "ポイントを獲得しました"), null);
    }

    private void addPoints(JsonObject u, int points, String description) {
        u.addProperty("point", u.get("point").getAsInt() + points);
        JsonObject t = new JsonObject();
        t.addProperty("description", description); t.addProperty("points", points); t.addProperty("occurredAt", now(0));
        u.getAsJsonArray("transactions").add(wrap(String.valueOf(u.getAsJsonArray("transactions").size() + 1), t));
    }

    // ---- card, rank, shops

    private JsonObject pointCard(JsonObject u) {
        JsonObject c = new JsonObject();
        c.addProperty("name", seed.getAsJsonArray("appItems").size() > 2 ? "会員証" : "");
        c.add("code", u.get("code")); c.add("point", u.get("point"));
        c.addProperty("isBarcodeVisible", true); c.addProperty("isRankVisible", true);
        c.add("rank", rank(u.get("point").getAsInt()));
        return c;
    }

    /** The rank whose threshold the points reached, and the points still needed for the next. */
    private JsonObject rank(int points) {
        JsonArray ranks = seed.getAsJsonArray("ranks");
        JsonObject r = new JsonObject();
        for (int i = 0; i < ranks.size(); i++) {
            JsonObject k = ranks.get(i).getAsJsonObject();
            if (points < k.get("minPoints").getAsInt()) {
                r.addProperty("newNextRank", k.get("name").getAsString());
                r.addProperty("necessaryPointsToRankup", k.get("minPoints").getAsInt() - points);
                break;
            }
            r.addProperty("name", k.get("name").getAsString());
            r.add("description", k.get("description"));
        }
        r.addProperty("isReachToTopRank", !r.has("newNextRank"));
        return r;
    }

    private Object shops(Req r) {
        String lat = r.query.get("latitude"), lng = r.query.get("longitude");
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement s : seed.getAsJsonArray("shops")) {
            JsonObject a = s.getAsJsonObject().deepCopy();
            if (lat != null && lng != null) a.addProperty("distance", Math.round(distance(Double.parseDouble(lat), Double.parseDouble(lng),
                    a.get("latitude").getAsDouble(), a.get("longitude").getAsDouble())));
            result.add(a);
        }
        if (lat != null && lng != null) result.sort((x, y) -> Double.compare(x.get("distance").getAsDouble(), y.get("distance").getAsDouble()));
        JsonArray data = new JsonArray();
        for (int i = 0; i < result.size(); i++) data.add(wrap("s" + (i + 1), result.get(i)));
        return list(data, null);
    }

    /** Great-circle distance in metres. */
    /** Compares dotted version names part by part as numbers ("1.10" after "1.9"; a missing part is 0). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try { return i < parts.length ? Integer.parseInt(parts[i]) : 0; } catch (NumberFormatException e) { return 0; }
    }

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- answers

    private static JsonObject wrap(String id, JsonObject attributes) {
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        d.addProperty("link", attributes.has("url") && !attributes.get("url").isJsonNull() ? attributes.get("url").getAsString() : "");
        d.add("attributes", attributes);
        return d;
    }

    private static JsonObject one(String id, JsonObject attributes, JsonElement meta) { return single(wrap(id, attributes), meta); }

    private static JsonObject single(JsonObject data, JsonElement meta) {
        JsonObject o = new JsonObject(); o.add("data", data); o.add("meta", meta == null ? JsonNull.INSTANCE : meta); return o;
    }

    private static JsonObject list(JsonArray data, JsonElement meta) {
        JsonObject o = new JsonObject(); o.add("data", data); o.add("meta", meta == null ? JsonNull.INSTANCE : meta); return o;
    }

    /** One page (1-based) of [all]; newestFirst lists the last added first. */
    private JsonObject paged(JsonArray all, int page, boolean newestFirst) {
        JsonArray data = new JsonArray();
        int from = (page - 1) * perPage, to = Math.min(all.size(), from + perPage);
        for (int i = from; i < to; i++) data.add(all.get(newestFirst ? all.size() - 1 - i : i));
        JsonObject meta = new JsonObject();
        meta.addProperty("page", page); meta.addProperty("perPage", perPage);
        meta.addProperty("totalCount", all.size()); meta.addProperty("hasNext", to < all.size());
        return list(data, meta);
    }

    private static JsonObject find(JsonArray items, String id) {
        for (JsonElement e : items) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        throw new ApiError(404, "NotFound", "見つかりません", "No item " + id + ".");
    }

    private static JsonObject titleDetail(String title, String detail) {
        JsonObject o = new JsonObject(); o.addProperty("title", title); o.addProperty("detail", detail); return o;
    }

    private static String required(Req r, String key) {
        String v = r.str(key);
        if (v == null || v.isEmpty()) throw new ApiError(422, "ValidationError", "入力が足りません", key + " is required.");
        return v;
    }

    private static String optString(JsonObject o, String key) {
        JsonElement e = o.get(key); return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String now(long plusMillis) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date(System.currentTimeMillis() + plusMillis));
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    // ---- HTTP

    private synchronized void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int status = 200; String type = "application/json; charset=utf-8"; String body; byte[] file = null;
        try {
            if (path.matches("/icons/[a-z_]+\\.png")) {
                Path icon = Path.of("stubs/backend" + path);
                if (!Files.exists(icon)) throw new ApiError(404, "NotFound", "見つかりません", "No icon " + path + ".");
                type = "image/png"; body = ""; file = Files.readAllBytes(icon);
            } else if (path.startsWith("/assets/user_scripts/")) {
                JsonElement script = seed.getAsJsonObject("scripts").get(path.substring("/assets/user_scripts/".length()));
                if (script == null) throw new ApiError(404, "NotFound", "見つかりません", "No script " + path + ".");
                type = "application/javascript; charset=utf-8"; body = script.getAsString();
            } else {
                Object answer = null; boolean matched = false;
                for (Route route : routes) {
                    Matcher m = route.path().matcher(path);
                    if (route.method().equals(ex.getRequestMethod()) && m.matches()) {
                        matched = true; answer = route.handler().handle(new Req(ex, m)); break;
                    }
                }
                if (!matched) throw new ApiError(404, "NotFound", "見つかりません", ex.getRequestMethod() + " " + path + " is not served.");
                if (answer == null) status = 204;
                body = answer == null ? "" : GSON.toJson(answer);
            }
        } catch (ApiError e) {
            status = e.status;
            JsonObject data = new JsonObject();
            data.addProperty("code", e.code); data.addProperty("title", e.title); data.addProperty("detail", e.getMessage());
            JsonObject err = new JsonObject(); err.add("data", data);
            body = GSON.toJson(err);
        } catch (RuntimeException e) {
            status = 400;
            body = "{\"data\":{\"code\":\"ValidationError\",\"title\":\"不正なリクエストです\",\"detail\":" + GSON.toJson(String.valueOf(e)) + "}}";
        }
        byte[] bytes = file != null ? file : body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, status == 204 ? -1 : bytes.length);
        if (status != 204) try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
        ex.close();
    }

    /** Listens on 127.0.0.1:[port] (0 = a free port). */
    public BackendServer listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    /** The value for the app's briralix.server setting. */
    public String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort(); }

    public void stop() { server.stop(0); }

    /** Reads the seed file: the briralix.backend.seed property, [fallback], or stubs/backend/seed.json. */
    public static JsonObject readSeed(String fallback) throws IOException {
        String file = System.getProperty("briralix.backend.seed", fallback != null ? fallback : "stubs/backend/seed.json");
        return JsonParser.parseString(Files.readString(Path.of(file))).getAsJsonObject();
    }

    /** A server with fresh state from the seed file, listening on [port] (0 = any free port). */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(readSeed(null)).listen(port);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8321;
        BackendServer s = new BackendServer(readSeed(args.length > 1 ? args[1] : null)).listen(port);
        System.out.println("backend stand-in at " + s.baseUrl() + " (set -Dbriralix.server=" + s.baseUrl() + ")");
    }
}
