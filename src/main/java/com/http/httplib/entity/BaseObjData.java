/*
 * Extends BaseBean with a single payload field of caller-chosen type T.
 */
package com.http.httplib.entity;

public class BaseObjData<T> extends BaseBean {
    T data;
    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
