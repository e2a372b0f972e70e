package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static backend.Store.d;
import static backend.Store.has;
import static backend.Store.o;
import static backend.Store.onSite;
import static backend.Store.s;

/**
 * Part of the backend stand-in ({@link BackendServer}).
 * Inspections: the catalogue (tests, symptoms, hospitals, kits, videos, reviews), prices,
 * inspection and kit orders with their steps and parcels, and the reports the lab makes.
 */
final class InspectApis {

    /** The statuses an order goes through once paid, by service. */
    static final Map<String, List<String>> FLOW = Map.of(
            "SELF_TEST", List.of("SELF_PRE", "SELF_COM", "EXP_DOING", "COMPLETE"),
            "ON_SITE", List.of("ON_SITE_ORDER", "ON_SITE_ACCEPT", "ON_SITE_ING", "ON_SITE_COM", "EXP_DOING", "COMPLETE"),
            "ON_SITE_PRO", List.of("ON_SITE_ORDER", "ON_SITE_ACCEPT", "ON_SITE_ING", "ON_SITE_COM", "EXP_DOING", "COMPLETE"),
            "DOCTOR", List.of("DOCTOR", "ON_SITE_COM", "EXP_DOING", "COMPLETE"));
    static final Map<String, String> STEP = Map.ofEntries(
            Map.entry("PAY_WAIT", "订单已提交"), Map.entry("SELF_PRE", "支付成功，待采样"),
            Map.entry("SELF_COM", "样本已寄出"), Map.entry("ON_SITE_ORDER", "支付成功，等待接单"),
            Map.entry("ON_SITE_ACCEPT", "检测员已接单"), Map.entry("ON_SITE_ING", "检测员正在上门"),
            Map.entry("ON_SITE_COM", "采样完成"), Map.entry("DOCTOR", "支付成功，待医院采样"),
            Map.entry("EXP_DOING", "实验室检测中"), Map.entry("COMPLETE", "报告已生成"));
    static final Map<String, List<String>> TABS = Map.of(
            "PRE_DETECT", List.of("SELF_PRE", "ON_SITE_ORDER", "DOCTOR"),
            "ON_DOOR", List.of("ON_SITE_ACCEPT", "ON_SITE_ING"),
            "DOING", List.of("SELF_COM", "ON_SITE_COM", "EXP_DOING"),
            "DONE", List.of("COMPLETE"));

    private InspectApis() {
    }

