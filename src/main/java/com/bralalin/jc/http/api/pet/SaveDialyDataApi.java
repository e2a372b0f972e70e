/*
 * Describes the request that saves a pet's day record: pet id, weight, appetite as JSON text,
 * record time, general data, food name and type, a note, a weight photo and a nutrition type.
 */
package com.bralalin.jc.http.api.pet;

import com.hjq.http.config.IRequestApi;

public final class SaveDialyDataApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/v1/app/pet/day/save";
    }

    /**
     * 宠物id
     */
    private String petId;
    /**
     * 宠物体重
     */
    private String petWeight;
    /**
     * 食欲
     * json
     */
    private String petAppetite;
    /**
     * 记录时间
     */
    private String recodeTime;

    /**
     * 基本情况
     */
    private String petData;
    /**
     * 食物名称
     */
    private String foodName;

    /**
     * 食物类型
     */
    private String foodType;

    /**
     * 备注
     */
    private String note;

    /**
     * 体重照片
     */
    private String petPic;
    /**
     * 营养搭配
     */
    private String dayType;

}
