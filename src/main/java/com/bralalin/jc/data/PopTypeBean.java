/*
 * Read-only category with an id and a display name, both text.
 */
package com.bralalin.jc.data;

/**
 * 礼遇商品分类。
 */
public class PopTypeBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
