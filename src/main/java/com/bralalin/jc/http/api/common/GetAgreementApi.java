/*
 * Names the register message endpoint; it has no request fields.
 */
package com.bralalin.jc.http.api.common;

import com.hjq.http.config.IRequestApi;

public final class GetAgreementApi implements IRequestApi {

    @Override
    public String getApi() {
        //机构入住协议
        return "api/v1/app/index/register/message";
    }
}
