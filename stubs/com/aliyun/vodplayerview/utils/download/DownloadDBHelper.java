// Stand-in for the Aliyun player UI module (com.aliyun.vodplayerview): the SQLite table of download records (one row per video and quality).
package com.aliyun.vodplayerview.utils.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;

import java.util.ArrayList;
import java.util.List;

public class DownloadDBHelper extends SQLiteOpenHelper {

    private static final String TABLE = "download_media";
    private static final String WHERE_MEDIA = "vid = ? AND quality = ?";

    private static DownloadDBHelper helper;

    private final Context context;

    private DownloadDBHelper(Context context, int version) {
        super(context.getApplicationContext(), "aliyun_download.db", null, version);
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadDBHelper getDownloadHelper(Context context, int version) {
        if (helper == null || helper.context != context.getApplicationContext()) {
            helper = new DownloadDBHelper(context, version);
        }
        return helper;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (vid TEXT NOT NULL, quality TEXT NOT NULL, size INTEGER, progress INTEGER,"
                + " status TEXT, save_path TEXT, PRIMARY KEY (vid, quality))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    public void insert(AliyunDownloadMediaInfo info) {
        getWritableDatabase().insertWithOnConflict(TABLE, null, values(info), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void update(AliyunDownloadMediaInfo info) {
        getWritableDatabase().update(TABLE, values(info), WHERE_MEDIA, new String[]{info.getVid(), info.getQuality()});
    }

    public void delete(AliyunDownloadMediaInfo info) {
        getWritableDatabase().delete(TABLE, WHERE_MEDIA, new String[]{info.getVid(), info.getQuality()});
    }

    public List<AliyunDownloadMediaInfo> selectAll() {
        List<AliyunDownloadMediaInfo> infos = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"vid", "quality", "size", "progress", "status", "save_path"},
                null, null, null, null, null);
        while (cursor.moveToNext()) {
            infos.add(new AliyunDownloadMediaInfo(cursor.getString(0), cursor.getString(1), cursor.getLong(2), cursor.getInt(3),
                    AliyunDownloadMediaInfo.Status.valueOf(cursor.getString(4)), cursor.getString(5)));
        }
        cursor.close();
        return infos;
    }

    private static ContentValues values(AliyunDownloadMediaInfo info) {
        ContentValues values = new ContentValues();
        values.put("vid", info.getVid());
        values.put("quality", info.getQuality());
        values.put("size", info.getSize());
        values.put("progress", info.getProgress());
        values.put("status", info.getStatus().name());
        values.put("save_path", info.getSavePath());
        return values;
    }
}
