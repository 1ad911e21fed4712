/*
 * Holds one feedback option as an id and a name, plus a selected flag that the class lets callers
 * change.
 */
package com.http.httplib.entity.bean;

import java.io.Serializable;

public class FeedbackBean implements Serializable {

    private int id;
    private String name;
    /**
     * Only mutable field; it starts false unless the loaded data sets it.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
