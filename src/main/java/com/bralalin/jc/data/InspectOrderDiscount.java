/*
 * Serializable pair of a discount id and a discount name, both strings, set and read directly with
 * no checks.
 */
package com.bralalin.jc.data;

import java.io.Serializable;

public class InspectOrderDiscount implements Serializable {
    private String disId;
    private String discountName;

    public String getDisId() {
        return disId;
    }

    public void setDisId(String disId) {
        this.disId = disId;
    }

    public String getDiscountName() {
        return discountName;
    }

    public void setDiscountName(String discountName) {
        this.discountName = discountName;
    }


}
