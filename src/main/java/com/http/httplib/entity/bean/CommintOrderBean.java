/*
 * Read-only order summary: an id, a money total as a double and a points total as an int.
 */
package com.http.httplib.entity.bean;

import java.io.Serializable;

public class CommintOrderBean implements Serializable {

    private int id;
    /**
     * The total is a double, so money sums can carry binary rounding error.
     */
    private double total;
    private int total_points;

    public int getId() {
        return id;
    }

    public double getTotal() {
        return total;
    }

    public int getTotal_points() {
        return total_points;
    }
}
