/*
 * Request for api/v1/app/detect/sym/list with one pet value, set through a setter that returns
 * this for chaining.
 */
package com.bralalin.jc.http.api.inspect;

import com.hjq.http.config.IRequestApi;

/**
 * @reson 获取症状列表
 **/

public final class InspectSymTypeApi implements IRequestApi {

    private String pet;

    public InspectSymTypeApi setPet(String pet) {
        this.pet = pet;
        return this;
    }

    @Override
    public String getApi() {
        return "api/v1/app/detect/sym/list";
    }

}
