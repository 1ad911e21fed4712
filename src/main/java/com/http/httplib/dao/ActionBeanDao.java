/*
 * Maps ActionBean objects to rows of the ACTION_BEAN SQLite table through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema. The two bindValues overloads copy an entity's
 * fields into statement parameters for writes, and the readEntity pair builds or refreshes an
 * entity from a cursor row. Column position is the shared contract: Properties ordinal n, the n-th
 * column in createTable, bind parameter n+1 and cursor offset+n all refer to the same field. The
 * id key stays null on a new entity until updateKeyAfterInsert copies in the row id that SQLite
 * assigned.
 */
package com.http.httplib.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.http.httplib.entity.ActionBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "ACTION_BEAN".
*/
public class ActionBeanDao extends AbstractDao<ActionBean, Long> {

    public static final String TABLENAME = "ACTION_BEAN";

    /**
     * Properties of entity ActionBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set maps the nullable Long id onto the _id column.
         * Every property here uses its ordinal as its column position.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ShowAd = new Property(1, boolean.class, "showAd", false, "SHOW_AD");
        public final static Property CurrentAdCount = new Property(2, int.class, "currentAdCount", false, "CURRENT_AD_COUNT");
        public final static Property AdvertisementCount = new Property(3, int.class, "advertisementCount", false, "ADVERTISEMENT_COUNT");
        public final static Property CacheTime = new Property(4, String.class, "cacheTime", false, "CACHE_TIME");
        public final static Property FirstStart = new Property(5, boolean.class, "firstStart", false, "FIRST_START");
        public final static Property Clarity = new Property(6, String.class, "clarity", false, "CLARITY");
    }


    public ActionBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ActionBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "ACTION_BEAN"
        // (...), so a second call on the same database does nothing instead of raising an SQL
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ACTION_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SHOW_AD\" INTEGER NOT NULL ," + // 1: showAd
                "\"CURRENT_AD_COUNT\" INTEGER NOT NULL ," + // 2: currentAdCount
                "\"ADVERTISEMENT_COUNT\" INTEGER NOT NULL ," + // 3: advertisementCount
                "\"CACHE_TIME\" TEXT," + // 4: cacheTime
                "\"FIRST_START\" INTEGER NOT NULL ," + // 5: firstStart
                "\"CLARITY\" TEXT);"); // 6: clarity
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACTION_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ActionBean entity) {
        // The statement is reused across entities, and a null id, cacheTime or clarity skips its
        // bind. Clearing first makes such a slot NULL rather than the value left by the previous
        // entity.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, which lets the AUTOINCREMENT column choose the
        // next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Booleans go into INTEGER NOT NULL columns as 1 or 0; readEntity turns them back into
        // booleans with != 0.
        stmt.bindLong(2, entity.getShowAd() ? 1L: 0L);
        stmt.bindLong(3, entity.getCurrentAdCount());
        stmt.bindLong(4, entity.getAdvertisementCount());

        String cacheTime = entity.getCacheTime();
        if (cacheTime != null) {
            stmt.bindString(5, cacheTime);
        }
        stmt.bindLong(6, entity.getFirstStart() ? 1L: 0L);

        String clarity = entity.getClarity();
        if (clarity != null) {
            stmt.bindString(7, clarity);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ActionBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getShowAd() ? 1L: 0L);
        stmt.bindLong(3, entity.getCurrentAdCount());
        stmt.bindLong(4, entity.getAdvertisementCount());

        String cacheTime = entity.getCacheTime();
        if (cacheTime != null) {
            stmt.bindString(5, cacheTime);
        }
        stmt.bindLong(6, entity.getFirstStart() ? 1L: 0L);

        String clarity = entity.getClarity();
        if (clarity != null) {
            stmt.bindString(7, clarity);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, 0 for a plain select of this
        // table, so _id sits at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ActionBean readEntity(Cursor cursor, int offset) {
        // isNull checks turn SQL NULL into Java null for the Long key and the TEXT columns. The
        // NOT NULL INTEGER columns are read straight into primitives.
        ActionBean entity = new ActionBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // showAd
            cursor.getInt(offset + 2), // currentAdCount
            cursor.getInt(offset + 3), // advertisementCount
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cacheTime
            cursor.getShort(offset + 5) != 0, // firstStart
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // clarity
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ActionBean entity, int offset) {
        // Overwrites every field of an existing instance from the same offsets, so the caller's
        // object matches the stored row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setShowAd(cursor.getShort(offset + 1) != 0);
        entity.setCurrentAdCount(cursor.getInt(offset + 2));
        entity.setAdvertisementCount(cursor.getInt(offset + 3));
        entity.setCacheTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFirstStart(cursor.getShort(offset + 5) != 0);
        entity.setClarity(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ActionBean entity, long rowId) {
        // Writing the row id back makes hasKey true, so later updates and deletes address this
        // row. For example, the first insert into an empty table sets id to 1.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ActionBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ActionBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true because ActionBean has setters for every column, and both the in-place
        // readEntity and updateKeyAfterInsert use them.
        return true;
    }
    
}
