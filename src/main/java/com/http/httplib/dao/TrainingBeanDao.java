/*
 * Maps TrainingBean objects to a twenty-column SQLite table through greenDAO's AbstractDao. Unlike
 * the nullable-key tables, its key dbid is a primitive long: the _id column is NOT NULL without
 * AUTOINCREMENT, both bindValues methods bind dbid unconditionally, readKey reads it with no null
 * check, and hasKey refuses to answer. As a result SQLite does not pick ids here; the entity's own
 * dbid is what gets stored. The Properties ordinals, createTable column order, bind slots (ordinal
 * + 1) and cursor columns (offset + ordinal) must all stay in step.
 */
package com.http.httplib.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.http.httplib.entity.bean.TrainingBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TRAINING_BEAN".
*/
public class TrainingBeanDao extends AbstractDao<TrainingBean, Long> {

    /**
     * Must equal the quoted name in createTable and dropTable, which hard-code it.
     */
    public static final String TABLENAME = "TRAINING_BEAN";

    /**
     * Properties of entity TrainingBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * long.class rather than Long.class means dbid cannot be null, so there is no unset-key
         * state the DAO can detect.
         */
        public final static Property Dbid = new Property(0, long.class, "dbid", true, "_id");
        /**
         * A separate INTEGER NOT NULL column, not the row key; the table sets no UNIQUE constraint
         * on it, so several rows may share an id.
         */
        public final static Property Id = new Property(1, int.class, "id", false, "ID");
        public final static Property Class_name = new Property(2, String.class, "class_name", false, "CLASS_NAME");
        public final static Property Training_name = new Property(3, String.class, "training_name", false, "TRAINING_NAME");
        public final static Property Training_cover_app = new Property(4, String.class, "training_cover_app", false, "TRAINING_COVER_APP");
        public final static Property Training_cover_pc = new Property(5, String.class, "training_cover_pc", false, "TRAINING_COVER_PC");
        /**
         * cost_price and pay_price are String properties and so TEXT columns; SQL ordering or
         * comparison on them is textual, so "10.00" sorts before "9.00".
         */
        public final static Property Cost_price = new Property(6, String.class, "cost_price", false, "COST_PRICE");
        public final static Property Pay_price = new Property(7, String.class, "pay_price", false, "PAY_PRICE");
        public final static Property Status = new Property(8, int.class, "status", false, "STATUS");
        public final static Property Training_description = new Property(9, String.class, "training_description", false, "TRAINING_DESCRIPTION");
        public final static Property Content_pc = new Property(10, String.class, "content_pc", false, "CONTENT_PC");
        public final static Property Stage_count = new Property(11, int.class, "stage_count", false, "STAGE_COUNT");
        public final static Property Map_num = new Property(12, int.class, "map_num", false, "MAP_NUM");
        /**
         * created_at and updated_at are TEXT as well, so queries compare and order them as
         * strings.
         */
        public final static Property Created_at = new Property(13, String.class, "created_at", false, "CREATED_AT");
        public final static Property Updated_at = new Property(14, String.class, "updated_at", false, "UPDATED_AT");
        public final static Property User_id = new Property(15, int.class, "user_id", false, "USER_ID");
        public final static Property User_group_id = new Property(16, int.class, "user_group_id", false, "USER_GROUP_ID");
        public final static Property Is_follow = new Property(17, int.class, "is_follow", false, "IS_FOLLOW");
        public final static Property Is_get = new Property(18, int.class, "is_get", false, "IS_GET");
        public final static Property Count = new Property(19, int.class, "count", false, "COUNT");
    }


    public TrainingBeanDao(DaoConfig config) {
        super(config);
    }
    
    public TrainingBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, an existing table makes execSQL fail; true makes the statement a
        // no-op in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Without AUTOINCREMENT, SQLite would only choose an id if NULL were bound to _id, which
        // the bindValues methods here do not do, so each row's _id is the entity's dbid.
        db.execSQL("CREATE TABLE " + constraint + "\"TRAINING_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: dbid
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"CLASS_NAME\" TEXT," + // 2: class_name
                "\"TRAINING_NAME\" TEXT," + // 3: training_name
                "\"TRAINING_COVER_APP\" TEXT," + // 4: training_cover_app
                "\"TRAINING_COVER_PC\" TEXT," + // 5: training_cover_pc
                "\"COST_PRICE\" TEXT," + // 6: cost_price
                "\"PAY_PRICE\" TEXT," + // 7: pay_price
                "\"STATUS\" INTEGER NOT NULL ," + // 8: status
                "\"TRAINING_DESCRIPTION\" TEXT," + // 9: training_description
                "\"CONTENT_PC\" TEXT," + // 10: content_pc
                "\"STAGE_COUNT\" INTEGER NOT NULL ," + // 11: stage_count
                "\"MAP_NUM\" INTEGER NOT NULL ," + // 12: map_num
                "\"CREATED_AT\" TEXT," + // 13: created_at
                "\"UPDATED_AT\" TEXT," + // 14: updated_at
                "\"USER_ID\" INTEGER NOT NULL ," + // 15: user_id
                "\"USER_GROUP_ID\" INTEGER NOT NULL ," + // 16: user_group_id
                "\"IS_FOLLOW\" INTEGER NOT NULL ," + // 17: is_follow
                "\"IS_GET\" INTEGER NOT NULL ," + // 18: is_get
                "\"COUNT\" INTEGER NOT NULL );"); // 19: count
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TRAINING_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement for greenDAO's Database wrapper; the key and all int
     * fields are bound every time, while the ten string fields are bound only when non-null.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TrainingBean entity) {
        // Null strings are skipped, so clearing first is what leaves those slots NULL rather than
        // holding a value from an earlier bind.
        stmt.clearBindings();
        // The primitive dbid is bound as is, so a plain insert of a dbid already in the table hits
        // the primary-key constraint instead of getting a fresh id.
        stmt.bindLong(1, entity.getDbid());
        stmt.bindLong(2, entity.getId());

        String class_name = entity.getClass_name();
        if (class_name != null) {
            stmt.bindString(3, class_name);
        }

        String training_name = entity.getTraining_name();
        if (training_name != null) {
            stmt.bindString(4, training_name);
        }

        String training_cover_app = entity.getTraining_cover_app();
        if (training_cover_app != null) {
            stmt.bindString(5, training_cover_app);
        }

        String training_cover_pc = entity.getTraining_cover_pc();
        if (training_cover_pc != null) {
            stmt.bindString(6, training_cover_pc);
        }

        String cost_price = entity.getCost_price();
        if (cost_price != null) {
            stmt.bindString(7, cost_price);
        }

        String pay_price = entity.getPay_price();
        if (pay_price != null) {
            stmt.bindString(8, pay_price);
        }
        // Ints are interleaved with strings by ordinal: status (ordinal 8) binds slot 9, and
        // stage_count and map_num (ordinals 11 and 12) bind slots 12 and 13.
        stmt.bindLong(9, entity.getStatus());

        String training_description = entity.getTraining_description();
        if (training_description != null) {
            stmt.bindString(10, training_description);
        }

        String content_pc = entity.getContent_pc();
        if (content_pc != null) {
            stmt.bindString(11, content_pc);
        }
        stmt.bindLong(12, entity.getStage_count());
        stmt.bindLong(13, entity.getMap_num());

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(14, created_at);
        }

        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(15, updated_at);
        }
        stmt.bindLong(16, entity.getUser_id());
        stmt.bindLong(17, entity.getUser_group_id());
        stmt.bindLong(18, entity.getIs_follow());
        stmt.bindLong(19, entity.getIs_get());
        // Slot 20 is the last of the twenty columns, matching count at ordinal 19.
        stmt.bindLong(20, entity.getCount());
    }

    /**
     * Same slot layout as the Database overload above but for a raw Android SQLiteStatement; the
     * two must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TrainingBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getDbid());
        stmt.bindLong(2, entity.getId());

        String class_name = entity.getClass_name();
        if (class_name != null) {
            stmt.bindString(3, class_name);
        }

        String training_name = entity.getTraining_name();
        if (training_name != null) {
            stmt.bindString(4, training_name);
        }

        String training_cover_app = entity.getTraining_cover_app();
        if (training_cover_app != null) {
            stmt.bindString(5, training_cover_app);
        }

        String training_cover_pc = entity.getTraining_cover_pc();
        if (training_cover_pc != null) {
            stmt.bindString(6, training_cover_pc);
        }

        String cost_price = entity.getCost_price();
        if (cost_price != null) {
            stmt.bindString(7, cost_price);
        }

        String pay_price = entity.getPay_price();
        if (pay_price != null) {
            stmt.bindString(8, pay_price);
        }
        stmt.bindLong(9, entity.getStatus());

        String training_description = entity.getTraining_description();
        if (training_description != null) {
            stmt.bindString(10, training_description);
        }

        String content_pc = entity.getContent_pc();
        if (content_pc != null) {
            stmt.bindString(11, content_pc);
        }
        stmt.bindLong(12, entity.getStage_count());
        stmt.bindLong(13, entity.getMap_num());

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(14, created_at);
        }

        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(15, updated_at);
        }
        stmt.bindLong(16, entity.getUser_id());
        stmt.bindLong(17, entity.getUser_group_id());
        stmt.bindLong(18, entity.getIs_follow());
        stmt.bindLong(19, entity.getIs_get());
        stmt.bindLong(20, entity.getCount());
    }

    /**
     * No null check because both the column and the key type are non-null; the primitive value is
     * boxed to Long on return.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /**
     * Argument order must follow ordinals 0 to 19; reading column offset + n for ordinal n,
     * pay_price with offset 4 comes from column 11. Only text columns are null-checked since every
     * int column is NOT NULL.
     */
    @Override
    public TrainingBean readEntity(Cursor cursor, int offset) {
        TrainingBean entity = new TrainingBean( //
            cursor.getLong(offset + 0), // dbid
            cursor.getInt(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // class_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // training_name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // training_cover_app
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // training_cover_pc
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // cost_price
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // pay_price
            cursor.getInt(offset + 8), // status
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // training_description
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // content_pc
            cursor.getInt(offset + 11), // stage_count
            cursor.getInt(offset + 12), // map_num
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // created_at
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // updated_at
            cursor.getInt(offset + 15), // user_id
            cursor.getInt(offset + 16), // user_group_id
            cursor.getInt(offset + 17), // is_follow
            cursor.getInt(offset + 18), // is_get
            cursor.getInt(offset + 19) // count
        );
        return entity;
    }
     
    /**
     * Refreshes an existing instance field by field from the row; keep it in step with the
     * constructor call above so both paths read the same columns.
     */
    @Override
    public void readEntity(Cursor cursor, TrainingBean entity, int offset) {
        entity.setDbid(cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setClass_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTraining_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTraining_cover_app(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTraining_cover_pc(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCost_price(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPay_price(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStatus(cursor.getInt(offset + 8));
        entity.setTraining_description(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setContent_pc(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStage_count(cursor.getInt(offset + 11));
        entity.setMap_num(cursor.getInt(offset + 12));
        entity.setCreated_at(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUpdated_at(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setUser_id(cursor.getInt(offset + 15));
        entity.setUser_group_id(cursor.getInt(offset + 16));
        entity.setIs_follow(cursor.getInt(offset + 17));
        entity.setIs_get(cursor.getInt(offset + 18));
        entity.setCount(cursor.getInt(offset + 19));
     }
    
    /**
     * Because dbid was bound explicitly, the row id returned for an INTEGER PRIMARY KEY table
     * equals that dbid, so this write leaves the entity's key as it was.
     */
    @Override
    protected final Long updateKeyAfterInsert(TrainingBean entity, long rowId) {
        entity.setDbid(rowId);
        return rowId;
    }
    
    /**
     * Returns null only for a null entity; for any entity the primitive dbid is boxed and
     * returned.
     */
    @Override
    public Long getKey(TrainingBean entity) {
        if(entity != null) {
            return entity.getDbid();
        } else {
            return null;
        }
    }

    /**
     * A primitive key is never null, so a null check cannot tell a stored entity from a new one;
     * this method throws UnsupportedOperationException instead, and any base-class path that calls
     * hasKey on this DAO fails the same way.
     */
    @Override
    public boolean hasKey(TrainingBean entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Returning true tells the base class it may write into entity instances, such as setting dbid
     * in updateKeyAfterInsert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
