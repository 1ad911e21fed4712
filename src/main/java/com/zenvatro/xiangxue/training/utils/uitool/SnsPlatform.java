/*
 * Plain holder that pairs a platform's display text with the keyword passed to share callbacks.
 */
package com.zenvatro.xiangxue.training.utils.uitool;

/**
 * 分享面板中的平台：显示名与JShare平台名
 */
public class SnsPlatform {
    public String mShowWord;
    public String mKeyword;

    public SnsPlatform(String showWord, String keyword) {
        this.mShowWord = showWord;
        this.mKeyword = keyword;
    }
}
