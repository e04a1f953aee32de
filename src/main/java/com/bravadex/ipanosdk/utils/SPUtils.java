/*
 * Keeps the SDK's settings in the app-private preferences file "ipano_sdk", apart from the host
 * app's own preferences; each getter returns its default when the key is absent.
 */
package com.bravadex.ipanosdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own settings (which camera was used last, whether the base map is calculated).
 */
public class SPUtils {
    private final SharedPreferences mPreferences;

    public SPUtils(Context context) {
        mPreferences = context.getSharedPreferences("ipano_sdk", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return mPreferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // get right after a put already sees the new value.
        mPreferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }
}
