/*
 * Describes one order with its number, type code, money and point amounts as strings, and its
 * creation time. It holds both a course and a training reference, and order_type is an int that
 * callers read to tell which one applies.
 */
package com.http.httplib.entity.bean;

import java.io.Serializable;

public class OrderBean implements Serializable {

    private String order_number;
    private int order_type;
    /**
     * Money and point fields are strings, so they keep the exact text they were given and any sums
     * need parsing first.
     */
    private String amount;
    private String pay_money;
    private String pay_points;
    private String total;
    private String total_points;
    private String created_at;
    private CourseBean course;
    private TrainingBean training;

    public String getOrder_number() {
        return order_number;
    }

    public int getOrder_type() {
        return order_type;
    }

    public String getAmount() {
        return amount;
    }

    public String getPay_money() {
        return pay_money;
    }

    public String getPay_points() {
        return pay_points;
    }

    public String getTotal() {
        return total;
    }

    public String getTotal_points() {
        return total_points;
    }

    public String getCreated_at() {
        return created_at;
    }

    public CourseBean getCourse() {
        return course;
    }

    public TrainingBean getTraining() {
        return training;
    }
}