    static void register(BackendServer b) {
        Store st = b.store;
        b.pub("api/v1/app/detect/index", r -> {
            String site = null;
            JsonObject pet = null;
            for (JsonObject p : r.user == null ? List.<JsonObject>of() : r.user.pets) {
                pet = s(p, "id").equals(r.t("petId")) ? p : pet;
            }
            if (pet != null) {
                String type = s(pet, "petType");
                for (JsonElement e : st.list("petTypes")) {
                    site = s(e.getAsJsonObject(), "typeName").equals(type) ? s(e.getAsJsonObject(), "site") : site;
                }
            }
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : st.list("inspections")) {
                JsonObject x = e.getAsJsonObject();
                if (s(x, "hospitalId").isEmpty() && onSite(x, site)) {
                    all.add(x);
                }
            }
            all.sort((x, y) -> Double.compare(d(y, "detectBuy"), d(x, "detectBuy")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : all.subList(0, Math.min(4, all.size()))) {
                out.add(o("id", s(x, "id"), "detectName", s(x, "detectName"), "detectPic", s(x, "detectPic"),
                        "detectPrice", s(x, "detectPrice"), "detectOriginalPrice", s(x, "detectOriginalPrice"),
                        "sym", symNames(st, x), "detectBuyid", s(x, "detectBuy")));
            }
            return out;
        });
        b.pub("api/v1/app/detect/sym/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : st.list("symptoms")) {
                JsonObject x = e.getAsJsonObject();
                if (onSite(x, r.t("pet"))) {
                    out.add(o("id", s(x, "id"), "symName", s(x, "symName")));
                }
            }
            return out;
        });
        b.pub("api/v1/app/detect/list", r -> {
            CommonApis.searched(st, r.t("name"));
            return Store.page(search(st, r, false), r);
        });
        b.on("api/v1/app/detect/hospital/list", r -> o("bind", !r.user.hospitals.isEmpty(), "data", search(st, r, true)));
        b.on("api/v1/app/detect/bind/hospital", r -> {
            String code = r.need("hospitalId", "请扫描医院服务码");
            for (JsonElement e : st.list("hospitals")) {
                JsonObject h = e.getAsJsonObject();
                if (code.equals(s(h, "code")) || code.equals(s(h, "id"))) {
                    r.user.hospitals.add(s(h, "id"));
                    return true;
                }
            }
            throw new BackendServer.Fail("无效的医院服务码");
        });
        b.pub("api/v1/app/detect/view", r -> {
            JsonObject x = st.need("inspections", r.t("id"), "检测项目不存在");
            JsonObject v = o("sym", symNames(st, x), "hospitalId", s(x, "hospitalId"),
                    "views", List.of(o("descPath", st.base + "files/img/detect_" + s(x, "id") + "_desc1.png"),
                            o("descPath", st.base + "files/img/detect_" + s(x, "id") + "_desc2.png")),
                    "banners", List.of(o("bannerPath", s(x, "detectPic")),
                            o("bannerPath", st.base + "files/img/detect_" + s(x, "id") + "_banner.png")),
                    "evaData", null);
            for (String k : List.of("id", "detectPrice", "detectPriceDesc", "detectBuy", "detectCount", "detectOriginalPrice",
                    "detectName", "detectContent", "detectPlace", "detectPic", "freeShip", "serviceText", "checkType", "detectTime")) {
                v.addProperty(k, s(x, k));
            }
            List<JsonObject> evas = reviews(st, s(x, "id"));
            if (!evas.isEmpty()) {
                double stars = 0;
                for (JsonObject e : evas) {
                    stars += Store.num(s(e, "evaCount"));
                }
                v.add("evaData", o("countSize", String.valueOf(evas.size()),
                        "evaStar", String.format(java.util.Locale.ROOT, "%.1f", stars / evas.size()),
                        "evas", evas.subList(0, Math.min(2, evas.size()))));
            }
            return v;
        });
        b.pub("api/v1/app/detect/eva/list", r -> Store.page(reviews(st, r.t("detectId")), r));
        b.on("api/v1/app/detect/order/eva/save", r -> {
            JsonObject order = order(r.user, r.t("orderId"));
            String content = r.need("evaContent", "请输入评价内容");
            int stars = r.i("evaCount", 0);
            if (stars < 1 || stars > 5) {
                throw new BackendServer.Fail("请选择评分");
            }
            if (!"COMPLETE".equals(s(order, "orderStatus")) || order.get("eva").getAsBoolean()) {
                throw new BackendServer.Fail("该订单暂不能评价");
            }
            order.addProperty("eva", true);
            JsonObject detect = st.find("inspections", s(order, "detectId"));
            st.reviews.add(0, o("id", st.id(), "detectId", s(order, "detectId"), "orderId", s(order, "id"),
                    "userName", r.user.nick, "userPic", r.user.avatar, "userDest", "检测项目：" + s(detect, "detectName"),
                    "evaContent", content, "evaCount", String.valueOf(stars), "createTime", Store.now()));
            return "评价成功";
        });
        b.pub("api/v1/app/detect/videos", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : st.list("videos")) {
                if (s(e.getAsJsonObject(), "detectId").equals(r.t("detectId"))) {
                    out.add(e.getAsJsonObject());
                }
            }
            return out;
        });
        b.pub("api/v1/app/detect/video/view", r -> {
            JsonObject v = st.need("videos", r.t("videoId"), "视频不存在");
            v.addProperty("viewCount", v.get("viewCount").getAsInt() + 1);
            return st.base + "files/video/" + s(v, "id") + ".mp4";
        });

        b.on("api/v1/app/detect/order/pre/view", r -> {
            JsonObject x = st.need("inspections", r.t("id"), "检测项目不存在");
            JsonObject address = st.defaultAddress(r.user, "DETECT");
            return o("msg", s(x, "orderTip"), "selectTime", x.get("selectTime").getAsBoolean(), "address", address,
                    "dis", st.usableCoupons(r.user, "DETECT"),
                    "service", services(st, x, address == null ? null : s(address, "userCity")));
        });
        b.on("api/v1/app/detect/order/service/address", r -> services(st,
                st.need("inspections", r.t("detectId"), "检测项目不存在"), r.need("city", "请选择地址")));
        b.on("api/v1/app/detect/order/cal", r -> Store.money(price(st, r.user, r, r.o("address"))));
        b.on("api/v1/app/detect/order/down", r -> {
            JsonObject x = st.need("inspections", r.t("detectId"), "检测项目不存在");
            boolean hospital = !s(x, "hospitalId").isEmpty();
            String payType = r.t("orderPayType");
            if (!"WX".equals(payType) && !"ALI".equals(payType)) {
                throw new BackendServer.Fail("请选择支付方式");
            }
            JsonObject address = null;
            String pet = null;
            if (hospital) {
                if (!r.user.hospitals.contains(s(x, "hospitalId"))) {
                    throw new BackendServer.Fail("请先绑定医院");
                }
                r.need("orderUserName", "请填写宠主姓名");
                r.need("doctorPetName", "请填写宠物姓名");
                r.need("doctorPetAge", "请填写宠物年龄");
            } else {
                address = o("userProvince", r.need("orderProvince", "请选择地址"), "userCity", r.need("orderCity", "请选择地址"),
                        "userArea", r.need("orderArea", "请选择地址"), "userAddress", r.need("orderAddress", "请选择地址"));
                String service = r.need("orderService", "请选择服务方式");
                if (!service.equals("SELF_TEST") && x.get("selectTime").getAsBoolean() && r.t("doorTime") == null) {
                    throw new BackendServer.Fail("请选择服务时间");
                }
                pet = r.t("petId") == null ? null : s(PetApis.pet(r.user, r.t("petId")), "petName");
            }
            double total = price(st, r.user, r, address);
            if (Math.abs(total - Store.num(r.t("orderPayPrice"))) > 0.005) {
                throw new BackendServer.Fail("订单金额已变化，请重新获取价格");
            }
            String service = hospital ? "DOCTOR" : r.t("orderService");
            JsonObject h = hospital ? st.find("hospitals", s(x, "hospitalId")) : null;
            String id = st.id();
            JsonObject order = o("id", id, "orderNum", st.orderNum(), "detectId", s(x, "id"), "isPro", r.b("isPro") ? "1" : "0",
                    "orderService", service, "serviceName", s(st.cat.getAsJsonObject("services").getAsJsonObject(service), "name"),
                    "orderStatus", "PAY_WAIT", "statusTimes", o("PAY_WAIT", Store.now()), "createTime", Store.now(),
                    "orderProvince", r.t("orderProvince"), "orderCity", r.t("orderCity"), "orderArea", r.t("orderArea"),
                    "orderAddress", r.t("orderAddress"), "orderPhone", hospital ? r.user.phone : r.t("orderPhone"),
                    "orderUserName", r.t("orderUserName"), "orderPayType", payType, "orderPayPrice", Store.money(total),
                    "disId", r.t("disId"), "petId", r.t("petId"), "petName", hospital ? r.t("doctorPetName") : pet,
                    "petSymptom", r.s("petSymptom"), "doorTime", r.t("doorTime"), "orderRecomCode", r.t("orderRecomCode"),
                    "hospitalId", hospital ? s(x, "hospitalId") : null, "hospital", h == null ? null : s(h, "name"),
                    "doctorPetName", r.t("doctorPetName"), "doctorPetAge", r.t("doctorPetAge"), "petVac", r.i("petVac", 0),
                    "sampleCode", null, "surUser", null, "parcels", new JsonArray(), "sendFrom", null,
                    "reportId", null, "eva", false, "comTime", null);
            useCoupon(r.user, r.t("disId"));
            r.user.detectOrders.add(0, order);
            if (total <= 0.0001) {
                paid(st, r.user, order);
            }
            return st.payment(id, s(order, "orderNum"), total, payType);
        });
        b.on("api/v1/app/detect/order/mine", r -> {
            List<String> tab = TABS.get(String.valueOf(r.t("orderStatus")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : r.user.detectOrders) {
                if (!"PAY_WAIT".equals(s(o, "orderStatus")) && (tab == null || tab.contains(s(o, "orderStatus")))) {
                    out.add(listItem(st, o));
                }
            }
            return Store.page(out, r);
        });
        b.on("api/v1/app/detect/order/view", r -> detail(st, r.user, order(r.user, orderParam(r))));
        b.on("api/v1/app/detect/order/track", r -> track(st, order(r.user, orderParam(r))));
        b.on("api/v1/app/detect/order/bind/order", r -> {
            JsonObject order = selfTest(r.user, r.t("order"));
            order.addProperty("sampleCode", sampleCode(st, order, r.t("code")));
            return true;
        });
        b.on("api/v1/app/detect/order/com/view", r -> {
            JsonObject order = selfTest(r.user, r.t("id"));
            String code = sampleCode(st, order, r.t("code"));
            JsonObject from = o("startProvince", r.need("orderComProvince", "请选择邮寄地址"),
                    "startCity", r.need("orderComCity", "请选择邮寄地址"), "startArea", r.need("orderComArea", "请选择邮寄地址"),
                    "startAddress", r.need("orderComAddress", "请选择邮寄地址"),
                    "userName", r.t("orderComUserName"), "phone", r.t("orderComPhone"), "time", r.t("orderComTime"));
            order.addProperty("sampleCode", code);
            order.add("sendFrom", from);
            String when = r.t("orderComTime") == null ? "" : "，期望上门时间 " + r.t("orderComTime");
            order.getAsJsonArray("parcels").add(st.parcel("已预约快递上门取件" + when));
            step(order, "SELF_COM");
            return true;
        });

        b.pub("api/v1/app/detect/sampled/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : st.list("kits")) {
                JsonObject k = e.getAsJsonObject();
                if (r.t("detect") == null || has(k.getAsJsonArray("detects"), r.t("detect"))) {
                    out.add(kit(k));
                }
            }
            return out;
        });
        b.pub("api/v1/app/detect/sampled/view", r -> {
            JsonObject k = kit(st.need("kits", r.t("id"), "采样盒不存在"));
            k.add("views", Store.j(List.of(o("viewPic", st.base + "files/img/kit_" + s(k, "id") + "_desc.png"))));
            return k;
        });
        b.pub("api/v1/app/detect/sampled/type", r -> {
            List<JsonObject> out = new ArrayList<>();
            st.list("kits").forEach(e -> out.add(o("name", s(e.getAsJsonObject(), "sampledName"), "selected", 0)));
            return out;
        });
        b.on("api/v1/app/detect/sampled/pre/order", r -> {
            JsonObject k = st.need("kits", r.t("id"), "采样盒不存在");
            return o("address", st.defaultAddress(r.user, "DETECT"),
                    "msg", "1".equals(s(k, "freeShip")) ? "采样盒包邮寄出，请注意查收" : "采样盒运费按收货地区计算");
        });
        b.on("api/v1/app/detect/sampled/cal/order", r -> {
            JsonObject k = st.need("kits", r.t("businessId"), "采样盒不存在");
            return Store.money(d(k, "sampledPrice") + st.postage(s(k, "freeShip"), r.need("province", "请选择地址")));
        });
        b.on("api/v1/app/detect/sampled/down/order", r -> {
            JsonObject k = st.need("kits", r.t("sampledId"), "采样盒不存在");
            JsonObject detectOrder = order(r.user, r.t("detectOrderId"));
            String payType = r.t("orderPayType");
            if (!"WX".equals(payType) && !"ALI".equals(payType)) {
                throw new BackendServer.Fail("请选择支付方式");
            }
            double total = d(k, "sampledPrice") + st.postage(s(k, "freeShip"), r.need("orderProvince", "请选择地址"));
            if (Math.abs(total - Store.num(r.t("orderPayPrice"))) > 0.005) {
                throw new BackendServer.Fail("获取订单金额失败");
            }
            JsonObject order = o("id", st.id(), "orderNum", st.orderNum(), "sampledId", s(k, "id"),
                    "sampledName", s(k, "sampledName"), "detectOrderId", s(detectOrder, "id"), "detectId", r.t("detectId"),
                    "orderProvince", r.t("orderProvince"), "orderCity", r.need("orderCity", "请选择地址"),
                    "orderArea", r.need("orderArea", "请选择地址"), "orderAddress", r.need("orderAddress", "请选择地址"),
                    "orderPhone", r.t("orderPhone"), "orderUserName", r.t("orderUserName"), "orderPayType", payType,
                    "orderPayPrice", Store.money(total), "orderStatus", "PAY_WAIT", "createTime", Store.now(), "parcel", null);
            r.user.kitOrders.add(0, order);
            if (total <= 0.0001) {
                kitPaid(st, r.user, order);
            }
            return st.payment(s(order, "id"), s(order, "orderNum"), total, payType);
        });

        b.on("api/v1/app/report/mine", r -> {
            String status = r.t("status");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rep : r.user.reports) {
                if (status == null || status.equals(s(rep, "reportStatus"))) {
                    out.add(reportItem(st, rep));
                }
            }
            return Store.page(out, r);
        });
        b.on("api/v1/app/report/view", r -> {
            JsonObject rep = null;
            for (JsonObject x : r.user.reports) {
                rep = s(x, "id").equals(r.t("id")) ? x : rep;
            }
            if (rep == null) {
                throw new BackendServer.Fail("报告不存在");
            }
            if ("DONE".equals(s(rep, "reportStatus"))) {
                rep.addProperty("viewed", true);
            }
            JsonObject order = order(r.user, s(rep, "orderId"));
            JsonObject v = o("id", s(rep, "id"), "comTime", s(rep, "comTime"), "orderId", s(rep, "orderId"),
                    "serviceType", s(order, "orderService"), "detectId", s(rep, "detectId"), "createTime", s(rep, "createTime"),
                    "reportUrl", reportUrl(st, rep), "jcDetect", jcDetect(st, s(rep, "detectId")), "petId", s(rep, "petId"),
                    "surName", s(rep, "surName"), "sampleNum", s(rep, "sampleNum"), "results", new JsonArray(),
                    "eva", "COMPLETE".equals(s(order, "orderStatus")) && !order.get("eva").getAsBoolean());
            if ("DONE".equals(s(rep, "reportStatus"))) {
                for (JsonElement e : rep.getAsJsonArray("results")) {
                    JsonObject x = e.getAsJsonObject();
                    v.getAsJsonArray("results").add(o("targetName", s(x, "targetName"), "expValue", s(x, "expValue"), "res", s(x, "res")));
                }
            }
            return v;
        });
        b.on("api/v1/app/report/view/code", r -> {
            String code = r.need("code", "请扫描样本码");
            for (JsonObject o : r.user.detectOrders) {
                if (code.equals(s(o, "sampleCode")) && s(o, "reportId") != null) {
                    return s(o, "reportId");
                }
            }
            return null;
        });
        b.on("api/v1/app/index/report", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rep : r.user.reports) {
                if ("DONE".equals(s(rep, "reportStatus")) && !rep.get("viewed").getAsBoolean()) {
                    out.add(o("id", s(rep, "id"), "detectId", s(rep, "detectId"), "createTime", s(rep, "createTime"), "comTime", s(rep, "comTime")));
                }
            }
            return out;
        });
        b.on("api/v1/app/report/question/save", r -> {
            String report = r.need("reportId", "报告不存在");
            if (!report.equals("ai") && r.user.reports.stream().noneMatch(x -> report.equals(s(x, "id")))) {
                throw new BackendServer.Fail("报告不存在");
            }
            String phone = UserApis.phone(r.t("phone"), "手机号码格式不正确");
            r.user.questions.add(o("id", st.id(), "reportId", report, "phone", phone,
                    "content", r.need("content", "请输入内容"), "createTime", Store.now()));
            return true;
        });
    }

    // ---- catalogue views --------------------------------------------------------------------

    private static String symNames(Store st, JsonObject detect) {
        List<String> names = new ArrayList<>();
        for (JsonElement e : detect.getAsJsonArray("sym")) {
            JsonObject sym = st.find("symptoms", e.getAsString());
            if (sym != null) {
                names.add(s(sym, "symName"));
            }
        }
        return names.isEmpty() ? null : String.join(" ", names);
    }

    /** Tests matching name, petType and symTypeIds: the open catalogue, or the bound hospitals' tests. */
    private static List<JsonObject> search(Store st, BackendServer.Req r, boolean hospital) {
        String name = r.t("name");
        String site = r.t("petType");
        String syms = r.t("symTypeIds");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.list("inspections")) {
            JsonObject x = e.getAsJsonObject();
            String hid = s(x, "hospitalId");
            if (hospital ? !r.user.hospitals.contains(hid) : !hid.isEmpty()) {
                continue;
            }
            String names = String.valueOf(symNames(st, x));
            if (name != null && !(s(x, "detectName") + names + s(x, "checkType")).contains(name)) {
                continue;
            }
            if (!onSite(x, site)) {
                continue;
            }
            if (syms != null) {
                boolean any = false;
                for (String id : syms.split(",")) {
                    any |= id.trim().equals("-1") || has(x.getAsJsonArray("sym"), id.trim());
                }
                if (!any) {
                    continue;
                }
            }
            JsonObject h = st.find("hospitals", hid);
            out.add(o("id", s(x, "id"), "detectPic", s(x, "detectPic"), "detectName", s(x, "detectName"),
                    "detectPrice", s(x, "detectPrice"), "detectOriginalPrice", s(x, "detectOriginalPrice"),
                    "detectBuy", s(x, "detectBuy"), "sym", String.join(",", ids(x.getAsJsonArray("sym"))),
                    "symList", names, "hospitalId", hid, "hospitalName", h == null ? null : s(h, "name")));
        }
        return out;
    }

    private static List<String> ids(JsonArray a) {
        List<String> out = new ArrayList<>();
        a.forEach(e -> out.add(e.getAsString()));
        return out;
    }

    private static List<JsonObject> reviews(Store st, String detectId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : st.reviews) {
            if (s(e, "detectId").equals(detectId)) {
                out.add(e);
            }
        }
        return out;
    }

    private static JsonObject kit(JsonObject k) {
        return o("id", s(k, "id"), "sampledName", s(k, "sampledName"), "sampledPic", s(k, "sampledPic"),
                "sampledPrice", s(k, "sampledPrice"), "freeShip", s(k, "freeShip"));
    }

    /** The services of a test ([{code, name, state, price}]), state "1" where offered in the city. */
    private static List<JsonObject> services(Store st, JsonObject detect, String city) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : detect.getAsJsonArray("services")) {
            JsonObject svc = st.cat.getAsJsonObject("services").getAsJsonObject(e.getAsString());
            JsonArray cities = svc.getAsJsonArray("cities");
            boolean open = cities == null ? city != null || e.getAsString().equals("DOCTOR") : has(cities, city);
            out.add(o("code", e.getAsString(), "name", s(svc, "name"), "state", open ? "1" : "0",
                    "price", Store.money(d(svc, "price"))));
        }
        return out;
    }

    /**
     * The total of an inspection order: the test, a pro report, the service fee, postage for a
     * kit that is not free to ship, less the service code and the coupon.
     */
    private static double price(Store st, Store.User u, BackendServer.Req r, JsonObject address) {
        JsonObject x = st.need("inspections", r.t("detectId"), "检测项目不存在");
        String service = s(x, "hospitalId").isEmpty() ? r.t(r.p.has("serviceType") ? "serviceType" : "orderService") : "DOCTOR";
        if (service == null || !has(x.getAsJsonArray("services"), service)) {
            throw new BackendServer.Fail("请选择服务方式");
        }
        double total = d(x, "detectPrice");
        if (!service.equals("DOCTOR")) {
            if (address == null) {
                throw new BackendServer.Fail("请选择地址");
            }
            for (JsonObject svc : services(st, x, s(address, "userCity"))) {
                if (s(svc, "code").equals(service) && !"1".equals(s(svc, "state"))) {
                    throw new BackendServer.Fail("该区域暂未开通此服务");
                }
            }
            boolean pro = r.b(r.p.has("pro") ? "pro" : "isPro");
            total += (pro ? d(st.cat, "proReportPrice") : 0)
                    + d(st.cat.getAsJsonObject("services").getAsJsonObject(service), "price");
            if (service.equals("SELF_TEST")) {
                total += st.postage(s(x, "freeShip"), s(address, "userProvince"));
            }
            String code = r.t(r.p.has("serviceCode") ? "serviceCode" : "orderRecomCode");
            JsonElement off = code == null ? null : st.cat.getAsJsonObject("serviceCodes").get(code.toUpperCase());
            total -= off == null ? 0 : off.getAsDouble();
        }
        String disId = r.t(r.p.has("discount") ? "discount" : "disId");
        total -= Store.couponOff(st.coupon(u, disId, "DETECT", total), Math.max(0, total));
        return Math.max(0, total);
    }

    static void useCoupon(Store.User u, String disId) {
        for (JsonObject c : u.coupons) {
            if (disId != null && disId.equals(s(c, "id"))) {
                c.addProperty("status", "USE");
            }
        }
    }

    // ---- orders -----------------------------------------------------------------------------

    private static String orderParam(BackendServer.Req r) {
        return r.t("order") != null ? r.t("order") : r.t("orderId") != null ? r.t("orderId") : r.t("id");
    }

    static JsonObject order(Store.User u, String id) {
        for (JsonObject o : u.detectOrders) {
            if (s(o, "id").equals(id)) {
                return o;
            }
        }
        throw new BackendServer.Fail("订单不存在");
    }

    private static JsonObject selfTest(Store.User u, String id) {
        JsonObject o = order(u, id);
        if (!"SELF_TEST".equals(s(o, "orderService"))) {
            throw new BackendServer.Fail("该订单无需寄回样本");
        }
        if (!"SELF_PRE".equals(s(o, "orderStatus"))) {
            throw new BackendServer.Fail("PAY_WAIT".equals(s(o, "orderStatus")) ? "订单未支付" : "样本已寄出");
        }
        return o;
    }

    private static String sampleCode(Store st, JsonObject order, String code) {
        if (code == null || code.isBlank()) {
            throw new BackendServer.Fail("请填写样本编号");
        }
        code = code.trim();
        for (Store.User other : st.byPhone.values()) {
            for (JsonObject o : other.detectOrders) {
                if (o != order && code.equals(s(o, "sampleCode"))) {
                    throw new BackendServer.Fail("该样本编号已被使用");
                }
            }
        }
        return code;
    }

    private static void step(JsonObject order, String status) {
        order.addProperty("orderStatus", status);
        order.getAsJsonObject("statusTimes").addProperty(status, Store.now());
    }

    static void paid(Store st, Store.User u, JsonObject order) {
        step(order, FLOW.get(s(order, "orderService")).get(0));
        JsonObject x = st.find("inspections", s(order, "detectId"));
        x.addProperty("detectBuy", x.get("detectBuy").getAsInt() + 1);
        st.message(u, "DETECT_ORDER", s(order, "id"), o("type", s(order, "orderService")), "下单成功",
                "您购买的“" + s(x, "detectName") + "”已支付成功，订单号 " + s(order, "orderNum") + "。");
    }

    /** The surveyor, courier and lab: one step on. */
    static String advance(Store st, Store.User u, JsonObject order) {
        String status = s(order, "orderStatus");
        List<String> flow = FLOW.get(s(order, "orderService"));
        int at = flow.indexOf(status);
        if (at < 0 || at == flow.size() - 1 || status.equals("SELF_PRE") && s(order, "sampleCode") == null) {
            return null;
        }
        String next = flow.get(at + 1);
        step(order, next);
        JsonObject x = st.find("inspections", s(order, "detectId"));
        if (next.equals("ON_SITE_ACCEPT")) {
            JsonObject pick = st.list("surveyors").get(0).getAsJsonObject();
            for (JsonElement e : st.list("surveyors")) {
                pick = has(e.getAsJsonObject().getAsJsonArray("cities"), s(order, "orderCity")) ? e.getAsJsonObject() : pick;
            }
            order.add("surUser", o("name", s(pick, "name"), "phoneAll", s(pick, "phoneAll"), "userPic", s(pick, "userPic")));
        } else if (next.equals("ON_SITE_COM") && s(order, "sampleCode") == null) {
            order.addProperty("sampleCode", "S" + st.digits(10));
        } else if (next.equals("SELF_COM")) {
            order.getAsJsonArray("parcels").add(st.parcel("用户已自行寄出样本"));
        } else if (next.equals("EXP_DOING")) {
            for (JsonElement p : order.getAsJsonArray("parcels")) {
                Store.track(p.getAsJsonObject(), "快件已送达" + s(st.cat.getAsJsonObject("lab"), "name"));
            }
            String id = st.id();
            order.addProperty("reportId", id);
            u.reports.add(0, o("id", id, "orderId", s(order, "id"), "detectId", s(order, "detectId"), "petId", s(order, "petId"),
                    "createTime", Store.now(), "comTime", null, "sampleNum", s(order, "sampleCode"),
                    "surName", s(st.cat.getAsJsonObject("lab"), "examiner"), "reportStatus", "DOING",
                    "results", new JsonArray(), "viewed", false, "labCode", "LAB-" + id));
        } else if (next.equals("COMPLETE")) {
            JsonObject rep = report(st, s(order, "reportId"));
            rep.addProperty("reportStatus", "DONE");
            rep.addProperty("comTime", Store.now());
            order.addProperty("comTime", Store.now());
            Random rnd = new Random(String.valueOf(s(order, "sampleCode")).hashCode());
            for (JsonElement e : x.getAsJsonArray("targets")) {
                JsonObject t = e.getAsJsonObject();
                boolean positive = rnd.nextInt(100) < 15;
                rep.getAsJsonArray("results").add(o("targetName", s(t, "targetName"), "code", s(t, "code"),
                        "expValue", positive ? String.format(java.util.Locale.ROOT, "Ct %.1f", 22 + rnd.nextDouble() * 10) : "未检出 Ct>40",
                        "res", positive ? "POSITIVE" : "NEGATIVE"));
            }
            st.message(u, "REPORT", s(rep, "id"), null, "报告已生成",
                    "您的“" + s(x, "detectName") + "”检测报告已生成，点击查看。");
        }
        if (!next.equals("COMPLETE")) {
            st.message(u, "DETECT_ORDER", s(order, "id"), o("type", s(order, "orderService")), "订单进度",
                    "“" + s(x, "detectName") + "”：" + STEP.get(next));
        }
        return next;
    }

    static void kitPaid(Store st, Store.User u, JsonObject kit) {
        kit.addProperty("orderStatus", "TOSEND");
        st.message(u, "DETECT_ORDER", s(kit, "detectOrderId"), o("type", "SELF_TEST"), "采样盒下单成功",
                "您购买的“" + s(kit, "sampledName") + "”将尽快寄出。");
    }

    static String kitAdvance(Store st, Store.User u, JsonObject kit) {
        String status = s(kit, "orderStatus");
        if (status.equals("TOSEND")) {
            JsonObject parcel = st.parcel("采样盒已发货");
            kit.add("parcel", parcel);
            order(u, s(kit, "detectOrderId")).getAsJsonArray("parcels").add(parcel);
            kit.addProperty("orderStatus", "SEND");
            return "SEND";
        }
        if (status.equals("SEND")) {
            Store.track(kit.getAsJsonObject("parcel"), "采样盒已签收");
            kit.addProperty("orderStatus", "DONE");
            return "DONE";
        }
        return null;
    }

    private static JsonObject jcDetect(Store st, String detectId) {
        JsonObject x = st.find("inspections", detectId);
        return o("id", s(x, "id"), "detectName", s(x, "detectName"), "detectPic", s(x, "detectPic"),
                "detectPrice", Store.money(d(x, "detectPrice")), "detectOriginalPrice", d(x, "detectOriginalPrice"),
                "detectBuy", x.get("detectBuy").getAsLong(), "checkType", s(x, "checkType"), "updateTime", null);
    }

    private static JsonObject listItem(Store st, JsonObject order) {
        JsonObject v = o("jcDetect", jcDetect(st, s(order, "detectId")), "comTime", s(order, "comTime"));
        for (String k : List.of("id", "createTime", "hospital", "detectId", "isPro", "orderAddress", "orderArea",
                "orderCity", "orderNum", "orderPayPrice", "orderPhone", "orderProvince", "orderService", "orderStatus",
                "orderUserName", "serviceName")) {
            v.add(k, order.get(k));
        }
        return v;
    }

    private static JsonObject detail(Store st, Store.User u, JsonObject order) {
        JsonObject v = listItem(st, order);
        String status = s(order, "orderStatus");
        List<JsonObject> steps = new ArrayList<>();
        List<String> flow = new ArrayList<>(List.of("PAY_WAIT"));
        flow.addAll(FLOW.get(s(order, "orderService")));
        for (String f : flow) {
            steps.add(o("name", STEP.get(f), "time", s(order.getAsJsonObject("statusTimes"), f)));
        }
        JsonObject lab = st.cat.getAsJsonObject("lab");
        JsonObject from = order.get("sendFrom").isJsonNull() ? null : order.getAsJsonObject("sendFrom");
        v.add("steps", Store.j(steps));
        v.addProperty("orderStatusName", status.equals("PAY_WAIT") ? "待支付" : null);
        v.addProperty("reportId", s(order, "reportId"));
        v.addProperty("eva", "COMPLETE".equals(status) && !order.get("eva").getAsBoolean());
        v.add("surUser", order.get("surUser"));
        for (String k : List.of("petName", "petSymptom", "orderPayType", "doorTime", "doctorPetName", "doctorPetAge",
                "sampleCode", "petId")) {
            v.add(k, order.get(k));
        }
        v.add("address", from == null ? null : o("startProvince", s(from, "startProvince"), "startCity", s(from, "startCity"),
                "endCity", s(lab, "city"), "endArea", s(lab, "area"), "endAddress", s(lab, "address")));
        JsonArray parcels = order.getAsJsonArray("parcels");
        v.add("emsData", parcels.isEmpty() ? null : parcels.deepCopy());
        return v;
    }

    /** The surveyor's way to the order address: "lng,lat" points, once accepted. */
    private static List<JsonObject> track(Store st, JsonObject order) {
        List<JsonObject> out = new ArrayList<>();
        String status = s(order, "orderStatus");
        JsonObject city = st.city(s(order, "orderCity"));
        if (city == null || !status.equals("ON_SITE_ACCEPT") && !status.equals("ON_SITE_ING")) {
            return out;
        }
        int points = status.equals("ON_SITE_ACCEPT") ? 1 : 5;
        for (int i = 0; i < points; i++) {
            double f = 1 - i / 5.0;
            out.add(o("address", String.format(java.util.Locale.ROOT, "%.5f,%.5f",
                    d(city, "lng") + 0.05 * f, d(city, "lat") + 0.04 * f), "time", Store.now()));
        }
        return out;
    }

    // ---- reports ----------------------------------------------------------------------------

    /** A report of any account by id, or null. */
    static JsonObject report(Store st, String id) {
        for (Store.User u : st.byPhone.values()) {
            for (JsonObject rep : u.reports) {
                if (s(rep, "id").equals(id)) {
                    return rep;
                }
            }
        }
        return null;
    }

    private static String reportUrl(Store st, JsonObject rep) {
        return "DONE".equals(s(rep, "reportStatus")) ? st.base + "files/report/" + s(rep, "id") + ".pdf" : null;
    }

    /** A report as InspectReportListBean. */
    static JsonObject reportItem(Store st, JsonObject rep) {
        Store.User owner = null;
        for (Store.User u : st.byPhone.values()) {
            owner = u.reports.contains(rep) ? u : owner;
        }
        JsonObject v = listItem(st, order(owner, s(rep, "orderId")));
        v.addProperty("id", s(rep, "id"));
        v.addProperty("comTime", s(rep, "comTime"));
        v.addProperty("isPro", Long.parseLong(s(v, "isPro")));
        v.addProperty("reportStatus", s(rep, "reportStatus"));
        v.addProperty("reportUrl", reportUrl(st, rep));
        return v;
    }
}
