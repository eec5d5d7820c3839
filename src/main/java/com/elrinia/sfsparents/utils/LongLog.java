package com.elrinia.sfsparents.utils;

import android.util.Log;

/**
 * Logs a message longer than logcat's line limit in pieces.
 */
public class LongLog {
    private static final int MAX = 3000;

    public static void e(String tag, String msg) {
        for (int i = 0; i < msg.length(); i += MAX) {
            Log.e(tag, msg.substring(i, Math.min(msg.length(), i + MAX)));
        }
    }
}
