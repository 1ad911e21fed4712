/*
 * Describes an available app update with a version string, a download url, a description and an
 * int flag for forced upgrade.
 */
package com.http.httplib.entity.bean;

import java.io.Serializable;

public class UpdateBean implements Serializable {

    private String version;
    private String url;
    /**
     * An int code, so callers compare it to the value the data uses for a required upgrade.
     */
    private int forced_upgrade;
    private String description;

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public int getForced_upgrade() {
        return forced_upgrade;
    }

    public String getDescription() {
        return description;
    }
}
