/*
 * Lists the shareable platform keywords and turns a keyword into a SnsPlatform with a Chinese
 * display name.
 */
package com.zenvatro.xiangxue.training.utils.uitool;

import java.util.Arrays;
import java.util.List;

public class SharePlatformUtils {

    /**
     * 可分享的JShare平台
     */
    public static List<String> getPlatForms() {
        return Arrays.asList("Wechat", "WechatMoments", "QQ", "QZone");
    }

    public static SnsPlatform createSnsPlatform(String platformName) {
        // A keyword with no mapping, such as QQ, is displayed as the keyword itself.
        String showWord = platformName;
        if ("Wechat".equals(platformName)) {
            showWord = "微信";
        } else if ("WechatMoments".equals(platformName)) {
            showWord = "朋友圈";
        } else if ("QZone".equals(platformName)) {
            showWord = "QQ空间";
        }
        return new SnsPlatform(showWord, platformName);
    }
}
