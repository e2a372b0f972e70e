/*
 * Describes the password login request, built by chaining setters that each return this same
 * object; type, username and password go to the auth login endpoint, and Bean carries back the
 * token.
 */
package com.bralalin.jc.http.api;

import com.hjq.http.config.IRequestApi;

public final class LoginByPwdApi implements IRequestApi {
    private String type;

    public LoginByPwdApi setType(String type) {
        this.type = type;
        return this;
    }

    private String username;//手机号码

    public LoginByPwdApi setUsername(String username) {
        this.username = username;
        return this;
    }

    private String password;//登录密码

    public LoginByPwdApi setPassword(String password) {
        this.password = password;
        return this;
    }

    @Override
    public String getApi() {
        return "api/auth/login";
    }

    public static final class Bean {
        private String token;
        public String getToken() { return token; }
    }
}
