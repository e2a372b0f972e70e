/*
 * Request with no parameters that targets the relative path api/v1/app/pro/search/hot.
 */
package com.bralalin.jc.http.api.gift;

import com.hjq.http.config.IRequestApi;

public final class GetHotSearchApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/v1/app/pro/search/hot";
    }
}
