/*
 * Request for api/v1/app/pro/collect carrying an id and a cancel flag, both set by setters that
 * return this; cancel is primitive, so it stays false unless set.
 */
package com.bralalin.jc.http.api.gift;

import com.hjq.http.config.IRequestApi;

public final class GetGiftCollectApi implements IRequestApi {

    private boolean cancel;
    private String id;

    public GetGiftCollectApi setCancel(boolean cancel) {
        this.cancel = cancel;
        return this;
    }

    public GetGiftCollectApi setId(String id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "api/v1/app/pro/collect";
    }
}
