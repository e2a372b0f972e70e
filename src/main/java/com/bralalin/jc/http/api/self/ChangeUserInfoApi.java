/*
 * Describes the request that updates the user's info, carrying a nickname, a new password and a
 * file value.
 */
package com.bralalin.jc.http.api.self;

import com.hjq.http.config.IRequestApi;

public final class ChangeUserInfoApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/v1/app/user/update/info";
    }

    /**
     *昵称
     */
    private String nickName;
    /**
     * 上传新密码
      */
    private String passwd;
    /**
     * 上传文件
     */
    private String file;
}
