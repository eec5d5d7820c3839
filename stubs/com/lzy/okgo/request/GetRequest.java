// Stand-in for OkGo's GetRequest: a GET whose params go in the query string.
package com.lzy.okgo.request;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.base.Request;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder createRequest(Callback<T> callback) {
        return new okhttp3.Request.Builder().url(urlWithParams()).get();
    }
}
