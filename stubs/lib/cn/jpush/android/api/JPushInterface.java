package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

import cn.jiguang.api.utils.JCollectionAuth;

/**
 * Stand-in for the JPush SDK, with no push server: once initialised with the user's consent
 * (JCollectionAuth), this device gets a registration id, a random id made once and kept in the
 * app's preferences, so it stays the same across starts. Stopping and resuming push only switch
 * a kept flag, as no message ever arrives.
 */
public final class JPushInterface {

    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_ID = "registration_id";
    private static final String KEY_STOPPED = "push_stopped";

    private static volatile boolean sInitialized;

    private JPushInterface() {
    }

    public static void init(Context context) {
        sInitialized = true;
        if (JCollectionAuth.isAuth()) {
            register(context);
        }
    }

    /**
     * This device's registration id, or "" while push is not initialised or not allowed.
     */
    public static String getRegistrationID(Context context) {
        if (!sInitialized || !JCollectionAuth.isAuth()) {
            return "";
        }
        return register(context);
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, true).apply();
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, false).apply();
    }

    private static synchronized String register(Context context) {
        SharedPreferences prefs = prefs(context);
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_ID, id).apply();
            Log.i("XLL", "JPush registered: " + id);
        }
        return id;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
