/*
 * Fetches Android update info from the update endpoint with no parameters; Bean carries the
 * package path, its md5, the forced flag, the prompt text and the version string.
 */
package com.bralalin.jc.http.api.common;

import com.hjq.http.config.IRequestApi;

/**
 * desc   : 升级档案
 */
public final class GetVersionApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/v1/app/update/get/android";
    }

    public static final class Bean {
        /**
         * 下载包
         */
        private String path;
        /**
         * md5
         */
        private String md5;
        /**
         * 强制更新
         */
        private int forced;
        /**
         * 更新提示内容
         */
        private String content;
        /**
         * 版本号
         */
        private String version;

        public String getPath() {
            return path;
        }

        public String getMd5() {
            return md5;
        }

        /**
         * Returned as a raw int rather than a boolean; a reply that leaves it out keeps the
         * default 0.
         */
        public int getForced() {
            return forced;
        }

        public String getContent() {
            return content;
        }

        public String getVersion() {//versionName
            return version;
        }
    }
}
