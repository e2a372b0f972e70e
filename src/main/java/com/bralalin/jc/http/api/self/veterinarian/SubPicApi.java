package com.bralalin.jc.http.api.self.veterinarian;

import com.hjq.http.config.IRequestApi;

/**
 * 上传兽医入驻的证件图片. The caller sends the picture as a multipart body; the reply is its URL.
 */
public final class SubPicApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/v1/app/user/vet/pic";
    }
}
