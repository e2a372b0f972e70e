package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's backend: every endpoint the app calls, on a JDK HttpServer, the
 * customer-service WebSocket (Java-WebSocket) and the AI reply stream, all on one port of
 * 127.0.0.1. What users create lives in memory ({@link Store}); the catalogue
 * comes from catalogue.json beside this class. No SMS is sent: read the codes with
 * {@link #lastSmsCode(String)}, or watch the lines the start command prints.
 */
public final class BackendServer {

    /** One endpoint: returns the envelope's data, or throws {@link Fail} for a business failure. */
    interface Api {
        Object call(Req r) throws Exception;
    }

    /** A business failure: answered as HTTP 200 with success=false and this message. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(String message) {
            this(400, message);
        }

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final InetAddress LOCAL = local();

    private final Map<String, Api> routes = new HashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();
    private final ServerSocket door;
    private final HttpServer http;
    private final ChatApis.Socket socket;
    private final ExecutorService pool;
    final Store store;

    private BackendServer(ServerSocket door, Store store) throws IOException {
        this.door = door;
        this.store = store;
        this.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        CommonApis.register(this);
        UserApis.register(this);
        PetApis.register(this);
        InspectApis.register(this);
        ShopApis.register(this);
        ChatApis.register(this);
        this.http = HttpServer.create(new InetSocketAddress(LOCAL, 0), 0);
        this.http.createContext("/", this::handle);
        this.http.setExecutor(pool);
        this.socket = new ChatApis.Socket(store);
    }

    private static InetAddress local() {
        try {
            return InetAddress.getByAddress("127.0.0.1", new byte[]{127, 0, 0, 1});
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts on a free port. */
    public static BackendServer start() {
        return start(0);
    }

    /**
     * Starts on the given port (0 = any free one). HTTP and the customer-service WebSocket share
     * it: the front door hands WebSocket upgrades to the socket server and the rest to HTTP.
     */
    public static BackendServer start(int port) {
        try {
            ServerSocket door = new ServerSocket(port, 50, LOCAL);
            BackendServer server = new BackendServer(door, new Store("http://127.0.0.1:" + door.getLocalPort() + "/"));
            if (!server.socket.begin()) {
                door.close();
                throw new IOException("the chat socket did not start");
            }
            server.http.start();
            server.pool.execute(server::accept);
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    /** "http://127.0.0.1:PORT/", the value for the app's jc.server setting. */
    public String baseUrl() {
        return store.base;
    }

    /** "ws://127.0.0.1:PORT/" (same port); the chat socket is wsUrl() + "api/jc/customer?us=" + Base64(token). */
    public String wsUrl() {
        return "ws://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return door.getLocalPort();
    }

    private void accept() {
        while (!door.isClosed()) {
            try {
                Socket s = door.accept();
                pool.execute(() -> route(s));
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Reads the request head, then joins the caller to the WebSocket server or to HTTP. */
    private void route(Socket s) {
        try {
            InputStream in = s.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            for (int b; head.size() < 16384 && (b = in.read()) >= 0; ) {
                head.write(b);
                byte[] h = head.toByteArray();
                int n = h.length;
                if (n >= 4 && h[n - 4] == '\r' && h[n - 3] == '\n' && h[n - 2] == '\r' && h[n - 1] == '\n') {
                    break;
                }
            }
            boolean upgrade = head.toString(StandardCharsets.ISO_8859_1).toLowerCase().contains("upgrade: websocket");
            Socket t = new Socket(LOCAL, upgrade ? socket.getPort() : http.getAddress().getPort());
            t.getOutputStream().write(head.toByteArray());
            pool.execute(() -> pipe(in, t, s, t));
            pipe(t.getInputStream(), s, s, t);
        } catch (IOException e) {
            close(s, null);
        }
    }

    private static void pipe(InputStream in, Socket to, Socket a, Socket b) {
        byte[] buf = new byte[8192];
        try {
            OutputStream out = to.getOutputStream();
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
            // one side went away
        } finally {
            close(a, b);
        }
    }

    private static void close(Socket a, Socket b) {
        for (Socket x : new Socket[]{a, b}) {
            try {
                if (x != null) {
                    x.close();
                }
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    /** The last SMS login code made for this phone, or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    /** The image code made last (for any uid), while it is not used yet, or null. */
    public String lastImageCode() {
        synchronized (store) {
            return store.imageCodes.get(store.lastImageUid);
        }
    }

    /** The push registration id bound to this phone's account, or null. */
    public String pushId(String phone) {
        synchronized (store) {
            Store.User u = store.byPhone.get(phone);
            return u == null ? null : u.pushId;
        }
    }

    /** The id of this account's newest order of any kind (inspection, gift or kit), or null. */
    public String lastOrderId(String phone) {
        synchronized (store) {
            Store.User u = store.byPhone.get(phone);
            long last = -1;
            for (List<JsonObject> orders : u == null ? List.<List<JsonObject>>of() : List.of(u.detectOrders, u.giftOrders, u.kitOrders)) {
                for (JsonObject o : orders) {
                    last = Math.max(last, Long.parseLong(Store.s(o, "id")));
                }
            }
            return last < 0 ? null : String.valueOf(last);
        }
    }

    /** The payment provider's notice: marks an order (inspection, gift or kit) paid. */
    public boolean markPaid(String orderId) {
        synchronized (store) {
            return store.markPaid(orderId);
        }
    }

    /**
     * Moves an order one step on, as the courier, the surveyor or the lab would: a gift order is
     * shipped or its refund processed; an inspection order is accepted, sampled, tested, reported.
     * Returns the new status, or null when there is no further step.
     */
    public String advanceOrder(String orderId) {
        synchronized (store) {
            return store.advance(orderId);
        }
    }

    /** The reviewer's decision on a veterinarian application. */
    public boolean reviewVetApply(String phone, boolean pass, String reason) {
        synchronized (store) {
            return UserApis.review(store, phone, pass, reason);
        }
    }

    /** A human agent's reply in the customer-service chat of this account (a SYS frame). */
    public boolean agentReply(String phone, String text) {
        return socket.agentReply(phone, text);
    }

    /** Puts out a new app version; its APK is served from this server. */
    public void publishVersion(String version, String content, int forced) {
        synchronized (store) {
            JsonObject v = store.cat.getAsJsonObject("version");
            v.addProperty("version", version);
            v.addProperty("content", content);
            v.addProperty("forced", forced);
        }
    }

    /** Points a home-page banner at another page; returns the link it had. */
    public String linkBanner(int index, String link) {
        synchronized (store) {
            JsonObject banner = store.list("banners").get(index).getAsJsonObject();
            String old = banner.get("link").isJsonNull() ? null : banner.get("link").getAsString();
            banner.addProperty("link", link);
            return old;
        }
    }

    /** The questions (report or AI feedback) this account has sent, oldest first. */
    public List<JsonObject> questions(String phone) {
        synchronized (store) {
            Store.User u = store.byPhone.get(phone);
            return u == null ? List.of() : List.copyOf(u.questions);
        }
    }

    void on(String path, Api api) {
        routes.put(path, api);
    }

    /** An endpoint that works without a login (the catalogue). */
    void pub(String path, Api api) {
        routes.put(path, api);
        open.put(path, true);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            // one request a connection, so the front door can route each one (HTTP or WebSocket)
            ex.getResponseHeaders().set("Connection", "close");
            String path = target(ex)[0];
            path = path.startsWith("/") ? path.substring(1) : path;
            if (path.startsWith("files/") || path.startsWith("pages/") || path.equals(Files.IMAGE_CODE)) {
                Files.serve(store, ex, path);
                return;
            }
            if (path.equals(ChatApis.STREAM)) {
                ChatApis.stream(store, ex);
                return;
            }
            Req r = Req.parse(store, ex, path);
            Api api = routes.get(path);
            Object data;
            JsonObject env;
            synchronized (store) {
                r.user = r.token == null ? null : store.byToken.get(r.token);
                try {
                    if (api == null) {
                        throw new Fail(404, "接口不存在: " + path);
                    }
                    if (r.user == null && !open.containsKey(path)) {
                        throw new Fail(401, "登录已失效，请重新登录");
                    }
                    data = api.call(r);
                    env = envelope(200, "ok", data);
                } catch (Fail f) {
                    env = envelope(f.code, f.getMessage(), null);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    env = envelope(500, "服务器错误: " + e, null);
                }
                store.out.accept("XLL " + ex.getRequestMethod() + " /" + path + " -> " + env.get("code"));
            }
            byte[] body = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        } catch (Exception e) {
            byte[] body = ("{\"code\":500,\"message\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8);
            try {
                ex.sendResponseHeaders(500, body.length);
                ex.getResponseBody().write(body);
            } catch (IOException ignored) {
                // the reply had already begun
            }
        } finally {
            ex.close();
        }
    }

    /**
     * The raw path and query of the request line.
     */
    static String[] target(HttpExchange ex) {
        java.net.URI u = ex.getRequestURI();
        String t = !u.isAbsolute() ? u.toString() : u.getRawQuery() == null ? u.getRawPath() : u.getRawPath() + "?" + u.getRawQuery();
        int q = t.indexOf('?');
        return q < 0 ? new String[]{t, null} : new String[]{t.substring(0, q), t.substring(q + 1)};
    }

    private static JsonObject envelope(int code, String message, Object data) {
        JsonObject env = new JsonObject();
        env.addProperty("code", code);
        env.addProperty("success", code == 200);
        env.addProperty("message", message);
        env.addProperty("msg", message);
        env.add("data", Store.j(data));
        return env;
    }

    /**
     * One request: the query, a form, a JSON object body and multipart text parts merged into p;
     * multipart files in files; the token from the "jc" header.
     */
    static final class Req {
        final String path;
        final JsonObject p = new JsonObject();
        final Map<String, Files.Part> files = new LinkedHashMap<>();
        String token;
        Store.User user;

        private Req(String path) {
            this.path = path;
        }

        static Req parse(Store store, HttpExchange ex, String path) throws IOException {
            Req r = new Req(path);
            String token = ex.getRequestHeaders().getFirst("jc");
            r.token = token == null || token.isBlank() ? null : token.trim();
            query(r.p, target(ex)[1], false);
            byte[] body = ex.getRequestBody().readAllBytes();
            String rawType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String type = rawType.toLowerCase();
            if (body.length == 0) {
                return r;
            }
            if (type.startsWith("multipart/")) {
                Files.multipart(body, rawType, r.p, r.files);
                return r;
            }
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (type.contains("json") || text.startsWith("{")) {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) {
                    e.getAsJsonObject().entrySet().forEach(en -> r.p.add(en.getKey(), en.getValue()));
                }
            } else {
                query(r.p, text, true);
            }
            return r;
        }

        /** Query text is percent-decoded only ('+' stays), a form body as a form. */
        private static void query(JsonObject into, String raw, boolean form) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                if (!form) {
                    v = v.replace("+", "%2B");
                }
                into.addProperty(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        /** The parameter as text; null when absent or JSON null. */
        String s(String k) {
            JsonElement e = p.get(k);
            if (e == null || e.isJsonNull()) {
                return null;
            }
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /** The parameter as trimmed text, null when absent, blank or the text "null". */
        String t(String k) {
            String v = s(k);
            return v == null || v.isBlank() || v.equals("null") ? null : v.trim();
        }

        String need(String k, String message) {
            String v = t(k);
            if (v == null) {
                throw new Fail(message);
            }
            return v;
        }

        boolean b(String k) {
            String v = s(k);
            return v != null && (v.equals("true") || v.equals("1"));
        }

        int i(String k, int def) {
            try {
                String v = t(k);
                return v == null ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        JsonObject o(String k) {
            JsonElement e = p.get(k);
            if (e != null && e.isJsonPrimitive() && ((JsonPrimitive) e).isString()) {
                e = JsonParser.parseString(e.getAsString());
            }
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
        }
    }

    /**
     * The start command: prints the addresses and every SMS or image code; each line typed on
     * standard input is sent as a human agent's reply ("phone text").
     */
    public static void main(String[] args) throws IOException, InterruptedException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        boolean verbose = args.length > 1 && args[1].equals("-v");
        server.store.out = line -> {
            if (verbose || !line.startsWith("XLL ")) {
                System.out.println(line);
            }
        };
        System.out.println("后台替身已启动: -Djc.server=" + server.baseUrl());
        System.out.println("客服 WebSocket: " + server.wsUrl() + "api/jc/customer?us=<Base64(token)>");
        System.out.println("AI 流: " + server.baseUrl() + ChatApis.STREAM + "?id=<id>");
        System.out.println("人工客服回复: 输入 \"手机号 内容\"; 订单: \"pay 订单id\" / \"next 订单id\"");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] parts = line.trim().split("\\s+", 2);
            if (parts.length < 2) {
                continue;
            }
            if (parts[0].equals("pay")) {
                System.out.println(server.markPaid(parts[1]) ? "已支付" : "无此待付订单");
            } else if (parts[0].equals("next")) {
                System.out.println("状态: " + server.advanceOrder(parts[1]));
            } else {
                System.out.println(server.agentReply(parts[0], parts[1]) ? "已发送" : "无此账号");
            }
        }
        new java.util.concurrent.CountDownLatch(1).await();
    }
}
