/*
 * Pairs a person_id and experience_value with a UserBean and a rank, all plain fields set and read
 * through accessors.
 */
package com.http.httplib.entity.bean;

public class RankingBean {

    private int person_id;
    private int experience_value;
    /**
     * Null until setPerson; nothing checks it against person_id.
     */
    private UserBean person;
    /**
     * Reads 0 until set.
     */
    private int rank;


    public int getPerson_id() {
        return person_id;
    }

    public void setPerson_id(int person_id) {
        this.person_id = person_id;
    }

    public int getExperience_value() {
        return experience_value;
    }

    public void setExperience_value(int experience_value) {
        this.experience_value = experience_value;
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
