/*
 * Names four share targets as string constants: two WeChat targets, QQ and QZone.
 */
package com.zenvatro.xiangxue.training.constants;

public interface SharePlatform {

    String Wechat = "Wechat";
    String WechatMoments = "WechatMoments";
    String QQ = "QQ";
    String QZone = "QZone";
}
