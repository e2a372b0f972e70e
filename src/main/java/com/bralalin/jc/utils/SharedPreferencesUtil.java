package com.bralalin.jc.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bralalin.jc.Constant;

/**
 * 本地存储：所有值都在 Constant.USER_PREFS 这个文件里。APP.onCreate 先调用 init。
 */
public class SharedPreferencesUtil {

    private static SharedPreferences sPreferences;

    /**
     * Opens the preferences file. Reads before init return the default and writes are dropped.
     */
    public static void init(Context context) {
        sPreferences = context.getApplicationContext()
                .getSharedPreferences(Constant.USER_PREFS, Context.MODE_PRIVATE);
    }

    public static void saveString(String key, String value) {
        if (sPreferences != null) {
            sPreferences.edit().putString(key, value).apply();
        }
    }

    public static String getString(String key, String defValue) {
        return sPreferences == null ? defValue : sPreferences.getString(key, defValue);
    }

    public static void saveInt(String key, int value) {
        if (sPreferences != null) {
            sPreferences.edit().putInt(key, value).apply();
        }
    }

    public static int getInt(String key, int defValue) {
        return sPreferences == null ? defValue : sPreferences.getInt(key, defValue);
    }

    public static void saveBoolean(String key, boolean value) {
        if (sPreferences != null) {
            sPreferences.edit().putBoolean(key, value).apply();
        }
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sPreferences == null ? defValue : sPreferences.getBoolean(key, defValue);
    }
}
