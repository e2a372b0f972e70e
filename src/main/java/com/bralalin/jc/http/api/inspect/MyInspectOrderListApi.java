/*
 * Describes the request for the current user's inspection order list, with a status code kept in
 * orderStatus.
 */
package com.bralalin.jc.http.api.inspect;

import com.hjq.http.config.IRequestApi;

public final class MyInspectOrderListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/v1/app/detect/order/mine";
    }

    /**
     * 0: 待支付
     * 1: 待巡检  用户已经支付
     * 14: 退款中
     * 15: 取消待退款
     */
    private String orderStatus;
}
