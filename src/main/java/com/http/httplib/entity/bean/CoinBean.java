/*
 * Read-only coin record with an int issue type and three String fields for amount, time and total.
 */
package com.http.httplib.entity.bean;

import java.io.Serializable;

public class CoinBean implements Serializable {

    private int issue_type;
    /**
     * The money and total values are Strings, so they must be parsed before use as numbers.
     */
    private String pay_money;
    private String pay_time;
    private String total;

    public int getIssue_type() {
        return issue_type;
    }

    public String getPay_money() {
        return pay_money;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getTotal() {
        return total;
    }
}
