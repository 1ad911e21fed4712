/*
 * Holds one course category's numeric id and its sort name, read-only because nothing here sets
 * either field.
 */
package com.http.httplib.entity.bean;

import java.io.Serializable;

public class CourseCategorybean implements Serializable {

    private int id;
    private String sort_name;

    public int getId() {
        return id;
    }

    public String getSort_name() {
        return sort_name;
    }
}
