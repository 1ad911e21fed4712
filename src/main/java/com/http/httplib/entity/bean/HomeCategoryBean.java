/*
 * Describes one home-page category tile by its title, image and link, where link_type is an int
 * code that other code interprets.
 */
package com.http.httplib.entity.bean;

import java.io.Serializable;

public class HomeCategoryBean implements Serializable {

    private String title;
    private String image;
    private int link_type;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public int getLink_type() {
        return link_type;
    }

    public String getLink() {
        return link;
    }
}
