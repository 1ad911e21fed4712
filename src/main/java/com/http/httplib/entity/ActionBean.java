/*
 * Holds local ad and startup settings: whether to show ads, the current and total ad counts, a
 * cache time string, a first-start flag and a clarity string. firstStart starts as true only on
 * the no-argument constructor. getClarity replaces a missing clarity with "LD" on read.
 */
package com.http.httplib.entity;

import android.text.TextUtils;

public class ActionBean {
    /**
     * A Long rather than a long, so the id may be null until it is set.
     */
    private Long id;
    private boolean showAd;
    private int currentAdCount;
    private int advertisementCount;
    private String cacheTime;
    private boolean firstStart = true;
    private String clarity;

    public ActionBean() {

    }


    /**
     * currentAdcount here fills the currentAdCount field, and firstStart overrides the field's
     * default of true.
     */
    public ActionBean(Long id, boolean showAd, int currentAdcount, int advertisementCount, String cacheTime, boolean firstStart,String clarity) {
        this.id = id;
        this.showAd = showAd;
        this.currentAdCount = currentAdcount;
        this.advertisementCount = advertisementCount;
        this.cacheTime = cacheTime;
        this.firstStart = firstStart;
        this.clarity = clarity;
    }

    public boolean getShowAd() {
        return showAd;
    }

    public void setShowAd(boolean showAd) {
        this.showAd = showAd;
    }

    public int getCurrentAdCount() {
        return currentAdCount;
    }

    public void setCurrentAdCount(int currentAdcount) {
        this.currentAdCount = currentAdcount;
    }

    public boolean getFirstStart() {
        return firstStart;
    }

    public void setFirstStart(boolean firstStart) {
        this.firstStart = firstStart;
    }

    public int getAdvertisementCount() {
        return advertisementCount;
    }

    public void setAdvertisementCount(int advertisementCount) {
        this.advertisementCount = advertisementCount;
    }

    public String getClarity() {
        // The getter also writes to the field. When clarity is null or empty, "LD" is stored, so
        // every later read, including reads after setClarity(null), returns "LD".
        if (TextUtils.isEmpty(clarity)) {
            clarity = "LD";
        }
        return clarity;
    }

    public void setClarity(String clarity) {
        this.clarity = clarity;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public String getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(String cacheTime) {
        this.cacheTime = cacheTime;
    }
}
