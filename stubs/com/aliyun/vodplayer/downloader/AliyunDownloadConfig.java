// Stand-in for the Aliyun VOD downloader (com.aliyun.vodplayer.downloader): where downloads go and how many run at once.
package com.aliyun.vodplayer.downloader;

public class AliyunDownloadConfig {

    private String downloadDir;
    private int maxNums = 1;

    public String getDownloadDir() {
        return downloadDir;
    }

    public void setDownloadDir(String downloadDir) {
        this.downloadDir = downloadDir;
    }

    public int getMaxNums() {
        return maxNums;
    }

    public void setMaxNums(int maxNums) {
        this.maxNums = maxNums;
    }

    /** Accepted and not used: the stand-in downloads nothing encrypted and needs no licence file. */
    public void setSecretImagePath(String secretImagePath) {
    }
}
