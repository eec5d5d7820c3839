// Stand-in for Getui's PushService: the push core's service, which the app subclasses and declares; the stand-in delivers without it.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
