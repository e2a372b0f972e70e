/*
 * Names the customer list endpoint; it has no request fields of its own.
 */
package com.bralalin.jc.http.api.chat;

import com.hjq.http.config.IRequestApi;

public final class GetChatListApi implements IRequestApi {
    @Override
    public String getApi() {
        return "api/v1/app/customer/list";
    }
}
