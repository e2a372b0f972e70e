package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestClient;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpMethod;
import com.hjq.http.model.HttpParams;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for EasyHttp's request base: sends one {@link IRequestApi} with OkHttp to
 * host + api.getApi(), with the global headers of {@link EasyConfig}, hands the reply to the
 * configured {@link IRequestHandler} together with the listener's type argument, and delivers the
 * result on the main thread. The subclass decides how the Api's fields travel (query or body).
 *
 * @param <T> the concrete request type, so chained calls keep it
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class HttpRequest<T extends HttpRequest<?>> {

    static final Gson GSON = new Gson();

    /** Runs delayed sends and retries off the main thread, so they need no main-looper clock. */
    private static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "EasyHttp-scheduler");
        thread.setDaemon(true);
        return thread;
    });

    private final LifecycleOwner mLifecycleOwner;
    private IRequestApi mRequestApi;
    private long mDelayMillis;

    protected HttpRequest(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    public T api(IRequestApi api) {
        mRequestApi = api;
        return (T) this;
    }

    /**
     * Waits this many milliseconds before sending.
     */
    public T delay(long delayMillis) {
        mDelayMillis = Math.max(0, delayMillis);
        return (T) this;
    }

    public abstract HttpMethod getRequestMethod();

    /**
     * Puts the arguments on the request: GET into the URL's query, POST into the body.
     */
    protected abstract void addArguments(Request.Builder builder, HttpUrl url, HttpParams params,
                                         OnHttpListener<?> listener);

    /**
     * Sends the request. The listener's type argument decides what the reply is parsed into.
     */
    public void request(OnHttpListener<?> listener) {
        if (mRequestApi == null) {
            throw new IllegalArgumentException("The request api cannot be null");
        }
        EasyConfig config = EasyConfig.getInstance();

        HttpParams params = new HttpParams();
        for (Field field : getArgumentFields(mRequestApi.getClass())) {
            try {
                params.put(field.getName(), field.get(mRequestApi));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        HttpHeaders headers = new HttpHeaders();
        for (Map.Entry<String, String> entry : config.getHeaders().entrySet()) {
            headers.put(entry.getKey(), entry.getValue());
        }
        IRequestInterceptor interceptor = config.getInterceptor();
        if (interceptor != null) {
            interceptor.interceptArguments(this, params, headers);
        }

        HttpUrl url = HttpUrl.get(config.getServer().getHost() + mRequestApi.getApi());
        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> entry : headers.getHeaders().entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        addArguments(builder, url, params, listener);

        OkHttpClient client = mRequestApi instanceof IRequestClient
                ? ((IRequestClient) mRequestApi).getOkHttpClient() : config.getClient();
        Call call = client.newCall(builder.build());
        new Dispatch((OnHttpListener<Object>) listener, getListenerType(listener), call, config).start();
    }

    /**
     * True while the screen that started the request is not destroyed.
     */
    protected boolean isLifecycleActive() {
        return mLifecycleOwner == null
                || mLifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }

    /**
     * Runs on the main thread: now if already there, else posted to the main looper.
     */
    protected static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    static void schedule(Runnable runnable, long delayMillis) {
        SCHEDULER.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * The Api's instance fields that are sent: not static, not transient, not compiler-made.
     */
    private static List<Field> getArgumentFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /**
     * The type argument the listener gave {@link OnHttpListener}, read from the generic superclass
     * or interface of its class or of one of its superclasses, e.g. HttpData&lt;List&lt;PetBean&gt;&gt;
     * for {@code new HttpCallbackProxy<HttpData<List<PetBean>>>(this) {...}}. Object if none is found.
     */
    static Type getListenerType(Object listener) {
        for (Class<?> c = listener.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            List<Type> candidates = new ArrayList<>();
            candidates.add(c.getGenericSuperclass());
            for (Type type : c.getGenericInterfaces()) {
                candidates.add(type);
            }
            for (Type type : candidates) {
                if (!(type instanceof ParameterizedType)) {
                    continue;
                }
                ParameterizedType parameterized = (ParameterizedType) type;
                Type raw = parameterized.getRawType();
                if (raw instanceof Class && OnHttpListener.class.isAssignableFrom((Class<?>) raw)) {
                    Type argument = parameterized.getActualTypeArguments()[0];
                    if (argument instanceof Class || argument instanceof ParameterizedType) {
                        return argument;
                    }
                    return Object.class;
                }
            }
        }
        return Object.class;
    }

    /**
     * One send of the request, with its retries and its delivery to the listener.
     */
    private final class Dispatch implements Callback {

        private final OnHttpListener<Object> mListener;
        private final Type mType;
        private final EasyConfig mConfig;
        private Call mCall;
        private int mRetried;

        Dispatch(OnHttpListener<Object> listener, Type type, Call call, EasyConfig config) {
            mListener = listener;
            mType = type;
            mCall = call;
            mConfig = config;
        }

        void start() {
            Call call = mCall;
            runOnMain(() -> {
                if (isLifecycleActive()) {
                    mListener.onHttpStart(call);
                }
            });
            if (mDelayMillis > 0) {
                schedule(() -> call.enqueue(this), mDelayMillis);
            } else {
                call.enqueue(this);
            }
        }

        @Override
        public void onFailure(Call call, IOException e) {
            if (!call.isCanceled() && mRetried < mConfig.getRetryCount()) {
                mRetried++;
                Log.w("XLL", "EasyHttp retry " + mRetried + ": " + call.request().url() + " " + e);
                Call next = call.clone();
                mCall = next;
                schedule(() -> next.enqueue(this), mConfig.getRetryTime());
                return;
            }
            fail(e);
        }

        @Override
        public void onResponse(Call call, Response response) {
            Object result;
            try {
                result = mConfig.getHandler().requestSuccess(HttpRequest.this, response, mType);
            } catch (Throwable throwable) {
                fail(throwable);
                return;
            } finally {
                response.close();
            }
            Call current = mCall;
            runOnMain(() -> {
                if (!isLifecycleActive()) {
                    return;
                }
                mListener.onHttpSuccess(result, false);
                mListener.onHttpEnd(current);
            });
        }

        private void fail(Throwable throwable) {
            Throwable error = mConfig.getHandler().requestFail(HttpRequest.this, throwable);
            Call current = mCall;
            runOnMain(() -> {
                if (!isLifecycleActive()) {
                    return;
                }
                mListener.onHttpFail(error);
                mListener.onHttpEnd(current);
            });
        }
    }
}
