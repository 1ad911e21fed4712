/*
 * Generic page of results. It extends BaseBean, so the code and message sit next to the typed list
 * data and the page_total and total counts.
 */
package com.http.httplib.entity;

import java.util.List;

public class ListDataBean<T> extends BaseBean {

    private List<T> data;
    private int page_total;
    private int total;

    public List<T> getData() {
        return data;
    }

    public int getPage_total() {
        return page_total;
    }

    public int getTotal() {
        return total;
    }
}
