// Stand-in for OkGo's PostRequest: a POST carrying a form, JSON or multipart body.
package com.lzy.okgo.request;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.base.BodyRequest;

public class PostRequest<T> extends BodyRequest<T, PostRequest<T>> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder createRequest(Callback<T> callback) {
        return new okhttp3.Request.Builder().url(bodyUrl()).post(body(callback));
    }
}
