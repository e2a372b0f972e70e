/*
 * Request with no parameters whose only content is the relative path returned by getApi.
 */
package com.bralalin.jc.http.api.gift;

import com.hjq.http.config.IRequestApi;

public final class GetGiftCollectListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/v1/app/pro/mine/collect";
    }
}
