package com.bralalin.jc.http.model;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * JSON 请求体: collects key/value pairs in order and builds an application/json body. Values are
 * written as Gson writes them (strings, numbers, booleans, lists and beans); null values are left
 * out.
 */
public class BodyGenerator {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final Map<String, Object> mParams = new LinkedHashMap<>();

    public BodyGenerator add(String key, Object value) {
        mParams.put(key, value);
        return this;
    }

    public RequestBody build() {
        return RequestBody.create(new Gson().toJson(mParams), JSON);
    }
}
