/*
 * Holds one sampled item as strings for its id, name, picture, price and free-shipping flag, read
 * and written through plain accessors. Implementing Serializable lets it be passed inside a Bundle
 * or an Intent.
 */
package com.bralalin.jc.data;

import java.io.Serializable;

public class SamplerBean implements Serializable {

    /**
     * Stored as a string rather than a boolean, so what counts as free shipping depends on the
     * text the producer puts here.
     */
    private String freeShip;
    private String id;
    private String sampledName;
    private String sampledPic;
    private String sampledPrice;

    public String getFreeShip() {
        return freeShip;
    }

    public void setFreeShip(String freeShip) {
        this.freeShip = freeShip;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSampledName() {
        return sampledName;
    }

    public void setSampledName(String sampledName) {
        this.sampledName = sampledName;
    }

    public String getSampledPic() {
        return sampledPic;
    }

    public void setSampledPic(String sampledPic) {
        this.sampledPic = sampledPic;
    }

    public String getSampledPrice() {
        return sampledPrice;
    }

    public void setSampledPrice(String sampledPrice) {
        this.sampledPrice = sampledPrice;
    }


}
