package com.bralalin.jc.data;

/**
 * 省/市/区列表的一项。The id fetches the next level; the name is what gets sent with an address.
 */
public class CityListBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
