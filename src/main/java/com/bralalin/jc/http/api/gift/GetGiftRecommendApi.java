/*
 * Request for api/v1/app/pro/recommend holding one id, set through a setter that returns the same
 * instance for chaining.
 */
package com.bralalin.jc.http.api.gift;

import com.hjq.http.config.IRequestApi;

public final class GetGiftRecommendApi implements IRequestApi {

    private String id;

    public GetGiftRecommendApi setId(String id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "api/v1/app/pro/recommend";
    }

}
