/*
 * Holds the fields of a sign-in request in a plain Serializable bean. Only mobile, password and
 * login_type can be read back; openid and push_token have setters but no getters.
 */
package com.http.httplib;

import java.io.Serializable;

/**
 * Body of Api.signIn. login_type 1 signs in with mobile and password, the others with openid.
 */
public class SignInParams implements Serializable {

    private String mobile;
    private String password;
    /**
     * A primitive int, so an instance whose type is never set carries 0 rather than 1.
     */
    private int login_type;
    private String openid;
    private String push_token;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getLogin_type() {
        return login_type;
    }

    public void setLogin_type(int login_type) {
        this.login_type = login_type;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPush_token(String push_token) {
        this.push_token = push_token;
    }
}
