// Stand-in for OkGo's DeleteRequest: a DELETE whose params go in the query string.
package com.lzy.okgo.request;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.base.Request;

public class DeleteRequest<T> extends Request<T, DeleteRequest<T>> {

    public DeleteRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder createRequest(Callback<T> callback) {
        return new okhttp3.Request.Builder().url(urlWithParams()).delete();
    }
}
