/*
 * Maps DownloadTrainingBean objects to rows of a SQLite table through greenDAO's AbstractDao,
 * which calls back into this class to write and read rows. The Properties ordinals, the column
 * order in createTable, the 1-based bind slots in both bindValues methods and the cursor columns
 * read in readKey and readEntity all describe the same ten columns in the same order, so a column
 * added or moved in one of them must be changed in all. The key dbid is a nullable Long: an entity
 * left with a null dbid gets its id from SQLite on insert, and updateKeyAfterInsert copies that id
 * back.
 */
package com.http.httplib.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.http.httplib.entity.bean.DownloadTrainingBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DOWNLOAD_TRAINING_BEAN".
*/
public class DownloadTrainingBeanDao extends AbstractDao<DownloadTrainingBean, Long> {

    /**
     * Must equal the quoted name written into createTable and dropTable; those statements do not
     * read this constant, so renaming the table means editing all three.
     */
    public static final String TABLENAME = "DOWNLOAD_TRAINING_BEAN";

    /**
     * Properties of entity DownloadTrainingBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag makes this the row key, stored in the "_id" column
         * rather than a column named after the field.
         */
        public final static Property Dbid = new Property(0, Long.class, "dbid", true, "_id");
        /**
         * Ordinal is the column's position: it binds at slot ordinal + 1 and reads from cursor
         * column offset + ordinal, so Training_id (ordinal 1) binds slot 2 and reads column offset
         * + 1.
         */
        public final static Property Training_id = new Property(1, int.class, "training_id", false, "TRAINING_ID");
        public final static Property Get_type = new Property(2, int.class, "get_type", false, "GET_TYPE");
        public final static Property ClassId = new Property(3, int.class, "classId", false, "CLASS_ID");
        public final static Property Class_cover = new Property(4, String.class, "class_cover", false, "CLASS_COVER");
        public final static Property Class_name = new Property(5, String.class, "class_name", false, "CLASS_NAME");
        public final static Property Training_description = new Property(6, String.class, "training_description", false, "TRAINING_DESCRIPTION");
        public final static Property UserId = new Property(7, int.class, "userId", false, "USER_ID");
        public final static Property Stage_id = new Property(8, int.class, "stage_id", false, "STAGE_ID");
        public final static Property Course_type = new Property(9, int.class, "course_type", false, "COURSE_TYPE");
    }


    public DownloadTrainingBeanDao(DaoConfig config) {
        super(config);
    }
    
    public DownloadTrainingBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists; with
        // false, an existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on the INTEGER PRIMARY KEY makes SQLite hand out ids that are not reused
        // after rows are deleted; binding NULL to _id is what asks SQLite for a new id.
        db.execSQL("CREATE TABLE " + constraint + "\"DOWNLOAD_TRAINING_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dbid
                "\"TRAINING_ID\" INTEGER NOT NULL ," + // 1: training_id
                "\"GET_TYPE\" INTEGER NOT NULL ," + // 2: get_type
                "\"CLASS_ID\" INTEGER NOT NULL ," + // 3: classId
                "\"CLASS_COVER\" TEXT," + // 4: class_cover
                "\"CLASS_NAME\" TEXT," + // 5: class_name
                "\"TRAINING_DESCRIPTION\" TEXT," + // 6: training_description
                "\"USER_ID\" INTEGER NOT NULL ," + // 7: userId
                "\"STAGE_ID\" INTEGER NOT NULL ," + // 8: stage_id
                "\"COURSE_TYPE\" INTEGER NOT NULL );"); // 9: course_type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWNLOAD_TRAINING_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity in column order; this overload takes
     * greenDAO's Database statement and the next takes a raw Android SQLiteStatement, so both must
     * bind the same slots.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DownloadTrainingBean entity) {
        // Null fields below are skipped rather than bound, so clearing first is what leaves them
        // NULL; without it a statement bound for an earlier entity would keep that entity's value
        // in the skipped slot.
        stmt.clearBindings();

        Long dbid = entity.getDbid();
        // A null dbid leaves slot 1 NULL so SQLite picks the id; a non-null dbid is written as
        // given, so a plain insert of an id already in the table hits the primary-key constraint.
        if (dbid != null) {
            stmt.bindLong(1, dbid);
        }
        stmt.bindLong(2, entity.getTraining_id());
        stmt.bindLong(3, entity.getGet_type());
        stmt.bindLong(4, entity.getClassId());

        String class_cover = entity.getClass_cover();
        if (class_cover != null) {
            stmt.bindString(5, class_cover);
        }

        String class_name = entity.getClass_name();
        if (class_name != null) {
            stmt.bindString(6, class_name);
        }

        String training_description = entity.getTraining_description();
        if (training_description != null) {
            stmt.bindString(7, training_description);
        }
        stmt.bindLong(8, entity.getUserId());
        stmt.bindLong(9, entity.getStage_id());
        stmt.bindLong(10, entity.getCourse_type());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DownloadTrainingBean entity) {
        stmt.clearBindings();

        Long dbid = entity.getDbid();
        if (dbid != null) {
            stmt.bindLong(1, dbid);
        }
        stmt.bindLong(2, entity.getTraining_id());
        stmt.bindLong(3, entity.getGet_type());
        stmt.bindLong(4, entity.getClassId());

        String class_cover = entity.getClass_cover();
        if (class_cover != null) {
            stmt.bindString(5, class_cover);
        }

        String class_name = entity.getClass_name();
        if (class_name != null) {
            stmt.bindString(6, class_name);
        }

        String training_description = entity.getTraining_description();
        if (training_description != null) {
            stmt.bindString(7, training_description);
        }
        stmt.bindLong(8, entity.getUserId());
        stmt.bindLong(9, entity.getStage_id());
        stmt.bindLong(10, entity.getCourse_type());
    }

    /**
     * Returns null for a NULL key column, so an unkeyed row is not confused with id 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from one row, reading ordinal n from column offset + n; with offset 0,
     * class_name comes from column 5. Only the key and the three text columns get isNull checks,
     * because the int columns are NOT NULL.
     */
    @Override
    public DownloadTrainingBean readEntity(Cursor cursor, int offset) {
        DownloadTrainingBean entity = new DownloadTrainingBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbid
            cursor.getInt(offset + 1), // training_id
            cursor.getInt(offset + 2), // get_type
            cursor.getInt(offset + 3), // classId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // class_cover
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // class_name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // training_description
            cursor.getInt(offset + 7), // userId
            cursor.getInt(offset + 8), // stage_id
            cursor.getInt(offset + 9) // course_type
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance from the row; it must stay field-for-field in
     * step with the constructor call above so a refreshed entity matches a freshly loaded one.
     */
    @Override
    public void readEntity(Cursor cursor, DownloadTrainingBean entity, int offset) {
        entity.setDbid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTraining_id(cursor.getInt(offset + 1));
        entity.setGet_type(cursor.getInt(offset + 2));
        entity.setClassId(cursor.getInt(offset + 3));
        entity.setClass_cover(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setClass_name(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTraining_description(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUserId(cursor.getInt(offset + 7));
        entity.setStage_id(cursor.getInt(offset + 8));
        entity.setCourse_type(cursor.getInt(offset + 9));
     }
    
    /**
     * rowId is the id SQLite returned for the insert; as _id is an INTEGER PRIMARY KEY it equals
     * the stored _id, so writing it into dbid lets later updates and deletes find this row.
     */
    @Override
    protected final Long updateKeyAfterInsert(DownloadTrainingBean entity, long rowId) {
        entity.setDbid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DownloadTrainingBean entity) {
        if(entity != null) {
            return entity.getDbid();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, a null entity here is dereferenced and throws NullPointerException; false
     * means dbid is still null, as for an entity not yet inserted.
     */
    @Override
    public boolean hasKey(DownloadTrainingBean entity) {
        return entity.getDbid() != null;
    }

    /**
     * Returning true tells the base class it may write values into entity instances, as
     * updateKeyAfterInsert does with the new id.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
