/*
 * Carries one stage of a training as plain fields, filled through setters and read back unchanged
 * through getters; nothing is computed or validated. A MapEntity holds a list of these in its
 * stages field, and each one may point to a MedalChildBean through medal. Flags and codes are
 * ints, so any field never set reads 0, and timestamps stay as strings with no parsing.
 */
package com.http.httplib.entity.bean;

public class GuanQiaBean {

    private int id;
    private int training_id;
    private String stage_name;
    private String stage_description;
    private int stage_score;
    private int stage_jingyan;
    /**
     * stage_pct is a String while stage_score and stage_jingyan are ints, so percent values need
     * parsing before arithmetic.
     */
    private String stage_pct;
    private int stage_sort;
    /**
     * created_at and updated_at are kept as raw strings; no ordering between them is enforced.
     */
    private String created_at;
    private String updated_at;
    /**
     * Stored as an int with no range check; callers compare it against whatever codes they expect.
     */
    private int is_get_reward;
    /**
     * A double, so it defaults to 0.0 and keeps fractional values without rounding.
     */
    private double jindu;
    private String map_info;//单关卡的地图配置，JSON格式
    /**
     * Because an unset int reads 0, a stage whose flag was never set reports as not open.
     */
    private int is_open;//是否开启，1开启，0未开启
    /**
     * Null until setMedal is called; getMedal hands back that same object, not a copy.
     */
    private MedalChildBean medal; //勋章
    /**
     * setStage_type stores any int unchanged, including values outside the listed codes; a stage
     * whose type was never set reads 0, the first code.
     */
    private int stage_type; //关卡类型 0=最新内容 1=题库演练  2=考试模拟 3=模拟测试 4=奖励 5=地图动画
    private int training_task_topic_is_open; //是否开通了题库
    private int training_task_exam_is_open; //是否开通了模拟考

    public int getTraining_task_topic_is_open() {
        return training_task_topic_is_open;
    }

    public void setTraining_task_topic_is_open(int training_task_topic_is_open) {
        this.training_task_topic_is_open = training_task_topic_is_open;
    }

    public int getTraining_task_exam_is_open() {
        return training_task_exam_is_open;
    }

    public void setTraining_task_exam_is_open(int training_task_exam_is_open) {
        this.training_task_exam_is_open = training_task_exam_is_open;
    }

    public int getStage_type() {
        return stage_type;
    }

    public void setStage_type(int stage_type) {
        this.stage_type = stage_type;
    }

    public MedalChildBean getMedal() {
        return medal;
    }

    public void setMedal(MedalChildBean medal) {
        this.medal = medal;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTraining_id() {
        return training_id;
    }

    public void setTraining_id(int training_id) {
        this.training_id = training_id;
    }

    public String getStage_name() {
        return stage_name;
    }

    public void setStage_name(String stage_name) {
        this.stage_name = stage_name;
    }

    public String getStage_description() {
        return stage_description;
    }

    public void setStage_description(String stage_description) {
        this.stage_description = stage_description;
    }

    public int getStage_score() {
        return stage_score;
    }

    public void setStage_score(int stage_score) {
        this.stage_score = stage_score;
    }

    public int getStage_jingyan() {
        return stage_jingyan;
    }

    public void setStage_jingyan(int stage_jingyan) {
        this.stage_jingyan = stage_jingyan;
    }

    public String getStage_pct() {
        return stage_pct;
    }

    public void setStage_pct(String stage_pct) {
        this.stage_pct = stage_pct;
    }

    public int getStage_sort() {
        return stage_sort;
    }

    public void setStage_sort(int stage_sort) {
        this.stage_sort = stage_sort;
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

    public int getIs_get_reward() {
        return is_get_reward;
    }

    public void setIs_get_reward(int is_get_reward) {
        this.is_get_reward = is_get_reward;
    }

    public double getJindu() {
        return jindu;
    }

    public void setJindu(double jindu) {
        this.jindu = jindu;
    }

    public String getMap_info() {
        return map_info;
    }

    public void setMap_info(String map_info) {
        this.map_info = map_info;
    }

    public int getIs_open() {
        return is_open;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }
}
