// Stand-in for Getui's PushManager: keeps this device's client id and bound alias, and hands a transparent message to the app's GTIntentService.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private String clientId;
    private String alias;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
        }
    }

    public String getClientid(Context context) {
        return clientId;
    }

    public boolean bindAlias(Context context, String alias) {
        if (clientId == null || alias == null || alias.isEmpty()) {
            return false;
        }
        this.alias = alias;
        return true;
    }

    /** isSeft: only this device's binding; the stand-in has just this device. */
    public boolean unBindAlias(Context context, String alias, boolean isSeft) {
        if (alias == null || !alias.equals(this.alias)) {
            return false;
        }
        this.alias = null;
        return true;
    }

    public String getAlias() {
        return alias;
    }

    /** Custom action ids are 90001..90999. */
    public boolean sendFeedbackMessage(Context context, String taskid, String messageid, int actionid) {
        return taskid != null && messageid != null && actionid >= 90001 && actionid <= 90999;
    }

    /**
     * A transparent message arriving for the bound alias: starts the app's service that extends
     * GTIntentService (as declared in its manifest) with it. False before initialize and bindAlias,
     * or when none of the app's services extends it.
     */
    public boolean deliver(Context context, byte[] payload) throws PackageManager.NameNotFoundException, ClassNotFoundException {
        if (clientId == null || alias == null) {
            return false;
        }
        for (ServiceInfo service : context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services) {
            if (GTIntentService.class.isAssignableFrom(Class.forName(service.name, false, context.getClassLoader()))) {
                context.startService(new Intent().setClassName(context, service.name)
                        .putExtra(GTIntentService.EXTRA_TASK_ID, UUID.randomUUID().toString())
                        .putExtra(GTIntentService.EXTRA_MESSAGE_ID, UUID.randomUUID().toString())
                        .putExtra(GTIntentService.EXTRA_PAYLOAD, payload));
                return true;
            }
        }
        return false;
    }
}
