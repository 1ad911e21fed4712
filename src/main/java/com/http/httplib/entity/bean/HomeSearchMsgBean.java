/*
 * Wraps the single string value of a home search message.
 */
package com.http.httplib.entity.bean;

import java.io.Serializable;

public class HomeSearchMsgBean implements Serializable {

    private String value;

    public String getValue() {
        return value;
    }
}
