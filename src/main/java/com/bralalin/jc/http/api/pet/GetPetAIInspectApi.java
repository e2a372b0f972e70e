/*
 * Describes the request sent to the pet ai path for one pet, whose id is set through a chainable
 * setter.
 */
package com.bralalin.jc.http.api.pet;

import com.hjq.http.config.IRequestApi;

public final class GetPetAIInspectApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/v1/app/pet/ai";
    }

    public GetPetAIInspectApi setPetId(String petId) {
        this.petId = petId;
        return this;
    }

    /**
     * 宠物 id
     */
    private String petId;
}
