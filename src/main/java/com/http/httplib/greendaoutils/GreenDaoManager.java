/*
 * Keeps one greenDAO master per application context and opens a writable database when it is
 * created. Callers go through getInstance and then getNewSession, and every session comes from
 * that shared master.
 */
package com.http.httplib.greendaoutils;

import android.content.Context;

import com.http.httplib.dao.DaoMaster;
import com.http.httplib.dao.DaoSession;

/**
 * Opens the app's database once per application and hands out sessions on it.
 */
public class GreenDaoManager {

    /**
     * Changing this name makes the app open a new, empty database file, and the file under the old
     * name is no longer read.
     */
    private static final String DB_NAME = "training.db";
    private static GreenDaoManager mInstance;

    private final Context context;
    private final DaoMaster mDaoMaster;

    private GreenDaoManager(Context context) {
        this.context = context;
        // greenDAO's DevOpenHelper drops and recreates every table when the schema version rises,
        // so stored rows do not survive a schema upgrade.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
        mDaoMaster = new DaoMaster(helper.getWritableDb());
    }

    /**
     * Synchronized so two threads calling at once cannot each open the database.
     */
    public static synchronized GreenDaoManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        // Comparing against the application context means an Activity passed in never becomes the
        // stored context, and the instance is rebuilt only if the application context itself is
        // different.
        if (mInstance == null || mInstance.context != app) {
            mInstance = new GreenDaoManager(app);
        }
        return mInstance;
    }

    /**
     * Each call builds a separate session, so entities loaded in one session are not cached in or
     * shared with another.
     */
    public DaoSession getNewSession() {
        return mDaoMaster.newSession();
    }
}
