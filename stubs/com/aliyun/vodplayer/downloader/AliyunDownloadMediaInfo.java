// Stand-in for the Aliyun VOD downloader (com.aliyun.vodplayer.downloader): one video at one quality, with its download state.
package com.aliyun.vodplayer.downloader;

public class AliyunDownloadMediaInfo {

    public enum Status {
        Idle, Prepare, Wait, Start, Stop, Complete
    }

    private final String vid;
    private final String quality;
    private long size;
    private int progress;
    private Status status;
    private String savePath;

    public AliyunDownloadMediaInfo(String vid, String quality, long size, int progress, Status status, String savePath) {
        this.vid = vid;
        this.quality = quality;
        this.size = size;
        this.progress = progress;
        this.status = status;
        this.savePath = savePath;
    }

    public String getVid() {
        return vid;
    }

    public String getQuality() {
        return quality;
    }

    public long getSize() {
        return size;
    }

    void setSize(long size) {
        this.size = size;
    }

    public int getProgress() {
        return progress;
    }

    void setProgress(int progress) {
        this.progress = progress;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public String getSavePath() {
        return savePath;
    }

    void setSavePath(String savePath) {
        this.savePath = savePath;
    }
}
