package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Store.o;
import static backend.Store.s;

/**
 * Part of the backend stand-in ({@link BackendServer}).
 * The catalogue's common parts: agreements, regions, dictionaries, sites, banners, the start
 * advert, the app version, work times, hot searches, the map key and picture uploads.
 */
final class CommonApis {

    private CommonApis() {
    }

    static void register(BackendServer b) {
        Store st = b.store;
        b.pub("api/v1/app/index/register/message", r -> st.base + "pages/agreement/message.html");
        b.pub("api/v1/app/index/register/xieyi", r -> st.base + "pages/agreement/xieyi.html");
        b.pub("api/v1/app/index/get/province", r -> regions(st.list("regions")));
        b.pub("api/v1/app/index/get/city", r -> {
            for (JsonElement p : st.list("regions")) {
                if (s(p.getAsJsonObject(), "id").equals(r.t("provinceId"))) {
                    return regions(p.getAsJsonObject().getAsJsonArray("cities"));
                }
            }
            throw new BackendServer.Fail("省份不存在");
        });
        b.pub("api/v1/app/index/get/area", r -> {
            for (JsonElement p : st.list("regions")) {
                for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities")) {
                    if (s(c.getAsJsonObject(), "id").equals(r.t("cityId"))) {
                        return regions(c.getAsJsonObject().getAsJsonArray("areas"));
                    }
                }
            }
            throw new BackendServer.Fail("城市不存在");
        });
        b.pub("api/v1/app/index/dict", r -> {
            JsonElement items = st.cat.getAsJsonObject("dicts").get(String.valueOf(r.t("item")));
            if (items == null) {
                throw new BackendServer.Fail("字典不存在");
            }
            return items;
        });
        b.pub("api/v1/app/index/site", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : st.list("sites")) {
                JsonObject x = e.getAsJsonObject();
                out.add(o("id", s(x, "id"), "typeIcon", s(x, "typeIcon"), "typeName", s(x, "typeName")));
            }
            return out;
        });
        b.pub("api/v1/app/index/third/key", r -> o("mapKeyAndroid", "stand-in-" + st.hex(8)));
        b.pub("api/v1/app/update/get/android", r -> {
            JsonObject v = st.cat.getAsJsonObject("version");
            String version = s(v, "version");
            return o("path", st.base + "files/app/jc-" + version + ".apk", "md5", Files.md5(Files.apk("jc-" + version)),
                    "forced", v.get("forced").getAsInt(), "content", s(v, "content"), "version", version);
        });
        b.pub("api/v1/app/index/banner", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : st.list("banners")) {
                JsonObject x = e.getAsJsonObject();
                out.add(o("name", s(x, "name"), "path", s(x, "path"), "link", s(x, "link")));
            }
            return out;
        });
        b.pub("api/v1/app/index/advert", r -> {
            JsonObject a = st.cat.getAsJsonObject("advert");
            String out = LocalDateTime.now().plusDays(a.get("days").getAsInt()).format(Store.TIME);
            return o("path", s(a, "path"), "link", s(a, "link"), "outTime", out);
        });
        b.pub("api/v1/app/index/work/time", r -> st.list("workTimes"));
        b.pub("api/v1/app/pro/search/hot", r -> {
            Map<String, Integer> counts = new LinkedHashMap<>(st.searches);
            for (JsonElement e : st.list("hotSearch")) {
                counts.merge(e.getAsString(), 0, Integer::sum);
            }
            List<String> words = new ArrayList<>(counts.keySet());
            words.sort((x, y) -> counts.get(y) - counts.get(x));
            return words.subList(0, Math.min(8, words.size()));
        });
        b.on("api/v1/app/index/save/pic", r -> {
            Files.Part pic = r.files.get("pic");
            if (pic == null) {
                throw new BackendServer.Fail("请选择图片");
            }
            return Files.keep(st, pic);
        });
    }

    /** Counts a search word towards the hot list. */
    static void searched(Store st, String word) {
        if (word != null && !word.isBlank()) {
            st.searches.merge(word.trim(), 1, Integer::sum);
        }
    }

    private static List<JsonObject> regions(Iterable<JsonElement> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list) {
            out.add(o("id", s(e.getAsJsonObject(), "id"), "name", s(e.getAsJsonObject(), "name")));
        }
        return out;
    }
}
