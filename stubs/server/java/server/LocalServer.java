// Stand-in (test class path only): a local replacement of the app's servers, the ads server and
// WeChat's OAuth API, on a free loopback port. The app reaches it through the system property
// turewords.server (see app.login.RequestBuilder.baseUrl): every base URL becomes
// http://127.0.0.1:PORT/<original host>/<path>. Data files: stubs/server/data (or the property
// turewords.server.data).
package server;

import app.login.RequestBuilder;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.Executors;

/**
 * Answers for every imitated host on one loopback port, telling hosts apart by the first path
 * segment rather than the Host header, so a base URL only reaches the right handler with the host
 * name as its path prefix.
 */
public final class LocalServer {
    static final Gson GSON = new Gson();
    private static HttpServer server;
    private static String baseUrl;
    private static Path data;

    private LocalServer() {
    }

    /** Starts the server once (later calls return the same URL) and sets turewords.server. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            data = Paths.get(System.getProperty("turewords.server.data", "stubs/server/data"));
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            http.createContext("/", LocalServer::handle);
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread thread = new Thread(r, "local-server");
                thread.setDaemon(true);
                return thread;
            }));
            http.start();
            server = http;
            baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        }
        System.setProperty(RequestBuilder.SERVER_PROPERTY, baseUrl);
        return baseUrl;
    }

    /** Stops the server; turewords.server keeps pointing at the closed port (requests then fail). */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws Exception {
        System.out.println("turewords local server: " + start());
        Thread.currentThread().join();
    }

    static JsonElement readJson(String name) throws IOException {
        try (Reader reader = Files.newBufferedReader(data.resolve(name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    static byte[] readFile(String name) throws IOException {
        Path file = data.resolve(name).normalize();
        return file.startsWith(data.normalize()) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
    }

    /** /<host>/<path>: "files" and "pages" are this server's own, the rest stands in for a host. */
    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            int slash = path.indexOf('/');
            String host = slash < 0 ? path : path.substring(0, slash);
            String rest = slash < 0 ? "" : path.substring(slash + 1);
            // The origin is this server's own address, so any {server} placeholder in an answer
            // becomes a link back here rather than to the imitated host.
            String origin = "http://" + exchange.getRequestHeaders().getFirst("Host");
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (host.equals("files") || host.equals("pages")) {
                GeneratedFiles.serve(exchange, host, rest);
            } else if (host.equals("api.weixin.qq.com")) {
                send(exchange, 200, "application/json", WeChatApi.handle(rest, exchange.getRequestURI().getQuery(), origin));
            } else if (host.endsWith(":8080")) {
                Object answer = AdsApi.handle(rest, body);
                send(exchange, answer == null ? 404 : 200, "application/json",
                        answer == null ? "{}" : GSON.toJson(answer).replace("{server}", origin));
            } else {
                AppApi.Answer answer = AppApi.handle(rest, body, origin);
                if (answer == null) {
                    send(exchange, 404, "text/plain", "no such endpoint: " + rest);
                } else {
                    send(exchange, 200, "text/plain", RequestBuilder.encrypt(GSON.toJson(answer).replace("{server}", origin)));
                }
            }
        } catch (Exception e) {
            send(exchange, 400, "text/plain", String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    static void send(HttpExchange exchange, int code, String type, String text) throws IOException {
        send(exchange, code, type + "; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
