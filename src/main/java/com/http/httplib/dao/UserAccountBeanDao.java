/*
 * Maps UserAccountBean objects to the USER_ACCOUNT_BEAN table through greenDAO: five nullable TEXT
 * columns hold phone, password, token, wxOpenId and qqOpenId. createTable and dropTable manage the
 * schema. Both bindValues overloads copy entity fields into statement positions 1 to 5, and both
 * readEntity overloads read them back from a cursor in the same order. The order of the Properties
 * ordinals, the columns in createTable, the bind positions and the cursor offsets must all stay
 * aligned. The table has no primary key, so every key method returns null or false.
 */
package com.http.httplib.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.http.httplib.entity.bean.UserAccountBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The key type is Void because no column is a primary key.
 */
public class UserAccountBeanDao extends AbstractDao<UserAccountBean, Void> {

    /**
     * This name is repeated as a literal in createTable and dropTable, so a rename has to change
     * all three places.
     */
    public static final String TABLENAME = "USER_ACCOUNT_BEAN";

    /**
     * Properties of entity UserAccountBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal that readEntity adds to offset, and the bind
         * position is that ordinal plus one. The false argument marks the column as not a primary
         * key.
         */
        public final static Property Phone = new Property(0, String.class, "phone", false, "PHONE");
        public final static Property Password = new Property(1, String.class, "password", false, "PASSWORD");
        public final static Property Token = new Property(2, String.class, "token", false, "TOKEN");
        public final static Property WxOpenId = new Property(3, String.class, "wxOpenId", false, "WX_OPEN_ID");
        public final static Property QqOpenId = new Property(4, String.class, "qqOpenId", false, "QQ_OPEN_ID");
    }


    public UserAccountBeanDao(DaoConfig config) {
        super(config);
    }

    public UserAccountBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL starts "CREATE TABLE IF NOT EXISTS ", so it is harmless
        // when the table already exists. With false, the statement fails on an existing table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_ACCOUNT_BEAN\" (" + //
                "\"PHONE\" TEXT," + // 0: phone
                "\"PASSWORD\" TEXT," + // 1: password
                "\"TOKEN\" TEXT," + // 2: token
                "\"WX_OPEN_ID\" TEXT," + // 3: wxOpenId
                "\"QQ_OPEN_ID\" TEXT);"); // 4: qqOpenId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist fails in the database rather
        // than doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_ACCOUNT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserAccountBean entity) {
        // The statement is reused, and null fields are skipped below. Without clearing, a null
        // field would keep the value bound for the previous entity instead of becoming NULL.
        stmt.clearBindings();

        String phone = entity.getPhone();
        if (phone != null) {
            // Bind positions are 1-based and follow column order: phone is 1 and qqOpenId is 5.
            stmt.bindString(1, phone);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(2, password);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(3, token);
        }

        String wxOpenId = entity.getWxOpenId();
        if (wxOpenId != null) {
            stmt.bindString(4, wxOpenId);
        }

        String qqOpenId = entity.getQqOpenId();
        if (qqOpenId != null) {
            stmt.bindString(5, qqOpenId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserAccountBean entity) {
        // This overload does the same binding for the Android SQLiteStatement, so any change to
        // the column layout must be made in both overloads.
        stmt.clearBindings();

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(1, phone);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(2, password);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(3, token);
        }

        String wxOpenId = entity.getWxOpenId();
        if (wxOpenId != null) {
            stmt.bindString(4, wxOpenId);
        }

        String qqOpenId = entity.getQqOpenId();
        if (qqOpenId != null) {
            stmt.bindString(5, qqOpenId);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so nothing is read and null is always returned.
        return null;
    }

    @Override
    public UserAccountBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row. With offset 3, phone comes from
        // column 3 and qqOpenId from column 7. The isNull checks turn SQL NULL into Java null.
        UserAccountBean entity = new UserAccountBean( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // phone
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // password
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // token
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // wxOpenId
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // qqOpenId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserAccountBean entity, int offset) {
        // Fills an existing instance in place through its setters, using the same column order as
        // the constructor call above.
        entity.setPhone(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPassword(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setToken(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWxOpenId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setQqOpenId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Void updateKeyAfterInsert(UserAccountBean entity, long rowId) {
        // rowId is ignored because there is no key property to write it into.
        return null;
    }

    @Override
    public Void getKey(UserAccountBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(UserAccountBean entity) {
        // Returns false for every entity, since none has a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run updates for this entity type.
        return true;
    }

}
