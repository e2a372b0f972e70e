/*
 * Declares the endpoint path that returns the user's veterinarian application together with its
 * review result, and the Bean that the reply's data is parsed into. The Bean has getters only,
 * because Gson fills its private fields directly when it reads the reply.
 */
package com.bralalin.jc.http.api.self.veterinarian;

import com.hjq.http.config.IRequestApi;

/**
 * 获取兽医入驻申请的审核结果
 */
public final class GetSurResultApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/v1/app/user/vet/result";
    }

    /**
     * The submitted application. applyStatus: TODO, SUCCESS or FAILURE (reason then says why);
     * the three pictures are URLs.
     */
    public static final class Bean {
        private String id;
        private String realName;
        private String linkPhone;
        private String idCard;
        private String surProvince;
        private String surCity;
        private String surArea;
        private String idPicFont;
        private String idPicBack;
        private String vetPic;
        private String applyStatus;
        private String reason;

        public String getId() {
            return id;
        }

        public String getRealName() {
            return realName;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getSurProvince() {
            return surProvince;
        }

        public String getSurCity() {
            return surCity;
        }

        public String getSurArea() {
            return surArea;
        }

        public String getIdPicFont() {
            return idPicFont;
        }

        public String getIdPicBack() {
            return idPicBack;
        }

        public String getVetPic() {
            return vetPic;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public String getReason() {
            return reason;
        }
    }
}
