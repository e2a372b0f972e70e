/*
 * Describes a request with no parameters, sent to the pet sex path.
 */
package com.bralalin.jc.http.api.pet;

import com.hjq.http.config.IRequestApi;

/**
 * GetPetGenderApi 0 是公，1 是母
 */
public final class GetPetGenderApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/v1/app/pet/sex";
    }

}
