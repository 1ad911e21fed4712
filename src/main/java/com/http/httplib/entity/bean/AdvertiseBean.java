/*
 * Advertisement record with a nullable database id, the ad's int id, image, link, two show
 * counters and a cache time. Unlike the read-only entities, every field has a public setter. It
 * also has both a no-argument constructor and one that sets all seven fields, so instances can be
 * built empty or whole and changed later.
 */
package com.http.httplib.entity.bean;

import java.io.Serializable;

public class AdvertiseBean implements Serializable {

    /**
     * dbid is a Long object, unlike the int id. It can therefore be null, which the no-argument
     * constructor leaves it as.
     */
    private Long dbid;
    private int id;
    private String image;
    private String link;
    private int show_count;
    /**
     * The cache time is kept as a String, so any comparison or date math needs parsing first.
     */
    private String cacheTime;
    /**
     * realShowCount is a separate counter from show_count. Neither setter checks the other field
     * or limits the value.
     */
    private int realShowCount;

    public AdvertiseBean() {
    }

    /**
     * Assigns the seven fields in declaration order. Passing null for dbid keeps it unset.
     */
    public AdvertiseBean(Long dbid, int id, String image, String link, int show_count, String cacheTime, int realShowCount) {
        this.dbid = dbid;
        this.id = id;
        this.image = image;
        this.link = link;
        this.show_count = show_count;
        this.cacheTime = cacheTime;
        this.realShowCount = realShowCount;
    }

    public Long getDbid() {
        return dbid;
    }

    public void setDbid(Long dbid) {
        this.dbid = dbid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getShow_count() {
        return show_count;
    }

    public void setShow_count(int show_count) {
        this.show_count = show_count;
    }

    public String getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(String cacheTime) {
        this.cacheTime = cacheTime;
    }

    public int getRealShowCount() {
        return realShowCount;
    }

    public void setRealShowCount(int realShowCount) {
        this.realShowCount = realShowCount;
    }
}
