/*
 * Names the customer endpoint, which sits outside the v1 app path.
 */
package com.bralalin.jc.http.api.chat;

import com.hjq.http.config.IRequestApi;

public final class GetChatSocketPathApi implements IRequestApi {
    @Override
    public String getApi() {
        return "api/jc/customer";
    }
}
