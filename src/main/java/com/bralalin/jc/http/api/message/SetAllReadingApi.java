/*
 * Describes a request with no parameters, sent to the user message all path.
 */
package com.bralalin.jc.http.api.message;

import com.hjq.http.config.IRequestApi;

public final class SetAllReadingApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/v1/app/user/message/all";
    }

}
