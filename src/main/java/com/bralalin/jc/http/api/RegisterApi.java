/*
 * Describes the password registration request: type, username and password are set through
 * chaining setters and sent to the register endpoint, and Bean carries back the token.
 */
package com.bralalin.jc.http.api;

import com.hjq.http.config.IRequestApi;

public class RegisterApi implements IRequestApi {
    private String type;
    public RegisterApi setType(String type) { this.type = type; return this; }
    private  String username;//新手机号码
    public RegisterApi setUsername(String username) { this.username = username; return this; }
    private String password;//密码
    public RegisterApi setPassword(String password) { this.password = password; return this; }

    @Override
    public String getApi() {
        return "api/v1/app/user/passwd/register";
    }

    /**
     * Reply data with the same single token field as the password login reply.
     */
    public static final class Bean {
        private String token;
        public String getToken() { return token; }
    }
}
