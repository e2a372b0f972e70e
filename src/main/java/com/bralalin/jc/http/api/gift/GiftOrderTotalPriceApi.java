package com.bralalin.jc.http.api.gift;

import com.hjq.http.config.IRequestApi;

/**
 * 计算礼遇订单总价. The caller sends the address, discount and items as a body; the reply is the
 * total as text.
 */
public final class GiftOrderTotalPriceApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/v1/app/pro/order/cal";
    }

    /**
     * One entry of the "items" list: product id and quantity, both text.
     */
    public static final class RequestBean {
        private String proId;
        private String num;

        public void setProId(String proId) {
            this.proId = proId;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
