// Stand-in for the app's backend: the loopback HTTP server, its dispatch and the client redirect.
package com.valdetix.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Stand-in for the app's backend. One HTTP server on 127.0.0.1 (free port) answers every
 * {@code POST /api/v1/<Module>/index.aspx} by the posted action, from the in-memory {@link Store},
 * and {@code POST /upload_handle/*.ashx} multipart uploads (file field "mFile").
 * <p>
 * Use: {@code BackendStandIn b = new BackendStandIn().start();
 * OkHttpUtils.initClient(b.client());} - the client rewrites every request's scheme, host and
 * port to this server and keeps path and query, so the app's made-up hosts all land here.
 * <p>
 * Seeded sign-in: phone 13800000000, password 123456, authKey {@link Store#SEED_AUTH_KEY}.
 * The only SMS code accepted is {@link Store#SMS_CODE} ("1234").
 * <p>
 * WeChat pay, Alipay, WeChat sign-in and sharing live on hosts that are not here, so their
 * actions answer unpaid / cancelled / failed. A test may change that for itself with
 * {@link #setThirdPartyPaid(boolean)}, {@link #setWeChatLoginCode(String)} and
 * {@link #setShareSucceeds(boolean)}; {@link #resetThirdParty()} puts the defaults back.
 * <p>
 * An unknown action answers {@code {result:{status:"fail", msg:"unknown action"}}}.
 */
public class BackendStandIn {

    private static volatile boolean thirdPartyPaid;
    private static volatile String weChatLoginCode;
    private static volatile boolean shareSucceeds;

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern API_PATH = Pattern.compile("/api/v1/([^/]+)/index\\.aspx", Pattern.CASE_INSENSITIVE);

    /** Action families in the order they are asked; each answers null for actions not its own. */
    private static final List<Function<Req, Map<String, Object>>> FAMILIES = List.of(
            AccountActions::handle,
            ShopActions::handle,
            ChildActions::handle,
            LifeActions::handle,
            HouseActions::handle);

    private final Store store = new Store();
    private HttpServer server;

    /** Starts the server on a free loopback port; returns this. */
    public synchronized BackendStandIn start() {
        if (server != null) {
            return this;
        }
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not bind 127.0.0.1", e);
        }
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public int port() {
        if (server == null) {
            throw new IllegalStateException("backend stand-in not started");
        }
        return server.getAddress().getPort();
    }

    /** The in-memory data, for tests that want to look at or prepare records. */
    public Store store() {
        return store;
    }

    /** Interceptor sending any request to http://127.0.0.1:port(), path and query kept. */
    public Interceptor interceptor() {
        final int port = port();
        return chain -> {
            Request request = chain.request();
            HttpUrl url = request.url().newBuilder().scheme("http").host("127.0.0.1").port(port).build();
            return chain.proceed(request.newBuilder().url(url).build());
        };
    }

    /** A client for {@code OkHttpUtils.initClient(...)} that reaches only this stand-in. */
    public OkHttpClient client() {
        return new OkHttpClient.Builder()
                .addInterceptor(interceptor())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
    }

    /** Test-only: WeChat pay / Alipay answers and pay-result checks report paid (true) or unpaid. */
    public static void setThirdPartyPaid(boolean paid) {
        thirdPartyPaid = paid;
    }

    /** Test-only: the WeChat auth code that wx_appUserLogin accepts (null: every code fails). */
    public static void setWeChatLoginCode(String code) {
        weChatLoginCode = code;
    }

    /** Test-only: sharing-state actions report shared (true) or cancelled. */
    public static void setShareSucceeds(boolean ok) {
        shareSucceeds = ok;
    }

    public static void resetThirdParty() {
        thirdPartyPaid = false;
        weChatLoginCode = null;
        shareSucceeds = false;
    }

    static boolean thirdPartyPaid() {
        return thirdPartyPaid;
    }

    static String weChatLoginCode() {
        return weChatLoginCode;
    }

    static boolean shareSucceeds() {
        return shareSucceeds;
    }

    /** Answers one request body for a module, as the server does; handy for direct tests. */
    public String answer(String module, String body) {
        Req req = new Req(store, module, body);
        Map<String, Object> result = null;
        if (req.action != null) {
            synchronized (store) {
                for (Function<Req, Map<String, Object>> family : FAMILIES) {
                    result = family.apply(req);
                    if (result != null) {
                        break;
                    }
                }
            }
        }
        if (result == null) {
            result = J.m("status", "fail", "msg", "unknown action", "message", "unknown action", "data", null);
        }
        return GSON.toJson(J.m("id", 2, "result", result));
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            String answer;
            Matcher m = API_PATH.matcher(path);
            if (m.find()) {
                answer = answer(m.group(1), new String(body, StandardCharsets.UTF_8));
            } else if (path.toLowerCase().startsWith("/upload_handle/")) {
                answer = upload(path, ex.getRequestHeaders().getFirst("Content-Type"), body);
            } else {
                answer = GSON.toJson(J.m("status", "fail", "msg", "not found", "result",
                        J.m("status", "fail", "msg", "not found")));
            }
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (RuntimeException e) {
            byte[] out = ("{\"result\":{\"status\":\"fail\",\"msg\":\"server error\"}}").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            ex.close();
        }
    }

    /** Multipart upload: needs a part named "mFile" with a file name; answers its stored URL. */
    private String upload(String path, String contentType, byte[] body) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        Matcher m = Pattern.compile("name=\"mFile\"; filename=\"([^\"]*)\"").matcher(text);
        Map<String, Object> answer;
        if (contentType == null || !contentType.toLowerCase().startsWith("multipart/") || !m.find() || m.group(1).isEmpty()) {
            answer = J.fail("请选择上传文件");
        } else {
            String name = new String(m.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String folder = path.substring(path.lastIndexOf('/') + 1).replace(".ashx", "");
            String url;
            synchronized (store) {
                url = store.saveUpload(folder, name);
            }
            answer = J.m("status", "success", "msg", "上传成功", "message", "上传成功",
                    "data", J.m("fileUrl", url, "path", url, "url", url, "fileName", name));
        }
        Map<String, Object> top = new java.util.LinkedHashMap<>(answer);
        top.put("result", answer);
        return GSON.toJson(top);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
