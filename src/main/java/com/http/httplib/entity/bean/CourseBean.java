/*
 * Course record that combines catalog data (prices, sales, flags, chapters, and nested trial,
 * points and promotion objects) with fields for the database, downloads and list editing, all in
 * one Serializable object. The empty constructor leaves every field at its default for setters to
 * fill. The long constructor fills most flat fields but no nested object, list, rate, count or
 * selection flag. Most methods read or write one field; getRate parses the stored rate text and
 * getCount clamps the count to at least 1.
 */
package com.http.httplib.entity.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class CourseBean implements Serializable {

    /**
     * Fixed UID checked when a serialized CourseBean is read back; changing it makes streams
     * written with the old value fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1777255442240766673L;
    /**
     * id is a primitive int that defaults to 0, separate from the nullable Long dbid further down;
     * the long constructor takes both.
     */
    private int id;
    private String cover;
    private String course_name;
    private int organization_id;
    private int teacher_id;
    private int first_sort_id;
    private int second_sort_id;
    /**
     * price, points and sale_price are kept as text; points here is a String while
     * CouresPoint.points is an int, and nothing in this class copies one into the other.
     */
    private String price;
    private String points;
    private String sale_price;//政企价
    private int is_get;
    private int sales;
    private String discount;
    /**
     * This String is separate from CourseFree.time_free, which is a TimeFree object; setting one
     * leaves the other unchanged.
     */
    private String time_free;//限时免费时长
    private int app_free;//app端是否免费0否1是
    /**
     * Stored as text and turned into a number only by getRate; the setter accepts any String,
     * including non-numeric text.
     */
    private String rate;
    private double media_time;
    private int section_num;
    private int status;
    private int is_jp;
    private int is_new;
    private int is_activity;
    private String description;
    private String created_at;
    private String updated_at;
    private int is_follow;//是否关注 0.未关注 1.关注
    private int is_get_leftcount;//订阅课程的剩余观看次数，0为没有限制
    /**
     * There are two Organization references, this one and teacher_info; each has its own
     * accessors, and neither falls back to the other when null.
     */
    private Organization organization_teacher;
    private CourseFree course_free;//试看信息
    private CouresPoint coures_jf;//积分
    private CouresTJ coures_tj;//促销信息
    /**
     * Null until setChapters runs, because neither constructor sets it. Serializing the bean walks
     * this list, so every element must be serializable; CourseCatalogParentBean is.
     */
    private List<CourseCatalogParentBean> chapters;
    /**
     * Defaults to 0, but getCount never returns less than 1.
     */
    private int count;//选择数量

    private String downloadSize;

    public CourseBean() {
    }

    /**
     * Assigns each argument to its same-named field. Field initializers such as type = 1 and
     * isCompanyCourse = false run before this body, so the passed type and flags replace them.
     * Fields that are not parameters keep their defaults: rate stays null, so getRate returns 0;
     * count stays 0, so getCount returns 1; and the chapters, nested objects, downloadSize,
     * teacher_info, downloading and isSelected stay null, 0 or false.
     */
    public CourseBean(Long dbid, int id, String cover, String course_name, int organization_id, int teacher_id,
                      int first_sort_id, int second_sort_id, String price, String points, String sale_price, int sales,
                      double media_time, int section_num, int status, int is_jp, int is_new, int is_activity,
                      String description, String created_at, String updated_at, int is_follow, int is_get_leftcount,
                      int downloadCount, int type, boolean isCompanyCourse, boolean isCompanyCreate, int userId,
                      int course_id, int training_id, int get_type, int stage_id, int course_type) {
        this.dbid = dbid;
        this.id = id;
        this.cover = cover;
        this.course_name = course_name;
        this.organization_id = organization_id;
        this.teacher_id = teacher_id;
        this.first_sort_id = first_sort_id;
        this.second_sort_id = second_sort_id;
        this.price = price;
        this.points = points;
        this.sale_price = sale_price;
        this.sales = sales;
        this.media_time = media_time;
        this.section_num = section_num;
        this.status = status;
        this.is_jp = is_jp;
        this.is_new = is_new;
        this.is_activity = is_activity;
        this.description = description;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.is_follow = is_follow;
        this.is_get_leftcount = is_get_leftcount;
        this.downloadCount = downloadCount;
        this.type = type;
        this.isCompanyCourse = isCompanyCourse;
        this.isCompanyCreate = isCompanyCreate;
        this.userId = userId;
        this.course_id = course_id;
        this.training_id = training_id;
        this.get_type = get_type;
        this.stage_id = stage_id;
        this.course_type = course_type;
    }

    private int downloadCount;
    /**
     * Defaults to 1 rather than 0, so a bean built with the empty constructor reports type 1 until
     * setType changes it.
     */
    private int type = 1;

    private boolean isSelected;//编辑选择

    //数据库
    private Long dbid;// 自动生成id

    private int userId;
    private Organization teacher_info;

    /*个人中心下载课程*/
    private int course_id;
    private int training_id;
    private int get_type;
    /*培训班*/
    private int stage_id;
    private int course_type;
    /**
     * Kept apart from downloadCount; neither constructor sets it, so it reads 0 until
     * setDownloading runs.
     */
    private int downloading;

    /**
     * Starts false and changes only through the long constructor or setIsCompanyCourse; its getter
     * uses the get prefix rather than is.
     */
    private boolean isCompanyCourse = false;

    /*是否是党政系统创建的课程*/
    private boolean isCompanyCreate = false;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDownloadCount() {
        return downloadCount;
    }

    public void setDownloadCount(int downloadCount) {
        this.downloadCount = downloadCount;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public int getOrganization_id() {
        return organization_id;
    }

    public void setOrganization_id(int organization_id) {
        this.organization_id = organization_id;
    }

    public int getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(int teacher_id) {
        this.teacher_id = teacher_id;
    }

    public int getFirst_sort_id() {
        return first_sort_id;
    }

    public void setFirst_sort_id(int first_sort_id) {
        this.first_sort_id = first_sort_id;
    }

    public int getSecond_sort_id() {
        return second_sort_id;
    }

    public void setSecond_sort_id(int second_sort_id) {
        this.second_sort_id = second_sort_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public double getMedia_time() {
        return media_time;
    }

    public void setMedia_time(double media_time) {
        this.media_time = media_time;
    }

    public int getSection_num() {
        return section_num;
    }

    public void setSection_num(int section_num) {
        this.section_num = section_num;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIs_jp() {
        return is_jp;
    }

    public void setIs_jp(int is_jp) {
        this.is_jp = is_jp;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public int getIs_activity() {
        return is_activity;
    }

    public void setIs_activity(int is_activity) {
        this.is_activity = is_activity;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public int getIs_get_leftcount() {
        return is_get_leftcount;
    }

    public void setIs_get_leftcount(int is_get_leftcount) {
        this.is_get_leftcount = is_get_leftcount;
    }

    /**
     * Returns 0 when rate is null or empty, because TextUtils.isEmpty treats both as empty;
     * otherwise it parses the text on every call, so "4.5" gives 4.5. Text that is not a number,
     * such as "abc" or a single space, makes Double.parseDouble throw NumberFormatException to the
     * caller.
     */
    public double getRate() {
        return TextUtils.isEmpty(rate) ? 0 : Double.parseDouble(rate);
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getDownloadSize() {
        return downloadSize;
    }

    public void setDownloadSize(String downloadSize) {
        this.downloadSize = downloadSize;
    }

    public String getTime_free() {
        return time_free;
    }

    public void setTime_free(String time_free) {
        this.time_free = time_free;
    }

    public int getApp_free() {
        return app_free;
    }

    public void setApp_free(int app_free) {
        this.app_free = app_free;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public int getIs_get() {
        return is_get;
    }

    public void setIs_get(int is_get) {
        this.is_get = is_get;
    }

    public Organization getOrganization_teacher() {
        return organization_teacher;
    }

    public void setOrganization_teacher(Organization organization_teacher) {
        this.organization_teacher = organization_teacher;
    }

    public CourseFree getCourse_free() {
        return course_free;
    }

    public void setCourse_free(CourseFree course_free) {
        this.course_free = course_free;
    }

    public CouresPoint getCoures_jf() {
        return coures_jf;
    }

    public void setCoures_jf(CouresPoint coures_jf) {
        this.coures_jf = coures_jf;
    }

    public CouresTJ getCoures_tj() {
        return coures_tj;
    }

    public void setCoures_tj(CouresTJ coures_tj) {
        this.coures_tj = coures_tj;
    }

    public List<CourseCatalogParentBean> getChapters() {
        return chapters;
    }

    public void setChapters(List<CourseCatalogParentBean> chapters) {
        this.chapters = chapters;
    }

    /**
     * Clamps to a minimum of 1: a stored 0 (the default) or -3 both return 1, while 5 returns 5.
     * setCount stores any value unchanged, so the clamp applies only on read.
     */
    public int getCount() {
        return count >= 1 ? count : 1;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Long getDbid() {
        return dbid;
    }

    public void setDbid(Long dbid) {
        this.dbid = dbid;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public Organization getTeacher_info() {
        return teacher_info;
    }

    public void setTeacher_info(Organization teacher_info) {
        this.teacher_info = teacher_info;
    }

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public int getTraining_id() {
        return training_id;
    }

    public void setTraining_id(int training_id) {
        this.training_id = training_id;
    }

    public int getGet_type() {
        return get_type;
    }

    public void setGet_type(int get_type) {
        this.get_type = get_type;
    }

    public int getStage_id() {
        return stage_id;
    }

    public void setStage_id(int stage_id) {
        this.stage_id = stage_id;
    }

    public int getCourse_type() {
        return course_type;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public boolean getIsCompanyCourse() {
        return isCompanyCourse;
    }

    public void setIsCompanyCourse(boolean isCompanyCourse) {
        this.isCompanyCourse = isCompanyCourse;
    }

    public int getDownloading() {
        return downloading;
    }

    public void setDownloading(int downloading) {
        this.downloading = downloading;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public boolean getIsCompanyCreate() {
        return isCompanyCreate;
    }

    public void setIsCompanyCreate(boolean isCompanyCreate) {
        this.isCompanyCreate = isCompanyCreate;
    }

    /**
     * Static accessor for the class constant, so it returns the same value regardless of instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Wraps the trial settings in one TimeFree object; serializing it requires a non-null
     * time_free to be Serializable as well.
     */
    public static class CourseFree implements Serializable {
        private static final long serialVersionUID = -494894639545393544L;
        /**
         * Has no access modifier, so other classes in this package can reach it without going
         * through the accessors.
         */
        TimeFree time_free;//试看设置

        public TimeFree getTime_free() {
            return time_free;
        }

        public void setTime_free(TimeFree time_free) {
            this.time_free = time_free;
        }
    }

    /**
     * Points wrapper; like CouresTJ, its field is package-private and defaults to 0 until set.
     */
    public static class CouresPoint implements Serializable {
        private static final long serialVersionUID = 8325837199133609899L;
        int points;

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }
    }

    /**
     * Wraps a single sale_price string that is separate from the outer class's own sale_price;
     * setting one does not change the other.
     */
    public static class CouresTJ implements Serializable {
        private static final long serialVersionUID = 8325837199133609899L;
        String sale_price;//推荐价

        public String getSale_price() {
            return sale_price;
        }

        public void setSale_price(String sale_price) {
            this.sale_price = sale_price;
        }
    }
}
