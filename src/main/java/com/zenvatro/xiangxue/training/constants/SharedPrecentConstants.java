/*
 * Holds the storage key "school_welcome_image" for the company image.
 */
package com.zenvatro.xiangxue.training.constants;

public interface SharedPrecentConstants {
    String companyImg = "school_welcome_image";
}
