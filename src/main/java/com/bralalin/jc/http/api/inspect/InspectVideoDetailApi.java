/*
 * Request for api/v1/app/detect/video/view keyed by one videoId, assigned through a setter that
 * returns this so it chains onto construction.
 */
package com.bralalin.jc.http.api.inspect;

import com.hjq.http.config.IRequestApi;

/**
 * @reason 获取具体观看视频的链接地址
 **/

public final class InspectVideoDetailApi implements IRequestApi {

    private String videoId;

    public InspectVideoDetailApi setVideoId(String videoId) {
        this.videoId = videoId;
        return this;
    }

    @Override
    public String getApi() {
        return "api/v1/app/detect/video/view";
    }

}
