/*
 * Stores HotSearch entries, a nullable Long key plus one optional title string, in a SQLite table
 * through greenDAO's AbstractDao. The key and title sit at ordinals 0 and 1, bind at slots 1 and
 * 2, and are read from cursor columns offset and offset + 1, and every method keeps that order. An
 * entry inserted with a null dbid gets its id from SQLite, which updateKeyAfterInsert writes back
 * into the entity.
 */
package com.http.httplib.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.http.httplib.entity.bean.HotSearch;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "HOT_SEARCH".
*/
public class HotSearchDao extends AbstractDao<HotSearch, Long> {

    /**
     * Must equal the quoted name in createTable and dropTable, which spell it out instead of using
     * this constant.
     */
    public static final String TABLENAME = "HOT_SEARCH";

    /**
     * Properties of entity HotSearch.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Dbid = new Property(0, Long.class, "dbid", true, "_id");
        /**
         * Title is the only data column and may be NULL; the table has no UNIQUE constraint on it,
         * so the same title can be stored in several rows.
         */
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
    }


    public HotSearchDao(DaoConfig config) {
        super(config);
    }
    
    public HotSearchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HOT_SEARCH\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dbid
                "\"TITLE\" TEXT);"); // 1: title
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOT_SEARCH\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HotSearch entity) {
        // A null title or dbid is skipped, not bound; clearing first makes those slots NULL
        // instead of keeping an earlier bound value.
        stmt.clearBindings();

        Long dbid = entity.getDbid();
        if (dbid != null) {
            stmt.bindLong(1, dbid);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HotSearch entity) {
        stmt.clearBindings();

        Long dbid = entity.getDbid();
        if (dbid != null) {
            stmt.bindLong(1, dbid);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Null for a NULL key column, so a row without an id is not read as id 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HotSearch readEntity(Cursor cursor, int offset) {
        // With offset 2, dbid comes from column 2 and title from column 3; a NULL title stays
        // null.
        HotSearch entity = new HotSearch( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // title
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HotSearch entity, int offset) {
        entity.setDbid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /**
     * Copies the insert's row id into dbid and returns it as the key; for an INTEGER PRIMARY KEY
     * the row id is the _id value.
     */
    @Override
    protected final Long updateKeyAfterInsert(HotSearch entity, long rowId) {
        entity.setDbid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HotSearch entity) {
        if(entity != null) {
            return entity.getDbid();
        } else {
            return null;
        }
    }

    /**
     * A null entity throws NullPointerException here, unlike getKey; false means no id has been
     * assigned yet.
     */
    @Override
    public boolean hasKey(HotSearch entity) {
        return entity.getDbid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
