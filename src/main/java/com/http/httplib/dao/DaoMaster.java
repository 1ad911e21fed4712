/*
 * Ties the eleven DAO classes of this package to schema version 12. The static createAllTables and
 * dropAllTables run each DAO's own createTable or dropTable. The constructor registers every DAO
 * class so that newSession can hand their configs to a new DaoSession. OpenHelper creates the
 * tables when a database is first opened, and DevOpenHelper also handles a version change by
 * dropping every table and rebuilding it, which loses all stored rows.
 */
package com.http.httplib.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 12): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to DatabaseOpenHelper; a database file created with a lower number triggers onUpgrade
     * when opened, and with DevOpenHelper that erases all data.
     */
    public static final int SCHEMA_VERSION = 12;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, the first table that already exists throws, and the tables after
        // it in this list are not created.
        ActionBeanDao.createTable(db, ifNotExists);
        AdvertiseBeanDao.createTable(db, ifNotExists);
        CourseBeanDao.createTable(db, ifNotExists);
        CourseCatalogChildBeanDao.createTable(db, ifNotExists);
        CourseCatalogParentBeanDao.createTable(db, ifNotExists);
        CourseWatchHistoryDao.createTable(db, ifNotExists);
        DownloadTrainingBeanDao.createTable(db, ifNotExists);
        HotSearchDao.createTable(db, ifNotExists);
        TrainingBeanDao.createTable(db, ifNotExists);
        UserAccountBeanDao.createTable(db, ifNotExists);
        UserBeanDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        ActionBeanDao.dropTable(db, ifExists);
        AdvertiseBeanDao.dropTable(db, ifExists);
        CourseBeanDao.dropTable(db, ifExists);
        CourseCatalogChildBeanDao.dropTable(db, ifExists);
        CourseCatalogParentBeanDao.dropTable(db, ifExists);
        CourseWatchHistoryDao.dropTable(db, ifExists);
        DownloadTrainingBeanDao.dropTable(db, ifExists);
        HotSearchDao.dropTable(db, ifExists);
        TrainingBeanDao.dropTable(db, ifExists);
        UserAccountBeanDao.dropTable(db, ifExists);
        UserBeanDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Opens the database through DevOpenHelper, so an older on-disk schema is wiped and
        // recreated before the session is returned.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in StandardDatabase and delegates to the Database
        // constructor.
        this(new StandardDatabase(db));
    }
    
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration adds that DAO's config to daoConfigMap; a DAO left out here makes
        // daoConfigMap.get return null in DaoSession's constructor, which then fails on clone().
        registerDaoClass(ActionBeanDao.class);
        registerDaoClass(AdvertiseBeanDao.class);
        registerDaoClass(CourseBeanDao.class);
        registerDaoClass(CourseCatalogChildBeanDao.class);
        registerDaoClass(CourseCatalogParentBeanDao.class);
        registerDaoClass(CourseWatchHistoryDao.class);
        registerDaoClass(DownloadTrainingBeanDao.class);
        registerDaoClass(HotSearchDao.class);
        registerDaoClass(TrainingBeanDao.class);
        registerDaoClass(UserAccountBeanDao.class);
        registerDaoClass(UserBeanDao.class);
    }
    
    public DaoSession newSession() {
        // Uses the Session identity scope by default, so within one session, loading the same key
        // returns the same cached object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller pick the identity scope, for example IdentityScopeType.None to turn off
        // per-session object caching.
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        /**
         * Binds the helper to SCHEMA_VERSION so that version changes are detected when the file is
         * opened.
         */
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false because onCreate runs only for a database that has no tables
            // yet.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists is true because the old schema may lack some current tables; onCreate then
            // rebuilds every table empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
