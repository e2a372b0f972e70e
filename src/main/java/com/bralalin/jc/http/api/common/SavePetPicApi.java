/*
 * Names the save pic endpoint and holds the picture to send as a File field.
 */
package com.bralalin.jc.http.api.common;

import com.hjq.http.config.IRequestApi;

import java.io.File;

public final class SavePetPicApi implements IRequestApi {
    private File pic;

    @Override
    public String getApi() {
        return "api/v1/app/index/save/pic";
    }
}
