/*
 * Plain mutable holder pairing an id with a symbol name and an int selection marker; accessors
 * read and write the fields directly.
 */
package com.bralalin.jc.data;

public class DetectSymBean {
    private String id;
    private String symName;
    /**
     * Starts at 0 until setSelected runs.
     */
    private int selected = 0;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSymName() {
        return symName;
    }

    public void setSymName(String symName) {
        this.symName = symName;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
