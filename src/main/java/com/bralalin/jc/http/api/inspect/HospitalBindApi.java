/*
 * Request for api/v1/app/detect/bind/hospital whose one field, hospitalId, is written by setId,
 * which returns this for chaining.
 */
package com.bralalin.jc.http.api.inspect;

import com.hjq.http.config.IRequestApi;

/**
 * @reson 绑定医院
 **/

public class HospitalBindApi implements IRequestApi {

    private String hospitalId;

    public HospitalBindApi setId(String hospitalId) {
        this.hospitalId = hospitalId;
        return this;
    }

    @Override
    public String getApi() {
        return "api/v1/app/detect/bind/hospital";
    }
}
