/*
 * Fetches the area list for one city; cityId is sent with the request and is set through a setter
 * that returns this object for chaining.
 */
package com.bralalin.jc.http.api.common;

import com.hjq.http.config.IRequestApi;

public final class GetAreaApi implements IRequestApi {
    //city_id	string	城市id	否	id
    private String cityId;//城市id

    public GetAreaApi setCityId(String cityId) {
        this.cityId = cityId;
        return this;
    }

    @Override
    public String getApi() {
        return "api/v1/app/index/get/area";
    }
}
