/*
 * Holds two lists of experience rules, system and custom, each exposed through a plain getter and
 * setter.
 */
package com.http.httplib.entity;

import com.http.httplib.entity.bean.ExperienceRuleBean;

import java.util.List;

public class ExperienceRuleEntity {
   List<ExperienceRuleBean> system;

    public List<ExperienceRuleBean> getSystem() {
        return system;
    }

    public void setSystem(List<ExperienceRuleBean> system) {
        this.system = system;
    }

    public List<ExperienceRuleBean> getCustom() {
        return custom;
    }

    public void setCustom(List<ExperienceRuleBean> custom) {
        this.custom = custom;
    }

    /**
     * Declared after the methods, but it is an ordinary field like system.
     */
    List<ExperienceRuleBean> custom;
}
