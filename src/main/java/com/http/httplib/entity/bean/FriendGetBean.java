/*
 * Records one item someone received: the receiving user, the words sent back and the creation time
 * as a string.
 */
package com.http.httplib.entity.bean;

import java.io.Serializable;

public class FriendGetBean implements Serializable {

    private UserBean person_get;
    private String back_words;
    private String created_at;

    public UserBean getPerson_get() {
        return person_get;
    }

    public String getBack_words() {
        return back_words;
    }

    public String getCreated_at() {
        return created_at;
    }
}
