package com.bralalin.jc.data;

/**
 * 检测下单可选的服务方式。code (SELF_TEST, ON_SITE, ON_SITE_PRO…) is sent back with the order;
 * state "1" means the service is available at the chosen address.
 */
public class InspectOrderService {
    private String code;
    private String name;
    private String state;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getState() {
        return state;
    }
}
