/*
 * Downloads one file over HTTP with OkHttp and reports progress, success or failure to a listener
 * on the main thread through a shared Handler. download() clears the stop flag and enqueues the
 * call; onResponse then copies the body to disk in 8 KB chunks. Both callbacks report failure
 * through failed(), and the stop flag ends the copy loop and also silences failure reports. The
 * instance is created lazily and shared, so every download uses one client, one Handler and one
 * stop flag.
 */
package com.zenvatro.xiangxue.training.utils.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载文件（更新包），回调在主线程
 */
public class DownloadUtil {

    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Volatile because the caller's thread writes it while OkHttp's callback thread reads it
     * inside the copy loop.
     */
    private volatile boolean doStopDownload;

    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * 停止正在进行的下载（不回调失败）
     */
    public void setDoStopDownload(boolean doStopDownload) {
        this.doStopDownload = doStopDownload;
    }

    /**
     * @param url     下载地址
     * @param saveDir 保存目录，文件名取自url
     */
    public void download(final String url, final String saveDir, final OnDownloadListener listener) {
        // Reset before each start, so a stop requested for an earlier download does not cancel
        // this one.
        doStopDownload = false;
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(listener);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body counts as failure; the response is closed
                // here because the try-with-resources below is never reached.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    failed(listener);
                    return;
                }
                File dir = new File(saveDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // The name is the URL's last path segment, and a file with that name in the
                // directory is overwritten.
                final File file = new File(dir, getNameFromUrl(url));
                byte[] buf = new byte[8192];
                // contentLength() is -1 when the server sends no length, and progress then stays 0
                // for the whole download.
                long total = body.contentLength();
                long sum = 0;
                int lastProgress = -1;
                try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        if (doStopDownload) {
                            // Returning inside the try still runs the finally that closes the
                            // response, but neither success nor failure is posted.
                            return;
                        }
                        fos.write(buf, 0, len);
                        sum += len;
                        // Example: 4096 of 8192 bytes gives 50; the long multiplication happens
                        // before the division, so large files do not overflow.
                        final int progress = total > 0 ? (int) (sum * 100 / total) : 0;
                        // Posts only when the whole percentage changes, so the main thread gets
                        // one post per percent step rather than one per chunk.
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onDownloading(progress);
                                }
                            });
                        }
                    }
                    fos.flush();
                } catch (IOException e) {
                    failed(listener);
                    return;
                } finally {
                    response.close();
                }
                // Reached only when the copy loop ends normally and the streams are closed.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDownloadSuccess(file);
                    }
                });
            }
        });
    }

    private void failed(final OnDownloadListener listener) {
        // Returning here keeps a requested stop silent even when the stop causes an error.
        if (doStopDownload) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadFailed();
            }
        });
    }

    private String getNameFromUrl(String url) {
        // Example: a/b/app.apk?v=2 loses its query and becomes app.apk; a path ending in '/' gives
        // an empty name, so update.apk is used instead.
        String path = url.contains("?") ? url.substring(0, url.indexOf('?')) : url;
        String name = path.substring(path.lastIndexOf('/') + 1);
        return name.isEmpty() ? "update.apk" : name;
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
