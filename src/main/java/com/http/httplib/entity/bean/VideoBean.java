/*
 * Holds one set of temporary access credentials: a key id, a key secret and a security token.
 */
package com.http.httplib.entity.bean;

import java.io.Serializable;

public class VideoBean implements Serializable {

    /**
     * The three values are meant to be used together, and each is returned exactly as stored.
     */
    private String access_key_id;
    private String access_key_secret;
    private String security_token;

    public String getAccess_key_id() {
        return access_key_id;
    }

    public String getAccess_key_secret() {
        return access_key_secret;
    }

    public String getSecurity_token() {
        return security_token;
    }
}
