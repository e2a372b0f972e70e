package com.bralalin.jc.utils;

import com.google.gson.Gson;

/**
 * One shared Gson for turning beans into JSON text and back.
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    /**
     * Serialises the object with Gson's defaults, so null fields are left out.
     */
    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Parses JSON into the given class. A String is read as JSON text; any other object (for
     * example a map Gson already made of a nested field) is converted through its JSON tree. Null
     * gives null.
     */
    public static <T> T fromJson(Object json, Class<T> classOfT) {
        if (json == null) {
            return null;
        }
        if (json instanceof String) {
            return GSON.fromJson((String) json, classOfT);
        }
        return GSON.fromJson(GSON.toJsonTree(json), classOfT);
    }
}
