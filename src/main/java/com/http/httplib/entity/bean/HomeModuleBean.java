package com.http.httplib.entity.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class HomeModuleBean implements Serializable {

    private String title;
    private int type;//7 培训 8 讲师 其他 课程
    private List<Object> contents;

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public List<Object> getContents() {
        return contents;
    }

    /**
     * Turns the raw items of contents into clazz in place, so later calls and edits made through
     * getContents see the same objects.
     */
    public <T> List<T> getContent(Class<T> clazz) {
        Gson gson = new Gson();
        for (int i = 0; i < contents.size(); i++) {
            Object item = contents.get(i);
            if (!clazz.isInstance(item)) contents.set(i, gson.fromJson(gson.toJsonTree(item), clazz));
        }
        return (List<T>) (List<?>) contents;
    }
}
