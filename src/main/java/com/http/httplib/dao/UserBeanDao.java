/*
 * Maps UserBean objects to a thirty-two-column SQLite table through greenDAO's AbstractDao, which
 * calls bindValues to write a row and readKey or readEntity to read one. Each column's ordinal in
 * Properties is also its position in createTable, its bind slot minus one and its cursor column
 * minus offset, so all six places must change together. The key dbid is a nullable Long backed by
 * INTEGER PRIMARY KEY AUTOINCREMENT: left null, it lets SQLite choose the id on insert, and
 * updateKeyAfterInsert writes that id back. String fields map to nullable TEXT, int fields to
 * INTEGER NOT NULL and total_studytime, the one double, to REAL NOT NULL.
 */
package com.http.httplib.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.http.httplib.entity.bean.UserBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "USER_BEAN".
*/
public class UserBeanDao extends AbstractDao<UserBean, Long> {

    /**
     * Must equal the quoted name inside createTable and dropTable, which spell it out rather than
     * using this constant.
     */
    public static final String TABLENAME = "USER_BEAN";

    /**
     * Properties of entity UserBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Long.class allows a null key, the state hasKey reports as false and insert uses to ask
         * SQLite for an id.
         */
        public final static Property Dbid = new Property(0, Long.class, "dbid", true, "_id");
        /**
         * An INTEGER NOT NULL data column separate from the row key; createTable sets no UNIQUE
         * constraint on it, so several rows may hold the same id.
         */
        public final static Property Id = new Property(1, int.class, "id", false, "ID");
        /**
         * String properties such as this map to TEXT columns that may be NULL; a null field is
         * stored as NULL and read back as null, while an empty string stays an empty string.
         */
        public final static Property Token = new Property(2, String.class, "token", false, "TOKEN");
        public final static Property Username = new Property(3, String.class, "username", false, "USERNAME");
        public final static Property Mobile = new Property(4, String.class, "mobile", false, "MOBILE");
        public final static Property Photo = new Property(5, String.class, "photo", false, "PHOTO");
        public final static Property Photo_url = new Property(6, String.class, "photo_url", false, "PHOTO_URL");
        /**
         * Int properties such as sex map to INTEGER NOT NULL and are bound on every write, so a
         * NULL never reaches these columns through this DAO.
         */
        public final static Property Sex = new Property(7, int.class, "sex", false, "SEX");
        public final static Property Birthday = new Property(8, String.class, "birthday", false, "BIRTHDAY");
        public final static Property Email = new Property(9, String.class, "email", false, "EMAIL");
        public final static Property Address = new Property(10, String.class, "address", false, "ADDRESS");
        public final static Property Identification_number = new Property(11, String.class, "identification_number", false, "IDENTIFICATION_NUMBER");
        /**
         * company_id is a String and so a TEXT column; queries compare it as text, so "10" sorts
         * before "9".
         */
        public final static Property Company_id = new Property(12, String.class, "company_id", false, "COMPANY_ID");
        public final static Property Company_name = new Property(13, String.class, "company_name", false, "COMPANY_NAME");
        public final static Property Company_industry = new Property(14, String.class, "company_industry", false, "COMPANY_INDUSTRY");
        public final static Property Company_position = new Property(15, String.class, "company_position", false, "COMPANY_POSITION");
        public final static Property Years_of_training = new Property(16, String.class, "years_of_training", false, "YEARS_OF_TRAINING");
        public final static Property Belong_company = new Property(17, String.class, "belong_company", false, "BELONG_COMPANY");
        public final static Property Qq = new Property(18, String.class, "qq", false, "QQ");
        public final static Property Wechat = new Property(19, String.class, "wechat", false, "WECHAT");
        public final static Property Point = new Property(20, int.class, "point", false, "POINT");
        /**
         * learn_coin is stored as TEXT too, so SQL sums or numeric ordering on it would need a
         * cast.
         */
        public final static Property Learn_coin = new Property(21, String.class, "learn_coin", false, "LEARN_COIN");
        public final static Property Medal_count = new Property(22, int.class, "medal_count", false, "MEDAL_COUNT");
        public final static Property Course_completion_count = new Property(23, int.class, "course_completion_count", false, "COURSE_COMPLETION_COUNT");
        /**
         * login_day_num is also TEXT, unlike the int counters around it.
         */
        public final static Property Login_day_num = new Property(24, String.class, "login_day_num", false, "LOGIN_DAY_NUM");
        /**
         * The only double property; it maps to REAL NOT NULL and is written with bindDouble and
         * read with getDouble, so it keeps floating-point precision rather than being truncated to
         * an integer.
         */
        public final static Property Total_studytime = new Property(25, double.class, "total_studytime", false, "TOTAL_STUDYTIME");
        /**
         * Ordinals 26 to 31 are all ints and occupy the last six columns, so they bind slots 27 to
         * 32 in order.
         */
        public final static Property Check_sign_in_status = new Property(26, int.class, "check_sign_in_status", false, "CHECK_SIGN_IN_STATUS");
        public final static Property Continuous_check_in_day = new Property(27, int.class, "continuous_check_in_day", false, "CONTINUOUS_CHECK_IN_DAY");
        public final static Property Person_information_status = new Property(28, int.class, "person_information_status", false, "PERSON_INFORMATION_STATUS");
        public final static Property Job_information_status = new Property(29, int.class, "job_information_status", false, "JOB_INFORMATION_STATUS");
        public final static Property Personal_information_point = new Property(30, int.class, "personal_information_point", false, "PERSONAL_INFORMATION_POINT");
        public final static Property Job_information_rule_point = new Property(31, int.class, "job_information_rule_point", false, "JOB_INFORMATION_RULE_POINT");
    }


    public UserBeanDao(DaoConfig config) {
        super(config);
    }
    
    public UserBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement is a no-op on an existing table; false makes execSQL
        // fail if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows; the id is only chosen by
        // SQLite when slot 1 is bound NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dbid
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"TOKEN\" TEXT," + // 2: token
                "\"USERNAME\" TEXT," + // 3: username
                "\"MOBILE\" TEXT," + // 4: mobile
                "\"PHOTO\" TEXT," + // 5: photo
                "\"PHOTO_URL\" TEXT," + // 6: photo_url
                "\"SEX\" INTEGER NOT NULL ," + // 7: sex
                "\"BIRTHDAY\" TEXT," + // 8: birthday
                "\"EMAIL\" TEXT," + // 9: email
                "\"ADDRESS\" TEXT," + // 10: address
                "\"IDENTIFICATION_NUMBER\" TEXT," + // 11: identification_number
                "\"COMPANY_ID\" TEXT," + // 12: company_id
                "\"COMPANY_NAME\" TEXT," + // 13: company_name
                "\"COMPANY_INDUSTRY\" TEXT," + // 14: company_industry
                "\"COMPANY_POSITION\" TEXT," + // 15: company_position
                "\"YEARS_OF_TRAINING\" TEXT," + // 16: years_of_training
                "\"BELONG_COMPANY\" TEXT," + // 17: belong_company
                "\"QQ\" TEXT," + // 18: qq
                "\"WECHAT\" TEXT," + // 19: wechat
                "\"POINT\" INTEGER NOT NULL ," + // 20: point
                "\"LEARN_COIN\" TEXT," + // 21: learn_coin
                "\"MEDAL_COUNT\" INTEGER NOT NULL ," + // 22: medal_count
                "\"COURSE_COMPLETION_COUNT\" INTEGER NOT NULL ," + // 23: course_completion_count
                "\"LOGIN_DAY_NUM\" TEXT," + // 24: login_day_num
                "\"TOTAL_STUDYTIME\" REAL NOT NULL ," + // 25: total_studytime
                "\"CHECK_SIGN_IN_STATUS\" INTEGER NOT NULL ," + // 26: check_sign_in_status
                "\"CONTINUOUS_CHECK_IN_DAY\" INTEGER NOT NULL ," + // 27: continuous_check_in_day
                "\"PERSON_INFORMATION_STATUS\" INTEGER NOT NULL ," + // 28: person_information_status
                "\"JOB_INFORMATION_STATUS\" INTEGER NOT NULL ," + // 29: job_information_status
                "\"PERSONAL_INFORMATION_POINT\" INTEGER NOT NULL ," + // 30: personal_information_point
                "\"JOB_INFORMATION_RULE_POINT\" INTEGER NOT NULL );"); // 31: job_information_rule_point
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists false makes execSQL fail when the table is missing; true turns that case into a
        // no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Writes all thirty-two columns into a greenDAO Database statement: the key only when
     * non-null, every int and the double unconditionally, and each string only when non-null.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserBean entity) {
        // Since null fields are skipped rather than bound, clearing first is what makes them NULL;
        // without it a statement reused from a previous entity would keep that entity's value in
        // every skipped slot.
        stmt.clearBindings();

        Long dbid = entity.getDbid();
        // Leaving slot 1 NULL lets SQLite assign the id; a non-null dbid is written as given, so a
        // plain insert reusing an existing id hits the primary-key constraint.
        if (dbid != null) {
            stmt.bindLong(1, dbid);
        }
        // Slot 2 because id has ordinal 1; the rule slot = ordinal + 1 holds for every bind below.
        stmt.bindLong(2, entity.getId());

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(3, token);
        }

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(4, username);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(5, mobile);
        }

        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(6, photo);
        }

        String photo_url = entity.getPhoto_url();
        if (photo_url != null) {
            stmt.bindString(7, photo_url);
        }
        // sex (ordinal 7) binds slot 8 between the string slots 7 and 9, so the order of binds
        // here follows ordinals, not types.
        stmt.bindLong(8, entity.getSex());

        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(9, birthday);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(10, email);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(11, address);
        }

        String identification_number = entity.getIdentification_number();
        if (identification_number != null) {
            stmt.bindString(12, identification_number);
        }

        String company_id = entity.getCompany_id();
        if (company_id != null) {
            stmt.bindString(13, company_id);
        }

        String company_name = entity.getCompany_name();
        if (company_name != null) {
            stmt.bindString(14, company_name);
        }

        String company_industry = entity.getCompany_industry();
        if (company_industry != null) {
            stmt.bindString(15, company_industry);
        }

        String company_position = entity.getCompany_position();
        if (company_position != null) {
            stmt.bindString(16, company_position);
        }

        String years_of_training = entity.getYears_of_training();
        if (years_of_training != null) {
            stmt.bindString(17, years_of_training);
        }

        String belong_company = entity.getBelong_company();
        if (belong_company != null) {
            stmt.bindString(18, belong_company);
        }

        String qq = entity.getQq();
        if (qq != null) {
            stmt.bindString(19, qq);
        }

        String wechat = entity.getWechat();
        if (wechat != null) {
            stmt.bindString(20, wechat);
        }
        // point has ordinal 20 and binds slot 21, right after wechat at slot 20.
        stmt.bindLong(21, entity.getPoint());

        String learn_coin = entity.getLearn_coin();
        if (learn_coin != null) {
            stmt.bindString(22, learn_coin);
        }
        stmt.bindLong(23, entity.getMedal_count());
        stmt.bindLong(24, entity.getCourse_completion_count());

        String login_day_num = entity.getLogin_day_num();
        if (login_day_num != null) {
            stmt.bindString(25, login_day_num);
        }
        // Slot 26 holds the REAL column; binding it with bindLong would drop the fractional part.
        stmt.bindDouble(26, entity.getTotal_studytime());
        stmt.bindLong(27, entity.getCheck_sign_in_status());
        stmt.bindLong(28, entity.getContinuous_check_in_day());
        stmt.bindLong(29, entity.getPerson_information_status());
        stmt.bindLong(30, entity.getJob_information_status());
        stmt.bindLong(31, entity.getPersonal_information_point());
        // Slot 32 is the last parameter, matching the thirty-two columns in createTable.
        stmt.bindLong(32, entity.getJob_information_rule_point());
    }

    /**
     * Same slot layout as the Database overload above, for a raw Android SQLiteStatement; the two
     * must bind identical slots or the two insert paths would store different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserBean entity) {
        stmt.clearBindings();

        Long dbid = entity.getDbid();
        if (dbid != null) {
            stmt.bindLong(1, dbid);
        }
        stmt.bindLong(2, entity.getId());

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(3, token);
        }

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(4, username);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(5, mobile);
        }

        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(6, photo);
        }

        String photo_url = entity.getPhoto_url();
        if (photo_url != null) {
            stmt.bindString(7, photo_url);
        }
        stmt.bindLong(8, entity.getSex());

        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(9, birthday);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(10, email);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(11, address);
        }

        String identification_number = entity.getIdentification_number();
        if (identification_number != null) {
            stmt.bindString(12, identification_number);
        }

        String company_id = entity.getCompany_id();
        if (company_id != null) {
            stmt.bindString(13, company_id);
        }

        String company_name = entity.getCompany_name();
        if (company_name != null) {
            stmt.bindString(14, company_name);
        }

        String company_industry = entity.getCompany_industry();
        if (company_industry != null) {
            stmt.bindString(15, company_industry);
        }

        String company_position = entity.getCompany_position();
        if (company_position != null) {
            stmt.bindString(16, company_position);
        }

        String years_of_training = entity.getYears_of_training();
        if (years_of_training != null) {
            stmt.bindString(17, years_of_training);
        }

        String belong_company = entity.getBelong_company();
        if (belong_company != null) {
            stmt.bindString(18, belong_company);
        }

        String qq = entity.getQq();
        if (qq != null) {
            stmt.bindString(19, qq);
        }

        String wechat = entity.getWechat();
        if (wechat != null) {
            stmt.bindString(20, wechat);
        }
        stmt.bindLong(21, entity.getPoint());

        String learn_coin = entity.getLearn_coin();
        if (learn_coin != null) {
            stmt.bindString(22, learn_coin);
        }
        stmt.bindLong(23, entity.getMedal_count());
        stmt.bindLong(24, entity.getCourse_completion_count());

        String login_day_num = entity.getLogin_day_num();
        if (login_day_num != null) {
            stmt.bindString(25, login_day_num);
        }
        stmt.bindDouble(26, entity.getTotal_studytime());
        stmt.bindLong(27, entity.getCheck_sign_in_status());
        stmt.bindLong(28, entity.getContinuous_check_in_day());
        stmt.bindLong(29, entity.getPerson_information_status());
        stmt.bindLong(30, entity.getJob_information_status());
        stmt.bindLong(31, entity.getPersonal_information_point());
        stmt.bindLong(32, entity.getJob_information_rule_point());
    }

    /**
     * Returns null for a NULL key column so that a row with no id is not read as id 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity reading ordinal n from column offset + n, so with offset 0 email comes
     * from column 9 and with offset 3 from column 12. Text columns are null-checked, ints and the
     * double are read directly because the table makes them NOT NULL, and the argument order must
     * match the constructor's parameter order exactly.
     */
    @Override
    public UserBean readEntity(Cursor cursor, int offset) {
        UserBean entity = new UserBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbid
            cursor.getInt(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // token
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // username
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // mobile
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // photo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // photo_url
            cursor.getInt(offset + 7), // sex
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // birthday
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // email
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // address
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // identification_number
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // company_id
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // company_name
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // company_industry
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // company_position
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // years_of_training
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // belong_company
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // qq
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // wechat
            cursor.getInt(offset + 20), // point
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // learn_coin
            cursor.getInt(offset + 22), // medal_count
            cursor.getInt(offset + 23), // course_completion_count
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // login_day_num
            cursor.getDouble(offset + 25), // total_studytime
            cursor.getInt(offset + 26), // check_sign_in_status
            cursor.getInt(offset + 27), // continuous_check_in_day
            cursor.getInt(offset + 28), // person_information_status
            cursor.getInt(offset + 29), // job_information_status
            cursor.getInt(offset + 30), // personal_information_point
            cursor.getInt(offset + 31) // job_information_rule_point
        );
        return entity;
    }
     
    /**
     * Refreshes an existing instance in place, setting every field from the same columns the
     * constructor call above uses; keep the two in step so a refreshed entity matches a freshly
     * loaded one.
     */
    @Override
    public void readEntity(Cursor cursor, UserBean entity, int offset) {
        entity.setDbid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setToken(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUsername(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMobile(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPhoto(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPhoto_url(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSex(cursor.getInt(offset + 7));
        entity.setBirthday(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setEmail(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAddress(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIdentification_number(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCompany_id(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCompany_name(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCompany_industry(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCompany_position(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setYears_of_training(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setBelong_company(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setQq(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setWechat(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setPoint(cursor.getInt(offset + 20));
        entity.setLearn_coin(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setMedal_count(cursor.getInt(offset + 22));
        entity.setCourse_completion_count(cursor.getInt(offset + 23));
        entity.setLogin_day_num(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        // getDouble matches the REAL column; getInt here would drop the fractional part.
        entity.setTotal_studytime(cursor.getDouble(offset + 25));
        entity.setCheck_sign_in_status(cursor.getInt(offset + 26));
        entity.setContinuous_check_in_day(cursor.getInt(offset + 27));
        entity.setPerson_information_status(cursor.getInt(offset + 28));
        entity.setJob_information_status(cursor.getInt(offset + 29));
        entity.setPersonal_information_point(cursor.getInt(offset + 30));
        entity.setJob_information_rule_point(cursor.getInt(offset + 31));
     }
    
    /**
     * rowId is the id SQLite returned for the insert, which equals _id for an INTEGER PRIMARY KEY;
     * storing it in dbid lets later updates and deletes match this row.
     */
    @Override
    protected final Long updateKeyAfterInsert(UserBean entity, long rowId) {
        entity.setDbid(rowId);
        return rowId;
    }
    
    /**
     * A null entity yields a null key instead of an exception.
     */
    @Override
    public Long getKey(UserBean entity) {
        if(entity != null) {
            return entity.getDbid();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, a null entity throws NullPointerException here; false means dbid is still
     * null, as for an entity not yet inserted.
     */
    @Override
    public boolean hasKey(UserBean entity) {
        return entity.getDbid() != null;
    }

    /**
     * Returning true tells the base class it may write into entity instances, such as setting dbid
     * after an insert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
