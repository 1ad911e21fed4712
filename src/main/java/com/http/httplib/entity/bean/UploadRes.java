/*
 * Holds the file name and file URL returned for one uploaded file.
 */
package com.http.httplib.entity.bean;

import java.io.Serializable;

public class UploadRes implements Serializable {

    private String filename;
    private String file_url;

    public String getFilename() {
        return filename;
    }

    public String getFile_url() {
        return file_url;
    }
}
