/*
 * Reads and writes AdvertiseBean objects in the ADVERTISE_BEAN table using greenDAO. The key is
 * dbid on _id, a nullable Long that updateKeyAfterInsert fills after an insert. The entity's id is
 * a separate NOT NULL integer column and plays no part in getKey or hasKey. Writes go through
 * bindValues and reads through readEntity, and both depend on the column order laid down in
 * createTable, where bind parameter = column index + 1.
 */
package com.http.httplib.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.http.httplib.entity.bean.AdvertiseBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "ADVERTISE_BEAN".
*/
public class AdvertiseBeanDao extends AbstractDao<AdvertiseBean, Long> {

    public static final String TABLENAME = "ADVERTISE_BEAN";

    /**
     * Properties of entity AdvertiseBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Dbid, not Id, carries the primary-key flag, so lookups by key use _id while Id is
         * queried like any other column.
         */
        public final static Property Dbid = new Property(0, Long.class, "dbid", true, "_id");
        /**
         * An int property, so its column is NOT NULL and an unset value is stored as 0.
         */
        public final static Property Id = new Property(1, int.class, "id", false, "ID");
        public final static Property Image = new Property(2, String.class, "image", false, "IMAGE");
        public final static Property Link = new Property(3, String.class, "link", false, "LINK");
        public final static Property Show_count = new Property(4, int.class, "show_count", false, "SHOW_COUNT");
        public final static Property CacheTime = new Property(5, String.class, "cacheTime", false, "CACHE_TIME");
        public final static Property RealShowCount = new Property(6, int.class, "realShowCount", false, "REAL_SHOW_COUNT");
    }


    public AdvertiseBeanDao(DaoConfig config) {
        super(config);
    }
    
    public AdvertiseBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false this is a plain CREATE TABLE, which fails if ADVERTISE_BEAN
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ADVERTISE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dbid
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"IMAGE\" TEXT," + // 2: image
                "\"LINK\" TEXT," + // 3: link
                "\"SHOW_COUNT\" INTEGER NOT NULL ," + // 4: show_count
                "\"CACHE_TIME\" TEXT," + // 5: cacheTime
                "\"REAL_SHOW_COUNT\" INTEGER NOT NULL );"); // 6: realShowCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADVERTISE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AdvertiseBean entity) {
        // Clears stale parameters so that a null dbid, image, link or cacheTime is written as NULL
        // instead of keeping the value from the last entity bound to this reused statement.
        stmt.clearBindings();

        Long dbid = entity.getDbid();
        if (dbid != null) {
            stmt.bindLong(1, dbid);
        }
        // Parameter 2 is the ID column: column index 1 plus one, the same offset used for all
        // seven columns.
        stmt.bindLong(2, entity.getId());

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(3, image);
        }

        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(4, link);
        }
        // show_count and realShowCount are primitives and are always bound, so both NOT NULL
        // columns get a value even when unset (0).
        stmt.bindLong(5, entity.getShow_count());

        String cacheTime = entity.getCacheTime();
        if (cacheTime != null) {
            stmt.bindString(6, cacheTime);
        }
        stmt.bindLong(7, entity.getRealShowCount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AdvertiseBean entity) {
        stmt.clearBindings();

        Long dbid = entity.getDbid();
        if (dbid != null) {
            stmt.bindLong(1, dbid);
        }
        stmt.bindLong(2, entity.getId());

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(3, image);
        }

        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(4, link);
        }
        stmt.bindLong(5, entity.getShow_count());

        String cacheTime = entity.getCacheTime();
        if (cacheTime != null) {
            stmt.bindString(6, cacheTime);
        }
        stmt.bindLong(7, entity.getRealShowCount());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from the first column of this entity's slice of the cursor; a NULL there
        // gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AdvertiseBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order. isNull guards keep NULL dbid, image, link and
        // cacheTime as null, while the int columns are read directly.
        AdvertiseBean entity = new AdvertiseBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbid
            cursor.getInt(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // image
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // link
            cursor.getInt(offset + 4), // show_count
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // cacheTime
            cursor.getInt(offset + 6) // realShowCount
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AdvertiseBean entity, int offset) {
        // Refreshes an existing instance in place, overwriting all seven fields from the same
        // offsets as the constructing overload.
        entity.setDbid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setImage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLink(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setShow_count(cursor.getInt(offset + 4));
        entity.setCacheTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRealShowCount(cursor.getInt(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AdvertiseBean entity, long rowId) {
        // Stores the row id SQLite assigned into dbid; the entity's id field is left as it was.
        entity.setDbid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AdvertiseBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getDbid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AdvertiseBean entity) {
        // Tests dbid only, so an entity with id set but dbid null still counts as not yet stored.
        return entity.getDbid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
