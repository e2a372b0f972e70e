package com.bralalin.jc.http.api.pet;

import com.hjq.http.config.IRequestApi;

public final class AddPetApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/v1/app/pet/save";
    }

    /**
     * The coded fields below are Strings, so codes go as "0" or "1", not as integers.
     */
    private String petPic;
    private String petName;
    /**
     * 宠物类别 0：猫 1：狗
     */
    private String petType;
    /**
     * 宠物品种
     */
    private String petVariety;
    /**
     * 宠物年龄
     */
    private String petAge;
    /**
     * 宠物体重
     */
    private String petWeight;

    /**
     * 出生日期
     */
    private String petBirthday;

    /**
     * 性别 0:公 1：母
     */
    private String petSex;
    /**
     * 食欲
     */
    private String petAppetite;
    /**
     * 是否生病 0:没有 1：有
     */
    private String petSick;
    /**
     * 是否有接种过疫苗 0：没有 1：有
     */
    private String petVaccine;
}
