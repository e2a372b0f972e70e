/*
 * Carries one recommended detection item as string fields, with getter and setter pairs for the
 * name, picture, price, original price, id and sym. Prices are kept as text, so any sums or
 * comparisons need parsing first. It extends BaseBean, so inherited members come along with these
 * fields.
 */
package com.bralalin.jc.data;

public class RecommendTest extends BaseBean {

    private String detectOriginalPrice;
    private String detectPrice;
    private String id;
    private String sym;

    public String getSym() {
        return sym;
    }

    public void setSym(String sym) {
        this.sym = sym;
    }

    public String getDetectName() {
        return detectName;
    }

    public void setDetectName(String detectName) {
        this.detectName = detectName;
    }

    /**
     * Field declarations sit between accessors here; where a field is declared has no effect on
     * the class.
     */
    private String detectName;

    public String getDetectOriginalPrice() {
        return detectOriginalPrice;
    }

    public void setDetectOriginalPrice(String detectOriginalPrice) {
        this.detectOriginalPrice = detectOriginalPrice;
    }

    public String getDetectPic() {
        return detectPic;
    }

    public void setDetectPic(String detectPic) {
        this.detectPic = detectPic;
    }

    public String getDetectPrice() {
        return detectPrice;
    }

    public void setDetectPrice(String detectPrice) {
        this.detectPrice = detectPrice;
    }

    private String detectPic;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String detectBuyid;


}
