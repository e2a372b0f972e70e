package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.HttpMethod;
import com.hjq.http.model.HttpParams;

import java.io.File;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Stand-in for EasyHttp's GET request: the Api's non-null fields go into the query string.
 */
public final class GetRequest extends HttpRequest<GetRequest> {

    public GetRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    public HttpMethod getRequestMethod() {
        return HttpMethod.GET;
    }

    @Override
    protected void addArguments(Request.Builder builder, HttpUrl url, HttpParams params,
                                OnHttpListener<?> listener) {
        HttpUrl.Builder urlBuilder = url.newBuilder();
        for (Map.Entry<String, Object> entry : params.getParams().entrySet()) {
            urlBuilder.addQueryParameter(entry.getKey(), toQueryValue(entry.getValue()));
        }
        builder.url(urlBuilder.build()).get();
    }

    /**
     * Strings, numbers and booleans as their text; anything else as JSON.
     */
    private static String toQueryValue(Object value) {
        if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                || value instanceof Character || value instanceof Enum) {
            return String.valueOf(value);
        }
        if (value instanceof File) {
            return ((File) value).getPath();
        }
        return GSON.toJson(value);
    }
}
