/*
 * Binds a push id to the user by sending the code field, set through its chaining setter, to the
 * push bind endpoint.
 */
package com.bralalin.jc.http.api.common;

import com.hjq.http.config.IRequestApi;

public final class BindPushIdApi implements IRequestApi {
    private String code;

    public BindPushIdApi setCode(String code) {
        this.code = code;
        return this;
    }

    @Override
    public String getApi() {
        return "api/v1/app/user/push/bind";
    }
}
