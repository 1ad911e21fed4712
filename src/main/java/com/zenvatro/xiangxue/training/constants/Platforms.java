/*
 * Holds the WeChat app id as a shared string constant.
 */
package com.zenvatro.xiangxue.training.constants;

public interface Platforms {

    // 微信
    String WXAPPID = "YOUR_WX_APP_ID";
}
