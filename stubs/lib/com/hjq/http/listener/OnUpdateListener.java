package com.hjq.http.listener;

/**
 * Stand-in for EasyHttp's upload callback: a request callback that also hears how much of the
 * request body has been sent. Runs on the main thread.
 */
public interface OnUpdateListener<T> extends OnHttpListener<T> {

    /**
     * @param progress percent of the body written so far, 0 to 100
     */
    void onUpdateProgressChange(int progress);

    void onUpdateSuccess(T result);

    void onUpdateFail(Throwable throwable);

    @Override
    default void onHttpSuccess(T result) {
        onUpdateSuccess(result);
    }

    @Override
    default void onHttpFail(Throwable throwable) {
        onUpdateFail(throwable);
    }
}
