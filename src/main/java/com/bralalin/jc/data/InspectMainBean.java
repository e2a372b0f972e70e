package com.bralalin.jc.data;

/**
 * 检测列表的一项。Prices and the buy count stay text; sym and hospitalName may be null.
 */
public class InspectMainBean {
    private String id;
    private String detectName;
    private String detectPic;
    private String detectPrice;
    private String detectBuy;
    private String sym;
    /**
     * 症状文字，shown only when sym is not null.
     */
    private String symList;
    private String hospitalName;

    public String getId() {
        return id;
    }

    public String getDetectName() {
        return detectName;
    }

    public String getDetectPic() {
        return detectPic;
    }

    public String getDetectPrice() {
        return detectPrice;
    }

    public String getDetectBuy() {
        return detectBuy;
    }

    public String getSym() {
        return sym;
    }

    public String getSymList() {
        return symList;
    }

    public String getHospitalName() {
        return hospitalName;
    }
}
