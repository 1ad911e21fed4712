/*
 * Holds a single tag name for a lecturer or an organization.
 */
package com.http.httplib.entity.bean;

import java.io.Serializable;

public class LecturerFlagBean implements Serializable {

    private String name;

    public String getName() {
        return name;
    }
}
