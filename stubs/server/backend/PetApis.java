package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Store.o;
import static backend.Store.s;

/**
 * Part of the backend stand-in ({@link BackendServer}).
 * Pets and their health diary: the pet records, the five kinds of diary entries, the weight
 * trend, a pet's reports and the AI health summary worked out from the diary and reports.
 */
final class PetApis {

    static final List<String> DAY_TYPES = List.of("VACCINE", "REPELLENT", "EATING", "WASHING", "WEIGHT");
    private static final String[] FIELDS = {"petName", "petPic", "petType", "petVariety", "petWeight",
            "petBirthday", "petSex", "petAppetite", "petSick", "petVaccine"};

    private PetApis() {
    }

    static void register(BackendServer b) {
        Store st = b.store;
        b.on("api/v1/app/pet/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            r.user.pets.forEach(p -> out.add(view(p)));
            return out;
        });
        b.pub("api/v1/app/pet/type", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : st.list("petTypes")) {
                out.add(o("typeName", s(e.getAsJsonObject(), "typeName"), "typeIcon", s(e.getAsJsonObject(), "typeIcon")));
            }
            return out;
        });
        b.pub("api/v1/app/pet/sex", r -> List.of(o("code", "MALE", "name", "公"), o("code", "FEMALE", "name", "母")));
        b.on("api/v1/app/pet/save", r -> {
            JsonObject p = o("id", st.id(), "userId", r.user.id, "petSet", r.i("petSet", 1), "createTime", Store.now());
            fill(st, p, r);
            r.user.pets.add(p);
            return true;
        });
        b.on("api/v1/app/pet/update", r -> {
            JsonObject p = pet(r.user, r.t("id"));
            fill(st, p, r);
            if (r.t("petSet") != null) {
                p.addProperty("petSet", r.i("petSet", 1));
            }
            return true;
        });
        b.on("api/v1/app/pet/view", r -> view(pet(r.user, r.t("petId"))));
        b.on("api/v1/app/pet/del", r -> {
            JsonObject p = pet(r.user, r.t("petId"));
            r.user.pets.remove(p);
            r.user.diary.removeIf(d -> s(d, "petId").equals(s(p, "id")));
            return true;
        });

        b.on("api/v1/app/pet/day/save", r -> {
            JsonObject p = pet(r.user, r.t("petId"));
            String type = r.t("dayType");
            if (!DAY_TYPES.contains(type)) {
                throw new BackendServer.Fail("记录类型错误");
            }
            String when = r.need("recodeTime", "请选择记录时间");
            try {
                LocalDateTime.parse(when.length() == 16 ? when + ":00" : when, Store.TIME);
            } catch (Exception e) {
                throw new BackendServer.Fail("记录时间格式错误");
            }
            when = when.length() == 16 ? when + ":00" : when;
            JsonArray data = new JsonArray();
            String content;
            String weight = null;
            if (type.equals("WEIGHT")) {
                weight = r.need("petWeight", "请填写体重");
                if (!(Store.num(weight) > 0)) {
                    throw new BackendServer.Fail("请填写正确的体重");
                }
                content = "体重：" + weight + "kg";
            } else if (type.equals("WASHING")) {
                content = "完成一次洗护";
            } else {
                String text = r.need("petData", "请完整填写记录内容");
                try {
                    data = JsonParser.parseString(text).getAsJsonArray();
                } catch (Exception e) {
                    throw new BackendServer.Fail("记录内容格式错误");
                }
                if (data.isEmpty()) {
                    throw new BackendServer.Fail("请完整填写记录内容");
                }
                content = summary(type, data);
            }
            JsonObject d = o("id", Integer.parseInt(st.id()), "petId", s(p, "id"), "dayType", type,
                    "petData", type.equals("WEIGHT") || type.equals("WASHING") ? null : data.toString(),
                    "note", r.s("note"), "petPic", r.t("petPic"), "petWeight", weight,
                    "foodName", type.equals("EATING") ? join(data, "name") : null,
                    "foodType", type.equals("EATING") ? join(data, "type") : null,
                    "petAppetite", r.s("petAppetite"), "recodeTime", when, "content", content);
            r.user.diary.add(d);
            if (weight != null) {
                JsonObject last = lastWeight(r.user, s(p, "id"));
                if (last == d) {
                    p.addProperty("petWeight", weight);
                }
            }
            return new ArrayList<>();
        });
        b.on("api/v1/app/pet/day/list", r -> {
            String petId = r.t("petId");
            String type = r.t("dayType");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : sorted(r.user, petId, true)) {
                if (type == null || type.equals(s(d, "dayType"))) {
                    JsonObject v = d.deepCopy();
                    v.addProperty("time", s(d, "recodeTime").substring(0, 16));
                    v.addProperty("petPic", s(d, "petPic"));
                    out.add(v);
                }
            }
            return Store.page(out, r);
        });
        b.on("api/v1/app/pet/day/record", r -> {
            String date = r.t("date") == null ? Store.today() : r.t("date");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : sorted(r.user, r.t("petId"), false)) {
                if (s(d, "recodeTime").startsWith(date)) {
                    JsonObject v = d.deepCopy();
                    v.addProperty("time", s(d, "recodeTime").substring(11, 16));
                    out.add(v);
                }
            }
            return out;
        });
        b.on("api/v1/app/pet/day/weight", r -> {
            int limit = r.i("limit", 7);
            String from = LocalDate.now().minusDays(limit - 1).format(Store.DAY);
            Map<String, String> days = new LinkedHashMap<>();
            for (JsonObject d : sorted(r.user, r.t("petId"), false)) {
                String day = s(d, "recodeTime").substring(0, 10);
                if ("WEIGHT".equals(s(d, "dayType")) && day.compareTo(from) >= 0) {
                    days.put(day, String.valueOf(Store.num(s(d, "petWeight"))));
                }
            }
            List<JsonObject> out = new ArrayList<>();
            days.forEach((day, w) -> out.add(o("day", day.substring(5), "value", w, "date", day)));
            return out;
        });
        b.on("api/v1/app/pet/report", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rep : r.user.reports) {
                if (s(rep, "petId") != null && s(rep, "petId").equals(r.t("petId"))) {
                    out.add(InspectApis.reportItem(st, rep));
                }
            }
            return Store.page(out, r);
        });
        b.on("api/v1/app/pet/ai", r -> ai(st, r.user, pet(r.user, r.t("petId"))));
    }

    private static void fill(Store st, JsonObject p, BackendServer.Req r) {
        String type = r.need("petType", "请选择宠物种类");
        boolean known = false;
        for (JsonElement e : st.list("petTypes")) {
            known |= type.equals(s(e.getAsJsonObject(), "typeName"));
        }
        if (!known) {
            throw new BackendServer.Fail("请选择宠物种类");
        }
        r.need("petName", "请填写宠物名称");
        r.need("petBirthday", "请选择宠物生日");
        r.need("petVariety", "请填写宠物品种");
        r.need("petWeight", "请填写宠物体重");
        r.need("petAppetite", "请填写宠物喂食量");
        r.need("petPic", "请选择图片进行上传");
        String sex = r.t("petSex") == null ? "UNKNOW" : r.t("petSex");
        if (!List.of("MALE", "FEMALE", "UNKNOW").contains(sex)) {
            throw new BackendServer.Fail("性别错误");
        }
        for (String f : FIELDS) {
            p.addProperty(f, f.equals("petSex") ? sex : r.s(f));
        }
    }

    static JsonObject pet(Store.User u, String id) {
        for (JsonObject p : u.pets) {
            if (s(p, "id").equals(id)) {
                return p;
            }
        }
        throw new BackendServer.Fail("宠物不存在");
    }

    /** A pet as PetBean / GetPetApi.Bean, with its age worked out from the birthday. */
    static JsonObject view(JsonObject p) {
        JsonObject v = p.deepCopy();
        String age = "未知";
        try {
            Period per = Period.between(LocalDate.parse(s(p, "petBirthday").trim()), LocalDate.now());
            age = per.getYears() > 0 ? per.getYears() + "岁" + (per.getMonths() > 0 ? per.getMonths() + "个月" : "")
                    : per.getMonths() > 0 ? per.getMonths() + "个月" : "不足1个月";
        } catch (Exception ignored) {
            // the birthday is not a date: the age stays unknown
        }
        v.addProperty("petAge", age);
        return v;
    }

    /** The pet's diary entries by record time (newest first when asked). */
    private static List<JsonObject> sorted(Store.User u, String petId, boolean newestFirst) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : u.diary) {
            if (s(d, "petId").equals(petId)) {
                out.add(d);
            }
        }
        Comparator<JsonObject> c = Comparator.comparing(d -> s(d, "recodeTime"));
        out.sort(newestFirst ? c.reversed() : c);
        return out;
    }

    private static JsonObject lastWeight(Store.User u, String petId) {
        JsonObject last = null;
        for (JsonObject d : sorted(u, petId, false)) {
            if ("WEIGHT".equals(s(d, "dayType"))) {
                last = d;
            }
        }
        return last;
    }

    private static String summary(String type, JsonArray data) {
        StringBuilder sb = new StringBuilder();
        for (JsonElement e : data) {
            JsonObject x = e.getAsJsonObject();
            if (sb.length() > 0) {
                sb.append("；");
            }
            if (type.equals("EATING")) {
                sb.append(s(x, "type")).append(" ").append(s(x, "name")).append(" ").append(s(x, "value")).append("g");
            } else {
                sb.append(type.equals("VACCINE") ? "疫苗：" : "驱虫：").append(s(x, "type")).append(" ").append(s(x, "value"));
            }
        }
        return sb.toString();
    }

    private static String join(JsonArray data, String key) {
        List<String> out = new ArrayList<>();
        data.forEach(e -> out.add(String.valueOf(s(e.getAsJsonObject(), key))));
        return String.join(",", out);
    }

    /** The AI health summary (AIInspectBean) from the pet's diary and reports. */
    private static JsonObject ai(Store st, Store.User u, JsonObject pet) {
        String petId = s(pet, "id");
        List<JsonObject> diary = sorted(u, petId, false);
        List<Double> weights = new ArrayList<>();
        String lastMeal = null;
        for (JsonObject d : diary) {
            if ("WEIGHT".equals(s(d, "dayType"))) {
                weights.add(Store.num(s(d, "petWeight")));
            } else if ("EATING".equals(s(d, "dayType"))) {
                lastMeal = s(d, "recodeTime").substring(0, 10);
            }
        }
        double kg = weights.isEmpty() ? Store.num(s(pet, "petWeight")) : weights.get(weights.size() - 1);
        String weight = "暂无记录";
        if (weights.size() == 1) {
            weight = "正常";
        } else if (weights.size() > 1) {
            double change = kg / weights.get(weights.size() - 2) - 1;
            weight = change > 0.1 ? "偏重" : change < -0.1 ? "偏轻" : "正常";
        }
        Map<String, Double> byType = new LinkedHashMap<>();
        Map<String, List<JsonObject>> items = new LinkedHashMap<>();
        double total = 0;
        for (JsonObject d : diary) {
            if ("EATING".equals(s(d, "dayType")) && s(d, "recodeTime").startsWith(String.valueOf(lastMeal))) {
                for (JsonElement e : JsonParser.parseString(s(d, "petData")).getAsJsonArray()) {
                    JsonObject x = e.getAsJsonObject();
                    double g = Store.num(s(x, "value"));
                    g = Double.isNaN(g) ? 0 : g;
                    String t = s(x, "type") == null ? "其他" : s(x, "type");
                    byType.merge(t, g, Double::sum);
                    items.computeIfAbsent(t, k -> new ArrayList<>()).add(o("type", s(x, "name"), "weight", fmt(g), "value", "0"));
                    total += g;
                }
            }
        }
        List<JsonObject> dayValue = new ArrayList<>();
        JsonObject advice = st.cat.getAsJsonObject("foodAdvice");
        for (Map.Entry<String, Double> e : byType.entrySet()) {
            for (JsonObject item : items.get(e.getKey())) {
                item.addProperty("value", fmt(Store.num(s(item, "weight")) / e.getValue()));
                item.addProperty("desc", s(advice, e.getKey()) == null ? s(advice, "其他") : s(advice, e.getKey()));
            }
            dayValue.add(o("type", e.getKey(), "value", fmt(total == 0 ? 0 : e.getValue() / total),
                    "weight", fmt(e.getValue()), "data", items.get(e.getKey())));
        }
        String eating = "暂无记录";
        if (lastMeal != null) {
            double perKg = 30;
            for (JsonElement e : st.list("petTypes")) {
                if (s(e.getAsJsonObject(), "typeName").equals(s(pet, "petType"))) {
                    perKg = Store.d(e.getAsJsonObject(), "gramsPerKg");
                }
            }
            double need = Double.isNaN(kg) ? total : kg * perKg;
            eating = total < need * 0.7 ? "偏少" : total > need * 1.3 ? "偏多" : "正常";
        }
        int positive = 0;
        for (JsonObject rep : u.reports) {
            if (petId.equals(s(rep, "petId")) && "DONE".equals(s(rep, "reportStatus"))) {
                for (JsonElement e : rep.getAsJsonArray("results")) {
                    positive += "POSITIVE".equals(s(e.getAsJsonObject(), "res")) ? 1 : 0;
                }
            }
        }
        String health = positive > 0 ? "异常" : "正常";
        String disease = positive == 0 ? "低" : positive < 3 ? "中" : "高";
        boolean ok = health.equals("正常") && !eating.startsWith("偏") && !weight.startsWith("偏");
        return o("all", ok ? "正常" : "需关注", "health", health, "eating", eating, "weight", weight,
                "disease", disease, "day_food", fmt(total), "day_value", dayValue.isEmpty() ? null : dayValue);
    }

    private static String fmt(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(java.util.Locale.ROOT, "%.2f", v);
    }
}
