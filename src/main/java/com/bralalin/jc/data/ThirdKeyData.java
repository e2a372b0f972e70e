package com.bralalin.jc.data;

/**
 * 三方 key: the Android map key.
 */
public class ThirdKeyData {
    private String mapKeyAndroid;

    public String getMapKeyAndroid() {
        return mapKeyAndroid;
    }
}
