package com.bralalin.jc.data;

/**
 * 体重曲线的一个点: day is the x-axis label, value a decimal weight as text.
 */
public class PetWeightValue {
    private String day;
    private String value;

    public String getDay() {
        return day;
    }

    public String getValue() {
        return value;
    }
}
