/*
 * Adds an envelope step to the same loading-dialog and error-message handling: convertResponse
 * parses the body as an OkGoBean, keeps its code and msg in fields, and returns its data.
 * onSuccess then delivers the data only when code is 200, turning it into text and parsing it
 * again into the target given either as a Class (ct) or a TypeReference (type). If that parse
 * gives null, error(msg) is called instead. The one-argument constructor sets neither target nor
 * dialog, so data arrives as null through success.
 */
package com.elrinia.sfsparents.callback;

import android.app.Activity;
import android.os.Handler;

import com.alibaba.fastjson.JSONReader;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.elrinia.sfsparents.bean.OkGoBean;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.utils.LongLog;
import com.elrinia.sfsparents.widget.ProgressDialogWidget;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class OkGoCallback<T> extends AbsCallback<T> {


    /**
     * Each constructor sets at most one of ct and type; onSuccess checks ct first.
     */
    private Class<T> ct;
    private TypeReference<T> type;
    private ProgressDialogWidget dialog;

    /**
     * code and msg carry the envelope from convertResponse over to onSuccess for the same request;
     * code is 0 until a body has been parsed.
     */
    private int code;
    private String msg;
    private boolean loadingOver;


    private final boolean isShow;

    /**
     * Leaves ct, type and dialog null and isShow false, so no dialog is shown and any data reaches
     * success as null.
     */
    public OkGoCallback(Activity mContext) {
        this.isShow = false;
    }

    public OkGoCallback(Activity mContext, boolean isShow, Class<T> ct) {
        this.isShow = isShow;
        this.ct = ct;
        if (isShow) {
            initDialog(mContext);
        }
    }

    public OkGoCallback(Activity mContext, boolean isShow, TypeReference<T> type) {
        this.isShow = isShow;
        this.type = type;
        if (isShow) {
            initDialog(mContext);
        }
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        JSONReader jsonReader = new JSONReader(body.charStream());
        String str = jsonReader.readString();
        LogUtils.i(str);
        // The envelope's data is returned without looking at code, so a non-200 reply still
        // reaches onSuccess, which routes it to error.
        OkGoBean<T> oKGoBean = JsonHelper.parse(str, new TypeReference<OkGoBean<T>>() {
        });
        code = oKGoBean.getCode();
        msg = oKGoBean.getMsg();
        return oKGoBean.getData();
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<T> response) {

        // Example: an envelope with code 500 and msg "x" calls error("x") whatever the data holds.
        if (code == 200) {

            if (response.body() == null) {
                success(null, msg);
            } else {
                // The data is converted back to text and parsed into ct or type; both the null
                // check and the success call parse it, so each success parses twice.
                String json = response.body().toString();
                if (ct != null) {
                    if (JsonHelper.parseObject(json, ct) == null) {
                        LongLog.e("getJson ct null", json.toString());
                        error(msg);
                    } else {
                        success(JsonHelper.parseObject(json, ct), msg);
                    }
                } else if (type != null) {
                    if (JsonHelper.parse(json, type) == null) {

                        error(msg);
                    } else {
                        success(JsonHelper.parse(json, type), msg);
                    }
                } else {
                    // Reached when neither ct nor type was given: the data is dropped and only msg
                    // is passed on.
                    success(null, msg);
                }
            }

        } else {
            error(msg);
        }

    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        // 延迟显示加载框，请求已结束则不再显示
        loadingOver = false;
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
    public void onError(com.lzy.okgo.model.Response<T> response) {
        super.onError(response);
        Throwable exception = response.getException();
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
        // Here upProgress runs before the superclass call, the reverse of the order in
        // JsonCallback.
        upProgress(progress.currentSize, progress.totalSize, progress.fraction, progress.speed);
        super.uploadProgress(progress);
    }


    public void success(T t, String msg) {

    }

    public void error(String msg) {

    }

    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

    }

}
