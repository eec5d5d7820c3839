// Stand-in server for the app's canteen backend: one request (params, JSON body, logged-in parent).
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.Headers;

import java.util.Map;

public class Request {
    private final String id;
    private final Map<String, String> params;
    private final String body;
    private final String contentType;
    private final Headers headers;
    private final JSONObject parent;
    private JSONObject json;

    Request(String id, Map<String, String> params, String body,
            String contentType, Headers headers, JSONObject parent) {
        this.id = id;
        this.params = params;
        this.body = body;
        this.contentType = contentType;
        this.headers = headers;
        this.parent = parent;
    }

    /** The last path segment for paths registered as ".../{id}", else null. */
    public String id() {
        return id;
    }

    /** A form (body) or query parameter, or null. */
    public String param(String name) {
        return params.get(name);
    }

    /** A form or query parameter that must be there and not be empty. */
    public String need(String name) {
        String value = params.get(name);
        if (value == null || value.isEmpty()) {
            throw new Fail(400, "缺少参数: " + name);
        }
        return value;
    }

    public Map<String, String> params() {
        return params;
    }

    public String body() {
        return body;
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    /** The body as a JSON object (application/json); fails if it is not one. */
    public JSONObject json() {
        if (json == null) {
            if (contentType == null || !contentType.toLowerCase().startsWith("application/json")) {
                throw new Fail(400, "请求体不是JSON");
            }
            Object parsed;
            try {
                parsed = JSON.parse(body);
            } catch (RuntimeException e) {
                throw new Fail(400, "JSON格式错误: " + e.getMessage());
            }
            if (!(parsed instanceof JSONObject)) {
                throw new Fail(400, "请求体不是JSON对象");
            }
            json = (JSONObject) parsed;
        }
        return json;
    }

    /** The parent row of the bearer token, or null when not logged in. */
    public JSONObject parentOrNull() {
        return parent;
    }

    /** The parent row of the bearer token; fails when not logged in. */
    public JSONObject parent() {
        if (parent == null) {
            throw new Fail(401, "未登录或登录已过期");
        }
        return parent;
    }
}
