/*
 * Holds the WeChat app secret as a shared string constant.
 */
package com.zenvatro.xiangxue.training.constants;

public interface ThriConstants {

    String WXAppSecret = "YOUR_WX_APP_SECRET";
}
