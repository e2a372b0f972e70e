package com.baidu.mapapi.common;

/**
 * Stand-in for the Baidu map SDK's start-up error: thrown when the SDK is initialised before the
 * user's privacy consent was recorded.
 */
public class BaiduMapSDKException extends RuntimeException {

    public BaiduMapSDKException(String message) {
        super(message);
    }
}
