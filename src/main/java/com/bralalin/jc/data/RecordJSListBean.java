/*
 * Mutable row of three text fields with paired getters and setters, so a form can fill it field by
 * field before it is serialized; nothing checks that a field is set.
 */
package com.bralalin.jc.data;

/**
 * 进食记录的一行：食物类型、名称和分量，sent as JSON text in petData.
 */
public class RecordJSListBean {
    private String type;
    private String name;
    private String value;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
