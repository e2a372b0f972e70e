package com.hjq.http.config;

import com.hjq.http.request.HttpRequest;

import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * Stand-in for EasyHttp's reply handler: turns a reply into the type the callback asks for, and a
 * failure into the exception the callback is given. Both run on a background thread.
 */
public interface IRequestHandler {

    /**
     * @param type the type argument of the caller's listener, e.g. {@code HttpData<List<PetBean>>}
     * @return the object handed to {@code onHttpSuccess}
     * @throws Throwable to fail the request; it then goes through {@link #requestFail}
     */
    Object requestSuccess(HttpRequest<?> httpRequest, Response response, Type type) throws Throwable;

    /**
     * @return the throwable handed to {@code onHttpFail}
     */
    Throwable requestFail(HttpRequest<?> httpRequest, Throwable throwable);
}
