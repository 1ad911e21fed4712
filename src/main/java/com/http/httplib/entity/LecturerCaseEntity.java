/*
 * Read-only pairing of a cases id with its LecturerCaseBean details. Neither field has a setter,
 * so both keep whatever was stored from outside.
 */
package com.http.httplib.entity;

import com.http.httplib.entity.bean.LecturerCaseBean;
import java.io.Serializable;

public class LecturerCaseEntity implements Serializable {

    private int cases_id;
    private LecturerCaseBean organization_cases;

    public int getCases_id() {
        return cases_id;
    }

    public LecturerCaseBean getOrganization_cases() {
        return organization_cases;
    }
}
