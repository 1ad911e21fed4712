/*
 * Stores CourseCatalogParentBean objects in the COURSE_CATALOG_PARENT_BEAN table through greenDAO,
 * with 11 columns keyed by dbId on _id. Schema creation and removal are static. The bindValues
 * overloads turn an entity into statement parameters, and the readEntity pair turns a cursor row
 * back into an entity. All of them use the column order fixed in createTable, with parameter index
 * = column index + 1 and cursor index = offset + column index. The entity's own id is a separate
 * long column; only dbId is the key that updateKeyAfterInsert fills.
 */
package com.http.httplib.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.http.httplib.entity.bean.CourseCatalogParentBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "COURSE_CATALOG_PARENT_BEAN".
*/
public class CourseCatalogParentBeanDao extends AbstractDao<CourseCatalogParentBean, Long> {

    public static final String TABLENAME = "COURSE_CATALOG_PARENT_BEAN";

    /**
     * Properties of entity CourseCatalogParentBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only DbId has the primary-key flag; it is a nullable Long so a new entity can carry no
         * key.
         */
        public final static Property DbId = new Property(0, Long.class, "dbId", true, "_id");
        /**
         * A primitive long on the NOT NULL ID column, separate from the dbId key, so an unset id
         * is stored as 0.
         */
        public final static Property Id = new Property(1, long.class, "id", false, "ID");
        public final static Property Chapter_id = new Property(2, int.class, "chapter_id", false, "CHAPTER_ID");
        public final static Property Course_id = new Property(3, int.class, "course_id", false, "COURSE_ID");
        public final static Property Chapter_name = new Property(4, String.class, "chapter_name", false, "CHAPTER_NAME");
        public final static Property Media_time = new Property(5, String.class, "media_time", false, "MEDIA_TIME");
        /**
         * Here section_num is an int stored as INTEGER NOT NULL.
         */
        public final static Property Section_num = new Property(6, int.class, "section_num", false, "SECTION_NUM");
        public final static Property Created_at = new Property(7, String.class, "created_at", false, "CREATED_AT");
        public final static Property Updated_at = new Property(8, String.class, "updated_at", false, "UPDATED_AT");
        public final static Property UserId = new Property(9, int.class, "userId", false, "USER_ID");
        public final static Property TrainingId = new Property(10, int.class, "trainingId", false, "TRAINING_ID");
    }


    public CourseCatalogParentBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CourseCatalogParentBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true a second call on the same database is a no-op rather than an
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // 11 columns; this order is what the bind parameters and cursor offsets below are counted
        // against.
        db.execSQL("CREATE TABLE " + constraint + "\"COURSE_CATALOG_PARENT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dbId
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"CHAPTER_ID\" INTEGER NOT NULL ," + // 2: chapter_id
                "\"COURSE_ID\" INTEGER NOT NULL ," + // 3: course_id
                "\"CHAPTER_NAME\" TEXT," + // 4: chapter_name
                "\"MEDIA_TIME\" TEXT," + // 5: media_time
                "\"SECTION_NUM\" INTEGER NOT NULL ," + // 6: section_num
                "\"CREATED_AT\" TEXT," + // 7: created_at
                "\"UPDATED_AT\" TEXT," + // 8: updated_at
                "\"USER_ID\" INTEGER NOT NULL ," + // 9: userId
                "\"TRAINING_ID\" INTEGER NOT NULL );"); // 10: trainingId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table succeeds silently.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE_CATALOG_PARENT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CourseCatalogParentBean entity) {
        // Clearing stops a previous entity's values from staying in slots that this entity leaves
        // unbound because dbId, chapter_name, media_time, created_at or updated_at is null.
        stmt.clearBindings();

        Long dbId = entity.getDbId();
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }
        // id is a primitive long, so it is always bound; for example, 42 is stored as 42 in ID.
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getChapter_id());
        stmt.bindLong(4, entity.getCourse_id());

        String chapter_name = entity.getChapter_name();
        if (chapter_name != null) {
            stmt.bindString(5, chapter_name);
        }

        String media_time = entity.getMedia_time();
        if (media_time != null) {
            stmt.bindString(6, media_time);
        }
        stmt.bindLong(7, entity.getSection_num());

        // created_at and updated_at are stored as given, as TEXT, with no date parsing.
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(8, created_at);
        }

        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(9, updated_at);
        }
        stmt.bindLong(10, entity.getUserId());
        // trainingId is column 10, so it goes to parameter 11, the last one.
        stmt.bindLong(11, entity.getTrainingId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CourseCatalogParentBean entity) {
        stmt.clearBindings();

        Long dbId = entity.getDbId();
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getChapter_id());
        stmt.bindLong(4, entity.getCourse_id());

        String chapter_name = entity.getChapter_name();
        if (chapter_name != null) {
            stmt.bindString(5, chapter_name);
        }

        String media_time = entity.getMedia_time();
        if (media_time != null) {
            stmt.bindString(6, media_time);
        }
        stmt.bindLong(7, entity.getSection_num());

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(8, created_at);
        }

        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(9, updated_at);
        }
        stmt.bindLong(10, entity.getUserId());
        stmt.bindLong(11, entity.getTrainingId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL in the first column of this entity's slice gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CourseCatalogParentBean readEntity(Cursor cursor, int offset) {
        // Values are passed in column order. NULL text and key columns become null, and the NOT
        // NULL numeric columns are read directly, with id read as long.
        CourseCatalogParentBean entity = new CourseCatalogParentBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbId
            cursor.getLong(offset + 1), // id
            cursor.getInt(offset + 2), // chapter_id
            cursor.getInt(offset + 3), // course_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // chapter_name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // media_time
            cursor.getInt(offset + 6), // section_num
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // created_at
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // updated_at
            cursor.getInt(offset + 9), // userId
            cursor.getInt(offset + 10) // trainingId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CourseCatalogParentBean entity, int offset) {
        // Refreshes an existing instance in place, overwriting all 11 fields from the same
        // offsets.
        entity.setDbId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getLong(offset + 1));
        entity.setChapter_id(cursor.getInt(offset + 2));
        entity.setCourse_id(cursor.getInt(offset + 3));
        entity.setChapter_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMedia_time(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSection_num(cursor.getInt(offset + 6));
        entity.setCreated_at(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUpdated_at(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUserId(cursor.getInt(offset + 9));
        entity.setTrainingId(cursor.getInt(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CourseCatalogParentBean entity, long rowId) {
        // Stores the row id in dbId and returns it; the entity's id field is not touched.
        entity.setDbId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CourseCatalogParentBean entity) {
        if(entity != null) {
            // A null entity yields a null key rather than an exception.
            return entity.getDbId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CourseCatalogParentBean entity) {
        // Tests dbId only, so an entity that has only its id set counts as not stored.
        return entity.getDbId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true because the entity has setters for every column, which the in-place
        // readEntity and updateKeyAfterInsert use.
        return true;
    }
    
}
