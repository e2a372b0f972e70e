package com.bralalin.jc.http.api.pet;

import com.hjq.http.config.IRequestApi;

/**
 * 获取我的宠物列表; the reply is a list of PetBean.
 */
public final class GetPetListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/v1/app/pet/list";
    }
}
