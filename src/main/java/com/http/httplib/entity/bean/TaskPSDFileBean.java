/*
 * Holds a file string and its original name, stored and returned unchanged; it does not implement
 * Serializable, unlike several beans beside it.
 */
package com.http.httplib.entity.bean;

/**
 * 作业图片文件
 */
public class TaskPSDFileBean {

    private String file;
    private String file_origianl_name;

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getFile_origianl_name() {
        return file_origianl_name;
    }

    public void setFile_origianl_name(String file_origianl_name) {
        this.file_origianl_name = file_origianl_name;
    }
}
