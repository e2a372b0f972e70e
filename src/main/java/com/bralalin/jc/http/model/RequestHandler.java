package com.bralalin.jc.http.model;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.bralalin.jc.Constant;
import com.bralalin.jc.manager.ActivityManager;
import com.bralalin.jc.manager.PetManager;
import com.bralalin.jc.ui.LoginActivity;
import com.bralalin.jc.utils.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.request.HttpRequest;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 请求处理类: parses each reply with Gson into the type the callback asks for (HttpData,
 * HttpListData or String). A reply whose code is not success fails with the server's message; an
 * invalid token also signs the user out and opens the login screen. Network errors become readable
 * messages.
 */
public final class RequestHandler implements IRequestHandler {

    private final Application mApplication;
    /** Reads "data" of an {@code HttpData<Void>} as null, whatever the server put there. */
    private final Gson mGson = new GsonBuilder()
            .registerTypeAdapter(Void.class, new TypeAdapter<Void>() {
                @Override
                public void write(JsonWriter out, Void value) throws IOException {
                    out.nullValue();
                }

                @Override
                public Void read(JsonReader in) throws IOException {
                    in.skipValue();
                    return null;
                }
            })
            .create();

    public RequestHandler(Application application) {
        mApplication = application;
    }

    @Override
    public Object requestSuccess(HttpRequest<?> httpRequest, Response response, Type type) throws Throwable {
        if (!response.isSuccessful()) {
            throw new ServerException("服务器响应异常（" + response.code() + "），请稍后再试", null);
        }
        ResponseBody body = response.body();
        String text = body == null ? "" : body.string();
        Log.i("XLL", "http:" + response.request().url() + " -> " + text);

        if (String.class.equals(type)) {
            return text;
        }
        Object result;
        try {
            result = mGson.fromJson(text, type);
        } catch (JsonParseException e) {
            throw new ServerException("数据解析异常，请稍后再试", null, e);
        }
        if (result == null) {
            throw new ServerException("数据解析异常，请稍后再试", null);
        }
        if (result instanceof HttpData) {
            HttpData<?> data = (HttpData<?>) result;
            if (data.isTokenInvalidation()) {
                toLogin();
                throw new ServerException("登录已失效，请重新登录", data);
            }
            if (!data.isSuccess()) {
                String message = TextUtils.isEmpty(data.getMessage()) ? "请求失败，请稍后再试" : data.getMessage();
                throw new ServerException(message, data);
            }
        }
        return result;
    }

    @Override
    public Throwable requestFail(HttpRequest<?> httpRequest, Throwable throwable) {
        Log.e("XLL", "http fail:" + throwable);
        if (throwable instanceof ServerException) {
            return throwable;
        }
        if (throwable instanceof SocketTimeoutException) {
            return new ServerException("服务器请求超时，请稍后再试", null, throwable);
        }
        if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
            return new ServerException("网络连接失败，请检查网络设置", null, throwable);
        }
        if (throwable instanceof IOException) {
            if ("Canceled".equalsIgnoreCase(throwable.getMessage())) {
                return new ServerException("请求已取消", null, throwable);
            }
            return new ServerException("网络请求异常，请稍后再试", null, throwable);
        }
        return new ServerException("请求出错，请稍后再试", null, throwable);
    }

    /**
     * Signs out like the settings screen does: forgets the token, then opens the login screen and
     * closes the others. Runs once however many replies report the invalid token.
     */
    private void toLogin() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(SharedPreferencesUtil.getString(Constant.TOKEN, ""))) {
                return;
            }
            SharedPreferencesUtil.saveString(Constant.TOKEN, "");
            EasyConfig.getInstance().removeHeader("jc");
            PetManager.getInstance().setPetList(new ArrayList<>());
            Intent intent = new Intent(mApplication, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
            ActivityManager.getInstance().finishAllActivities(LoginActivity.class);
        });
    }

    /**
     * A request that failed, with the message to show; holds the reply envelope when there is one.
     */
    public static final class ServerException extends Exception {

        private final HttpData<?> mData;

        ServerException(String message, HttpData<?> data) {
            super(message);
            mData = data;
        }

        ServerException(String message, HttpData<?> data, Throwable cause) {
            super(message, cause);
            mData = data;
        }

        public HttpData<?> getData() {
            return mData;
        }
    }
}
