/*
 * Request for api/v1/app/pro/order/return holding content, orderId and phone Strings, with no
 * setters in this class.
 */
package com.bralalin.jc.http.api.gift;

import com.hjq.http.config.IRequestApi;

public final class GiftReturnApi implements IRequestApi {

    private String content;
    private String orderId;
    private String phone;

    @Override
    public String getApi() {
        return "api/v1/app/pro/order/return";
    }
}
