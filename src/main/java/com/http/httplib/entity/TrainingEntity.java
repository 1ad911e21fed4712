/*
 * Represents one person's enrollment in a training. It holds id fields, get_type, creation and
 * update times as strings, the training and its class, jingyan, paiming, a list of GuanQiaBean
 * rates, the company and the person. A Gson annotation maps the JSON key "class", which is a Java
 * keyword, onto mclass. isSelected is a separate flag that only the setter changes; the data
 * carries nothing that sets it.
 */
package com.http.httplib.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.http.httplib.entity.bean.CompanyBean;
import com.http.httplib.entity.bean.GuanQiaBean;
import com.http.httplib.entity.bean.TrainingBean;
import com.http.httplib.entity.bean.TrainingClassBean;
import com.http.httplib.entity.bean.UserBean;

import java.util.List;

public class TrainingEntity {
    /**
     * The int ids default to 0, so an absent value cannot be told apart from an actual 0.
     */
    private int id;
    private int person_id;
    private int training_id;
    private int class_id;
    private int get_type;
    /**
     * Times are kept as raw strings and are not parsed here.
     */
    private String created_at;
    private String updated_at;
    private TrainingBean training;
    @SerializedName("class")
    @Expose
    private TrainingClassBean mclass;
    private int jingyan;
    private int paiming;
    /**
     * A list of GuanQiaBean entries held under the name rates. The getter returns it as stored.
     */
    private List<GuanQiaBean> rates;
    private CompanyBean company;

    /**
     * Has no annotation, so by default Gson would also bind a JSON key "isSelected" to it. The
     * accessors drop the "is" prefix in the setter: setSelected.
     */
    private boolean isSelected;
    /**
     * A UserBean, separate from person_id above. Nothing here keeps the two consistent.
     */
    private UserBean person;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPerson_id() {
        return person_id;
    }

    public void setPerson_id(int person_id) {
        this.person_id = person_id;
    }

    public int getTraining_id() {
        return training_id;
    }

    public void setTraining_id(int training_id) {
        this.training_id = training_id;
    }

    public int getClass_id() {
        return class_id;
    }

    public void setClass_id(int class_id) {
        this.class_id = class_id;
    }

    public int getGet_type() {
        return get_type;
    }

    public void setGet_type(int get_type) {
        this.get_type = get_type;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public TrainingBean getTraining() {
        return training;
    }

    public void setTraining(TrainingBean training) {
        this.training = training;
    }

    public TrainingClassBean getMclass() {
        return mclass;
    }

    public void setMclass(TrainingClassBean mclass) {
        this.mclass = mclass;
    }

    public int getJingyan() {
        return jingyan;
    }

    public void setJingyan(int jingyan) {
        this.jingyan = jingyan;
    }

    public int getPaiming() {
        return paiming;
    }

    public void setPaiming(int paiming) {
        this.paiming = paiming;
    }

    public List<GuanQiaBean> getRates() {
        return rates;
    }

    public void setRates(List<GuanQiaBean> rates) {
        this.rates = rates;
    }

    public CompanyBean getCompany() {
        return company;
    }

    public void setCompany(CompanyBean company) {
        this.company = company;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public UserBean getPerson() {
        return person;
    }

    public void setPerson(UserBean person) {
        this.person = person;
    }
}
