/*
 * Receives callbacks from the Getui push SDK. A pass-through message is first acknowledged with a
 * feedback call. Its payload bytes are then decoded to text, logged, parsed as JSON into a
 * PushBean and passed to openPage, which opens a screen chosen by the bean's type. The
 * notification arrival and click callbacks only log message fields, and the pid, online-state and
 * command callbacks do nothing.
 */
package com.elrinia.sfsparents.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.elrinia.sfsparents.bean.PushBean;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.home.spay.SchoolPayActivity;

public class GetuiIntentService extends GTIntentService {

    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        String appid = gtTransmitMessage.getAppid();
        //透传消息的内容
        String taskid = gtTransmitMessage.getTaskId();
        String messageid = gtTransmitMessage.getMessageId();
        byte[] payload = gtTransmitMessage.getPayload();
        String pkg = gtTransmitMessage.getPkgName();
        String cid = gtTransmitMessage.getClientId();

        // Reports the message back to Getui with action code 90001 before the payload is handled.
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);

        if (payload != null) {
            // The bytes are decoded with the platform default charset and are expected to hold
            // JSON matching PushBean; openPage ignores a null bean.
            String s = new String(payload);
            LogUtils.e(s);
            PushBean pushBean = JsonHelper.parseObject(s, PushBean.class);
            openPage(context, pushBean);

        }

    }

    private void openPage(Context context, PushBean pushBean) {
        // A missing bean or type opens nothing. Only type "1" is mapped, to SchoolPayActivity, and
        // any other type is ignored.
        if (pushBean == null || pushBean.getType() == null) {
            return;
        }
        String type = pushBean.getType();
        switch (type) {
            case "1":
                // Starting an Activity from a non-Activity context, such as this service callback,
                // requires FLAG_ACTIVITY_NEW_TASK.
                context.startActivity(new Intent(context, SchoolPayActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
        }
    }

    @Override
    public void onReceiveClientId(Context context, String s) {
        // The client id is only logged here, not stored.
        Log.e("GTIntentService", "onReceiveClientId -> clientid = " + s);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean b) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {

    }

    /**
     * Only logs the notification's ids, package, title and content; no screen is opened when a
     * notification arrives.
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();
        String title = msg.getTitle();
        String content = msg.getContent();

        Log.e("GTIntentService", "onNotificationMessageArrived -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg
                + "\ncid = " + cid+"\ncontent = " + content+"\ntitle = " + title);
    }

    /**
     * Clicks are only logged as well, so in this code navigation from pushes happens only through
     * pass-through messages in openPage.
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();
        String title = msg.getTitle();
        String content = msg.getContent();
        Log.e("GTIntentService", "onNotificationMessageClicked -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg
                + "\ncid = " + cid+"\ncontent = " + content+"\ntitle = " + title);
    }
}
