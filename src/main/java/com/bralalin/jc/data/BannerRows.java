package com.bralalin.jc.data;

import java.io.Serializable;

/**
 * 检测详情页的一张轮播图。Serializable because InspectListDetailApi.Bean, which holds a list of
 * these, is Serializable.
 */
public class BannerRows implements Serializable {
    private String bannerPath;

    public String getBannerPath() {
        return bannerPath;
    }
}
