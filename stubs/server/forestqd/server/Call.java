/*
 * One request to the server stand-in (see StubServer): its path, parameters, body and token.
 */
package forestqd.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class Call {
    /** Thrown by user() when the token names nobody; answered with msgState -2. */
    static class Expired extends RuntimeException {
    }

    public final StubServer server;
    public final String path, method, body, token;
    public final Map<String, String> params;

    Call(StubServer server, HttpExchange exchange, String body) throws IOException {
        this.server = server;
        this.path = exchange.getRequestURI().getPath();
        this.method = exchange.getRequestMethod();
        this.body = body;
        this.token = exchange.getRequestHeaders().getFirst("token");
        this.params = StubServer.parseQuery(body, StubServer.parseQuery(exchange.getRequestURI().getRawQuery(), new LinkedHashMap<>()));
    }

    public JSONObject data() {
        return server.data();
    }

    public String param(String name) {
        return params.get(name);
    }

    public int intParam(String name, int def) {
        String value = params.get(name);
        return value == null || value.isEmpty() ? def : Integer.parseInt(value);
    }

    /** The account of the data's "users" whose token is the request's. */
    public JSONObject user() {
        JSONArray users = data().getJSONArray("users");
        if (token != null && users != null)
            for (int i = 0; i < users.size(); i++)
                if (token.equals(users.getJSONObject(i).getString("token")))
                    return users.getJSONObject(i);
        throw new Expired();
    }

    public JSONArray page(JSONArray items, String pageParam, String sizeParam) {
        return StubServer.pageOf(items, intParam(pageParam, 1), intParam(sizeParam, 10));
    }

    public static JSONObject ok(Object returnValue) {
        return new JSONObject(true).fluentPut("msgState", 1).fluentPut("msgContent", "成功").fluentPut("returnValue", returnValue);
    }

    public static JSONObject fail(String msg) {
        return new JSONObject(true).fluentPut("msgState", -1).fluentPut("msgContent", msg);
    }
}
