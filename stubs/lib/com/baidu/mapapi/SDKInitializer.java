package com.baidu.mapapi;

import android.content.Context;

import com.baidu.mapapi.common.BaiduMapSDKException;

/**
 * Stand-in for the Baidu map SDK's start-up. The user's privacy consent must be recorded before
 * {@link #initialize(Context)}; otherwise it throws {@link BaiduMapSDKException}.
 */
public final class SDKInitializer {

    private static boolean sAgreePrivacy;

    private SDKInitializer() {
    }

    public static void setAgreePrivacy(Context context, boolean agree) {
        sAgreePrivacy = agree;
    }

    public static void initialize(Context context) throws BaiduMapSDKException {
        if (!sAgreePrivacy) {
            throw new BaiduMapSDKException("not agree privacy");
        }
    }

    /**
     * The stand-in map draws coordinates as given, so the type changes nothing.
     */
    public static void setCoordType(CoordType coordType) {
    }
}
