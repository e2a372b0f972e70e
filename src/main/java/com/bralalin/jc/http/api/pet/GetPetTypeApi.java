package com.bralalin.jc.http.api.pet;

import com.hjq.http.config.IRequestApi;

/**
 * 获取宠物类型; the chosen typeName is later sent as petType.
 */
public final class GetPetTypeApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/v1/app/pet/type";
    }

    /**
     * One pet type with its icon URL.
     */
    public static final class Bean {
        private String typeName;
        private String typeIcon;

        public String getTypeName() {
            return typeName;
        }

        public String getTypeIcon() {
            return typeIcon;
        }
    }
}
