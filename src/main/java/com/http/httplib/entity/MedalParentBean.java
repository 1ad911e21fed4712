/*
 * Represents a medal group that holds its child medals in son. It also keeps its own id, name,
 * pid, two image strings for colored and gray display, a total awarded count and a sort order.
 * Every field is a plain property with no logic in the accessors.
 */
package com.http.httplib.entity;

import com.http.httplib.entity.bean.MedalChildBean;

import java.util.List;

public class MedalParentBean {
    private String id;
    private String name;
    /**
     * Kept as a String like id, so comparing it with an id needs string equality.
     */
    private String pid;
    private String image_color;
    private String image_gray;
    /**
     * The child medals of this group. The getter returns the stored list itself, or null if it was
     * never set.
     */
    private List<MedalChildBean> son;
    /**
     * A String, so it must be parsed before any arithmetic.
     */
    private String is_get_count;//获取该奖章的总数量
    /**
     * A String, so sorting on it directly is lexical: "10" sorts before "9" unless it is parsed to
     * a number first.
     */
    private String order_num;//排序

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public String getImage_color() {
        return image_color;
    }

    public void setImage_color(String image_color) {
        this.image_color = image_color;
    }

    public String getImage_gray() {
        return image_gray;
    }

    public void setImage_gray(String image_gray) {
        this.image_gray = image_gray;
    }

    public String getIs_get_count() {
        return is_get_count;
    }

    public void setIs_get_count(String is_get_count) {
        this.is_get_count = is_get_count;
    }

    public List<MedalChildBean> getSon() {
        return son;
    }

    public void setSon(List<MedalChildBean> son) {
        this.son = son;
    }
}
