package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static backend.Store.o;
import static backend.Store.s;

/**
 * Part of the backend stand-in ({@link BackendServer}).
 * The two chats: customer service (history over HTTP, live frames over the WebSocket: INFO, USER,
 * SYS, SYS_AI; PING is taken and never answered) and the AI health assistant (conversations over
 * HTTP, each reply streamed as newline-delimited JSON ending with {"done":true}).
 */
final class ChatApis {

    static final String STREAM = "api/v1/app/ai/reply/stream/content";
    static final String SOCKET = "api/jc/customer";

    private ChatApis() {
    }

    static void register(BackendServer b) {
        Store st = b.store;
        b.on("api/v1/app/customer/list", r -> r.user.kf);
        b.on("api/v1/app/customer/clear", r -> {
            r.user.kf.clear();
            return true;
        });
        b.on("api/v1/app/ai/reply/stream", r -> {
            String content = r.need("content", "请输入内容");
            JsonObject chat = r.b("start") ? null : chat(r.user, r.t("titleId"));
            if (chat == null) {
                chat = o("id", st.id(), "title", content.length() > 15 ? content.substring(0, 15) + "…" : content,
                        "createTime", Store.now(), "messages", new ArrayList<>());
                r.user.aiChats.add(0, chat);
            }
            String titleId = s(chat, "id");
            chat.getAsJsonArray("messages").add(o("id", st.id(), "titleId", titleId, "type", "user", "content", content));
            String id = st.id();
            JsonObject reply = o("id", id, "titleId", titleId, "type", "assistant", "content", answer(st, r.user, content));
            chat.getAsJsonArray("messages").add(reply);
            st.streams.put(id, o("user", r.user.id, "text", s(reply, "content"), "sent", 0, "stopped", false, "reply", reply));
            return o("id", id, "titleId", titleId, "type", "assistant", "content", "");
        });
        b.on("api/v1/app/ai/reply/stream/stop", r -> {
            JsonObject stream = st.streams.get(String.valueOf(r.t("id")));
            if (stream == null || !s(stream, "user").equals(r.user.id)) {
                throw new BackendServer.Fail("对话不存在");
            }
            stream.addProperty("stopped", true);
            String text = s(stream, "text");
            stream.getAsJsonObject("reply").addProperty("content", text.substring(0, stream.get("sent").getAsInt()));
            return new ArrayList<>();
        });
        b.on("api/v1/app/ai/title/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            r.user.aiChats.forEach(c -> out.add(o("id", s(c, "id"), "title", s(c, "title"), "createTime", s(c, "createTime"))));
            return out;
        });
        b.on("api/v1/app/ai/history", r -> {
            JsonObject chat = chat(r.user, r.t("titleId") != null ? r.t("titleId") : r.t("id"));
            if (chat == null) {
                throw new BackendServer.Fail("对话不存在");
            }
            return chat.get("messages");
        });
        b.on("api/v1/app/ai/del", r -> {
            JsonObject chat = chat(r.user, r.t("id"));
            if (chat == null) {
                throw new BackendServer.Fail("对话不存在");
            }
            r.user.aiChats.remove(chat);
            return new ArrayList<>();
        });
    }

    private static JsonObject chat(Store.User u, String id) {
        for (JsonObject c : u.aiChats) {
            if (s(c, "id").equals(id)) {
                return c;
            }
        }
        return null;
    }

    /** GET STREAM?id=: the reply in small pieces, one JSON object a line, then {"done":true}. */
    static void stream(Store st, HttpExchange ex) throws IOException {
        String q = String.valueOf(BackendServer.target(ex)[1]);
        String id = q.startsWith("id=") ? q.substring(3).split("&")[0] : "";
        String token = ex.getRequestHeaders().getFirst("jc");
        JsonObject stream;
        synchronized (st) {
            Store.User u = token == null ? null : st.byToken.get(token.trim());
            stream = st.streams.get(id);
            stream = stream != null && u != null && s(stream, "user").equals(u.id) ? stream : null;
        }
        ex.getResponseHeaders().set("Content-Type", "application/x-ndjson; charset=utf-8");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream os = ex.getResponseBody()) {
            for (int n = 0; stream != null; n++) {
                String piece;
                synchronized (st) {
                    int sent = stream.get("sent").getAsInt();
                    String text = s(stream, "text");
                    if (stream.get("stopped").getAsBoolean() || sent >= text.length()) {
                        break;
                    }
                    piece = text.substring(sent, Math.min(text.length(), sent + 4));
                    stream.addProperty("sent", sent + piece.length());
                }
                os.write((BackendServer.GSON.toJson(o("id", id + "-" + n, "content", piece)) + "\n").getBytes(StandardCharsets.UTF_8));
                os.flush();
                try {
                    Thread.sleep(15);
                } catch (InterruptedException e) {
                    break;
                }
            }
            os.write("{\"done\":true}\n".getBytes(StandardCharsets.UTF_8));
        } catch (IOException closed) {
            // the app cancelled the call: what was sent so far stays in the history
            synchronized (st) {
                if (stream != null) {
                    stream.getAsJsonObject("reply").addProperty("content", s(stream, "text").substring(0, stream.get("sent").getAsInt()));
                }
            }
        } finally {
            ex.close();
        }
    }

    /** The assistant's reply, worked out from the question, the symptom catalogue and the pets. */
    static String answer(Store st, Store.User u, String q) {
        JsonObject pet = null;
        for (JsonObject p : u.pets) {
            if (q.contains(s(p, "petName")) || u.pets.size() == 1) {
                pet = p;
            }
        }
        String site = null;
        for (JsonElement e : st.list("petTypes")) {
            if (pet != null && s(e.getAsJsonObject(), "typeName").equals(s(pet, "petType"))) {
                site = s(e.getAsJsonObject(), "site");
            }
        }
        List<String> syms = new ArrayList<>();
        List<String> symIds = new ArrayList<>();
        List<String> all = new ArrayList<>();
        for (JsonElement e : st.list("symptoms")) {
            String name = s(e.getAsJsonObject(), "symName");
            all.add(name);
            if (q.contains(name)) {
                syms.add(name);
                symIds.add(s(e.getAsJsonObject(), "id"));
            }
        }
        StringBuilder sb = new StringBuilder("您好！关于“").append(q).append("”：\n");
        if (syms.isEmpty()) {
            sb.append("我暂时没有识别到具体症状。您可以描述宠物的表现，例如")
                    .append(String.join("、", all.subList(0, Math.min(4, all.size())))).append("等，我会给出更具体的建议。\n");
        } else {
            sb.append("您提到的症状：").append(String.join("、", syms)).append("。请留意宠物的精神、食欲和饮水情况，");
            List<String> tests = new ArrayList<>();
            for (JsonElement e : st.list("inspections")) {
                JsonObject x = e.getAsJsonObject();
                boolean hit = false;
                for (String id : symIds) {
                    hit |= Store.has(x.getAsJsonArray("sym"), id);
                }
                if (hit && s(x, "hospitalId").isEmpty() && Store.onSite(x, site)) {
                    tests.add("“" + s(x, "detectName") + "”（¥" + s(x, "detectPrice") + "）");
                }
            }
            sb.append(tests.isEmpty() ? "建议尽快就医检查。\n" : "可以考虑以下检测：" + String.join("、", tests) + "。\n");
        }
        if (pet != null) {
            sb.append("“").append(s(pet, "petName")).append("”目前记录的体重是").append(s(pet, "petWeight")).append("kg");
            int positive = 0;
            for (JsonObject rep : u.reports) {
                if (s(pet, "id").equals(s(rep, "petId"))) {
                    for (JsonElement e : rep.getAsJsonArray("results")) {
                        positive += "POSITIVE".equals(s(e.getAsJsonObject(), "res")) ? 1 : 0;
                    }
                }
            }
            sb.append(positive > 0 ? "，最近的检测报告中有" + positive + "项阳性指标，请带上报告咨询兽医。\n" : "。\n");
        }
        return sb.append("以上建议仅供参考，如症状持续请及时就医。").toString();
    }

    /** The customer-service bot's answer (SYS_AI) from the FAQ and the account's orders. */
    private static String botAnswer(Store st, Store.User u, String q) {
        List<String> parts = new ArrayList<>();
        for (JsonElement e : st.list("kfFaq")) {
            for (JsonElement k : e.getAsJsonObject().getAsJsonArray("keys")) {
                if (q.contains(k.getAsString()) && !parts.contains(s(e.getAsJsonObject(), "answer"))) {
                    parts.add(s(e.getAsJsonObject(), "answer"));
                }
            }
        }
        if (q.contains("订单")) {
            if (!u.detectOrders.isEmpty()) {
                JsonObject o = u.detectOrders.get(0);
                parts.add("您最近的检测订单 " + s(o, "orderNum") + "：" + InspectApis.STEP.get(s(o, "orderStatus")) + "。");
            }
            if (!u.giftOrders.isEmpty()) {
                JsonObject o = u.giftOrders.get(0);
                parts.add("您最近的礼品订单 " + s(o, "orderNum") + " 状态：" + s(o, "orderStatus") + "。");
            }
            if (u.detectOrders.isEmpty() && u.giftOrders.isEmpty()) {
                parts.add("您还没有订单。");
            }
        }
        if (parts.isEmpty()) {
            parts.add("抱歉，关于“" + q + "”暂未找到答案。您可以咨询采样、报告、退款、上门等问题，或发送“人工客服”转人工。");
        }
        return String.join("\n", parts);
    }

    /** The customer-service WebSocket (reached through the shared port), path api/jc/customer?us=Base64(token). */
    static final class Socket extends WebSocketServer {
        private final Store st;
        private final CountDownLatch started = new CountDownLatch(1);
        private final Map<WebSocket, Store.User> users = new ConcurrentHashMap<>();
        private volatile boolean ok;

        Socket(Store st) {
            super(new InetSocketAddress(BackendServer.LOCAL, 0));
            this.st = st;
            setDaemon(true);
        }

        boolean begin() {
            start();
            try {
                started.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return ok;
        }

        @Override
        public void onStart() {
            ok = true;
            started.countDown();
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            if (conn == null) {
                started.countDown();
            }
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            String[] target = handshake.getResourceDescriptor().split("\\?", 2);
            String path = target[0].replaceAll("/{2,}", "/").replaceAll("^/", "");
            Store.User u = null;
            if (path.equals(SOCKET) && target.length == 2) {
                for (String pair : target[1].split("&")) {
                    if (pair.startsWith("us=")) {
                        u = user(URLDecoder.decode(pair.substring(3).replace("+", "%2B"), StandardCharsets.UTF_8));
                    }
                }
            }
            if (u == null) {
                conn.close(1008, "token invalid");
                return;
            }
            users.put(conn, u);
            conn.send(frame("INFO", "您好，智能客服为您服务；发送“人工客服”可转接人工。", null));
        }

        private Store.User user(String us) {
            String text = us.replaceAll("\\s", "");
            synchronized (st) {
                for (Base64.Decoder d : List.of(Base64.getDecoder(), Base64.getUrlDecoder())) {
                    try {
                        Store.User u = st.byToken.get(new String(d.decode(text), StandardCharsets.UTF_8).trim());
                        if (u != null) {
                            return u;
                        }
                    } catch (IllegalArgumentException ignored) {
                        // not this alphabet
                    }
                }
                return st.byToken.get(text);
            }
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            Store.User u = users.get(conn);
            JsonObject in;
            try {
                in = JsonParser.parseString(message).getAsJsonObject();
            } catch (RuntimeException e) {
                return;
            }
            String type = s(in, "type");
            String content = s(in, "content");
            if (u == null || content == null || content.isBlank() || !("SYS".equals(type) || "USER".equals(type))) {
                return;
            }
            List<String> replies = new ArrayList<>();
            synchronized (st) {
                JsonObject mine = o("type", type, "content", content, "lang", s(in, "lang"), "time", Store.now(), "mine", "SYS".equals(type) ? "1" : null);
                u.kf.add(mine);
                if (type.equals("SYS") && content.contains("人工客服")) {
                    replies.add(frame("INFO", "正在为您转接人工客服，请稍候…", u));
                } else if (type.equals("SYS")) {
                    replies.add(frame("SYS_AI", botAnswer(st, u, content), u));
                }
                st.out.accept("[客服] " + u.phone + " (" + type + "): " + content);
            }
            replies.forEach(conn::send);
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            users.remove(conn);
        }

        /** A frame for the app; stored in the account's history when an account is given. */
        private String frame(String type, String content, Store.User u) {
            JsonObject f = o("type", type, "content", content, "time", Store.now(), "mine", null);
            if (u != null) {
                u.kf.add(f);
            }
            return BackendServer.GSON.toJson(f);
        }

        boolean agentReply(String phone, String text) {
            String f;
            synchronized (st) {
                Store.User u = st.byPhone.get(phone);
                if (u == null) {
                    return false;
                }
                f = frame("SYS", text, u);
            }
            users.forEach((conn, u) -> {
                if (u.phone.equals(phone) && conn.isOpen()) {
                    conn.send(f);
                }
            });
            return true;
        }
    }
}
