/*
 * Plain holder for company and school names and images, one person's photo, name and department,
 * two counts, a duration and a welcome image; every method just reads or writes one field. Unlike
 * CourseBean, it does not implement Serializable, so writing it through an ObjectOutputStream
 * throws NotSerializableException.
 */
package com.http.httplib.entity.bean;

/**
 * 党政公司信息实体类
 */

public class CompanyInfoBean {
    /**
     * The String fields stay null until their setter runs, so callers that read names or image
     * values before the bean is filled must handle null.
     */
    private String company_name;
    private String company_school_name;
    private String company_school_image;

    private String person_photo;
    private String company_person_realname;
    private String company_person_department;
    /**
     * Both counts are int and read 0 when never set, so a real 0 cannot be told apart from an
     * unset value.
     */
    private int person_training_count;
    private int person_course_count;

    /**
     * Held as a double, so fractional values such as 1.5 survive; the getter returns it with no
     * rounding or unit change.
     */
    private double durationlog;

    /**
     * Kept separate from company_school_image; neither setter touches the other field.
     */
    private String school_welcome_image;

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_school_name() {
        return company_school_name;
    }

    public void setCompany_school_name(String company_school_name) {
        this.company_school_name = company_school_name;
    }

    public String getCompany_school_image() {
        return company_school_image;
    }

    public void setCompany_school_image(String company_school_image) {
        this.company_school_image = company_school_image;
    }

    public String getPerson_photo() {
        return person_photo;
    }

    public void setPerson_photo(String person_photo) {
        this.person_photo = person_photo;
    }

    public String getCompany_person_realname() {
        return company_person_realname;
    }

    public void setCompany_person_realname(String company_person_realname) {
        this.company_person_realname = company_person_realname;
    }

    public String getCompany_person_department() {
        return company_person_department;
    }

    public void setCompany_person_department(String company_person_department) {
        this.company_person_department = company_person_department;
    }

    public int getPerson_training_count() {
        return person_training_count;
    }

    public void setPerson_training_count(int person_training_count) {
        this.person_training_count = person_training_count;
    }

    public int getPerson_course_count() {
        return person_course_count;
    }

    public void setPerson_course_count(int person_course_count) {
        this.person_course_count = person_course_count;
    }

    public double getDurationlog() {
        return durationlog;
    }

    public void setDurationlog(double durationlog) {
        this.durationlog = durationlog;
    }

    public String getSchool_welcome_image() {
        return school_welcome_image;
    }

    public void setSchool_welcome_image(String school_welcome_image) {
        this.school_welcome_image = school_welcome_image;
    }
}
