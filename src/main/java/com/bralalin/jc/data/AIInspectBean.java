/*
 * Models an AI health diagnosis reply as a read-only tree: the top level holds text findings,
 * day_value splits the daily diet into food categories, and each category's data lists single
 * foods. Every field has only a getter, so values come only from the parsed reply and client code
 * never changes them.
 */
package com.bralalin.jc.data;

import java.util.List;

/**
 * AI 健康诊断结果。day_food 与 day_value 按服务端下发的键名保留下划线。
 */
public class AIInspectBean {
    private String all;
    private String health;
    private String eating;
    private String weight;
    private String disease;
    /**
     * 每日建议食量（克），文本形式。
     */
    private String day_food;
    /**
     * Null when the server sends no daily breakdown.
     */
    private List<AIInspectDayBean> day_value;

    public String getAll() {
        return all;
    }

    public String getHealth() {
        return health;
    }

    public String getEating() {
        return eating;
    }

    public String getWeight() {
        return weight;
    }

    public String getDisease() {
        return disease;
    }

    public String getDay_food() {
        return day_food;
    }

    public List<AIInspectDayBean> getDay_value() {
        return day_value;
    }

    /**
     * 一类食物（肉类、骨头类、蔬菜类、内脏类…）的每日占比。
     */
    public static class AIInspectDayBean {
        private String type;
        /**
         * Fraction as text, for example "0.25".
         */
        private String value;
        private String weight;
        /**
         * May be null like every other list here, since nothing gives it a default value.
         */
        private List<AIInspectDayChildBean> data;

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        public String getWeight() {
            return weight;
        }

        public List<AIInspectDayChildBean> getData() {
            return data;
        }
    }

    /**
     * 该类食物下的一项具体食材。
     */
    public static class AIInspectDayChildBean {
        private String type;
        private String weight;
        /**
         * Text like the category's value; nothing here parses numbers, so callers convert it
         * themselves.
         */
        private String value;
        private String desc;

        public String getType() {
            return type;
        }

        public String getWeight() {
            return weight;
        }

        public String getValue() {
            return value;
        }

        public String getDesc() {
            return desc;
        }
    }
}
