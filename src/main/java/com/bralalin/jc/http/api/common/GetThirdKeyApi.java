/*
 * Names the third key endpoint under the index path; it sends no fields.
 */
package com.bralalin.jc.http.api.common;

import com.hjq.http.config.IRequestApi;

/**
 *
 *    desc   : 获取三方key
 */
public final class GetThirdKeyApi implements IRequestApi {
    @Override
    public String getApi() {
        return "api/v1/app/index/third/key";
    }
}
