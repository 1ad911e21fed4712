package com.http.httplib.entity.bean;

import java.io.Serializable;

public class RuleBean extends ExperienceRuleBean implements Serializable {

}
