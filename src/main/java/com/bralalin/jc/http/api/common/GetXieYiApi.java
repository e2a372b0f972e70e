/*
 * Names the register xieyi endpoint under the index path; it has no request fields.
 */
package com.bralalin.jc.http.api.common;

import com.hjq.http.config.IRequestApi;

public final class GetXieYiApi implements IRequestApi {
    @Override
    public String getApi() {
        //用户绑定机构用户协议
        return "api/v1/app/index/register/xieyi";
    }
}
