/*
 * Request for api/v1/app/detect/index keyed by petId, which setPetId writes before returning this
 * for chaining.
 */
package com.bralalin.jc.http.api.inspect;

import com.hjq.http.config.IRequestApi;

public final class MainInspectListApi implements IRequestApi {

    private String petId;

    public MainInspectListApi setPetId(String id) {
        this.petId = id;
        return this;
    }

    @Override
    public String getApi() {
        return "api/v1/app/detect/index";
    }
}
