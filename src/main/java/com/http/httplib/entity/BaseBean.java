package com.http.httplib.entity;

import java.io.Serializable;

/**
 * Envelope of every server answer; code 0 is success, otherwise message tells why.
 */
public class BaseBean implements Serializable {

    public int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
