/*
 * Stores one login identity as phone, password, token and the two open ids, with setters for all
 * of them.
 */
package com.http.httplib.entity.bean;

import java.io.Serializable;

public class UserAccountBean implements Serializable {

    private String phone;
    private String password;
    private String token;
    private String wxOpenId;
    private String qqOpenId;

    public UserAccountBean() {
    }

    /**
     * All five parameters are Strings taken by position, so passing two of them in swapped order
     * still compiles and puts the values into the wrong fields.
     */
    public UserAccountBean(String phone, String password, String token, String wxOpenId, String qqOpenId) {
        this.phone = phone;
        this.password = password;
        this.token = token;
        this.wxOpenId = wxOpenId;
        this.qqOpenId = qqOpenId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getWxOpenId() {
        return wxOpenId;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }

    public String getQqOpenId() {
        return qqOpenId;
    }

    public void setQqOpenId(String qqOpenId) {
        this.qqOpenId = qqOpenId;
    }
}
