/*
 * Holds one experience rule as plain fields, each written by its setter and read back unchanged by
 * its getter, with no validation or derived values. Every field except person and rank is a
 * String, so the caller must parse the value fields before using them as numbers.
 */
package com.http.httplib.entity.bean;

public class ExperienceRuleBean {

    private String id;
    private String training_class_id;
    private String experience_name;
    private String experience_value;
    /**
     * experience_value and experience_value_max are separate strings; nothing here checks that one
     * is below the other or that either holds digits.
     */
    private String experience_value_max;
    private String experience_method;
    private String experience_type;

    /**
     * Null until setPerson is called; the getter returns the same UserBean reference it was given,
     * so edits through it show here too.
     */
    private UserBean person;

    /**
     * Defaults to 0 until setRank stores a value.
     */
    private int rank;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTraining_class_id() {
        return training_class_id;
    }

    public void setTraining_class_id(String training_class_id) {
        this.training_class_id = training_class_id;
    }

    public String getExperience_name() {
        return experience_name;
    }

    public void setExperience_name(String experience_name) {
        this.experience_name = experience_name;
    }

    public String getExperience_value() {
        return experience_value;
    }

    public void setExperience_value(String experience_value) {
        this.experience_value = experience_value;
    }

    public String getExperience_value_max() {
        return experience_value_max;
    }

    public void setExperience_value_max(String experience_value_max) {
        this.experience_value_max = experience_value_max;
    }

    public String getExperience_method() {
        return experience_method;
    }

    public void setExperience_method(String experience_method) {
        this.experience_method = experience_method;
    }

    public String getExperience_type() {
        return experience_type;
    }

    public void setExperience_type(String experience_type) {
        this.experience_type = experience_type;
    }

    public UserBean getPerson() {
        return person;
    }

    public void setPerson(UserBean person) {
        this.person = person;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

}
