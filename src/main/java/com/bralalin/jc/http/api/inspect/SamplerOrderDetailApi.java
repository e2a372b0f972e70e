/*
 * Describes the request for a sampling pre-order, keyed by an id set through a chainable setter. A
 * nested Bean holds an address and a message.
 */
package com.bralalin.jc.http.api.inspect;

import com.bralalin.jc.data.AddressBean;
import com.hjq.http.config.IRequestApi;

/**
 * SamplerOrderDetailApi  获取基本信息
 */
public final class SamplerOrderDetailApi implements IRequestApi {

    /**
     * Returns this so the id can be set while the request is built inline.
     */
    public SamplerOrderDetailApi setId(String id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "api/v1/app/detect/sampled/pre/order";
    }

    private String id;

    public static final class Bean{
        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        private AddressBean address;
        private String msg;
    }

}
