/*
 * Pairs a price in rmb with a matching xueb amount under an id; both amounts are strings.
 */
package com.http.httplib.entity.bean;

import java.io.Serializable;

public class LearnCoinBean implements Serializable {

    private int id;
    private String rmb;
    private String xueb;

    public int getId() {
        return id;
    }

    public String getRmb() {
        return rmb;
    }

    public String getXueb() {
        return xueb;
    }
}
