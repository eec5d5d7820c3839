// Stand-in server for the app's canteen backend: the log-in (token) path.
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.UUID;

class AuthPaths {
    static void register(final StandInServer server) {
        server.on("/auth/oauth/token", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                String username = req.need("username");
                String password = req.need("password");
                String grantType = req.need("grant_type");
                if (!"password".equals(grantType)) {
                    throw new Fail(400, "不支持的授权类型: " + grantType);
                }
                for (JSONObject parent : server.table("parents")) {
                    if (username.equals(parent.getString("loginName"))) {
                        if (!password.equals(parent.getString("password"))) {
                            break;
                        }
                        String token = UUID.randomUUID().toString();
                        server.rememberToken(token, parent.get("id"));
                        JSONObject data = new JSONObject(true);
                        data.put("access_token", token);
                        data.put("token_type", "bearer");
                        data.put("userId", parent.get("id"));
                        return StandInServer.ok(data, "登录成功");
                    }
                }
                throw new Fail(401, "用户名或密码错误");
            }
        });
    }
}
