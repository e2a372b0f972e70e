/*
 * Describes the phone login request: the code and phone fields go to the phone login endpoint, and
 * Bean holds the reply fields that are read back, including the token.
 */
package com.bralalin.jc.http.api;

import com.hjq.http.config.IRequestApi;

public final class LoginApi implements IRequestApi {
    private String code;//code

    public LoginApi setCode(String code) {
        this.code = code;
        return this;
    }

    private String phone;//手机号码

    public LoginApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    @Override
    public String getApi() {
        return "api/v1/app/user/phone/login";
    }

    /**
     * Reply data for phone login; res is a primitive boolean, so it stays false unless the reply
     * sets it.
     */
    public static final class Bean {
        private boolean res;
        private String salt;
        private String user;
        private String token;
        public boolean isRes() { return res; }
        public String getSalt() { return salt; }
        public String getUser() { return user; }
        public String getToken() { return token; }
    }
}
