/*
 * Holds one image String, exposed through a getter only.
 */
package com.http.httplib.entity.bean;

import java.io.Serializable;

public class BannerBean implements Serializable {

    private String image;

    public String getImage() {
        return image;
    }
}
