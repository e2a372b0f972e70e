package com.bralalin.jc.http.api.self.veterinarian;

import com.hjq.http.config.IRequestApi;

/**
 * 提交兽医入驻申请. The caller sends the form as a body, so no fields are declared here.
 */
public final class SubApplyApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/v1/app/user/vet/apply";
    }
}
