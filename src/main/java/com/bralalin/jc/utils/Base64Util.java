package com.bralalin.jc.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 helper for values put into URLs (the token in the "us" query parameter).
 */
public class Base64Util {

    /**
     * Encodes the UTF-8 bytes of text as standard Base64 on one line (no trailing newline). A null
     * text gives an empty string.
     */
    public static String encodeToString(String text) {
        if (text == null) {
            return "";
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
