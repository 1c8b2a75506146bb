/*
 * Stand-in for the app's own back end (https://www.app-server.example/ecology.api/...), which cannot be had here.
 * A plain JDK HTTPS server on localhost, certificate stubs/server/localhost.p12 (its certificate is the app's
 * res/raw/ca). Its data are the JSON files of a folder (stubs/server/data); each area's routes
 * (IndexRoutes, FindRoutes, UserRoutes) compute their answers from them and save what they change.
 */
package forestqd.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {
    public static final String API = "/ecology.api/api/iv1.0";
    private static final char[] PASSWORD = "forestqd".toCharArray();

    public interface Route {
        /** A JSONObject is sent as JSON, a String as XML. */
        Object answer(Call call) throws Exception;
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Path> files = new LinkedHashMap<>();
    private final JSONObject data = new JSONObject(true);
    private HttpsServer server;

    public StubServer(Path dataDir) throws IOException {
        try (java.util.stream.Stream<Path> list = Files.list(dataDir)) {
            for (Path file : (Iterable<Path>) list.filter(p -> p.toString().endsWith(".json")).sorted()::iterator) {
                JSONObject part = JSON.parseObject(new String(Files.readAllBytes(file), StandardCharsets.UTF_8), Feature.OrderedField);
                for (String key : part.keySet()) {
                    data.put(key, part.get(key));
                    files.put(key, file);
                }
            }
        }
        IndexRoutes.register(this);
        FindRoutes.register(this);
        UserRoutes.register(this);
    }

    public JSONObject data() {
        return data;
    }

    /** Writes every top-level key back to the file it came from. */
    public synchronized void save() throws IOException {
        Map<Path, JSONObject> parts = new LinkedHashMap<>();
        for (Map.Entry<String, Path> entry : files.entrySet()) {
            if (!parts.containsKey(entry.getValue()))
                parts.put(entry.getValue(), new JSONObject(true));
            if (data.containsKey(entry.getKey()))
                parts.get(entry.getValue()).put(entry.getKey(), data.get(entry.getKey()));
        }
        for (Map.Entry<Path, JSONObject> part : parts.entrySet())
            Files.write(part.getKey(), JSON.toJSONString(part.getValue(), SerializerFeature.PrettyFormat,
                    SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8));
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Serves HTTPS on localhost; port 0 takes a free one. Returns the port. */
    public int start(int port) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore())) {
            keyStore.load(in, PASSWORD);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("localhost", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null)
            server.stop(0);
    }

    /** Run from the project folder. */
    private static File keystore() {
        return new File("stubs/server/localhost.p12");
    }

    private void handle(HttpExchange exchange) throws IOException {
        Object answer;
        int status = 200;
        try {
            Route route = routes.get(exchange.getRequestURI().getPath());
            if (route == null) {
                status = 404;
                answer = Call.fail("没有这个接口: " + exchange.getRequestURI().getPath());
            } else {
                synchronized (this) {
                    answer = route.answer(new Call(this, exchange, readBody(exchange)));
                }
            }
        } catch (Call.Expired e) {
            answer = new JSONObject(true).fluentPut("msgState", -2).fluentPut("msgContent", "登录失效");
        } catch (Exception e) {
            status = 500;
            answer = Call.fail("服务器错误: " + e);
        }
        byte[] bytes = (answer instanceof String ? (String) answer : JSON.toJSONString(answer, SerializerFeature.WriteMapNullValue,
                SerializerFeature.DisableCircularReferenceDetect))
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (answer instanceof String ? "text/xml" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        InputStream in = exchange.getRequestBody();
        for (int n; (n = in.read(buffer)) > 0; )
            out.write(buffer, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    static Map<String, String> parseQuery(String query, Map<String, String> into) throws IOException {
        if (query == null || query.isEmpty() || query.trim().startsWith("<"))
            return into;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0)
                into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return into;
    }

    /** Arguments: data folder, port. */
    public static void main(String[] args) throws Exception {
        int port = new StubServer(Paths.get(args[0])).start(Integer.parseInt(args[1]));
        System.out.println("server stand-in on https://localhost:" + port);
    }

    /** The items of a 1-based page. */
    static JSONArray pageOf(JSONArray items, int page, int size) {
        JSONArray result = new JSONArray();
        for (int i = (page - 1) * size; i >= 0 && i < items.size() && i < page * size; i++)
            result.add(items.get(i));
        return result;
    }
}
