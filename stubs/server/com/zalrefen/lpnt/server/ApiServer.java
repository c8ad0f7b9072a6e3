// The app's replacement server (stands in for the wallet-and-staking backend the app's
// ApiCalls talk to): HTTP plumbing on the JDK's com.sun.net.httpserver, loopback only.
// Routing, request params, the reply envelope and the access-token lookup live here; the
// endpoints are in AuthApi, WalletApi, StakingApi and AppApi, the data in State.
//
// Conventions:
// - Requests: POST with form-urlencoded params (a JSON object body is also read), or GET with a
//   query string, or no params. Query and body params are merged (body wins).
// - The signed-in user's access token arrives as "Authorization: Bearer <token>"; the app's
//   network class (VolleyNetworkClass) sends the stored Prefers.ACCESS_TOKEN that way, or the
//   given token for makeRequestWithAccess. Pre-auth endpoints read email / login_token params.
// - Every reply is HTTP 200 with {"status": "<code>", "message": "...", "data": ...}; the code
//   is "200" on success, else a plain error code ("400" bad input, "401" bad token, ...).
package com.zalrefen.lpnt.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public class ApiServer {

    /** An endpoint: computes a reply from the request and the state. */
    public interface Handler {
        Reply handle(Req r);
    }

    /** Thrown by endpoints to answer with an error status. */
    public static class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final String status;
        public final Object data;

        public ApiError(String status, String message) {
            this(status, message, new LinkedHashMap<>());
        }

        public ApiError(String status, String message, Object data) {
            super(message);
            this.status = status;
            this.data = data;
        }
    }

    public static class Reply {
        public final String status, message;
        public final Object data;
        public final Map<String, Object> extra = new LinkedHashMap<>();

        Reply(String status, String message, Object data) {
            this.status = status;
            this.message = message;
            this.data = data;
        }

        public static Reply ok(String message, Object data) {
            return new Reply("200", message, data);
        }

        public static Reply fail(String status, String message, Object data) {
            return new Reply(status, message, data);
        }

        /** Adds a top-level key beside status, message and data. */
        public Reply with(String key, Object value) {
            extra.put(key, value);
            return this;
        }
    }

    public static class Req {
        public final String path;
        public final Map<String, String> params;
        public final String token;
        private final State st;

        Req(String path, Map<String, String> params, String token, State st) {
            this.path = path;
            this.params = params;
            this.token = token;
            this.st = st;
        }

        /** The param, or "" when absent (a literal "null", as a null map value may arrive, counts as absent). */
        public String opt(String name) {
            String v = params.get(name);
            return v == null || v.equals("null") ? "" : v;
        }

        public boolean has(String name) {
            return !opt(name).trim().isEmpty();
        }

        /** The param, or a "400" naming the field when it is absent or blank. */
        public String need(String name) {
            if (!has(name)) throw new ApiError("400", name + " is required");
            return opt(name);
        }

        /** A positive number param (surrounding quotes are dropped, as QR text may carry them). */
        public double amount(String name) {
            String v = need(name).trim().replace("\"", "");
            try {
                double d = Double.parseDouble(v);
                if (d > 0 && !Double.isInfinite(d)) return d;
            } catch (NumberFormatException ignored) {
            }
            throw new ApiError("400", name + " must be a positive number");
        }

        /** The signed-in account from the bearer token, or a "401". */
        public State.Account user() {
            if (token == null || token.isEmpty()) throw new ApiError("401", "Access token is required");
            State.Account a = st.sessionAccount(token);
            if (a == null) throw new ApiError("401", "Invalid or expired access token, please log in again");
            return a;
        }
    }

    static {
        System.setProperty("java.awt.headless", "true");
    }

    private final State state;
    private final int requestedPort;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private HttpServer http;
    private ExecutorService pool;

    public ApiServer(int port) {
        this(port, new State());
    }

    public ApiServer(int port, State state) {
        this.requestedPort = port;
        this.state = state;
        new AuthApi(state, this);
        new WalletApi(state, this);
        new StakingApi(state, this);
        new AppApi(state, this);
    }

    public void route(String path, Handler h) {
        routes.put(path, h);
    }

    public State state() {
        return state;
    }

    /** The paths this server answers (besides img/ and explorer/tx/). */
    public java.util.Set<String> paths() {
        return routes.keySet();
    }

    /** Binds 127.0.0.1 on the port given (0 = any free port) and starts serving. */
    public synchronized void start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), requestedPort), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "lpnt-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
        state.baseUrl = baseUrl();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    public int port() {
        return http != null ? http.getAddress().getPort() : requestedPort;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    @SuppressWarnings("unchecked")
    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            if (path.startsWith("img/")) {
                send(ex, "image/png", png(path.substring(4)));
                return;
            }
            if (path.equals("qr")) {
                // The picture of a QR code holding the text param (the authenticator setup QR).
                Map<String, String> q = new LinkedHashMap<>();
                decodeForm(ex.getRequestURI().getRawQuery(), q);
                send(ex, "image/png", AuthApi.qrPng(q.getOrDefault("text", "")));
                return;
            }
            if (path.startsWith("pages/")) {
                // Pages the settings link to (terms, staking agreement): a title and a line.
                String title = path.substring(6).replace('-', ' ').replaceAll("[<>&\"]", "");
                send(ex, "text/html; charset=utf-8", ("<html><body><h2>" + title + "</h2><p>The " + title
                        + " of LPNT Wallet.</p></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> params = new LinkedHashMap<>();
            decodeForm(ex.getRequestURI().getRawQuery(), params);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("json") && body.trim().startsWith("{")) {
                for (Map.Entry<String, Object> e : ((Map<String, Object>) Json.GSON.fromJson(body, Map.class)).entrySet()) {
                    params.put(e.getKey(), e.getValue() == null ? null : String.valueOf(e.getValue()));
                }
            } else {
                decodeForm(body, params);
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : null;
            Reply reply = dispatch(path, params, token);
            System.out.println(ex.getRequestMethod() + " /" + path + " -> " + reply.status + " " + reply.message);
            Map<String, Object> env = new LinkedHashMap<>();
            env.put("status", reply.status);
            env.put("message", reply.message);
            env.put("data", reply.data);
            env.putAll(reply.extra);
            send(ex, "application/json; charset=utf-8", Json.GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, "application/json; charset=utf-8", Json.GSON.toJson(Json.obj("status", "500",
                    "message", "Server error: " + e, "data", new LinkedHashMap<>())).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Runs one request against the routes under the state lock; usable without HTTP too. */
    public Reply dispatch(String path, Map<String, String> params, String token) {
        Req r = new Req(path, params, token, state);
        Handler h = routes.get(path);
        if (h == null && path.startsWith("explorer/tx/")) h = routes.get("explorer/tx/");
        if (h == null) return Reply.fail("404", "Unknown endpoint: " + path, new LinkedHashMap<>());
        synchronized (state) {
            try {
                return h.handle(r);
            } catch (ApiError e) {
                return Reply.fail(e.status, e.getMessage(), e.data);
            }
        }
    }

    private static void decodeForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** Placeholder icon for an image URL: a disc in a colour taken from the name. */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.6f, 0.85f));
        g.fillOval(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Starts the server on args[0] (default 8089) with the demo accounts, and logs to stdout. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        ApiServer server = new ApiServer(port);
        server.state().seedDemo();
        server.start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("LPNT replacement server listening on " + server.baseUrl());
        for (State.Account a : server.state().accounts()) {
            System.out.println("Demo account " + a.email + " / " + State.DEMO_PASSWORD + " (username " + a.username
                    + "), authenticator secret " + a.gaSecret);
        }
        new CountDownLatch(1).await();
    }
}
