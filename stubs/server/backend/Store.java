package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Consumer;

/**
 * Part of the backend stand-in ({@link BackendServer}).
 * The stand-in's memory: the catalogue read from catalogue.json, the accounts with everything
 * their users create, the codes made for login, uploads and AI streams. Callers hold its lock.
 */
final class Store {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    /** One account and everything its user made. */
    static final class User {
        final String id;
        final String phone;
        String pwd;
        final String secret;
        String nick;
        String avatar;
        final String createTime;
        final List<JsonObject> pets = new ArrayList<>();
        final List<JsonObject> diary = new ArrayList<>();
        final List<JsonObject> addresses = new ArrayList<>();
        final List<JsonObject> coupons = new ArrayList<>();
        final List<JsonObject> messages = new ArrayList<>();
        final List<JsonObject> giftOrders = new ArrayList<>();
        final List<JsonObject> detectOrders = new ArrayList<>();
        final List<JsonObject> kitOrders = new ArrayList<>();
        final List<JsonObject> reports = new ArrayList<>();
        final List<JsonObject> questions = new ArrayList<>();
        final List<JsonObject> aiChats = new ArrayList<>();
        final List<JsonObject> kf = new ArrayList<>();
        final Set<String> favourites = new LinkedHashSet<>();
        final Set<String> hospitals = new LinkedHashSet<>();
        final Set<String> signs = new TreeSet<>();
        JsonObject vet;
        String pushId;

        User(String id, String phone, String secret, String createTime) {
            this.id = id;
            this.phone = phone;
            this.secret = secret;
            this.createTime = createTime;
        }
    }

    /** An uploaded file, served back at its URL. */
    static final class Upload {
        final String type;
        final byte[] bytes;

