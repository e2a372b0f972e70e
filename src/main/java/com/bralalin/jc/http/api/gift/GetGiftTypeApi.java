/*
 * Request for api/v1/app/pro/type holding a single site value, assigned by a setter that returns
 * this for chaining.
 */
package com.bralalin.jc.http.api.gift;

import com.hjq.http.config.IRequestApi;

public final class GetGiftTypeApi implements IRequestApi {

    private String site;

    public GetGiftTypeApi setSite(String site) {
        this.site = site;
        return this;
    }

    @Override
    public String getApi() {
        return "api/v1/app/pro/type";
    }
}
