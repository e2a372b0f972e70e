package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static backend.Store.o;
import static backend.Store.s;

/**
 * Part of the backend stand-in ({@link BackendServer}).
 * Accounts and what belongs to them: login (SMS code, password, register), profile, push id,
 * coupons, sign-ins, messages, addresses and the veterinarian application.
 */
final class UserApis {

    private UserApis() {
    }

    static void register(BackendServer b) {
        Store st = b.store;
        b.pub("api/v1/app/user/register/code", r -> {
            String phone = phone(r.t("phone"), "手机号码格式不正确");
            if (r.t("uid") != null || r.t("code") != null) {
                String want = st.imageCodes.remove(String.valueOf(r.t("uid")));
                if (want == null || !want.equals(r.t("code"))) {
                    throw new BackendServer.Fail("图形验证码错误");
                }
            }
            String code = st.digits(6);
            st.smsCodes.put(phone, code);
            st.liveSms.put(phone, code);
            // The code is never texted to the phone; it is only passed to the store's out sink,
            // which does nothing unless a caller replaces it, so it can be read from there to log
            // in.
            st.out.accept("[短信] " + phone + " 验证码 " + code);
            return null;
        });
        b.pub("api/v1/app/user/phone/login", r -> {
            String phone = phone(r.t("phone"), "手机号码格式不正确");
            String code = r.need("code", "请填写验证码");
            if (!code.equals(st.liveSms.get(phone))) {
                throw new BackendServer.Fail("验证码错误");
            }
            st.liveSms.remove(phone);
            Store.User u = st.account(phone);
            return o("res", true, "salt", u.secret, "user", u.phone, "token", st.login(u));
        });
        b.pub("api/auth/login", r -> {
            String name = r.need("username", "请填写账号");
            String pwd = r.need("password", "请填写密码");
            Store.User u = st.byPhone.get(name);
            if (u == null) {
                throw new BackendServer.Fail("账号不存在，请先注册");
            }
            if (!pwd.equals(u.pwd) && !pwd.equals(u.secret)) {
                throw new BackendServer.Fail("账号或密码错误");
            }
            return o("token", st.login(u));
        });
        b.pub("api/v1/app/user/passwd/register", r -> {
            String name = r.need("username", "请填写手机号/账号");
            String pwd = r.need("password", "请填写密码");
            if (st.byPhone.containsKey(name)) {
                throw new BackendServer.Fail("该账号已注册，请直接登录");
            }
            st.account(name).pwd = pwd;
            return "注册成功";
        });
        b.on("api/v1/app/user/info", r -> o("avatar", r.user.avatar, "name", r.user.nick,
                "signed", r.user.signs.contains(Store.today()), "phone", r.user.phone));
        b.on("api/v1/app/user/update/info", r -> {
            Files.Part file = r.files.get("file");
            if (file != null) {
                r.user.avatar = Files.keep(st, file);
                return r.user.avatar;
            }
            if (r.t("nickName") != null) {
                if (r.t("nickName").length() > 20) {
                    throw new BackendServer.Fail("昵称不能超过20个字");
                }
                r.user.nick = r.t("nickName");
                return "修改成功";
            }
            if (r.t("passwd") != null) {
                r.user.pwd = r.t("passwd");
                return "修改成功";
            }
            throw new BackendServer.Fail("没有要修改的内容");
        });
        b.on("api/v1/app/user/push/bind", r -> {
            r.user.pushId = r.t("code");
            return true;
        });
        b.on("api/v1/app/user/mine/discounts", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : r.user.coupons) {
                String status = Store.couponStatus(c);
                String value = c.has("free") && c.get("free").getAsBoolean() ? "免单"
                        : (Store.d(c, "min") > 0 ? "满" + (int) Store.d(c, "min") + "减" : "立减") + (int) Store.d(c, "amount") + "元";
                JsonObject bean = o("id", s(c, "id"), "disId", s(c, "id"), "discountName", s(c, "name"),
                        "disType", s(c, "disType"), "disStatus", status, "outTime", s(c, "outTime"), "disValueData", value);
                if (status.equals("UN_USE")) {
                    out.add(0, bean);
                } else {
                    out.add(bean);
                }
            }
            return out;
        });

        b.on("api/v1/app/user/sign/day", r -> {
            if (!r.user.signs.add(Store.today())) {
                throw new BackendServer.Fail("您今天已签到");
            }
            return "签到成功，已连续签到" + streak(r.user, LocalDate.now()) + "天";
        });
        b.on("api/v1/app/user/sign/days", r -> String.valueOf(streak(r.user, LocalDate.now())));
        b.on("api/v1/app/user/sign/message", r -> {
            JsonArray tips = st.list("signTips");
            int days = streak(r.user, LocalDate.now());
            String tip = tips.get(days % tips.size()).getAsString();
            return "已连续签到" + days + "天，累计签到" + r.user.signs.size() + "天。" + tip;
        });
        b.on("api/v1/app/user/sign/month/days", r -> {
            String month = r.t("month") == null ? Store.today().substring(0, 7) : r.t("month");
            List<JsonObject> out = new ArrayList<>();
            for (String day : r.user.signs) {
                if (day.startsWith(month)) {
                    out.add(o("id", day.replace("-", ""), "signDate", day, "signTime", day + " 00:00:00",
                            "signDays", String.valueOf(streak(r.user, LocalDate.parse(day))), "signed", true));
                }
            }
            return out;
        });

        b.on("api/v1/app/user/message/list", r -> Store.page(r.user.messages, r));
        b.on("api/v1/app/user/message/read", r -> {
            for (JsonObject m : r.user.messages) {
                if (s(m, "id").equals(r.t("id"))) {
                    m.addProperty("readFlag", "1");
                    return true;
                }
            }
            throw new BackendServer.Fail("消息不存在");
        });
        b.on("api/v1/app/user/message/all", r -> {
            r.user.messages.forEach(m -> m.addProperty("readFlag", "1"));
            return true;
        });

        b.on("api/v1/app/address/list", r -> {
            String type = r.t("type");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : r.user.addresses) {
                String t = s(a, "addressType");
                if (type == null || t.equals("ALL") || t.equals(type)) {
                    if ("1".equals(s(a, "isDefault"))) {
                        out.add(0, a);
                    } else {
                        out.add(a);
                    }
                }
            }
            return out;
        });
        b.on("api/v1/app/address/view", r -> address(r.user, r.t("id")));
        b.on("api/v1/app/address/add", r -> {
            String id = r.t("id");
            JsonObject a = id == null ? new JsonObject() : address(r.user, id);
            String type = r.t("addressType") == null ? "ALL" : r.t("addressType");
            if (!List.of("ALL", "PRO", "DETECT").contains(type)) {
                throw new BackendServer.Fail("请选中上门采集地址或收件地址中得一个");
            }
            JsonObject v = o("id", id == null ? st.id() : id,
                    "userName", r.need("userName", "请填写收件人"),
                    "userPhone", phone(r.need("userPhone", "请填写收件人电话"), "手机号码格式不正确"),
                    "userProvince", r.need("userProvince", "请选择所在地区"),
                    "userCity", r.need("userCity", "请选择所在地区"),
                    "userArea", r.need("userArea", "请选择所在地区"),
                    "userAddress", r.need("userAddress", "请填写详细地址"),
                    "isDefault", r.b("isDefault") || r.user.addresses.isEmpty() ? "1" : "0",
                    "addressType", type);
            if (v.get("isDefault").getAsString().equals("1")) {
                r.user.addresses.forEach(x -> x.addProperty("isDefault", "0"));
            }
            v.entrySet().forEach(e -> a.add(e.getKey(), e.getValue()));
            if (id == null) {
                r.user.addresses.add(a);
            }
            return new ArrayList<>();
        });
        b.on("api/v1/app/address/del", r -> {
            JsonObject a = address(r.user, r.t("id"));
            r.user.addresses.remove(a);
            if ("1".equals(s(a, "isDefault")) && !r.user.addresses.isEmpty()) {
                r.user.addresses.get(0).addProperty("isDefault", "1");
            }
            return new ArrayList<>();
        });

        b.on("api/v1/app/user/vet/has", r -> r.user.vet != null);
        b.on("api/v1/app/user/vet/pic", r -> {
            Files.Part pic = r.files.get("pic");
            if (pic == null) {
                throw new BackendServer.Fail("请选择图片");
            }
            return Files.keep(st, pic);
        });
        b.on("api/v1/app/user/vet/apply", r -> {
            String status = r.user.vet == null ? "FAILURE" : s(r.user.vet, "applyStatus");
            if (!status.equals("FAILURE")) {
                throw new BackendServer.Fail(status.equals("TODO") ? "您的申请正在审核中" : "您已通过审核");
            }
            String idCard = r.need("idCard", "请填写您的身份证号");
            if (!idCard.matches("\\d{17}[\\dXx]")) {
                throw new BackendServer.Fail("请填写正确得身份证号");
            }
            r.user.vet = o("id", r.user.vet == null ? st.id() : s(r.user.vet, "id"),
                    "realName", r.need("realName", "请填写您的姓名"),
                    "linkPhone", phone(r.need("linkPhone", "请填写您的手机号"), "请填写正确得手机号"),
                    "idCard", idCard,
                    "surProvince", r.need("surProvince", "请选择您所在得服务区域"),
                    "surCity", r.need("surCity", "请选择您所在得服务区域"),
                    "surArea", r.need("surArea", "请选择您所在得服务区域"),
                    "idPicFont", r.need("idPicFont", "请上传本人身份证人像面照片"),
                    "idPicBack", r.need("idPicBack", "请上传本人身份证国徽面照片"),
                    "vetPic", r.need("vetPic", "请上传本人兽医证照片"),
                    "applyStatus", "TODO", "reason", null, "createTime", Store.now());
            return true;
        });
        b.on("api/v1/app/user/vet/result", r -> {
            if (r.user.vet == null) {
                throw new BackendServer.Fail("暂无申请记录");
            }
            return r.user.vet;
        });
    }

    /** The reviewer's decision on the application of this phone's account. */
    static boolean review(Store st, String phone, boolean pass, String reason) {
        Store.User u = st.byPhone.get(phone);
        if (u == null || u.vet == null || !"TODO".equals(s(u.vet, "applyStatus"))) {
            return false;
        }
        u.vet.addProperty("applyStatus", pass ? "SUCCESS" : "FAILURE");
        u.vet.addProperty("reason", pass ? null : reason);
        st.message(u, "SYS", null, o("type", "TEXT"), "兽医入驻审核", pass ? "恭喜，您的兽医入驻申请已通过审核。" : "您的兽医入驻申请未通过：" + reason);
        return true;
    }

    static String phone(String phone, String message) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new BackendServer.Fail(message);
        }
        return phone;
    }

    private static JsonObject address(Store.User u, String id) {
        for (JsonObject a : u.addresses) {
            if (s(a, "id").equals(id)) {
                return a;
            }
        }
        throw new BackendServer.Fail("地址不存在");
    }

    /** Days signed in a row, ending on the given day (or the day before when it is not signed). */
    private static int streak(Store.User u, LocalDate day) {
        if (!u.signs.contains(day.format(Store.DAY))) {
            day = day.minusDays(1);
        }
        int n = 0;
        while (u.signs.contains(day.format(Store.DAY))) {
            n++;
            day = day.minusDays(1);
        }
        return n;
    }
}
