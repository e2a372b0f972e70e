/*
 * Request for api/v1/app/detect/order/bind/order carrying two Strings, order and code, each set
 * through a setter that returns this, so both can be set in one chained call.
 */
package com.bralalin.jc.http.api.inspect;

import com.hjq.http.config.IRequestApi;

/**
 * @reson 扫码绑定订单
 **/

public final class InspectScanBindApi implements IRequestApi {

    private String order;
    private String code;

    public InspectScanBindApi setOrder(String order) {
        this.order = order;
        return this;
    }

    public InspectScanBindApi setCode(String code) {
        this.code = code;
        return this;
    }

    @Override
    public String getApi() {
        return "api/v1/app/detect/order/bind/order";
    }
}
