package cn.jiguang.api.utils;

import android.content.Context;

/**
 * Stand-in for the JCore SDK's consent switch: whether the user allowed the push SDK to collect
 * device data. The push stand-in registers this device only while it is allowed.
 */
public final class JCollectionAuth {

    private static volatile boolean sAuth;

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean auth) {
        sAuth = auth;
    }

    /**
     * Whether collection is allowed; read by the push stand-in.
     */
    public static boolean isAuth() {
        return sAuth;
    }
}
