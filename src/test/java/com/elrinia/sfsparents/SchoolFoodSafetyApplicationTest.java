/*
 * Checks the Authorization header that the app's HTTP client sends: a fixed Basic value before any
 * log-in and the saved token's bearer value after it. An /echo route answers with that header and
 * the name of the parent the server links to the request, if any.
 */
package com.elrinia.sfsparents;

import com.alibaba.fastjson.JSONObject;
import com.elrinia.sfsparents.bean.TokenBean;
import com.elrinia.sfsparents.utils.CacheHelper;

import org.junit.Test;

import server.StandInServer;

import static org.junit.Assert.assertEquals;

public class SchoolFoodSafetyApplicationTest extends ServerTestCase {
    @Test
    public void requestsCarryTheSavedToken() {
        server.on("/echo", req -> {
            JSONObject data = new JSONObject();
            data.put("authorization", req.header("Authorization"));
            data.put("parent", req.parentOrNull() == null ? null : req.parentOrNull().getString("name"));
            return StandInServer.ok(data);
        });
        assertEquals("Basic YOUR_CLIENT_CREDENTIALS", post("/echo", JSONObject.class).getString("authorization"));

        TokenBean token = post("/auth/oauth/token", TokenBean.class,
                "username", "13800000002", "password", "654321", "grant_type", "password");
        // Saving the token is what changes the header; obtaining it through post alone does not.
        CacheHelper.saveToken(token);
        JSONObject echo = post("/echo", JSONObject.class);
        assertEquals("bearer " + token.getAccess_token(), echo.getString("authorization"));
        assertEquals("李娜", echo.getString("parent"));
    }
}
