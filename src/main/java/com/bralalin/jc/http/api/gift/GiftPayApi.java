/*
 * Request with no parameters that targets api/v1/app/pro/order/down.
 */
package com.bralalin.jc.http.api.gift;

import com.hjq.http.config.IRequestApi;

public final class GiftPayApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/v1/app/pro/order/down";
    }
}
