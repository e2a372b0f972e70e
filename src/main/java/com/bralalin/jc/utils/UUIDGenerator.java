package com.bralalin.jc.utils;

import java.util.UUID;

/**
 * 生成随机UUID（图形验证码的uid）
 */
public class UUIDGenerator {

    /**
     * A random (version 4) UUID in its usual 36-character form with dashes.
     */
    public static String generateUUID() {
        return UUID.randomUUID().toString();
    }
}
