package com.hjq.http.listener;

import okhttp3.Call;

/**
 * Stand-in for EasyHttp's request callback. Every method runs on the main thread, in the order
 * onHttpStart, then onHttpSuccess or onHttpFail, then onHttpEnd. The type argument T is what the
 * reply is parsed into.
 */
public interface OnHttpListener<T> {

    default void onHttpStart(Call call) {
    }

    void onHttpSuccess(T result);

    /**
     * The reply as delivered; cache is always false here (no cache is kept).
     */
    default void onHttpSuccess(T result, boolean cache) {
        onHttpSuccess(result);
    }

    void onHttpFail(Throwable throwable);

    default void onHttpEnd(Call call) {
    }
}
