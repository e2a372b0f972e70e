/*
 * Request for api/v1/app/pro/order/mine with name and status String fields and no setters.
 */
package com.bralalin.jc.http.api.gift;

import com.hjq.http.config.IRequestApi;

public final class MyGiftListApi implements IRequestApi {

    private String name;
    private String status;

    @Override
    public String getApi() {
        return "api/v1/app/pro/order/mine";
    }
}
