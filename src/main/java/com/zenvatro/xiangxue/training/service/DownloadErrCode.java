/*
 * Integer codes used to signal download state changes and the repeated-download case.
 */
package com.zenvatro.xiangxue.training.service;

public interface DownloadErrCode {

    int normal = -1;            //下载状态还原成就绪
    int firstUpdateInfo = 1;    //第一次更新信息
    int stop = 2;               //暂停
    int complete = 3;           //下载完成
    int hasCode = 4114;         //重复下载

}
