/*
 * Describes the request for a pet's day record on one date. The date in yyyy-mm-dd form and the
 * pet id are both set through chainable setters.
 */
package com.bralalin.jc.http.api.pet;

import com.hjq.http.config.IRequestApi;

public final class GetPetDialyListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/v1/app/pet/day/record";
    }

    public GetPetDialyListApi setDate(String date) {
        this.date = date;
        return this;
    }

    public GetPetDialyListApi setPetId(String petId) {
        this.petId = petId;
        return this;
    }

    /**
     * yyyy-mm-dd
     */
    private String date;

    /**
     * 宠物 id
     */
    private String petId;
}
