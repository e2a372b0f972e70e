/*
 * Fetches the city list for one province; provinceId is sent with the request and is set through a
 * chaining setter.
 */
package com.bralalin.jc.http.api.common;

import com.hjq.http.config.IRequestApi;

public final class GetCityApi implements IRequestApi {
    //province_id	string	省份id	否	id
    private String provinceId;//省份id

    public GetCityApi setProvinceId(String provinceId) {
        this.provinceId = provinceId;
        return this;
    }

    @Override
    public String getApi() {
        return "api/v1/app/index/get/city";
    }
}
