package com.bralalin.jc.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 获取启动页广告, cached for the next launch.
 */
public final class StartAdvertApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/v1/app/index/advert";
    }

    /**
     * path is the image URL, link the page opened in a browser, outTime the expiry as text.
     */
    public static final class Bean {
        private String path;
        private String link;
        private String outTime;

        public String getPath() {
            return path;
        }

        public String getLink() {
            return link;
        }

        public String getOutTime() {
            return outTime;
        }
    }
}
