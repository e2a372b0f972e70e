package com.hjq.http.config;

import com.hjq.http.EasyConfig;

import okhttp3.OkHttpClient;

/**
 * Stand-in for EasyHttp's per-request client hook: an {@link IRequestApi} that also implements this
 * interface is sent with the client it returns instead of the global one.
 */
public interface IRequestClient {

    default OkHttpClient getOkHttpClient() {
        return EasyConfig.getInstance().getClient();
    }
}
