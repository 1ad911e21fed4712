/*
 * Holds one comment on a piece of work: its text, its time as a string and the user who wrote it.
 */
package com.http.httplib.entity.bean;

import java.io.Serializable;

public class ZuoYeCommentBean implements Serializable {

    private String content;
    private String created_at;
    private UserBean person;

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public UserBean getPerson() {
        return person;
    }
}
