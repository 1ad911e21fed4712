// Stand-in for the Aliyun VOD downloader (com.aliyun.vodplayer.downloader): preparing offers the qualities with their sizes; a started download steps its progress on the main thread and ends by writing a small placeholder file at its save path (no video is fetched). State changes are saved through DownloadDataProvider.
package com.aliyun.vodplayer.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.vodplayer.media.AliyunVidSts;
import com.aliyun.vodplayerview.view.download.DownloadDataProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AliyunDownloadManager {

    private static final List<String> QUALITIES = Arrays.asList("FD", "LD", "SD");
    /** The sizes the qualities report, in bytes (2.75, 5.5 and 11 MB); the file written is only a placeholder. */
    private static final long[] SIZES = {2883584, 5767168, 11534336};
    private static final long STEP_MILLIS = 250;
    private static final int STEP_PERCENT = 25;
    private static final int ERROR_WRITE = 4003;

    private static AliyunDownloadManager instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AliyunDownloadMediaInfo> medias = new ArrayList<>();
    private AliyunDownloadConfig config = new AliyunDownloadConfig();
    private AliyunDownloadInfoListener listener;

    private AliyunDownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AliyunDownloadManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new AliyunDownloadManager(context);
        }
        return instance;
    }

    public void setDownloadConfig(AliyunDownloadConfig config) {
        this.config = config;
    }

    public void setDownloadInfoListener(AliyunDownloadInfoListener listener) {
        this.listener = listener;
    }

    /** The stand-in's access never expires, so it never asks for fresh STS. */
    public void setRefreshStsCallback(AliyunRefreshStsCallback callback) {
    }

    /** Reports the video's qualities (only the asked one when the STS names one). */
    public void prepareDownloadMedia(AliyunVidSts vidSts) {
        // Only the vid and quality are read here; the STS keys, token and title are ignored, while
        // the real downloader uses them to fetch the video's info from the service.
        final List<AliyunDownloadMediaInfo> infos = new ArrayList<>();
        for (String quality : vidSts.getQuality() == null ? QUALITIES : Arrays.asList(vidSts.getQuality())) {
            infos.add(new AliyunDownloadMediaInfo(vidSts.getVid(), quality, SIZES[Math.max(0, QUALITIES.indexOf(quality))], 0,
                    AliyunDownloadMediaInfo.Status.Prepare, null));
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onPrepared(infos);
            }
        });
    }

    public void addDownloadMedia(AliyunDownloadMediaInfo info) {
        if (!medias.contains(info)) {
            medias.add(info);
        }
        if (info.getSavePath() == null) {
            info.setSavePath(new File(config.getDownloadDir(), info.getVid() + "_" + info.getQuality() + ".mp4").getPath());
        }
    }

    public void startDownloadMedia(final AliyunDownloadMediaInfo info) {
        if (info.getStatus() == AliyunDownloadMediaInfo.Status.Start || info.getStatus() == AliyunDownloadMediaInfo.Status.Complete) {
            return;
        }
        addDownloadMedia(info);
        if (running() >= config.getMaxNums()) {
            change(info, AliyunDownloadMediaInfo.Status.Wait);
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onWait(info);
                }
            });
            return;
        }
        change(info, AliyunDownloadMediaInfo.Status.Start);
        post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(info);
            }
        });
        step(info);
    }

    public void stopDownloadMedia(final AliyunDownloadMediaInfo info) {
        if (info == null || (info.getStatus() != AliyunDownloadMediaInfo.Status.Start
                && info.getStatus() != AliyunDownloadMediaInfo.Status.Wait)) {
            return;
        }
        change(info, AliyunDownloadMediaInfo.Status.Stop);
        post(new Runnable() {
            @Override
            public void run() {
                listener.onStop(info);
            }
        });
        startWaiting();
    }

    private void step(final AliyunDownloadMediaInfo info) {
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (info.getStatus() != AliyunDownloadMediaInfo.Status.Start) {
                    return;
                }
                // Progress goes 25, 50 and 75 on three ticks of 250 ms, and the fourth tick writes
                // the file and reports 100, so every download takes about a second whatever its
                // size, whereas the real downloader reports progress as data arrives.
                if (info.getProgress() + STEP_PERCENT < 100) {
                    info.setProgress(info.getProgress() + STEP_PERCENT);
                    change(info, AliyunDownloadMediaInfo.Status.Start);
                    progress(info);
                    step(info);
                    return;
                }
                try {
                    byte[] content = placeholder(info.getVid(), info.getQuality());
                    File file = new File(info.getSavePath());
                    file.getParentFile().mkdirs();
                    FileOutputStream out = new FileOutputStream(file);
                    out.write(content);
                    out.close();
                } catch (IOException e) {
                    change(info, AliyunDownloadMediaInfo.Status.Stop);
                    if (listener != null) {
                        listener.onError(info, ERROR_WRITE, e.getMessage(), "");
                    }
                    startWaiting();
                    return;
                }
                info.setProgress(100);
                progress(info);
                change(info, AliyunDownloadMediaInfo.Status.Complete);
                if (listener != null) {
                    listener.onCompletion(info);
                }
                startWaiting();
            }
        }, STEP_MILLIS);
    }

    private void progress(AliyunDownloadMediaInfo info) {
        if (listener != null) {
            listener.onProgress(info, info.getProgress());
        }
    }

    private void startWaiting() {
        for (AliyunDownloadMediaInfo media : new ArrayList<>(medias)) {
            if (media.getStatus() == AliyunDownloadMediaInfo.Status.Wait && running() < config.getMaxNums()) {
                startDownloadMedia(media);
            }
        }
    }

    private int running() {
        int count = 0;
        for (AliyunDownloadMediaInfo media : medias) {
            if (media.getStatus() == AliyunDownloadMediaInfo.Status.Start) {
                count++;
            }
        }
        return count;
    }

    private void change(AliyunDownloadMediaInfo info, AliyunDownloadMediaInfo.Status status) {
        info.setStatus(status);
        DownloadDataProvider.getSingleton(context).getDownloadSaveInfoUtil().writeDownloadingInfo(info);
    }

    private void post(final Runnable callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    callback.run();
                }
            }
        });
    }

    private static byte[] placeholder(String vid, String quality) {
        return ("stand-in download of video " + vid + " (" + quality + ")\n").getBytes();
    }
}
