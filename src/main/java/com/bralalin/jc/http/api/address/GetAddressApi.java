/*
 * Requests one address from the view endpoint, chosen by the id set through the chaining setter.
 */
package com.bralalin.jc.http.api.address;

import com.hjq.http.config.IRequestApi;

public final class GetAddressApi implements IRequestApi {
    private String id;//id

    public GetAddressApi setId(String id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "api/v1/app/address/view";
    }
}
