/*
 * Holds one medal's detail view: the medal, its MedalRule nested in MedalChildBean, the person's
 * medal count, and my_value as a string.
 */
package com.http.httplib.entity;

import com.http.httplib.entity.bean.MedalChildBean;

public class MedalDetailEntity {
    /**
     * Package-private, unlike the other fields, so same-package code can set it directly.
     */
    MedalChildBean medal;
    private MedalChildBean.MedalRule medal_rule;
    private int person_medal_count;
    /**
     * Starts as "0", but setMy_value accepts any string, including null.
     */
    private String my_value = "0";

    public MedalChildBean getMedal() {
        return medal;
    }

    public void setMedal(MedalChildBean medal) {
        this.medal = medal;
    }

    public MedalChildBean.MedalRule getMedal_rule() {
        return medal_rule;
    }

    public void setMedal_rule(MedalChildBean.MedalRule medal_rule) {
        this.medal_rule = medal_rule;
    }

    public int getPerson_medal_count() {
        return person_medal_count;
    }

    public void setPerson_medal_count(int person_medal_count) {
        this.person_medal_count = person_medal_count;
    }

    public String getMy_value() {
        return my_value;
    }

    public void setMy_value(String my_value) {
        this.my_value = my_value;
    }
}
