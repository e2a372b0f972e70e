/*
 * Requests the address list and sends the type field, set through its chaining setter, along with
 * it.
 */
package com.bralalin.jc.http.api.address;

import com.hjq.http.config.IRequestApi;

public final class GetAddressListApi implements IRequestApi {

    private String type;//是否默认
    public GetAddressListApi setType(String type) {
        this.type = type;
        return this;
    }

    @Override
    public String getApi() {
        return "api/v1/app/address/list";
    }
}
