package com.hjq.http.listener;

import okhttp3.Call;

/**
 * Stand-in for EasyHttp's callback proxy: passes every event on to another listener (usually the
 * calling screen), so a caller overrides only the events it cares about. Its type argument is what
 * the reply is parsed into.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class HttpCallbackProxy<T> implements OnHttpListener<T> {

    private final OnHttpListener mSourceListener;

    public HttpCallbackProxy(OnHttpListener listener) {
        mSourceListener = listener;
    }

    @Override
    public void onHttpStart(Call call) {
        if (mSourceListener != null) {
            mSourceListener.onHttpStart(call);
        }
    }

    @Override
    public void onHttpSuccess(T result, boolean cache) {
        onHttpSuccess(result);
    }

    @Override
    public void onHttpSuccess(T result) {
        if (mSourceListener != null) {
            mSourceListener.onHttpSuccess(result);
        }
    }

    @Override
    public void onHttpFail(Throwable throwable) {
        if (mSourceListener != null) {
            mSourceListener.onHttpFail(throwable);
        }
    }

    @Override
    public void onHttpEnd(Call call) {
        if (mSourceListener != null) {
            mSourceListener.onHttpEnd(call);
        }
    }
}
