/*
 * Holds one course entry as a Serializable set of fields with getters and setters, plus three
 * small nested holders for a sale price, a point count and a time-free object. Almost every
 * accessor returns or stores its field unchanged. Only getRate and getCount derive their result:
 * getRate parses the stored rate string and getCount lifts count to at least 1. Several values
 * appear twice with different types, such as points as a String here but an int in CouresPoint,
 * and time_free as a String here but a TimeFree inside CourseFree; no method copies between them.
 * Fields are declared throughout the class rather than at the top, which Java allows without
 * changing behaviour.
 */
package com.http.httplib.entity.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class StudyHistoryCourseBean implements Serializable {
    /**
     * We recommend adding a serial version UID to identify the version
     *  of a Serializable class for serialization and deserialization.
     */
    private static final long serialVersionUID = 1777255442240766673L;

    /**
     * Wraps a single sale_price string, reached through coures_tj; it is separate from the outer
     * class's own sale_price, and neither getter falls back to the other.
     */
    public static class CouresTJ implements Serializable {
        /**
         * We recommend adding a serial version UID to identify the version
         *  of a Serializable class for serialization and deserialization.
         */
        private static final long serialVersionUID = 8325837199133609899L;
        /**
         * Package-private, so code in the same package can read it without the getter; the value
         * is kept as a String exactly as set, with no numeric parsing.
         */
        String sale_price;

        public String getSale_price() {
            return sale_price;
        }

        public void setSale_price(String sale_price) {
            this.sale_price = sale_price;
        }
    }

    /**
     * Wraps an int point count, reached through coures_jf; a serialVersionUID only has to stay
     * fixed per class, so sharing the value used in CouresTJ causes no clash.
     */
    public static class CouresPoint implements Serializable {
        /**
         * We recommend adding a serial version UID to identify the version
         *  of a Serializable class for serialization and deserialization.
         */
        private static final long serialVersionUID = 8325837199133609899L;
        /**
         * Defaults to 0 when never set, so 0 cannot be told apart from a value that was never
         * given.
         */
        int points;

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }
    }

    /**
     * Wraps a TimeFree object reached through course_free, kept apart from the outer String
     * time_free.
     */
    public static class CourseFree implements Serializable {
        /**
         * Changing this value makes previously serialized CourseFree data fail to deserialize with
         * InvalidClassException.
         */
        private static final long serialVersionUID = -494894639545393544L;
        TimeFree time_free;

        public TimeFree getTime_free() {
            return time_free;
        }

        public void setTime_free(TimeFree time_free) {
            this.time_free = time_free;
        }
    }

    /**
     * Boxed Long, so it is null until setDbid is called; unboxing getDbid() into a long before
     * then throws NullPointerException.
     */
    private Long dbid;//单独加入dbid,不与后台关联
    private int id;
    /**
     * Kept as the raw string and only converted when getRate is called, so every read parses it
     * again.
     */
    private String rate;
    private String cover;//封面
    private String course_name;//课程名称，包括用机构列表数据
    private int organization_id;
    private int teacher_id;
    private int first_sort_id;
    private int second_sort_id;
    private String price;//会员价（app）
    private String points;//学分
    private int sales;//销量
    private double media_time;//视频时常
    private int section_num;
    private int status;//1显示上架 0,2不显示下架
    private int is_jp;//是否精品
    private int is_new;//是否最新
    private int is_activity;//是否是优惠活动
    private String description;//课程简介
    private String created_at;
    /**
     * Unlike the int flags, this is a boolean whose accessors follow the bean pattern
     * isSelected/setSelected.
     */
    private boolean isSelected;
    private String updated_at;
    private int is_follow;
    private int is_get_leftcount;
    private int stage_id;//阶段id
    private int course_type;//0 课程 1直播
    /**
     * String form of the time-free value; CourseFree.time_free holds a TimeFree object instead,
     * and the two are never synchronised.
     */
    private String time_free;
    private int app_free;
    private String discount;
    private int is_get;//是否已购买0未购买 1已购买
    private Organization organization_teacher;//机构信息（包括用机构列表数据）
    private CourseFree course_free;
    private CouresPoint coures_jf;
    private CouresTJ coures_tj;
    /**
     * Null until set; the getter hands back this same list, so callers changing it change this
     * bean's chapters.
     */
    private List<CourseCatalogParentBean> chapters;
    /**
     * The raw value may be 0 or negative, but getCount never reports less than 1.
     */
    private int count = 0;//分组中对应的课程数量
    /**
     * Starts at 1 for every new instance and only differs once setType is called.
     */
    private int type = 1;//1 课程 2课程分组 3阶段
    private int downloadCount;//下载数量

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
     * Returns 0 when rate is null or empty, otherwise Double.parseDouble(rate): "4.5" gives 4.5
     * and "" gives 0. A single space is not empty to TextUtils, trims to nothing inside
     * parseDouble and throws NumberFormatException, as does any non-numeric text. The setter takes
     * a String while this getter returns a double.
     */
    public double getRate() {
        return TextUtils.isEmpty(rate)?0:Double.parseDouble(rate);
    }

    public void setRate(String rate) {
        this.rate = rate;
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
     * Clamps the stored count to a minimum of 1: 5 returns 5, 0 returns 1 and -3 returns 1, so
     * through this getter a caller cannot tell a count of 0 from a count of 1.
     */
    public int getCount() {
        return count>=1?count:1;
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

    /**
     * May return null when no dbid has been set, since the field is a boxed Long.
     */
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

    /**
     * Declared after its accessors; Java resolves fields regardless of position, so the getter
     * above still reads this field.
     */
    private int userId;
    /**
     * A second Organization reference, independent of organization_teacher; setting one leaves the
     * other unchanged.
     */
    private Organization teacher_info;

    /**
     * Held apart from id; nothing in the class keeps the two equal.
     */
    private int course_id;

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

    private int training_id;
    private int get_type;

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

    /**
     * 是否是企业课程
     */
    private boolean isCompanyCourse = false;
    /**
     * Named getIsCompanyCourse rather than isCompanyCourse, so callers must use this exact name;
     * it reads false unless set.
     */
    public boolean getIsCompanyCourse() {
        return isCompanyCourse;
    }
    public void setIsCompanyCourse(boolean isCompanyCourse) {
        this.isCompanyCourse = isCompanyCourse;
    }
    /**
     * 企业课程的现价以：sale_price
     */
    private String sale_price;
    /**
     * Returns the outer sale_price only; it never reads coures_tj.sale_price, so null here says
     * nothing about that nested price.
     */
    public String getSale_price() {
        return sale_price;
    }
    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    /**
     * 是否是“我”开发的企业课程
     */
    private boolean isCompanyCreate = false;
    public boolean getIsCompanyCreate() {
        return isCompanyCreate;
    }
    public void setIsCompanyCreate(boolean isCompanyCreate) {
        this.isCompanyCreate = isCompanyCreate;
    }

    /**
     * A third teacher-related reference alongside teacher_info and organization_teacher, each set
     * and read separately.
     */
    private LecturerBean teacher;

    public LecturerBean getTeacher() {
        return teacher;
    }

    public void setTeacher(LecturerBean teacher) {
        this.teacher = teacher;
    }

    /**
     * Exposes the private static serialVersionUID constant, returning the same value for every
     * instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
