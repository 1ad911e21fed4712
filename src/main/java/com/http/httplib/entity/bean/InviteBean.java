/*
 * Holds nine independent int counters named by numeric suffix plus one image string, each set and
 * read through its own getter and setter with no arithmetic or checks between them. Any counter
 * never set reads 0, and inviter_image reads null.
 */
package com.http.httplib.entity.bean;

public class InviteBean {

    /**
     * The suffixes are part of the accessor names, so getPoint_10 and getPoint_11 return distinct
     * values; none is derived from or summed into another.
     */
    private int point_10;
    private int point_11;
    private int point_20;
    private int point_30;
    private int point_31;
    private int point_40;
    private int point_50;
    private int point_60;
    private int point_61;
    /**
     * Stored as given with no format check; null until setInviter_image is called.
     */
    private String inviter_image;

    public int getPoint_10() {
        return point_10;
    }

    public void setPoint_10(int point_10) {
        this.point_10 = point_10;
    }

    public int getPoint_11() {
        return point_11;
    }

    public void setPoint_11(int point_11) {
        this.point_11 = point_11;
    }

    public int getPoint_20() {
        return point_20;
    }

    public void setPoint_20(int point_20) {
        this.point_20 = point_20;
    }

    public int getPoint_30() {
        return point_30;
    }

    public void setPoint_30(int point_30) {
        this.point_30 = point_30;
    }

    public int getPoint_31() {
        return point_31;
    }

    public void setPoint_31(int point_31) {
        this.point_31 = point_31;
    }

    public int getPoint_40() {
        return point_40;
    }

    public void setPoint_40(int point_40) {
        this.point_40 = point_40;
    }

    public int getPoint_50() {
        return point_50;
    }

    public void setPoint_50(int point_50) {
        this.point_50 = point_50;
    }

    public int getPoint_60() {
        return point_60;
    }

    public void setPoint_60(int point_60) {
        this.point_60 = point_60;
    }

    public int getPoint_61() {
        return point_61;
    }

    public void setPoint_61(int point_61) {
        this.point_61 = point_61;
    }

    public String getInviter_image() {
        return inviter_image;
    }

    public void setInviter_image(String inviter_image) {
        this.inviter_image = inviter_image;
    }
}
