package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.Store.d;
import static backend.Store.onSite;
import static backend.Store.o;
import static backend.Store.s;

/**
 * Part of the backend stand-in ({@link BackendServer}).
 * The gift shop: types, gifts (filtered, searched, sorted, paged), favourites, recommendations,
 * prices, orders with their parcels and refunds.
 */
final class ShopApis {

    private ShopApis() {
    }

    static void register(BackendServer b) {
        Store st = b.store;
        b.pub("api/v1/app/pro/type", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : st.list("giftTypes")) {
                JsonObject t = e.getAsJsonObject();
                if (onSite(t, r.t("site"))) {
                    out.add(o("id", s(t, "id"), "name", s(t, "name")));
                }
            }
            return out;
        });
        b.pub("api/v1/app/pro/pro", r -> {
            String name = r.t("name");
            String type = r.t("type");
            String site = r.t("petTypes");
            CommonApis.searched(st, name);
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : st.list("gifts")) {
                JsonObject g = e.getAsJsonObject();
                if ((name == null || s(g, "proName").contains(name)) && (type == null || type.equals(s(g, "type")))
                        && onSite(g, site)) {
                    all.add(g);
                }
            }
            if ("price".equals(r.t("price"))) {
                Comparator<JsonObject> c = Comparator.comparingDouble(g -> d(g, "proPrice"));
                all.sort(r.b("priceDesc") ? c.reversed() : c);
            } else if ("buyCount".equals(r.t("buyCount"))) {
                Comparator<JsonObject> c = Comparator.comparingDouble(g -> d(g, "proBuy"));
                all.sort(r.b("countDesc") ? c.reversed() : c);
            }
            List<JsonObject> out = new ArrayList<>();
            all.forEach(g -> out.add(main(g)));
            return Store.page(out, r);
        });
        b.pub("api/v1/app/pro/view", r -> {
            JsonObject g = st.need("gifts", r.t("id"), "商品不存在");
            JsonObject v = main(g);
            for (String k : List.of("freeShip", "proCount", "proStand", "proDesc", "weight")) {
                v.addProperty(k, s(g, k));
            }
            v.addProperty("collected", r.user != null && r.user.favourites.contains(s(g, "id")));
            v.add("views", Store.j(List.of(o("descPath", st.base + "files/img/pro_" + s(g, "id") + "_desc.png"))));
            v.add("banners", Store.j(List.of(o("picUrl", s(g, "proPic")),
                    o("picUrl", st.base + "files/img/pro_" + s(g, "id") + "_banner.png"))));
            return v;
        });
        b.on("api/v1/app/pro/collect", r -> {
            String id = s(st.need("gifts", r.t("id"), "商品不存在"), "id");
            if (r.b("cancel")) {
                r.user.favourites.remove(id);
            } else {
                r.user.favourites.add(id);
            }
            return true;
        });
        b.on("api/v1/app/pro/mine/collect", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (String id : r.user.favourites) {
                out.add(0, main(st.find("gifts", id)));
            }
            return out;
        });
        b.pub("api/v1/app/pro/recommend", r -> {
            JsonObject self = st.find("gifts", r.t("id"));
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : st.list("gifts")) {
                if (e.getAsJsonObject() != self) {
                    all.add(e.getAsJsonObject());
                }
            }
            all.sort(Comparator.comparing((JsonObject g) -> self != null && s(self, "type").equals(s(g, "type")) ? 0 : 1)
                    .thenComparing(g -> -d(g, "proBuy")));
            List<JsonObject> out = new ArrayList<>();
            all.subList(0, Math.min(4, all.size())).forEach(g -> out.add(main(g)));
            return out;
        });
        b.on("api/v1/app/pro/order/pre", r -> {
            JsonObject g = st.need("gifts", r.t("id"), "商品不存在");
            return o("msg", "1".equals(s(g, "freeShip")) ? "本商品包邮" : "运费按收货地区计算，满99元可用礼品券",
                    "address", st.defaultAddress(r.user, "PRO"), "dis", st.usableCoupons(r.user, "PRODUCT"));
        });
        b.on("api/v1/app/pro/order/cal", r -> Store.money(total(st, r.user, items(st, r.p.getAsJsonArray("items"), "num"),
                r.need("province", "请选择地址"), r.t("discount"))));
        b.on("api/v1/app/pro/order/down", r -> {
            JsonArray items = items(st, r.p.getAsJsonArray("items"), "proNum");
            String payType = r.t("orderPayType");
            if (!"WX".equals(payType) && !"ALI".equals(payType)) {
                throw new BackendServer.Fail("请选择支付方式");
            }
            String province = r.need("orderProvince", "请选择地址");
            double total = total(st, r.user, items, province, r.t("disCount"));
            if (Math.abs(total - Store.num(r.t("orderPayPrice"))) > 0.005) {
                throw new BackendServer.Fail("订单金额已变化，请重新获取价格");
            }
            JsonObject order = o("id", st.id(), "orderNum", st.orderNum(), "items", items,
                    "orderProvince", province, "orderCity", r.need("orderCity", "请选择地址"),
                    "orderArea", r.need("orderArea", "请选择地址"), "orderStreet", r.need("orderAddress", "请选择地址"),
                    "orderUserName", r.need("orderUserName", "请选择地址"), "orderPhone", r.need("orderPhone", "请选择地址"),
                    "orderPayType", payType, "orderPayPrice", Store.money(total), "note", r.s("note"),
                    "disId", r.t("disCount"), "orderStatus", "PAY_WAIT", "orderTime", Store.now(),
                    "postage", Store.money(postage(st, items, province)), "emsData", null, "refund", null, "returnTime", null);
            InspectApis.useCoupon(r.user, r.t("disCount"));
            r.user.giftOrders.add(0, order);
            if (total <= 0.0001) {
                paid(st, r.user, order);
            }
            return st.payment(s(order, "id"), s(order, "orderNum"), total, payType);
        });
        b.on("api/v1/app/pro/order/mine", r -> {
            String status = r.t("status");
            String name = r.t("name");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject order : r.user.giftOrders) {
                String now = s(order, "orderStatus");
                boolean tab = status == null ? !now.equals("PAY_WAIT")
                        : status.equals("AFTER") ? now.startsWith("RETURN") : status.equals(now);
                boolean hit = name == null || s(order, "orderNum").contains(name);
                for (JsonElement e : order.getAsJsonArray("items")) {
                    hit |= s(e.getAsJsonObject(), "proName").contains(name == null ? "" : name);
                }
                if (tab && hit) {
                    out.add(o("id", s(order, "id"), "orderNum", s(order, "orderNum"), "orderPayPrice", s(order, "orderPayPrice"),
                            "orderStatus", now, "orderTime", s(order, "orderTime"), "items", order.get("items")));
                }
            }
            return out;
        });
        b.on("api/v1/app/pro/order/view", r -> {
            JsonObject order = order(r.user, r.t("order") != null ? r.t("order") : r.t("orderId") != null ? r.t("orderId") : r.t("id"));
            JsonObject v = order.deepCopy();
            v.addProperty("orderAddress", s(order, "orderProvince") + s(order, "orderCity") + s(order, "orderArea") + s(order, "orderStreet"));
            v.addProperty("statusInfo", info(s(order, "orderStatus")));
            v.addProperty("emsInfo", "快递配送" + (Store.num(s(order, "postage")) > 0 ? "，运费¥" + s(order, "postage") : "，包邮"));
            return v;
        });
        b.on("api/v1/app/pro/order/return", r -> {
            JsonObject order = order(r.user, r.t("orderId"));
            if (!List.of("TOSEND", "SEND").contains(s(order, "orderStatus"))) {
                throw new BackendServer.Fail("该订单不能申请退款");
            }
            String content = r.need("content", "请填写申请原因");
            String phone = UserApis.phone(r.need("phone", "请填写您的联系方式"), "请填写正确得手机号");
            order.add("refund", o("content", content, "phone", phone, "pic", r.t("pic"), "time", Store.now()));
            order.addProperty("orderStatus", "RETURN_APPLY");
            return true;
        });
    }

    /** A gift as GiftMainBean. */
    private static JsonObject main(JsonObject g) {
        return o("id", s(g, "id"), "proName", s(g, "proName"), "proPic", s(g, "proPic"), "proPrice", s(g, "proPrice"),
                "proOriginalPrice", s(g, "proOriginalPrice"), "proBuy", s(g, "proBuy"));
    }

    /** The order lines from the catalogue: [{proId, proName, proNum, proPrice, proPic, pic}]. */
    private static JsonArray items(Store st, JsonArray asked, String numKey) {
        if (asked == null || asked.isEmpty()) {
            throw new BackendServer.Fail("请选择商品");
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : asked) {
            JsonObject a = e.getAsJsonObject();
            JsonObject g = st.need("gifts", s(a, "proId"), "商品不存在");
            int num = (int) Math.max(1, Store.num(s(a, numKey)) > 0 ? Store.num(s(a, numKey)) : 1);
            if (num > g.get("proCount").getAsInt()) {
                throw new BackendServer.Fail("“" + s(g, "proName") + "”库存不足");
            }
            out.add(o("proId", s(g, "id"), "proName", s(g, "proName"), "proNum", String.valueOf(num),
                    "proPrice", s(g, "proPrice"), "proPic", s(g, "proPic"), "pic", s(g, "proPic")));
        }
        return out;
    }

    private static double postage(Store st, JsonArray items, String province) {
        boolean free = true;
        for (JsonElement e : items) {
            free &= "1".equals(s(st.find("gifts", s(e.getAsJsonObject(), "proId")), "freeShip"));
        }
        return st.postage(free ? "1" : "0", province);
    }

    /** Goods plus postage to the province, less the coupon (checked against the goods' sum). */
    private static double total(Store st, Store.User u, JsonArray items, String province, String disId) {
        double goods = 0;
        for (JsonElement e : items) {
            goods += Store.num(s(e.getAsJsonObject(), "proPrice")) * Store.num(s(e.getAsJsonObject(), "proNum"));
        }
        double off = Store.couponOff(st.coupon(u, disId, "PRODUCT", goods), goods);
        return Math.max(0, goods - off + postage(st, items, province));
    }

    private static JsonObject order(Store.User u, String id) {
        for (JsonObject o : u.giftOrders) {
            if (s(o, "id").equals(id)) {
                return o;
            }
        }
        throw new BackendServer.Fail("订单不存在");
    }

    private static String info(String status) {
        switch (status) {
            case "PAY_WAIT":
                return "订单待支付";
            case "TOSEND":
                return "商家正在备货，请耐心等待";
            case "SEND":
                return "商品已发货，请注意查收";
            case "RETURN_APPLY":
                return "退款申请已提交，等待审核";
            case "RETURN_IN":
                return "退款处理中";
            default:
                return "退款已完成";
        }
    }

    static void paid(Store st, Store.User u, JsonObject order) {
        order.addProperty("orderStatus", "TOSEND");
        order.addProperty("payTime", Store.now());
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject g = st.find("gifts", s(e.getAsJsonObject(), "proId"));
            int num = (int) Store.num(s(e.getAsJsonObject(), "proNum"));
            g.addProperty("proBuy", g.get("proBuy").getAsInt() + num);
            g.addProperty("proCount", g.get("proCount").getAsInt() - num);
        }
        st.message(u, "PRO_ORDER", s(order, "id"), null, "下单成功", "您的礼品订单 " + s(order, "orderNum") + " 已支付成功，我们将尽快发货。");
    }

    /** The warehouse and the refund desk: ship, deliver, take a refund on, refund. */
    static String advance(Store st, Store.User u, JsonObject order) {
        String status = s(order, "orderStatus");
        JsonObject ems = order.get("emsData").isJsonNull() ? null : order.getAsJsonObject("emsData");
        switch (status) {
            case "TOSEND":
                order.add("emsData", st.parcel("商品已发货"));
                order.addProperty("orderStatus", "SEND");
                st.message(u, "PRO_ORDER", s(order, "id"), null, "订单已发货", "您的礼品订单 " + s(order, "orderNum") + " 已发货。");
                return "SEND";
            case "SEND":
                if (ems == null || s(ems.getAsJsonArray("data").get(ems.getAsJsonArray("data").size() - 1).getAsJsonObject(), "desc").equals("已签收")) {
                    return null;
                }
                Store.track(ems, "已签收");
                return "SEND";
            case "RETURN_APPLY":
                order.addProperty("orderStatus", "RETURN_IN");
                return "RETURN_IN";
            case "RETURN_IN":
                order.addProperty("orderStatus", "RETURN");
                order.addProperty("returnTime", Store.now());
                st.message(u, "PRO_ORDER", s(order, "id"), null, "退款完成", "订单 " + s(order, "orderNum") + " 已退款 ¥" + s(order, "orderPayPrice") + "。");
                return "RETURN";
            default:
                return null;
        }
    }
}
