/*
 * Read-only company record with an id, a logo and a name, exposed through getters only.
 */
package com.http.httplib.entity.bean;

import java.io.Serializable;

public class CompanyBean implements Serializable {

    private int id;
    private String company_logo;
    private String company_name;

    public int getId() {
        return id;
    }

    public String getCompany_logo() {
        return company_logo;
    }

    public String getCompany_name() {
        return company_name;
    }
}
