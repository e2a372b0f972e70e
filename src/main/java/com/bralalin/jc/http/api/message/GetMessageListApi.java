/*
 * Describes a request with no parameters for the user's message list.
 */
package com.bralalin.jc.http.api.message;

import com.hjq.http.config.IRequestApi;

public final class GetMessageListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/v1/app/user/message/list";
    }
}
