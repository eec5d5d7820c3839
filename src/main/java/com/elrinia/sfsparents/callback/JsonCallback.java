/*
 * Wraps an OkGo callback so the response body is read through fastjson's JSONReader as one string
 * and handed to success, network failures become user-facing messages through error, and upload
 * progress goes to upProgress. A ProgressDialogWidget exists only when isShow is true; onStart
 * schedules it to appear after 10 ms, and onFinish sets loadingOver and dismisses it, so a request
 * that ends within that delay never shows the dialog. Subclasses override success, error and
 * upProgress, which do nothing by default.
 */
package com.elrinia.sfsparents.callback;

import android.app.Activity;
import android.os.Handler;

import com.alibaba.fastjson.JSONReader;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.elrinia.sfsparents.utils.LongLog;
import com.elrinia.sfsparents.widget.ProgressDialogWidget;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class JsonCallback extends AbsCallback<String> {

    private ProgressDialogWidget dialog;

    /**
     * Shared between the delayed task posted in onStart and onFinish; it is what stops a late show
     * after the request has ended.
     */
    private boolean loadingOver;

    private final boolean isShow;

    public JsonCallback(Activity mContext, boolean isShow) {
        this.isShow = isShow;
        if (isShow) {
            initDialog(mContext);
        }
    }

    @Override
    public String convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        // The string read here is logged in full and becomes the body that onSuccess passes on.
        JSONReader jsonReader = new JSONReader(body.charStream());
        String str = jsonReader.readString();
        LongLog.e("json", "json === " + str);
        return str;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {

        // A null body still reaches success, as null, so overriding code must handle that case.
        if (response.body() == null) {
            success(null);
        } else {
            success(response.body().toString());
        }

    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        super.onStart(request);
        // 延迟显示加载框，请求已结束则不再显示
        loadingOver = false;
        // The no-argument Handler binds to the calling thread's Looper. Example: a response
        // arriving after 5 ms runs onFinish first, sets loadingOver to true, and run() then skips
        // show.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!loadingOver && isShow) {

                    if (dialog != null && !dialog.isShowing()) {

                        dialog.show();
                    }
                }
            }
        }, 10);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        loadingOver = true;
        if (isShow) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }

    }

    private void initDialog(Activity mContext) {
        dialog = new ProgressDialogWidget(mContext);
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        super.onError(response);
        Throwable exception = response.getException();
        // Checks run in order; an exception matching none passes its own message, which may be
        // null.
        if (exception instanceof HttpException) {
            error("网络异常！请检查您的网络状态");
        } else if (exception instanceof SocketTimeoutException) {
            error("链接超时！请检查您的网络状态");
        } else if (exception instanceof ConnectException || exception instanceof UnknownHostException) {
            error("网络中断！请检查您的网络状态");
        } else {
            error(exception.getMessage());
        }
    }

    @Override
    public void uploadProgress(Progress progress) {
        super.uploadProgress(progress);
        upProgress(progress.currentSize, progress.totalSize, progress.fraction, progress.speed);
    }


    public void success(String s) {

    }

    public void error(String msg) {

    }

    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

    }


}
