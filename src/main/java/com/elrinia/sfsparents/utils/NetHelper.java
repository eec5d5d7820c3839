package com.elrinia.sfsparents.utils;

import android.app.Activity;

import com.lzy.okgo.OkGo;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Synchronous requests to a path relative to the server; call it off the main thread.
 */
public class NetHelper {

    /**
     * Posts params as a form (isForm) or as JSON and returns the envelope {code,msg,data}, or null
     * when the request fails or the answer is not JSON.
     */
    public static JSONObject post(Activity activity, String path, Map<String, String> params, boolean isForm) {
        if (params == null) {
            params = new HashMap<>();
        }
        RequestBody body;
        if (isForm) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
            body = form.build();
        } else {
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JsonHelper.toJson(params));
        }
        Request request = new Request.Builder().url(ModeUtils.getServer() + path).post(body).build();
        try (Response response = OkGo.getInstance().getOkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string());
        } catch (Exception e) {
            LongLog.e("NetHelper", path + ": " + e);
            return null;
        }
    }
}
