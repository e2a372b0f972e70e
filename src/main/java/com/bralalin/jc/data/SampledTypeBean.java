/*
 * Read-only sampler option; selected is an int, so a missing value reads as 0, which is not
 * chosen.
 */
package com.bralalin.jc.data;

/**
 * 采样器类型。selected 1 marks the chosen one.
 */
public class SampledTypeBean {
    private String name;
    private int selected;

    public String getName() {
        return name;
    }

    public int getSelected() {
        return selected;
    }
}
