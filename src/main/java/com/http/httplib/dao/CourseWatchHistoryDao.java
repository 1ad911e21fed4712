/*
 * Maps CourseWatchHistory objects to rows of the COURSE_WATCH_HISTORY table and back, with
 * seventeen columns in a fixed order. Properties gives each field an ordinal, createTable declares
 * the columns in that order, bindValues writes field N to statement parameter N + 1, and the
 * readEntity methods read field N from cursor column offset + N. All four must list the fields in
 * the same order, or values land in the wrong columns. The _id key starts null, SQLite assigns it
 * on insert, and updateKeyAfterInsert copies it back into the object.
 */
package com.http.httplib.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.http.httplib.entity.bean.CourseWatchHistory;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * 观看记录数据库
 */
public class CourseWatchHistoryDao extends AbstractDao<CourseWatchHistory, Long> {

    /**
     * The same table name is also written out in the SQL strings of createTable and dropTable, so
     * a rename has to change all three.
     */
    public static final String TABLENAME = "COURSE_WATCH_HISTORY";

    /**
     * Properties of entity CourseWatchHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, mapped to the "_id" column; it is a Long rather than a
         * long so that null can mean the row has not been inserted yet.
         */
        public final static Property DbId = new Property(0, Long.class, "dbId", true, "_id");
        /**
         * Each ordinal is also a column position: readEntity reads this field at offset + 1 and
         * bindValues binds it to parameter 2.
         */
        public final static Property UserId = new Property(1, int.class, "userId", false, "USER_ID");
        public final static Property WatchTime = new Property(2, long.class, "watchTime", false, "WATCH_TIME");
        public final static Property DirNameF = new Property(3, String.class, "dirNameF", false, "DIR_NAME_F");
        public final static Property DirNameS = new Property(4, String.class, "dirNameS", false, "DIR_NAME_S");
        public final static Property DirNameFId = new Property(5, int.class, "dirNameFId", false, "DIR_NAME_FID");
        public final static Property DirNameSId = new Property(6, int.class, "dirNameSId", false, "DIR_NAME_SID");
        public final static Property CourseName = new Property(7, String.class, "courseName", false, "COURSE_NAME");
        public final static Property Cover = new Property(8, String.class, "cover", false, "COVER");
        /**
         * The boolean is stored as an INTEGER: bindValues writes 1 or 0, and readEntity turns any
         * non-zero value back into true.
         */
        public final static Property IsCompanyCreate = new Property(9, boolean.class, "isCompanyCreate", false, "IS_COMPANY_CREATE");
        public final static Property CacheType = new Property(10, int.class, "cacheType", false, "CACHE_TYPE");
        public final static Property Course_id = new Property(11, int.class, "course_id", false, "COURSE_ID");
        public final static Property Training_id = new Property(12, int.class, "training_id", false, "TRAINING_ID");
        public final static Property Get_type = new Property(13, int.class, "get_type", false, "GET_TYPE");
        public final static Property Stage_id = new Property(14, int.class, "stage_id", false, "STAGE_ID");
        public final static Property Course_type = new Property(15, int.class, "course_type", false, "COURSE_TYPE");
        /**
         * Last column, ordinal 16, bound to parameter 17; it is a nullable TEXT column even though
         * its name sounds numeric.
         */
        public final static Property HasWatchTime = new Property(16, String.class, "hasWatchTime", false, "HAS_WATCH_TIME");
    }


    public CourseWatchHistoryDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session passed in lets this DAO reach its owning DaoSession.
     */
    public CourseWatchHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields become NOT NULL columns and Long or String fields become nullable ones;
        // a null _id on insert lets SQLite assign the next AUTOINCREMENT value.
        db.execSQL("CREATE TABLE " + constraint + "\"COURSE_WATCH_HISTORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dbId
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"WATCH_TIME\" INTEGER NOT NULL ," + // 2: watchTime
                "\"DIR_NAME_F\" TEXT," + // 3: dirNameF
                "\"DIR_NAME_S\" TEXT," + // 4: dirNameS
                "\"DIR_NAME_FID\" INTEGER NOT NULL ," + // 5: dirNameFId
                "\"DIR_NAME_SID\" INTEGER NOT NULL ," + // 6: dirNameSId
                "\"COURSE_NAME\" TEXT," + // 7: courseName
                "\"COVER\" TEXT," + // 8: cover
                "\"IS_COMPANY_CREATE\" INTEGER NOT NULL ," + // 9: isCompanyCreate
                "\"CACHE_TYPE\" INTEGER NOT NULL ," + // 10: cacheType
                "\"COURSE_ID\" INTEGER NOT NULL ," + // 11: course_id
                "\"TRAINING_ID\" INTEGER NOT NULL ," + // 12: training_id
                "\"GET_TYPE\" INTEGER NOT NULL ," + // 13: get_type
                "\"STAGE_ID\" INTEGER NOT NULL ," + // 14: stage_id
                "\"COURSE_TYPE\" INTEGER NOT NULL ," + // 15: course_type
                "\"HAS_WATCH_TIME\" TEXT);"); // 16: hasWatchTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is absent does not raise an error, which
        // DevOpenHelper relies on during upgrades.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE_WATCH_HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CourseWatchHistory entity) {
        // Statements are reused, and null fields below are skipped rather than bound, so without
        // this call a skipped parameter would keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();
 
        Long dbId = entity.getDbId();
        // A null dbId leaves parameter 1 unbound (NULL), so SQLite picks a new row id.
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }
        // The parameter index is the property ordinal plus one, for example userId is ordinal 1
        // and binds at 2.
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getWatchTime());
 
        String dirNameF = entity.getDirNameF();
        if (dirNameF != null) {
            stmt.bindString(4, dirNameF);
        }
 
        String dirNameS = entity.getDirNameS();
        if (dirNameS != null) {
            stmt.bindString(5, dirNameS);
        }
        stmt.bindLong(6, entity.getDirNameFId());
        stmt.bindLong(7, entity.getDirNameSId());
 
        String courseName = entity.getCourseName();
        if (courseName != null) {
            stmt.bindString(8, courseName);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(9, cover);
        }
        // Writes true as 1L and false as 0L, matching the getShort(...) != 0 read in readEntity.
        stmt.bindLong(10, entity.getIsCompanyCreate() ? 1L: 0L);
        stmt.bindLong(11, entity.getCacheType());
        stmt.bindLong(12, entity.getCourse_id());
        stmt.bindLong(13, entity.getTraining_id());
        stmt.bindLong(14, entity.getGet_type());
        stmt.bindLong(15, entity.getStage_id());
        stmt.bindLong(16, entity.getCourse_type());
 
        String hasWatchTime = entity.getHasWatchTime();
        if (hasWatchTime != null) {
            stmt.bindString(17, hasWatchTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CourseWatchHistory entity) {
        stmt.clearBindings();
 
        Long dbId = entity.getDbId();
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getWatchTime());
 
        String dirNameF = entity.getDirNameF();
        if (dirNameF != null) {
            stmt.bindString(4, dirNameF);
        }
 
        String dirNameS = entity.getDirNameS();
        if (dirNameS != null) {
            stmt.bindString(5, dirNameS);
        }
        stmt.bindLong(6, entity.getDirNameFId());
        stmt.bindLong(7, entity.getDirNameSId());
 
        String courseName = entity.getCourseName();
        if (courseName != null) {
            stmt.bindString(8, courseName);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(9, cover);
        }
        stmt.bindLong(10, entity.getIsCompanyCreate() ? 1L: 0L);
        stmt.bindLong(11, entity.getCacheType());
        stmt.bindLong(12, entity.getCourse_id());
        stmt.bindLong(13, entity.getTraining_id());
        stmt.bindLong(14, entity.getGet_type());
        stmt.bindLong(15, entity.getStage_id());
        stmt.bindLong(16, entity.getCourse_type());
 
        String hasWatchTime = entity.getHasWatchTime();
        if (hasWatchTime != null) {
            stmt.bindString(17, hasWatchTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the column where this entity's fields start in the cursor row; the key sits at
        // offset + 0, and a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CourseWatchHistory readEntity(Cursor cursor, int offset) {
        // Arguments follow the entity constructor's order. Nullable columns are tested with isNull
        // so that SQL NULL becomes Java null, while NOT NULL columns are read directly.
        CourseWatchHistory entity = new CourseWatchHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbId
            cursor.getInt(offset + 1), // userId
            cursor.getLong(offset + 2), // watchTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // dirNameF
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // dirNameS
            cursor.getInt(offset + 5), // dirNameFId
            cursor.getInt(offset + 6), // dirNameSId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // courseName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // cover
            cursor.getShort(offset + 9) != 0, // isCompanyCreate
            cursor.getInt(offset + 10), // cacheType
            cursor.getInt(offset + 11), // course_id
            cursor.getInt(offset + 12), // training_id
            cursor.getInt(offset + 13), // get_type
            cursor.getInt(offset + 14), // stage_id
            cursor.getInt(offset + 15), // course_type
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // hasWatchTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CourseWatchHistory entity, int offset) {
        // Fills an existing instance with the same column mapping as the constructor form,
        // overwriting every field.
        entity.setDbId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getInt(offset + 1));
        entity.setWatchTime(cursor.getLong(offset + 2));
        entity.setDirNameF(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDirNameS(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDirNameFId(cursor.getInt(offset + 5));
        entity.setDirNameSId(cursor.getInt(offset + 6));
        entity.setCourseName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCover(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsCompanyCreate(cursor.getShort(offset + 9) != 0);
        entity.setCacheType(cursor.getInt(offset + 10));
        entity.setCourse_id(cursor.getInt(offset + 11));
        entity.setTraining_id(cursor.getInt(offset + 12));
        entity.setGet_type(cursor.getInt(offset + 13));
        entity.setStage_id(cursor.getInt(offset + 14));
        entity.setCourse_type(cursor.getInt(offset + 15));
        entity.setHasWatchTime(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CourseWatchHistory entity, long rowId) {
        // Copies SQLite's new row id into dbId, so the object now reports hasKey true and later
        // updates and deletes can find its row.
        entity.setDbId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CourseWatchHistory entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getDbId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CourseWatchHistory entity) {
        // A key exists exactly when dbId is non-null, which is set by insert through
        // updateKeyAfterInsert or by reading a row.
        return entity.getDbId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update calls on these entities.
        return true;
    }
    
}
