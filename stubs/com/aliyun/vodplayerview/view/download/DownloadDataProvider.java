// Stand-in for the Aliyun player UI module (com.aliyun.vodplayerview): the recorded downloads, kept in memory and in DownloadDBHelper's table.
package com.aliyun.vodplayerview.view.download;

import android.content.Context;

import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;
import com.aliyun.vodplayerview.utils.download.DownloadDBHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadDataProvider {

    private static DownloadDataProvider singleton;

    private final Context context;
    private final DownloadDBHelper dbHelper;
    private final DownloadSaveInfoUtil saveInfoUtil;
    private final List<AliyunDownloadMediaInfo> infos;

    private DownloadDataProvider(Context context) {
        this.context = context.getApplicationContext();
        dbHelper = DownloadDBHelper.getDownloadHelper(context, 1);
        saveInfoUtil = new DownloadSaveInfoUtil(dbHelper);
        infos = dbHelper.selectAll();
    }

    public static synchronized DownloadDataProvider getSingleton(Context context) {
        if (singleton == null || singleton.context != context.getApplicationContext()) {
            singleton = new DownloadDataProvider(context);
        }
        return singleton;
    }

    public DownloadSaveInfoUtil getDownloadSaveInfoUtil() {
        return saveInfoUtil;
    }

    public void addDownloadMediaInfo(AliyunDownloadMediaInfo info) {
        infos.add(info);
        dbHelper.insert(info);
    }

    /** Drops the record and its downloaded file. */
    public void deleteDownloadMediaInfo(AliyunDownloadMediaInfo info) {
        infos.remove(find(info));
        dbHelper.delete(info);
        if (info.getSavePath() != null) {
            new File(info.getSavePath()).delete();
        }
    }

    public boolean hasAdded(AliyunDownloadMediaInfo info) {
        return find(info) != null;
    }

    private AliyunDownloadMediaInfo find(AliyunDownloadMediaInfo info) {
        for (AliyunDownloadMediaInfo recorded : infos) {
            if (recorded.getVid().equals(info.getVid()) && recorded.getQuality().equals(info.getQuality())) {
                return recorded;
            }
        }
        return null;
    }

    public List<AliyunDownloadMediaInfo> getAllDownloadMediaInfo() {
        return new ArrayList<>(infos);
    }

    /** Every download the downloader has recorded, whatever its state (the same records as getAllDownloadMediaInfo). */
    public List<AliyunDownloadMediaInfo> getAllAliyunDownload() {
        return getAllDownloadMediaInfo();
    }
}
