package com.http.httplib.entity.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Holds a payment reply: an app config string, a timestamp and a nested unified order whose fields
 * are read-only. Unlike OrderContent, the timestamp sits on the outer object, not beside the
 * signing fields.
 */
public class OrderPayBean implements Serializable {

    private String app_config;
    private String timestamp;
    private UnifiedOrder unified_order;

    public String getApp_config() {
        return app_config;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public UnifiedOrder getUnified_order() {
        return unified_order;
    }

    /**
     * Serializable like its outer class, so an OrderPayBean stays serializable as a whole; being
     * static, it holds no link to an outer instance.
     */
    public static class UnifiedOrder implements Serializable {

        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * Gson reads the JSON key "package" into this field, since package cannot be used as a
         * Java field name.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getSign() {
            return sign;
        }
    }
}
