/*
 * Integer constants, numbered one to five, naming a download's state.
 */
package com.zenvatro.xiangxue.training.service;

public interface DownloadStatus {

    int downloadComplete = 1;
    int downloading = 2;
    int downloadPause = 3;
    int downloadNormal = 4;
    int downloadWaiting = 5;

}
