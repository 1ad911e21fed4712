/*
 * Carries one int flag, user_exists, returned exactly as set with no conversion to boolean.
 */
package com.http.httplib.entity.bean;

public class UserExistsBean {


    /**
     * user_exists : 1
     */

    int user_exists;

    public int getUser_exists() {
        return user_exists;
    }

    public void setUser_exists(int user_exists) {
        this.user_exists = user_exists;
    }
}
