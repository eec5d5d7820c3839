/*
 * Wraps one SPUtils store named kv behind a single shared instance; booleans, ints and strings go
 * in as they are, while any other object is written as fastjson text and read back through
 * JsonHelper.
 */
package com.elrinia.sfsparents.utils;

import com.blankj.utilcode.util.SPUtils;

/**
 * The app's key-value store; objects are kept as JSON.
 */
public class KvUtils {
    private static final KvUtils INSTANCE = new KvUtils();
    private final SPUtils sp = SPUtils.getInstance("kv");

    public static KvUtils getInstance() {
        return INSTANCE;
    }

    public void put(String key, boolean value) {
        // The true flag makes SPUtils commit synchronously instead of applying in the background,
        // so the write reaches disk before the call returns.
        sp.put(key, value, true);
    }

    public void put(String key, int value) {
        sp.put(key, value, true);
    }

    public void put(String key, String value) {
        sp.put(key, value, true);
    }

    public void putObject(String key, Object value) {
        sp.put(key, JsonHelper.toJson(value), true);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public <T> T getBean(String key, Class<T> clazz) {
        // A missing key gives null text and bad JSON fails inside JsonHelper, so both cases return
        // null.
        return JsonHelper.parseObject(sp.getString(key, null), clazz);
    }

    public void clear(String key) {
        removeKey(key);
    }

    public void removeKey(String key) {
        sp.remove(key, true);
    }
}
