/*
 * Holds one points record as plain fields, each stored and returned unchanged by its accessor
 * pair; nothing is computed or validated.
 */
package com.http.httplib.entity.bean;

public class PointsBean {

    private int id;
    private int person_id;
    /**
     * point_num is an int with no sign or range check, so whatever value the setter gets is kept.
     */
    private int point_num;
    /**
     * point_type and point_method each come with a separate name String; setting a code never
     * updates its name, so both fields of a pair need setting.
     */
    private int point_type;
    /**
     * Defaults to 0 until set; an int here, unlike the String of the same name in StudentBean.
     */
    private int continuous_check_in_day;
    private int point_method;
    /**
     * person_invitation_id and person_order_id read 0 when never set, so an absent reference shows
     * up here as 0.
     */
    private int person_invitation_id;
    private int person_order_id;
    /**
     * Kept as a raw string, with no parsing or format check.
     */
    private String created_at;
    private String point_method_name;
    private String point_type_name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPerson_id() {
        return person_id;
    }

    public void setPerson_id(int person_id) {
        this.person_id = person_id;
    }

    public int getPoint_num() {
        return point_num;
    }

    public void setPoint_num(int point_num) {
        this.point_num = point_num;
    }

    public int getPoint_type() {
        return point_type;
    }

    public void setPoint_type(int point_type) {
        this.point_type = point_type;
    }

    public int getContinuous_check_in_day() {
        return continuous_check_in_day;
    }

    public void setContinuous_check_in_day(int continuous_check_in_day) {
        this.continuous_check_in_day = continuous_check_in_day;
    }

    public int getPoint_method() {
        return point_method;
    }

    public void setPoint_method(int point_method) {
        this.point_method = point_method;
    }

    public int getPerson_invitation_id() {
        return person_invitation_id;
    }

    public void setPerson_invitation_id(int person_invitation_id) {
        this.person_invitation_id = person_invitation_id;
    }

    public int getPerson_order_id() {
        return person_order_id;
    }

    public void setPerson_order_id(int person_order_id) {
        this.person_order_id = person_order_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getPoint_method_name() {
        return point_method_name;
    }

    public void setPoint_method_name(String point_method_name) {
        this.point_method_name = point_method_name;
    }

    public String getPoint_type_name() {
        return point_type_name;
    }

    public void setPoint_type_name(String point_type_name) {
        this.point_type_name = point_type_name;
    }
}
