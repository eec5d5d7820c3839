// Stand-in for OkGo's PutRequest: a PUT carrying a form, JSON or multipart body.
package com.lzy.okgo.request;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.base.BodyRequest;

public class PutRequest<T> extends BodyRequest<T, PutRequest<T>> {

    public PutRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder createRequest(Callback<T> callback) {
        return new okhttp3.Request.Builder().url(bodyUrl()).put(body(callback));
    }
}
