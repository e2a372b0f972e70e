package com.bralalin.jc.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 获取首页轮播图。
 */
public final class GetMainBannerApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/v1/app/index/banner";
    }

    /**
     * One banner: path is the image URL, link the page it opens (null = not clickable).
     */
    public static final class Bean {
        private String name;
        private String path;
        private String link;

        public String getName() {
            return name;
        }

        public String getPath() {
            return path;
        }

        public String getLink() {
            return link;
        }
    }
}
