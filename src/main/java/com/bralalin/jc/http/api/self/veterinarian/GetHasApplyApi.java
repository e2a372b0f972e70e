package com.bralalin.jc.http.api.self.veterinarian;

import com.hjq.http.config.IRequestApi;

/**
 * 查询是否已提交兽医入驻申请; the reply is a Boolean.
 */
public final class GetHasApplyApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/v1/app/user/vet/has";
    }
}
