package com.bralalin.jc.http.model;

import com.google.gson.annotations.SerializedName;

/**
 * 统一接口数据结构: the reply envelope {"code": 200, "message": "...", "data": ...}. Code 200 is
 * success and 401 means the login token is no longer valid.
 */
public class HttpData<T> {

    public static final int CODE_SUCCESS = 200;
    public static final int CODE_TOKEN_INVALID = 401;

    /** 返回码 */
    private int code;
    /** 提示语 */
    @SerializedName(value = "message", alternate = {"msg"})
    private String message;
    /** 数据 */
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * 是否请求成功
     */
    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    /**
     * 是否 Token 失效
     */
    public boolean isTokenInvalidation() {
        return code == CODE_TOKEN_INVALID;
    }
}
