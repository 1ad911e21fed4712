// Stand-in for the Aliyun player UI module (com.aliyun.vodplayerview): saves a download's current state to its record.
package com.aliyun.vodplayerview.view.download;

import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;
import com.aliyun.vodplayerview.utils.download.DownloadDBHelper;

public class DownloadSaveInfoUtil {

    private final DownloadDBHelper dbHelper;

    DownloadSaveInfoUtil(DownloadDBHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    public void writeDownloadingInfo(AliyunDownloadMediaInfo info) {
        dbHelper.update(info);
    }
}
