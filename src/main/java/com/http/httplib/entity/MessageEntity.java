/*
 * Read-only entry that wraps a MessageBean along with its id, read flag, creation time and a
 * count. Only the read flag can be changed through this class.
 */
package com.http.httplib.entity;

import com.http.httplib.entity.bean.MessageBean;
import java.io.Serializable;

public class MessageEntity implements Serializable {

    private int id;
    private int is_read;
    private String created_at;
    private MessageBean message;
    private int count;

    public int getId() {
        return id;
    }

    public int getIs_read() {
        return is_read;
    }

    /**
     * This is the only setter, so is_read is the one field callers can update on an existing
     * instance. No range check is made, and any int is accepted.
     */
    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public String getCreated_at() {
        return created_at;
    }

    public MessageBean getMessage() {
        return message;
    }

    public int getCount() {
        return count;
    }
}
