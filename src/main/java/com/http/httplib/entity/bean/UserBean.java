/*
 * Holds a user's profile, company details, points, coins, study and check-in statistics and
 * medals, with a getter and setter for every field except medal_list. It can be built empty and
 * filled through setters, or built in one step by the long constructor.
 */
package com.http.httplib.entity.bean;

import java.io.Serializable;
import java.util.List;

public class UserBean implements Serializable {

    /**
     * Nullable Long kept apart from id, so an object can carry id yet have no dbid until one is
     * assigned.
     */
    private Long dbid;
    /**
     * A primitive int that reads 0 when unset, so 0 cannot be told apart from a missing id.
     */
    private int id;
    /**
     * Stored on the bean itself, so anything that serializes or keeps this object also keeps the
     * token with it.
     */
    private String token;
    private String username;
    private String mobile;
    private String photo;
    private String photo_url;
    /**
     * Its meaning rests on the codes the data uses; nothing here limits the value.
     */
    private int sex;
    private String birthday;
    private String email;
    private String address;
    private String identification_number;
    /**
     * A String, unlike id, so a company id is kept as text and compared as text.
     */
    private String company_id;
    private String company_name;
    private String company_industry;
    private String company_position;
    private String years_of_training;
    private String belong_company;
    private String qq;
    private String wechat;
    /**
     * point is an int while learn_coin below is a String, so sums over the two need a parse on the
     * coin side.
     */
    private int point;
    private String learn_coin;
    private int medal_count;
    private int course_completion_count;
    /**
     * Held as a String, while the other day and count fields are ints, so numeric use needs
     * parsing first.
     */
    private String login_day_num;
    /**
     * A double, so fractional study time survives; the unit is whatever the data supplies.
     */
    private double total_studytime;
    /**
     * Status fields are int codes; nothing here checks their range.
     */
    private int check_sign_in_status;
    private int continuous_check_in_day;
    private int person_information_status;
    private int job_information_status;
    private int personal_information_point;
    private int job_information_rule_point;
    /**
     * Neither constructor sets this field and it has no setter, so it stays null unless the object
     * is filled from data.
     */
    private List<MedalChildBean> medal_list;

    /**
     * Leaves every field at its Java default: null for objects, 0 for numbers.
     */
    public UserBean() {
    }

    /**
     * Takes every field except medal_list by position. Many neighbouring parameters share a type
     * (String or int), so a swap compiles silently. For example, exchanging photo and photo_url
     * puts each URL in the other field.
     */
    public UserBean(Long dbid, int id, String token, String username, String mobile, String photo, String photo_url, int sex, String birthday, String email, String address, String identification_number, String company_id, String company_name, String company_industry, String company_position, String years_of_training, String belong_company, String qq, String wechat, int point, String learn_coin, int medal_count, int course_completion_count, String login_day_num, double total_studytime, int check_sign_in_status, int continuous_check_in_day, int person_information_status, int job_information_status, int personal_information_point, int job_information_rule_point) {
        this.dbid = dbid;
        this.id = id;
        this.token = token;
        this.username = username;
        this.mobile = mobile;
        this.photo = photo;
        this.photo_url = photo_url;
        this.sex = sex;
        this.birthday = birthday;
        this.email = email;
        this.address = address;
        this.identification_number = identification_number;
        this.company_id = company_id;
        this.company_name = company_name;
        this.company_industry = company_industry;
        this.company_position = company_position;
        this.years_of_training = years_of_training;
        this.belong_company = belong_company;
        this.qq = qq;
        this.wechat = wechat;
        this.point = point;
        this.learn_coin = learn_coin;
        this.medal_count = medal_count;
        this.course_completion_count = course_completion_count;
        this.login_day_num = login_day_num;
        this.total_studytime = total_studytime;
        this.check_sign_in_status = check_sign_in_status;
        this.continuous_check_in_day = continuous_check_in_day;
        this.person_information_status = person_information_status;
        this.job_information_status = job_information_status;
        this.personal_information_point = personal_information_point;
        this.job_information_rule_point = job_information_rule_point;
    }

    /**
     * Returns null when no dbid was set, so unboxing it into a long throws a NullPointerException.
     */
    public Long getDbid() {
        return dbid;
    }

    public void setDbid(Long dbid) {
        this.dbid = dbid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIdentification_number() {
        return identification_number;
    }

    public void setIdentification_number(String identification_number) {
        this.identification_number = identification_number;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_industry() {
        return company_industry;
    }

    public void setCompany_industry(String company_industry) {
        this.company_industry = company_industry;
    }

    public String getCompany_position() {
        return company_position;
    }

    public void setCompany_position(String company_position) {
        this.company_position = company_position;
    }

    public String getYears_of_training() {
        return years_of_training;
    }

    public void setYears_of_training(String years_of_training) {
        this.years_of_training = years_of_training;
    }

    public String getBelong_company() {
        return belong_company;
    }

    public void setBelong_company(String belong_company) {
        this.belong_company = belong_company;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public String getLearn_coin() {
        return learn_coin;
    }

    public void setLearn_coin(String learn_coin) {
        this.learn_coin = learn_coin;
    }

    public int getMedal_count() {
        return medal_count;
    }

    public void setMedal_count(int medal_count) {
        this.medal_count = medal_count;
    }

    public int getCourse_completion_count() {
        return course_completion_count;
    }

    public void setCourse_completion_count(int course_completion_count) {
        this.course_completion_count = course_completion_count;
    }

    public String getLogin_day_num() {
        return login_day_num;
    }

    public void setLogin_day_num(String login_day_num) {
        this.login_day_num = login_day_num;
    }

    /**
     * Returns 0.0 when the data had no study time.
     */
    public double getTotal_studytime() {
        return total_studytime;
    }

    public void setTotal_studytime(double total_studytime) {
        this.total_studytime = total_studytime;
    }

    public int getCheck_sign_in_status() {
        return check_sign_in_status;
    }

    public void setCheck_sign_in_status(int check_sign_in_status) {
        this.check_sign_in_status = check_sign_in_status;
    }

    public int getContinuous_check_in_day() {
        return continuous_check_in_day;
    }

    public void setContinuous_check_in_day(int continuous_check_in_day) {
        this.continuous_check_in_day = continuous_check_in_day;
    }

    public int getPerson_information_status() {
        return person_information_status;
    }

    public void setPerson_information_status(int person_information_status) {
        this.person_information_status = person_information_status;
    }

    public int getJob_information_status() {
        return job_information_status;
    }

    public void setJob_information_status(int job_information_status) {
        this.job_information_status = job_information_status;
    }

    public int getPersonal_information_point() {
        return personal_information_point;
    }

    public void setPersonal_information_point(int personal_information_point) {
        this.personal_information_point = personal_information_point;
    }

    public int getJob_information_rule_point() {
        return job_information_rule_point;
    }

    public void setJob_information_rule_point(int job_information_rule_point) {
        this.job_information_rule_point = job_information_rule_point;
    }

    /**
     * Returns the held list itself, so edits affect this bean; the result is null when medal_list
     * was never filled.
     */
    public List<MedalChildBean> getMedal_list() {
        return medal_list;
    }
}
