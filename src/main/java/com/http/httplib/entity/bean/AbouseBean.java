/*
 * Holds a single content String, exposed through a getter only.
 */
package com.http.httplib.entity.bean;

import java.io.Serializable;

public class AbouseBean implements Serializable {

    private String content;

    public String getContent() {
        return content;
    }
}
