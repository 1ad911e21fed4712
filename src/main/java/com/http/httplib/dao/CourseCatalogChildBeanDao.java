/*
 * Persists CourseCatalogChildBean objects in the COURSE_CATALOG_CHILD_BEAN table through greenDAO,
 * with 17 columns keyed by dbId on _id. createTable and dropTable manage the schema. The two
 * bindValues overloads write an entity into a statement, and the readEntity pair reads one back
 * from a cursor. Every method depends on one column order: Properties ordinal n equals column n in
 * createTable, bind parameter n+1 and cursor offset+n. The key is null until an insert, after
 * which updateKeyAfterInsert stores SQLite's row id in dbId and hasKey turns true.
 */
package com.http.httplib.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.http.httplib.entity.bean.CourseCatalogChildBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "COURSE_CATALOG_CHILD_BEAN".
*/
public class CourseCatalogChildBeanDao extends AbstractDao<CourseCatalogChildBean, Long> {

    public static final String TABLENAME = "COURSE_CATALOG_CHILD_BEAN";

    /**
     * Properties of entity CourseCatalogChildBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * DbId is the only property with the primary-key flag. section_id, chapter_id and
         * course_id are ordinary NOT NULL int columns, not keys.
         */
        public final static Property DbId = new Property(0, Long.class, "dbId", true, "_id");
        public final static Property Section_id = new Property(1, int.class, "section_id", false, "SECTION_ID");
        public final static Property Chapter_id = new Property(2, int.class, "chapter_id", false, "CHAPTER_ID");
        public final static Property Course_id = new Property(3, int.class, "course_id", false, "COURSE_ID");
        public final static Property Section_name = new Property(4, String.class, "section_name", false, "SECTION_NAME");
        public final static Property Section_num = new Property(5, String.class, "section_num", false, "SECTION_NUM");
        /**
         * media_time, section_num and section_is_watch are Strings, stored as TEXT and passed
         * through without parsing.
         */
        public final static Property Media_time = new Property(6, String.class, "media_time", false, "MEDIA_TIME");
        public final static Property Section_is_watch = new Property(7, String.class, "section_is_watch", false, "SECTION_IS_WATCH");
        public final static Property App_free = new Property(8, int.class, "app_free", false, "APP_FREE");
        public final static Property Video_id = new Property(9, String.class, "video_id", false, "VIDEO_ID");
        public final static Property UserId = new Property(10, int.class, "userId", false, "USER_ID");
        public final static Property TrainingID = new Property(11, int.class, "trainingID", false, "TRAINING_ID");
        public final static Property Status = new Property(12, int.class, "status", false, "STATUS");
        public final static Property Progress = new Property(13, int.class, "progress", false, "PROGRESS");
        /**
         * VideoSize is the only long property. It is bound with bindLong and read with getLong, so
         * a value above the int range, such as 3000000000, survives the round trip.
         */
        public final static Property VideoSize = new Property(14, long.class, "videoSize", false, "VIDEO_SIZE");
        public final static Property Downloadpath = new Property(15, String.class, "downloadpath", false, "DOWNLOADPATH");
        /**
         * AutoDownload, the only boolean, is the last column (ordinal 16) and is stored as 1 or 0.
         */
        public final static Property AutoDownload = new Property(16, boolean.class, "autoDownload", false, "AUTO_DOWNLOAD");
    }


    public CourseCatalogChildBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CourseCatalogChildBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true prefixes the table name with IF NOT EXISTS, so repeated creation on the
        // same database is harmless.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals, the bind parameters and the
        // readEntity offsets, or values land in the wrong fields.
        db.execSQL("CREATE TABLE " + constraint + "\"COURSE_CATALOG_CHILD_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dbId
                "\"SECTION_ID\" INTEGER NOT NULL ," + // 1: section_id
                "\"CHAPTER_ID\" INTEGER NOT NULL ," + // 2: chapter_id
                "\"COURSE_ID\" INTEGER NOT NULL ," + // 3: course_id
                "\"SECTION_NAME\" TEXT," + // 4: section_name
                "\"SECTION_NUM\" TEXT," + // 5: section_num
                "\"MEDIA_TIME\" TEXT," + // 6: media_time
                "\"SECTION_IS_WATCH\" TEXT," + // 7: section_is_watch
                "\"APP_FREE\" INTEGER NOT NULL ," + // 8: app_free
                "\"VIDEO_ID\" TEXT," + // 9: video_id
                "\"USER_ID\" INTEGER NOT NULL ," + // 10: userId
                "\"TRAINING_ID\" INTEGER NOT NULL ," + // 11: trainingID
                "\"STATUS\" INTEGER NOT NULL ," + // 12: status
                "\"PROGRESS\" INTEGER NOT NULL ," + // 13: progress
                "\"VIDEO_SIZE\" INTEGER NOT NULL ," + // 14: videoSize
                "\"DOWNLOADPATH\" TEXT," + // 15: downloadpath
                "\"AUTO_DOWNLOAD\" INTEGER NOT NULL );"); // 16: autoDownload
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE_CATALOG_CHILD_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CourseCatalogChildBean entity) {
        // The statement may still hold the previous entity's values. Clearing makes every skipped
        // nullable column (dbId, section_name, section_num, media_time, section_is_watch,
        // video_id, downloadpath) bind as NULL.
        stmt.clearBindings();

        Long dbId = entity.getDbId();
        // A null dbId leaves _id NULL, so SQLite assigns the next AUTOINCREMENT row id.
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }
        // Primitive ints are always bound, so an unset id is stored as 0 rather than NULL.
        stmt.bindLong(2, entity.getSection_id());
        stmt.bindLong(3, entity.getChapter_id());
        stmt.bindLong(4, entity.getCourse_id());

        String section_name = entity.getSection_name();
        if (section_name != null) {
            stmt.bindString(5, section_name);
        }

        String section_num = entity.getSection_num();
        if (section_num != null) {
            stmt.bindString(6, section_num);
        }

        String media_time = entity.getMedia_time();
        if (media_time != null) {
            stmt.bindString(7, media_time);
        }

        String section_is_watch = entity.getSection_is_watch();
        if (section_is_watch != null) {
            stmt.bindString(8, section_is_watch);
        }
        // app_free is column 8, so it goes to parameter 9; the one-based parameter index is always
        // the ordinal plus one.
        stmt.bindLong(9, entity.getApp_free());

        String video_id = entity.getVideo_id();
        if (video_id != null) {
            stmt.bindString(10, video_id);
        }
        stmt.bindLong(11, entity.getUserId());
        stmt.bindLong(12, entity.getTrainingID());
        stmt.bindLong(13, entity.getStatus());
        stmt.bindLong(14, entity.getProgress());
        // Worked example of the mapping: VideoSize has ordinal 14, binds to parameter 15 and is
        // read back at offset + 14.
        stmt.bindLong(15, entity.getVideoSize());

        String downloadpath = entity.getDownloadpath();
        if (downloadpath != null) {
            stmt.bindString(16, downloadpath);
        }
        // true becomes 1 and false becomes 0 in the NOT NULL AUTO_DOWNLOAD column.
        stmt.bindLong(17, entity.getAutoDownload() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CourseCatalogChildBean entity) {
        stmt.clearBindings();

        Long dbId = entity.getDbId();
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }
        stmt.bindLong(2, entity.getSection_id());
        stmt.bindLong(3, entity.getChapter_id());
        stmt.bindLong(4, entity.getCourse_id());

        String section_name = entity.getSection_name();
        if (section_name != null) {
            stmt.bindString(5, section_name);
        }

        String section_num = entity.getSection_num();
        if (section_num != null) {
            stmt.bindString(6, section_num);
        }

        String media_time = entity.getMedia_time();
        if (media_time != null) {
            stmt.bindString(7, media_time);
        }

        String section_is_watch = entity.getSection_is_watch();
        if (section_is_watch != null) {
            stmt.bindString(8, section_is_watch);
        }
        stmt.bindLong(9, entity.getApp_free());

        String video_id = entity.getVideo_id();
        if (video_id != null) {
            stmt.bindString(10, video_id);
        }
        stmt.bindLong(11, entity.getUserId());
        stmt.bindLong(12, entity.getTrainingID());
        stmt.bindLong(13, entity.getStatus());
        stmt.bindLong(14, entity.getProgress());
        stmt.bindLong(15, entity.getVideoSize());

        String downloadpath = entity.getDownloadpath();
        if (downloadpath != null) {
            stmt.bindString(16, downloadpath);
        }
        stmt.bindLong(17, entity.getAutoDownload() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at the start of this entity's columns. offset is nonzero when the cursor
        // holds other tables' columns first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CourseCatalogChildBean readEntity(Cursor cursor, int offset) {
        // The constructor receives all 17 values in column order. NULL text columns and a NULL key
        // become null, NOT NULL ints and the long are read directly, and autoDownload is any
        // nonzero value.
        CourseCatalogChildBean entity = new CourseCatalogChildBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbId
            cursor.getInt(offset + 1), // section_id
            cursor.getInt(offset + 2), // chapter_id
            cursor.getInt(offset + 3), // course_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // section_name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // section_num
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // media_time
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // section_is_watch
            cursor.getInt(offset + 8), // app_free
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // video_id
            cursor.getInt(offset + 10), // userId
            cursor.getInt(offset + 11), // trainingID
            cursor.getInt(offset + 12), // status
            cursor.getInt(offset + 13), // progress
            cursor.getLong(offset + 14), // videoSize
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // downloadpath
            cursor.getShort(offset + 16) != 0 // autoDownload
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CourseCatalogChildBean entity, int offset) {
        // Fills an existing instance in place from the same offsets, overwriting every field
        // including dbId.
        entity.setDbId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSection_id(cursor.getInt(offset + 1));
        entity.setChapter_id(cursor.getInt(offset + 2));
        entity.setCourse_id(cursor.getInt(offset + 3));
        entity.setSection_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSection_num(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMedia_time(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSection_is_watch(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setApp_free(cursor.getInt(offset + 8));
        entity.setVideo_id(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUserId(cursor.getInt(offset + 10));
        entity.setTrainingID(cursor.getInt(offset + 11));
        entity.setStatus(cursor.getInt(offset + 12));
        entity.setProgress(cursor.getInt(offset + 13));
        entity.setVideoSize(cursor.getLong(offset + 14));
        entity.setDownloadpath(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setAutoDownload(cursor.getShort(offset + 16) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CourseCatalogChildBean entity, long rowId) {
        // Copies SQLite's row id into dbId; for example, the first row of an empty table gets 1.
        entity.setDbId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CourseCatalogChildBean entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getDbId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CourseCatalogChildBean entity) {
        // True once dbId is set, either by the caller or by updateKeyAfterInsert.
        return entity.getDbId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true because the entity has setters for every column, which the in-place
        // readEntity and updateKeyAfterInsert call.
        return true;
    }
    
}
