package com.hjq.http.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for EasyHttp's request arguments: the Api object's field values by field name, in
 * declaration order. GET sends them as the query, POST without a body as a JSON object.
 */
public final class HttpParams {

    private final Map<String, Object> mParams = new LinkedHashMap<>();

    public void put(String key, Object value) {
        if (key == null || value == null) {
            return;
        }
        mParams.put(key, value);
    }

    public Object get(String key) {
        return mParams.get(key);
    }

    public void remove(String key) {
        mParams.remove(key);
    }

    public Map<String, Object> getParams() {
        return mParams;
    }
}
