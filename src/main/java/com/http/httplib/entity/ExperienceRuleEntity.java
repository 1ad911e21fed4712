package com.http.httplib.entity;

import com.http.httplib.entity.bean.RuleBean;

import java.util.List;

/**
 * Holds two separate rule lists, system and custom. Either one is null when it is never set.
 */
public class ExperienceRuleEntity {
   List<RuleBean> system;

    public List<RuleBean> getSystem() {
        return system;
    }

    public void setSystem(List<RuleBean> system) {
        this.system = system;
    }

    public List<RuleBean> getCustom() {
        return custom;
    }

    public void setCustom(List<RuleBean> custom) {
        this.custom = custom;
    }

    List<RuleBean> custom;
}
