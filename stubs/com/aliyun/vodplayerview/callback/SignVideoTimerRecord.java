// Stand-in for the Aliyun player UI module (com.aliyun.vodplayerview, as customised by the project): a watch-time timer counting seconds on the main thread while started, calling the progress callback each second.
package com.aliyun.vodplayerview.callback;

import android.os.Handler;
import android.os.Looper;

public class SignVideoTimerRecord {

    private static SignVideoTimerRecord instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private UpdateProgressCallback callback;
    private int currentTime;
    private int totalTime;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            currentTime++;
            totalTime++;
            if (callback != null) {
                callback.updateProgress();
            }
            handler.postDelayed(this, 1000);
        }
    };

    public static synchronized SignVideoTimerRecord getIntance() {
        if (instance == null) {
            instance = new SignVideoTimerRecord();
        }
        return instance;
    }

    public void setCallback(UpdateProgressCallback callback) {
        this.callback = callback;
    }

    public void removeCallBack() {
        callback = null;
    }

    public void timerStart() {
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, 1000);
    }

    public void timerStop() {
        handler.removeCallbacks(tick);
    }

    /** Seconds counted since the last resetCurrentTime or resetTime. */
    public int getCurrentTime() {
        return currentTime;
    }

    /** Seconds counted since the last resetTime. */
    public int getTotalTime() {
        return totalTime;
    }

    public void resetCurrentTime() {
        currentTime = 0;
    }

    public void resetTime() {
        currentTime = 0;
        totalTime = 0;
    }

    public interface UpdateProgressCallback {
        void updateProgress();
    }
}
