/*
 * Describes the request sent to the pet delete path, with the pet id set through a chainable
 * setter.
 */
package com.bralalin.jc.http.api.pet;

import com.hjq.http.config.IRequestApi;

public final class DelPetApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/v1/app/pet/del";
    }

    private String petId;

    public DelPetApi setPetId(String petId) {
        this.petId = petId;
        return this;
    }
}
