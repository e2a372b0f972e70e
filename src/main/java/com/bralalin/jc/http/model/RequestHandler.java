/*
 * Turns each finished EasyHttp call into a parsed result or a ServerException carrying a message
 * that can be shown to the user. requestSuccess checks the HTTP status, reads the text, hands
 * String callbacks the raw text, and parses any other type with Gson before checking the
 * envelope's code. requestFail turns transport errors into the same exception type, and passes on
 * ServerExceptions unchanged so their message and envelope survive.
 */
package com.bralalin.jc.http.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.request.HttpRequest;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 请求处理类: parses each reply with Gson into the type the callback asks for (HttpData,
 * HttpListData or String). A reply whose code is not success fails with the server's message.
 * Network errors become readable messages.
 */
public final class RequestHandler implements IRequestHandler {

    /** Reads "data" of an {@code HttpData<Void>} as null, whatever the server put there. */
    private final Gson mGson = new GsonBuilder()
            .registerTypeAdapter(Void.class, new TypeAdapter<Void>() {
                @Override
                public void write(JsonWriter out, Void value) throws IOException {
                    out.nullValue();
                }

                @Override
                public Void read(JsonReader in) throws IOException {
                    // The whole data value must be consumed so the reader moves on to the next
                    // key. Returning null without skipping would leave the reader in the wrong
                    // place and break the rest of the parse.
                    in.skipValue();
                    return null;
                }
            })
            .create();

    public RequestHandler(Application application) {
    }

    @Override
    public Object requestSuccess(HttpRequest<?> httpRequest, Response response, Type type) throws Throwable {
        // A non-2xx status fails before the body is read, with the status put into the message;
        // for example, a 502 gives "服务器响应异常（502），请稍后再试".
        if (!response.isSuccessful()) {
            throw new ServerException("服务器响应异常（" + response.code() + "），请稍后再试", null);
        }
        ResponseBody body = response.body();
        // body.string() consumes the stream, so it is read once here and the text is reused for
        // logging and parsing. A missing body becomes empty text, which Gson parses to null and
        // the null check below rejects.
        String text = body == null ? "" : body.string();
        Log.i("XLL", "http:" + response.request().url() + " -> " + text);

        // String callbacks skip the envelope check, so a code other than 200 does not fail them
        // here.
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
        // Only envelope types are checked. A 401 fails here too, and the envelope is attached so
        // callers can test isTokenInvalidation().
        if (result instanceof HttpData) {
            HttpData<?> data = (HttpData<?>) result;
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
        // Exceptions thrown by requestSuccess arrive here again, and returning them keeps their
        // message and envelope.
        if (throwable instanceof ServerException) {
            return throwable;
        }
        // SocketTimeoutException and ConnectException are both IOExceptions, so these checks must
        // come before the generic IOException branch.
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
     * A request that failed, with the message to show; holds the reply envelope when there is one.
     */
    public static final class ServerException extends Exception {

        /**
         * This is null for network and parse failures, and set only when the server's envelope
         * reported a code other than success.
         */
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
