/*
 * Holds one hot-search entry as a title and a nullable Long dbid, and gives full getters, setters
 * and constructors.
 */
package com.http.httplib.entity.bean;

import java.io.Serializable;

public class HotSearch implements Serializable {

    /**
     * A Long rather than a long, so an entry can exist with no id set.
     */
    private Long dbid;
    private String title;

    public HotSearch() {
    }

    public HotSearch(Long dbid, String title) {
        this.dbid = dbid;
        this.title = title;
    }

    public Long getDbid() {
        return dbid;
    }

    public void setDbid(Long dbid) {
        this.dbid = dbid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
