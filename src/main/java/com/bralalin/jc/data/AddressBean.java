package com.bralalin.jc.data;

import java.io.Serializable;

/**
 * 收货/采样地址。Serializable, since the address list hands it back to the order screens in an
 * Intent; it is also sent whole as "address" in a request body. Province, city and area are names,
 * not ids.
 */
public class AddressBean implements Serializable {
    private String id;
    private String userName;
    private String userPhone;
    private String userProvince;
    private String userCity;
    private String userArea;
    private String userAddress;
    /**
     * "1" = 默认地址, "0" = 非默认.
     */
    private String isDefault;
    /**
     * "ALL", "PRO" or "DETECT".
     */
    private String addressType;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUserProvince() {
        return userProvince;
    }

    public String getUserCity() {
        return userCity;
    }

    public String getUserArea() {
        return userArea;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public String getAddressType() {
        return addressType;
    }
}
