/*
 * Describes the request to the register code endpoint, with code, phone and uid fields set through
 * chaining setters that return this same object; it has no reply Bean.
 */
package com.bralalin.jc.http.api;

import com.hjq.http.config.IRequestApi;

public final class LoginSendCodeApi implements IRequestApi {
    private String code;
    private String phone;
    private String uid;

    public LoginSendCodeApi setCode(String code) {
        this.code = code;
        return this;
    }


    public LoginSendCodeApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }


    public LoginSendCodeApi setUid(String uid) {
        this.uid = uid;
        return this;
    }

    @Override
    public String getApi() {
        return "api/v1/app/user/register/code";
    }
}
