/*
 * Declares ten distinct int action codes, numbered 1 through 10, as implicitly public static final
 * interface fields.
 */
package com.zenvatro.xiangxue.training.service;

/**
 * Download动作标识符.
 */
public interface DownloadAction {

    int startDownload = 1;
    int stopDownload = 2;
    int downloadAll = 3;
    int stopAll = 4;
    int showLoading = 5;
    int hindLoading = 6;
    int notifyDataSetChanged = 7;
    int activityFinish = 8;
    int updateInfo = 9;
    int stopNext = 10;
}
