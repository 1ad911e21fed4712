/*
 * Throttles download progress updates to one per second. A timer sets a flag and calls the
 * callback every second, and isUpdate hands the flag to the first caller and clears it.
 */
package com.zenvatro.xiangxue.training.utils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 下载进度刷新节拍：每秒放行一次进度更新
 */
public class SignDownloadTimer {

    private static SignDownloadTimer instance;
    private Timer timer;
    private volatile boolean update;
    private UpdateProgressCallback callback;

    public static SignDownloadTimer getIntance() {
        if (instance == null) {
            instance = new SignDownloadTimer();
        }
        return instance;
    }

    public void setCallback(UpdateProgressCallback callback) {
        this.callback = callback;
    }

    public void timerStart() {
        // Calling timerStart again while a timer exists does nothing.
        if (timer != null) return;
        timer = new Timer();
        // The first tick comes one second after start, and the task, including the callback, runs
        // on the Timer's own thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                update = true;
                if (callback != null) {
                    callback.updateProgress();
                }
            }
        }, 1000, 1000);
    }

    /**
     * 本节拍内是否可以更新进度，取一次后等下一节拍
     */
    public synchronized boolean isUpdate() {
        // Read and reset happen together under the lock, so within one tick only one caller gets
        // true.
        boolean result = update;
        update = false;
        return result;
    }

    public interface UpdateProgressCallback {
        void updateProgress();
    }
}
