package com.hjq.http;

import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.config.IRequestServer;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * Stand-in for EasyHttp's global configuration: the OkHttp client, the server, the reply handler, an
 * optional interceptor, retries on network failure and the headers every request carries. Built
 * with {@link #with(OkHttpClient)} and made current with {@link #into()}.
 */
public final class EasyConfig {

    private static volatile EasyConfig sConfig;

    private final OkHttpClient mClient;
    private IRequestServer mServer;
    private IRequestHandler mHandler;
    private IRequestInterceptor mInterceptor;
    private int mRetryCount;
    private long mRetryTime = 2000;
    private final Map<String, String> mHeaders = new LinkedHashMap<>();

    private EasyConfig(OkHttpClient client) {
        mClient = client;
    }

    public static EasyConfig with(OkHttpClient client) {
        if (client == null) {
            throw new IllegalArgumentException("The OkHttpClient cannot be null");
        }
        return new EasyConfig(client);
    }

    public static EasyConfig getInstance() {
        if (sConfig == null) {
            throw new IllegalStateException("You haven't initialized the configuration");
        }
        return sConfig;
    }

    public EasyConfig setServer(IRequestServer server) {
        mServer = server;
        return this;
    }

    public EasyConfig setHandler(IRequestHandler handler) {
        mHandler = handler;
        return this;
    }

    public EasyConfig setInterceptor(IRequestInterceptor interceptor) {
        mInterceptor = interceptor;
        return this;
    }

    /**
     * How many times a request that failed on the network is sent again.
     */
    public EasyConfig setRetryCount(int count) {
        mRetryCount = Math.max(0, count);
        return this;
    }

    /**
     * Wait in milliseconds before a retry.
     */
    public EasyConfig setRetryTime(long time) {
        mRetryTime = Math.max(0, time);
        return this;
    }

    /**
     * A header sent with every request from now on; a null key or value is ignored.
     */
    public EasyConfig addHeader(String key, String value) {
        if (key != null && value != null) {
            synchronized (mHeaders) {
                mHeaders.put(key, value);
            }
        }
        return this;
    }

    public EasyConfig removeHeader(String key) {
        if (key != null) {
            synchronized (mHeaders) {
                mHeaders.remove(key);
            }
        }
        return this;
    }

    /**
     * A copy of the current global headers, in the order they were added.
     */
    public Map<String, String> getHeaders() {
        synchronized (mHeaders) {
            return new LinkedHashMap<>(mHeaders);
        }
    }

    public OkHttpClient getClient() {
        return mClient;
    }

    public IRequestServer getServer() {
        return mServer;
    }

    public IRequestHandler getHandler() {
        return mHandler;
    }

    public IRequestInterceptor getInterceptor() {
        return mInterceptor;
    }

    public int getRetryCount() {
        return mRetryCount;
    }

    public long getRetryTime() {
        return mRetryTime;
    }

    /**
     * Makes this the configuration every later request uses.
     */
    public void into() {
        if (mServer == null) {
            throw new IllegalArgumentException("The host configuration cannot be empty");
        }
        if (mHandler == null) {
            throw new IllegalArgumentException("The object being processed by the request cannot be empty");
        }
        sConfig = this;
    }
}
