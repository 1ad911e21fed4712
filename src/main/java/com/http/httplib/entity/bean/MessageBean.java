/*
 * Describes one message with a type code, image, summary, join flag, title and company. The type
 * and is_join ints carry meanings set by whatever reads them.
 */
package com.http.httplib.entity.bean;

import java.io.Serializable;

public class MessageBean implements Serializable {

    private int type;
    private String image;
    private String summary;
    /**
     * An int flag, not a boolean, so callers compare it against the codes the data uses.
     */
    private int is_join;
    private CompanyBean company;
    private String title;

    public int getType() {
        return type;
    }

    public String getImage() {
        return image;
    }

    public String getSummary() {
        return summary;
    }

    public int getIs_join() {
        return is_join;
    }

    public CompanyBean getCompany() {
        return company;
    }

    public String getTitle() {
        return title;
    }
}
