package com.bralalin.jc.http.api.inspect;

import com.hjq.http.config.IRequestApi;

/**
 * @reson 获取上门检测员的位置轨迹
 **/

public final class InspectJCYAddressListApi implements IRequestApi {

    private String order;
    /**
     * Left null by the caller, so it is not sent.
     */
    private String time;

    public InspectJCYAddressListApi setOrder(String order) {
        this.order = order;
        return this;
    }

    public InspectJCYAddressListApi setTime(String time) {
        this.time = time;
        return this;
    }

    @Override
    public String getApi() {
        return "api/v1/app/detect/order/track";
    }

    /**
     * One track point: address is "longitude,latitude".
     */
    public static final class Bean {
        private String address;

        public String getAddress() {
            return address;
        }
    }
}
