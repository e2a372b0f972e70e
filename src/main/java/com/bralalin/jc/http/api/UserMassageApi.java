package com.bralalin.jc.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 获取用户信息：头像、昵称和今日是否已签到。
 */
public final class UserMassageApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/v1/app/user/info";
    }

    /**
     * Reply model with getters only. signed is primitive, so a missing value reads as false.
     */
    public static final class Bean {
        private String avatar;
        private String name;
        private boolean signed;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public boolean isSigned() {
            return signed;
        }
    }
}
