/*
 * Request for api/v1/app/detect/sampled/list holding a single detect value, set by a setter that
 * returns this for chaining.
 */
package com.bralalin.jc.http.api.inspect;

import com.hjq.http.config.IRequestApi;

/**
 * @reson 获取采样方法和流程
 **/

public final class InspectSampledListApi implements IRequestApi {

    private String detect;

    public InspectSampledListApi setDetect(String detect) {
        this.detect = detect;
        return this;
    }

    @Override
    public String getApi() {
        return "api/v1/app/detect/sampled/list";
    }
}
