// Stand-in for OkGo's base Request: url, tag and params of one request, sent through OkGo's OkHttpClient.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;

public abstract class Request<T, R extends Request> {

    protected final String url;
    protected Object tag;
    /** String params; a later value for a key replaces the earlier one. */
    protected final Map<String, String> params = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    protected R self() {
        return (R) this;
    }

    /** OkGo.getInstance().cancelTag(tag) cancels the call of this request. */
    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public R params(String key, String value) {
        params.put(key, value);
        return self();
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, long value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, double value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, boolean value) {
        return params(key, String.valueOf(value));
    }

    /** Any other value (Integer, Long, CharSequence...) is sent as its toString(); null is left out. */
    public R params(String key, Object value) {
        return params(key, value == null ? null : value.toString());
    }

    /** The url with the string params added to its query. */
    protected HttpUrl urlWithParams() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (e.getValue() != null) {
                builder.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        return builder.build();
    }

    /** The okhttp request (url, method, body) this request sends; callback gets upload progress. */
    protected abstract okhttp3.Request.Builder createRequest(Callback<T> callback);

    /**
     * onStart on the main thread (posted there when called from another thread); then the call
     * runs on okhttp's threads, convertResponse there, and onSuccess or onError, then onFinish, on
     * the main thread. A cancelled call reports nothing.
     */
    public void execute(final Callback<T> callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    execute(callback);
                }
            });
            return;
        }
        callback.onStart(this);
        final Call call = OkGo.getInstance().newCall(createRequest(callback).tag(tag).build());
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliver(call, callback, null, e);
            }

            @Override
            public void onResponse(Call c, okhttp3.Response raw) {
                T body = null;
                Throwable error = null;
                try {
                    if (raw.isSuccessful()) {
                        body = callback.convertResponse(raw);
                    } else {
                        error = new HttpException("HTTP " + raw.code() + " " + raw.message());
                    }
                } catch (Throwable t) {
                    error = t;
                } finally {
                    raw.close();
                }
                deliver(call, callback, body, error);
            }
        });
    }

    private void deliver(final Call call, final Callback<T> callback, final T body, final Throwable error) {
        if (call.isCanceled()) {
            OkGo.getInstance().finished(call);
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                OkGo.getInstance().finished(call);
                if (call.isCanceled()) {
                    return;
                }
                Response<T> response = new Response<>(body, error);
                if (error == null) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }
}
