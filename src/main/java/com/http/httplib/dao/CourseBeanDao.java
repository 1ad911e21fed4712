/*
 * Maps CourseBean objects to and from rows of the COURSE_BEAN SQLite table through greenDAO's
 * AbstractDao, which calls the bind, read and key methods here during inserts, updates and
 * queries. Every column has one position that must agree everywhere: the Property ordinal, the
 * column order in createTable, the cursor offset in readEntity, and the statement parameter in
 * bindValues, which is that ordinal plus one. The Long dbid is the row key. It is left NULL on
 * insert so SQLite generates it, and it is then copied back onto the entity. Nullable String
 * fields become nullable TEXT columns, while primitive fields become NOT NULL columns.
 */
package com.http.httplib.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.http.httplib.entity.bean.CourseBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "COURSE_BEAN".
*/
public class CourseBeanDao extends AbstractDao<CourseBean, Long> {

    /**
     * The table name is also written out as a literal in the createTable and dropTable SQL, so
     * renaming the table means changing all three places.
     */
    public static final String TABLENAME = "COURSE_BEAN";

    /**
     * Properties of entity CourseBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only this property carries the primary-key flag, and it maps to the "_id" column. Each
         * Property ordinal is also its cursor offset and is one less than its bind parameter: for
         * example, Price is ordinal 8, so it is bound at parameter 9 and read at offset + 8.
         */
        public final static Property Dbid = new Property(0, Long.class, "dbid", true, "_id");
        /**
         * The id field is a primitive int, so its column is NOT NULL and it is bound
         * unconditionally. This pattern holds for every int, double and boolean property.
         */
        public final static Property Id = new Property(1, int.class, "id", false, "ID");
        public final static Property Cover = new Property(2, String.class, "cover", false, "COVER");
        public final static Property Course_name = new Property(3, String.class, "course_name", false, "COURSE_NAME");
        public final static Property Organization_id = new Property(4, int.class, "organization_id", false, "ORGANIZATION_ID");
        public final static Property Teacher_id = new Property(5, int.class, "teacher_id", false, "TEACHER_ID");
        public final static Property First_sort_id = new Property(6, int.class, "first_sort_id", false, "FIRST_SORT_ID");
        public final static Property Second_sort_id = new Property(7, int.class, "second_sort_id", false, "SECOND_SORT_ID");
        public final static Property Price = new Property(8, String.class, "price", false, "PRICE");
        public final static Property Points = new Property(9, String.class, "points", false, "POINTS");
        public final static Property Sale_price = new Property(10, String.class, "sale_price", false, "SALE_PRICE");
        public final static Property Sales = new Property(11, int.class, "sales", false, "SALES");
        /**
         * This is the only double property: it is stored as REAL and moved with bindDouble and
         * getDouble, not with the long and int calls.
         */
        public final static Property Media_time = new Property(12, double.class, "media_time", false, "MEDIA_TIME");
        public final static Property Section_num = new Property(13, int.class, "section_num", false, "SECTION_NUM");
        public final static Property Status = new Property(14, int.class, "status", false, "STATUS");
        public final static Property Is_jp = new Property(15, int.class, "is_jp", false, "IS_JP");
        public final static Property Is_new = new Property(16, int.class, "is_new", false, "IS_NEW");
        public final static Property Is_activity = new Property(17, int.class, "is_activity", false, "IS_ACTIVITY");
        public final static Property Description = new Property(18, String.class, "description", false, "DESCRIPTION");
        public final static Property Created_at = new Property(19, String.class, "created_at", false, "CREATED_AT");
        public final static Property Updated_at = new Property(20, String.class, "updated_at", false, "UPDATED_AT");
        public final static Property Is_follow = new Property(21, int.class, "is_follow", false, "IS_FOLLOW");
        public final static Property Is_get_leftcount = new Property(22, int.class, "is_get_leftcount", false, "IS_GET_LEFTCOUNT");
        public final static Property DownloadCount = new Property(23, int.class, "downloadCount", false, "DOWNLOAD_COUNT");
        public final static Property Type = new Property(24, int.class, "type", false, "TYPE");
        /**
         * Booleans have no SQLite type of their own, so both boolean properties are stored as
         * INTEGER 1 or 0 and read back by testing the stored value for nonzero.
         */
        public final static Property IsCompanyCourse = new Property(25, boolean.class, "isCompanyCourse", false, "IS_COMPANY_COURSE");
        public final static Property IsCompanyCreate = new Property(26, boolean.class, "isCompanyCreate", false, "IS_COMPANY_CREATE");
        public final static Property UserId = new Property(27, int.class, "userId", false, "USER_ID");
        public final static Property Course_id = new Property(28, int.class, "course_id", false, "COURSE_ID");
        public final static Property Training_id = new Property(29, int.class, "training_id", false, "TRAINING_ID");
        public final static Property Get_type = new Property(30, int.class, "get_type", false, "GET_TYPE");
        public final static Property Stage_id = new Property(31, int.class, "stage_id", false, "STAGE_ID");
        public final static Property Course_type = new Property(32, int.class, "course_type", false, "COURSE_TYPE");
    }


    /**
     * Without a DaoSession, this DAO works only from the config, with no session-level features
     * behind it.
     */
    public CourseBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This constructor passes the owning session to AbstractDao along with the table config.
     */
    public CourseBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement begins CREATE TABLE IF NOT EXISTS "COURSE_BEAN" and
        // does nothing when the table is already there. With false, SQLite raises an error if the
        // table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are declared in ordinal order, 0 to 32. Because _id is INTEGER PRIMARY KEY
        // AUTOINCREMENT, inserting a row whose _id is NULL makes SQLite assign a new, increasing
        // key.
        db.execSQL("CREATE TABLE " + constraint + "\"COURSE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dbid
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"COVER\" TEXT," + // 2: cover
                "\"COURSE_NAME\" TEXT," + // 3: course_name
                "\"ORGANIZATION_ID\" INTEGER NOT NULL ," + // 4: organization_id
                "\"TEACHER_ID\" INTEGER NOT NULL ," + // 5: teacher_id
                "\"FIRST_SORT_ID\" INTEGER NOT NULL ," + // 6: first_sort_id
                "\"SECOND_SORT_ID\" INTEGER NOT NULL ," + // 7: second_sort_id
                "\"PRICE\" TEXT," + // 8: price
                "\"POINTS\" TEXT," + // 9: points
                "\"SALE_PRICE\" TEXT," + // 10: sale_price
                "\"SALES\" INTEGER NOT NULL ," + // 11: sales
                "\"MEDIA_TIME\" REAL NOT NULL ," + // 12: media_time
                "\"SECTION_NUM\" INTEGER NOT NULL ," + // 13: section_num
                "\"STATUS\" INTEGER NOT NULL ," + // 14: status
                "\"IS_JP\" INTEGER NOT NULL ," + // 15: is_jp
                "\"IS_NEW\" INTEGER NOT NULL ," + // 16: is_new
                "\"IS_ACTIVITY\" INTEGER NOT NULL ," + // 17: is_activity
                "\"DESCRIPTION\" TEXT," + // 18: description
                "\"CREATED_AT\" TEXT," + // 19: created_at
                "\"UPDATED_AT\" TEXT," + // 20: updated_at
                "\"IS_FOLLOW\" INTEGER NOT NULL ," + // 21: is_follow
                "\"IS_GET_LEFTCOUNT\" INTEGER NOT NULL ," + // 22: is_get_leftcount
                "\"DOWNLOAD_COUNT\" INTEGER NOT NULL ," + // 23: downloadCount
                "\"TYPE\" INTEGER NOT NULL ," + // 24: type
                "\"IS_COMPANY_COURSE\" INTEGER NOT NULL ," + // 25: isCompanyCourse
                "\"IS_COMPANY_CREATE\" INTEGER NOT NULL ," + // 26: isCompanyCreate
                "\"USER_ID\" INTEGER NOT NULL ," + // 27: userId
                "\"COURSE_ID\" INTEGER NOT NULL ," + // 28: course_id
                "\"TRAINING_ID\" INTEGER NOT NULL ," + // 29: training_id
                "\"GET_TYPE\" INTEGER NOT NULL ," + // 30: get_type
                "\"STAGE_ID\" INTEGER NOT NULL ," + // 31: stage_id
                "\"COURSE_TYPE\" INTEGER NOT NULL );"); // 32: course_type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not present raises an SQLite error. With
        // true, that case is silently skipped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CourseBean entity) {
        // Statements are reused across entities, and a null field below is skipped rather than
        // bound. Clearing first turns every skipped parameter into NULL; without it, the previous
        // entity's value at that index would be written again.
        stmt.clearBindings();
 
        // A null dbid leaves parameter 1 as NULL, which lets the AUTOINCREMENT key be generated on
        // insert.
        Long dbid = entity.getDbid();
        if (dbid != null) {
            stmt.bindLong(1, dbid);
        }
        // Primitive getters cannot return null, so these fields need no null check and always fill
        // their NOT NULL columns.
        stmt.bindLong(2, entity.getId());
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(3, cover);
        }
 
        String course_name = entity.getCourse_name();
        if (course_name != null) {
            stmt.bindString(4, course_name);
        }
        stmt.bindLong(5, entity.getOrganization_id());
        stmt.bindLong(6, entity.getTeacher_id());
        stmt.bindLong(7, entity.getFirst_sort_id());
        stmt.bindLong(8, entity.getSecond_sort_id());
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(9, price);
        }
 
        String points = entity.getPoints();
        if (points != null) {
            stmt.bindString(10, points);
        }
 
        String sale_price = entity.getSale_price();
        if (sale_price != null) {
            stmt.bindString(11, sale_price);
        }
        stmt.bindLong(12, entity.getSales());
        // The double media_time goes into the REAL column at parameter 13, matching ordinal 12.
        stmt.bindDouble(13, entity.getMedia_time());
        stmt.bindLong(14, entity.getSection_num());
        stmt.bindLong(15, entity.getStatus());
        stmt.bindLong(16, entity.getIs_jp());
        stmt.bindLong(17, entity.getIs_new());
        stmt.bindLong(18, entity.getIs_activity());
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(19, description);
        }
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(20, created_at);
        }
 
        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(21, updated_at);
        }
        stmt.bindLong(22, entity.getIs_follow());
        stmt.bindLong(23, entity.getIs_get_leftcount());
        stmt.bindLong(24, entity.getDownloadCount());
        stmt.bindLong(25, entity.getType());
        // The boolean is turned into 1L or 0L because statement parameters take a long here.
        // readEntity reverses this by treating any nonzero value as true.
        stmt.bindLong(26, entity.getIsCompanyCourse() ? 1L: 0L);
        stmt.bindLong(27, entity.getIsCompanyCreate() ? 1L: 0L);
        stmt.bindLong(28, entity.getUserId());
        stmt.bindLong(29, entity.getCourse_id());
        stmt.bindLong(30, entity.getTraining_id());
        stmt.bindLong(31, entity.getGet_type());
        stmt.bindLong(32, entity.getStage_id());
        stmt.bindLong(33, entity.getCourse_type());
    }

    /**
     * This overload does the same binding for Android's native SQLiteStatement. The two bindValues
     * methods must stay identical in order and null handling, or rows will differ depending on
     * which statement type greenDAO uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CourseBean entity) {
        stmt.clearBindings();
 
        Long dbid = entity.getDbid();
        if (dbid != null) {
            stmt.bindLong(1, dbid);
        }
        stmt.bindLong(2, entity.getId());
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(3, cover);
        }
 
        String course_name = entity.getCourse_name();
        if (course_name != null) {
            stmt.bindString(4, course_name);
        }
        stmt.bindLong(5, entity.getOrganization_id());
        stmt.bindLong(6, entity.getTeacher_id());
        stmt.bindLong(7, entity.getFirst_sort_id());
        stmt.bindLong(8, entity.getSecond_sort_id());
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(9, price);
        }
 
        String points = entity.getPoints();
        if (points != null) {
            stmt.bindString(10, points);
        }
 
        String sale_price = entity.getSale_price();
        if (sale_price != null) {
            stmt.bindString(11, sale_price);
        }
        stmt.bindLong(12, entity.getSales());
        stmt.bindDouble(13, entity.getMedia_time());
        stmt.bindLong(14, entity.getSection_num());
        stmt.bindLong(15, entity.getStatus());
        stmt.bindLong(16, entity.getIs_jp());
        stmt.bindLong(17, entity.getIs_new());
        stmt.bindLong(18, entity.getIs_activity());
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(19, description);
        }
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(20, created_at);
        }
 
        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(21, updated_at);
        }
        stmt.bindLong(22, entity.getIs_follow());
        stmt.bindLong(23, entity.getIs_get_leftcount());
        stmt.bindLong(24, entity.getDownloadCount());
        stmt.bindLong(25, entity.getType());
        stmt.bindLong(26, entity.getIsCompanyCourse() ? 1L: 0L);
        stmt.bindLong(27, entity.getIsCompanyCreate() ? 1L: 0L);
        stmt.bindLong(28, entity.getUserId());
        stmt.bindLong(29, entity.getCourse_id());
        stmt.bindLong(30, entity.getTraining_id());
        stmt.bindLong(31, entity.getGet_type());
        stmt.bindLong(32, entity.getStage_id());
        stmt.bindLong(33, entity.getCourse_type());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key column sits at the very start of this entity's columns, so it is read at offset
        // + 0. A NULL there gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CourseBean readEntity(Cursor cursor, int offset) {
        // The arguments must follow the CourseBean constructor's parameter order, which matches
        // the ordinal order. The offset lets the entity be read from a cursor where its columns do
        // not start at index 0: with offset 5, for example, cover is read from cursor column 7.
        CourseBean entity = new CourseBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbid
            cursor.getInt(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cover
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // course_name
            cursor.getInt(offset + 4), // organization_id
            cursor.getInt(offset + 5), // teacher_id
            cursor.getInt(offset + 6), // first_sort_id
            cursor.getInt(offset + 7), // second_sort_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // price
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // points
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // sale_price
            cursor.getInt(offset + 11), // sales
            cursor.getDouble(offset + 12), // media_time
            cursor.getInt(offset + 13), // section_num
            cursor.getInt(offset + 14), // status
            cursor.getInt(offset + 15), // is_jp
            cursor.getInt(offset + 16), // is_new
            cursor.getInt(offset + 17), // is_activity
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // description
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // created_at
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // updated_at
            cursor.getInt(offset + 21), // is_follow
            cursor.getInt(offset + 22), // is_get_leftcount
            cursor.getInt(offset + 23), // downloadCount
            cursor.getInt(offset + 24), // type
            cursor.getShort(offset + 25) != 0, // isCompanyCourse
            cursor.getShort(offset + 26) != 0, // isCompanyCreate
            cursor.getInt(offset + 27), // userId
            cursor.getInt(offset + 28), // course_id
            cursor.getInt(offset + 29), // training_id
            cursor.getInt(offset + 30), // get_type
            cursor.getInt(offset + 31), // stage_id
            cursor.getInt(offset + 32) // course_type
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CourseBean entity, int offset) {
        // Unlike the overload above, this fills an existing entity in place, column by column with
        // the same offsets. That lets a caller refresh an object it already holds without
        // allocating a new one.
        entity.setDbid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setCover(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCourse_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOrganization_id(cursor.getInt(offset + 4));
        entity.setTeacher_id(cursor.getInt(offset + 5));
        entity.setFirst_sort_id(cursor.getInt(offset + 6));
        entity.setSecond_sort_id(cursor.getInt(offset + 7));
        entity.setPrice(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPoints(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSale_price(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSales(cursor.getInt(offset + 11));
        entity.setMedia_time(cursor.getDouble(offset + 12));
        entity.setSection_num(cursor.getInt(offset + 13));
        entity.setStatus(cursor.getInt(offset + 14));
        entity.setIs_jp(cursor.getInt(offset + 15));
        entity.setIs_new(cursor.getInt(offset + 16));
        entity.setIs_activity(cursor.getInt(offset + 17));
        entity.setDescription(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCreated_at(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setUpdated_at(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setIs_follow(cursor.getInt(offset + 21));
        entity.setIs_get_leftcount(cursor.getInt(offset + 22));
        entity.setDownloadCount(cursor.getInt(offset + 23));
        entity.setType(cursor.getInt(offset + 24));
        // The boolean columns are decoded the same way as in the constructor-based readEntity,
        // with nonzero meaning true.
        entity.setIsCompanyCourse(cursor.getShort(offset + 25) != 0);
        entity.setIsCompanyCreate(cursor.getShort(offset + 26) != 0);
        entity.setUserId(cursor.getInt(offset + 27));
        entity.setCourse_id(cursor.getInt(offset + 28));
        entity.setTraining_id(cursor.getInt(offset + 29));
        entity.setGet_type(cursor.getInt(offset + 30));
        entity.setStage_id(cursor.getInt(offset + 31));
        entity.setCourse_type(cursor.getInt(offset + 32));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CourseBean entity, long rowId) {
        // After an insert, the SQLite row id is written onto the entity as its dbid, so the object
        // carries its key without being reloaded. The same value is returned as the key.
        entity.setDbid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CourseBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getDbid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CourseBean entity) {
        // Unlike getKey, this reads the entity directly, so the entity must be non-null. A key
        // counts as present whenever dbid is not null, whether or not a matching row exists.
        return entity.getDbid() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true declares that this DAO's entities can be changed after loading, which
        // allows update operations through AbstractDao.
        return true;
    }
    
}