        Upload(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    final String base;
    final JsonObject cat;
    final Map<String, User> byPhone = new LinkedHashMap<>();
    final Map<String, User> byToken = new HashMap<>();
    /** The last SMS code made per phone; liveSms holds those not yet used to log in. */
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> liveSms = new HashMap<>();
    final Map<String, String> imageCodes = new HashMap<>();
    /** The uid of the image code made last. */
    String lastImageUid;
    final Map<String, Upload> uploads = new HashMap<>();
    final Map<String, Integer> searches = new LinkedHashMap<>();
    final List<JsonObject> reviews = new ArrayList<>();
    final Map<String, JsonObject> streams = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    Consumer<String> out = line -> { };
    private long seq = 1000;

    Store(String base) throws IOException {
        this.base = base;
        java.nio.file.Path file = java.nio.file.Paths.get("stubs", "server", "backend", "catalogue.json");
        InputStream in = Store.class.getResourceAsStream("/backend/catalogue.json");
        if (in == null && java.nio.file.Files.exists(file)) {
            in = java.nio.file.Files.newInputStream(file);
        }
        if (in == null) {
            throw new IOException("backend/catalogue.json is neither on the class path nor in stubs/server");
        }
        try (InputStream src = in) {
            String text = new String(src.readAllBytes(), StandardCharsets.UTF_8).replace("{host}", base);
            this.cat = JsonParser.parseString(text).getAsJsonObject();
        }
    }

    // ---- ids, time, codes ------------------------------------------------------------------

    String id() {
        return String.valueOf(++seq);
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String today() {
        return LocalDate.now().format(DAY);
    }

    static String sha256(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Money as the app shows it: "199.00". */
    static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", Math.max(0, v) + 1e-9);
    }

    static double num(String text) {
        try {
            return text == null ? Double.NaN : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    // ---- accounts ---------------------------------------------------------------------------

    User account(String phone) {
        User u = byPhone.get(phone);
        if (u == null) {
            u = new User(id(), phone, hex(16), now());
            u.nick = "宠友" + phone.substring(Math.max(0, phone.length() - 4));
            u.avatar = base + "files/img/avatar_default.png";
            byPhone.put(phone, u);
            for (JsonElement e : cat.getAsJsonArray("coupons")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.addProperty("id", id());
                c.addProperty("outTime", LocalDate.now().plusDays(c.get("days").getAsInt()).format(DAY) + " 23:59:59");
                c.addProperty("status", "UN_USE");
                u.coupons.add(c);
            }
            for (JsonElement e : cat.getAsJsonArray("notices")) {
                JsonObject n = e.getAsJsonObject();
                String web = s(n, "web");
                message(u, "SYS", web, o("type", web == null ? "TEXT" : "WEB"), s(n, "title"), s(n, "content"));
            }
        }
        return u;
    }

    String login(User u) {
        String token = hex(24);
        byToken.put(token, u);
        return token;
    }

    void message(User u, String businessType, String businessId, JsonObject ext, String title, String content) {
        u.messages.add(0, o("id", id(), "businessType", businessType, "businessId", businessId,
                "extData", ext == null ? null : ext.toString(), "readFlag", "0",
                "messageTitle", title, "messageContent", content, "createTime", now()));
    }

    // ---- catalogue --------------------------------------------------------------------------

    JsonArray list(String name) {
        return cat.getAsJsonArray(name);
    }

    JsonObject find(String list, String id) {
        if (id == null) {
            return null;
        }
        for (JsonElement e : list(list)) {
            if (id.equals(s(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject need(String list, String id, String message) {
        JsonObject o = find(list, id);
        if (o == null) {
            throw new BackendServer.Fail(message);
        }
        return o;
    }

    /** The catalogue's city entry for a city name (its coordinates), or null. */
    JsonObject city(String name) {
        for (JsonElement p : list("regions")) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities")) {
                if (s(c.getAsJsonObject(), "name").equals(name)) {
                    return c.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** Postage for goods that are not free to ship, by the province they go to. */
    double postage(String freeShip, String province) {
        if ("1".equals(freeShip)) {
            return 0;
        }
        JsonObject s = cat.getAsJsonObject("shipping");
        return has(s.getAsJsonArray("remoteProvinces"), province) ? d(s, "remoteFee") : d(s, "fee");
    }

    /** A usable coupon of this account and kind, or a failure. */
    JsonObject coupon(User u, String id, String kind, double subtotal) {
        if (id == null) {
            return null;
        }
        for (JsonObject c : u.coupons) {
            if (id.equals(s(c, "id"))) {
                if (!"UN_USE".equals(couponStatus(c)) || !kind.equals(s(c, "disType"))) {
                    throw new BackendServer.Fail("该优惠券不可用");
                }
                if (subtotal < d(c, "min")) {
                    throw new BackendServer.Fail("未满足优惠券使用条件");
                }
                return c;
            }
        }
        throw new BackendServer.Fail("优惠券不存在");
    }

    static double couponOff(JsonObject c, double subtotal) {
        if (c == null) {
            return 0;
        }
        return c.has("free") && c.get("free").getAsBoolean() ? subtotal : Math.min(subtotal, d(c, "amount"));
    }

    static String couponStatus(JsonObject c) {
        if (!"UN_USE".equals(s(c, "status"))) {
            return s(c, "status");
        }
        return s(c, "outTime").compareTo(now()) < 0 ? "TIME_OUT" : "UN_USE";
    }

    /** The account's coupons of a kind that can be chosen now: [{disId, discountName}]. */
    List<JsonObject> usableCoupons(User u, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : u.coupons) {
            if (kind.equals(s(c, "disType")) && "UN_USE".equals(couponStatus(c))) {
                out.add(o("disId", s(c, "id"), "discountName", s(c, "name")));
            }
        }
        return out;
    }

    /** The default address usable for this kind ("DETECT" or "PRO"), else the first, else null. */
    JsonObject defaultAddress(User u, String kind) {
        JsonObject first = null;
        for (JsonObject a : u.addresses) {
            String t = s(a, "addressType");
            if (t.equals("ALL") || t.equals(kind)) {
                if ("1".equals(s(a, "isDefault"))) {
                    return a;
                }
                first = first == null ? a : first;
            }
        }
        return first;
    }

    // ---- orders -----------------------------------------------------------------------------

    /** The order (any kind) with this id and its owner, or null. */
    Object[] order(String id) {
        for (User u : byPhone.values()) {
            for (List<JsonObject> l : List.of(u.detectOrders, u.giftOrders, u.kitOrders)) {
                for (JsonObject o : l) {
                    if (o.get("id").getAsString().equals(id)) {
                        return new Object[]{u, o};
                    }
                }
            }
        }
        return null;
    }

    boolean markPaid(String orderId) {
        Object[] found = order(orderId);
        if (found == null || !"PAY_WAIT".equals(s((JsonObject) found[1], "orderStatus"))) {
            return false;
        }
        User u = (User) found[0];
        JsonObject o = (JsonObject) found[1];
        if (u.detectOrders.contains(o)) {
            InspectApis.paid(this, u, o);
        } else if (u.giftOrders.contains(o)) {
            ShopApis.paid(this, u, o);
        } else {
            InspectApis.kitPaid(this, u, o);
        }
        return true;
    }

    String advance(String orderId) {
        Object[] found = order(orderId);
        if (found == null) {
            return null;
        }
        User u = (User) found[0];
        JsonObject o = (JsonObject) found[1];
        if (u.detectOrders.contains(o)) {
            return InspectApis.advance(this, u, o);
        }
        if (u.giftOrders.contains(o)) {
            return ShopApis.advance(this, u, o);
        }
        return InspectApis.kitAdvance(this, u, o);
    }

    /** "JC" + time + 4 digits: the number shown for an order. */
    String orderNum() {
        return "JC" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + digits(4);
    }

    /**
     * The PayMessageBean of a new order: zero=true when nothing is to pay, else the parameters the
     * chosen payment app would take (no payment app answers here, so the order stays unpaid).
     */
    JsonObject payment(String orderId, String orderNum, double total, String payType) {
        JsonObject pay = o("businessId", orderId, "zero", total <= 0.0001, "wxPayData", null, "aliPayData", null);
        if (total <= 0.0001) {
            return pay;
        }
        String nonce = hex(16);
        String stamp = String.valueOf(System.currentTimeMillis() / 1000);
        if ("WX".equals(payType)) {
            String prepay = "wx" + hex(14);
            // The sign here is the first 32 hex digits of a SHA-256 over prepayId, nonce,
            // timestamp and amount, upper-cased and computed with no merchant key, and appid and
            // partnerId are fixed values. WeChat Pay's app payment instead signs the sorted
            // key=value parameters with the merchant API key, using MD5 or HMAC-SHA256.
            pay.add("wxPayData", o("appid", "wx_stand_in_app", "partnerId", "1900000000", "prepayId", prepay,
                    "nonceStr", nonce, "timestamp", stamp, "packageVal", "Sign=WXPay",
                    "sign", sha256(prepay + nonce + stamp + money(total)).substring(0, 32).toUpperCase()));
        } else {
            String biz = "{\"out_trade_no\":\"" + orderNum + "\",\"total_amount\":\"" + money(total) + "\",\"subject\":\"JC-" + orderNum + "\"}";
            String data = "app_id=2021000000000000&biz_content=" + java.net.URLEncoder.encode(biz, StandardCharsets.UTF_8)
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + stamp + "&version=1.0";
            // The sign appended here is a plain hex SHA-256 of the query text. The sign_type=RSA2
            // that Alipay's app payment names means a Base64 RSA signature over SHA-256 made with
            // the merchant's private key, and app_id is a fixed value.
            pay.add("aliPayData", o("payData", data + "&sign=" + sha256(data)));
        }
        return pay;
    }

    /** A parcel record (EmsBean) with its first tracking line. */
    JsonObject parcel(String first) {
        JsonObject c = cat.getAsJsonObject("courier");
        JsonArray lines = new JsonArray();
        lines.add(o("desc", first, "time", now()));
        return o("type", s(c, "type"), "icon", s(c, "icon"), "number", s(c, "prefix") + digits(12), "data", lines);
    }

    static void track(JsonObject parcel, String desc) {
        parcel.getAsJsonArray("data").add(o("desc", desc, "time", now()));
    }

    // ---- JSON helpers -----------------------------------------------------------------------

    /** A JSON object from key/value pairs; values may be text, numbers, booleans, JSON or lists. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], j(kv[i + 1]));
        }
        return o;
    }

    static JsonElement j(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) {
                a.add(j(x));
            }
            return a;
        }
        return BackendServer.GSON.toJsonTree(v);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static boolean has(JsonArray a, String v) {
        if (a == null || v == null) {
            return false;
        }
        for (JsonElement e : a) {
            if (v.equals(e.getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** Whether x is sold for the site: any site when none or "-1" (全部) is asked for. */
    static boolean onSite(JsonObject x, String site) {
        return site == null || site.equals("-1") || has(x.getAsJsonArray("sites"), site);
    }

    /** One page of a list: {items, totalNumber}, pages counted from 1. */
    static JsonObject page(List<JsonObject> all, int current, int size) {
        size = size <= 0 ? 10 : size;
        current = Math.max(1, current);
        int from = Math.min(all.size(), (current - 1) * size);
        int to = Math.min(all.size(), from + size);
        return o("items", new ArrayList<>(all.subList(from, to)), "totalNumber", all.size(),
                "current", current, "size", size);
    }

    static JsonObject page(List<JsonObject> all, BackendServer.Req r) {
        return page(all, r.i("current", 1), r.i("size", 10));
    }
}
