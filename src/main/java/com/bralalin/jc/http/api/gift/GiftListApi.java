/*
 * Request for api/v1/app/pro/pro with four String fields and two Boolean wrapper fields, which can
 * hold null as well as true or false.
 */
package com.bralalin.jc.http.api.gift;

import com.hjq.http.config.IRequestApi;

public final class GiftListApi implements IRequestApi {

    private String type;
    private String name;
    private String price;
    private String buyCount;
    private Boolean priceDesc;
    private Boolean countDesc;

    @Override
    public String getApi() {
        return "api/v1/app/pro/pro";
    }
}
