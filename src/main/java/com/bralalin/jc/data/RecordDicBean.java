package com.bralalin.jc.data;

/**
 * 疫苗/驱虫记录的一项 (type and value), written on the client and sent as JSON text in petData.
 */
public class RecordDicBean {
    private String type;
    private String value;

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
