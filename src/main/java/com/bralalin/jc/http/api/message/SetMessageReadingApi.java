/*
 * Describes the request sent to the message read path for one message, whose id is set through a
 * chainable setter.
 */
package com.bralalin.jc.http.api.message;

import com.hjq.http.config.IRequestApi;

public final class SetMessageReadingApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/v1/app/user/message/read";
    }

    private String id;

    public SetMessageReadingApi setId(String id) {
        this.id = id;
        return this;
    }
}
