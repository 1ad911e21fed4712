/*
 * Models one medal with its state and an attached rule, and is Serializable along with its inner
 * types MedalRule and RuleType. A GuanQiaBean refers to one through medal, the medal points to a
 * MedalRule through medal_rule, and the rule to a RuleType through rule_type. All three hold plain
 * fields read and written by accessors with no checks.
 */
package com.http.httplib.entity.bean;

import java.io.Serializable;

public class MedalChildBean implements Serializable {
    /**
     * Changing this serialVersionUID makes previously serialized instances fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 163961443860921698L;

    private int id;
    private String name;
    private int pid;
    private int order_num;
    /**
     * Left unset it reads 0, so a medal reports as not obtained until set.
     */
    private int is_get; //0=未获得 1=获得
    private String image_color;
    private String image_gray;
    /**
     * Null until setMedal_rule is called; the getter returns that same MedalRule object.
     */
    private MedalRule medal_rule;
    private String is_get_time; //获得时间

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getOrder_num() {
        return order_num;
    }

    public void setOrder_num(int order_num) {
        this.order_num = order_num;
    }

    public String getImage_color() {
        return image_color;
    }

    public void setImage_color(String image_color) {
        this.image_color = image_color;
    }

    public String getImage_gray() {
        return image_gray;
    }

    public void setImage_gray(String image_gray) {
        this.image_gray = image_gray;
    }

    public int getIs_get() {
        return is_get;
    }

    public void setIs_get(int is_get) {
        this.is_get = is_get;
    }

    /**
     * MedalRule is a non-static inner class, so creating one needs an enclosing MedalChildBean, as
     * in medal.new MedalRule(), and each rule keeps a hidden reference to that medal.
     */
    public class MedalRule implements Serializable{
        private static final long serialVersionUID = 4920925151307440321L;
        /**
         * Points to a RuleType holding a name, an int value and a unit; rule_value beside it is a
         * separate String with no link enforced.
         */
        private RuleType rule_type;
        private String rule_value;
        private String created_at;

        public String getRule_value() {
            return rule_value;
        }

        public void setRule_value(String rule_value) {
            this.rule_value = rule_value;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public RuleType getRule_type() {
            return rule_type;
        }

        public void setRule_type(RuleType rule_type) {
            this.rule_type = rule_type;
        }
    }

    public MedalRule getMedal_rule() {
        return medal_rule;
    }

    public String getIs_get_time() {
        return is_get_time;
    }

    public void setIs_get_time(String is_get_time) {
        this.is_get_time = is_get_time;
    }

    public void setMedal_rule(MedalRule medal_rule) {
        this.medal_rule = medal_rule;
    }

    /**
     * RuleType is also non-static, so it too needs an enclosing MedalChildBean instance to be
     * created, even when it is used under a MedalRule.
     */
    public class RuleType implements Serializable{
        private static final long serialVersionUID = -241099419501300834L;
        private String name;
        private int value;
        private String unit;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
