/*
 * Holds a name with an int time status code.
 */
package com.http.httplib.entity.bean;

import java.io.Serializable;

public class TimeFree implements Serializable {

    private String name;
    private int time_status;

    public String getName() {
        return name;
    }

    public int getTime_status() {
        return time_status;
    }
}
