/*
 * Request for api/v1/app/detect/videos keyed by a detectId, set by a setter that returns this for
 * chaining.
 */
package com.bralalin.jc.http.api.inspect;

import com.hjq.http.config.IRequestApi;

/**
 * @reason 获取视频列表
 **/

public final class InspectVideosApi implements IRequestApi {

    private String detectId;

    public InspectVideosApi setDetectId(String detectId) {
        this.detectId = detectId;
        return this;
    }

    @Override
    public String getApi() {
        return "api/v1/app/detect/videos";
    }

}
