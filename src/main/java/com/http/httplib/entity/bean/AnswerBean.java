/*
 * Serializable holder for an exam number, a type code and a chosen position, changed only through
 * plain getters and setters.
 */
package com.http.httplib.entity.bean;

import java.io.Serializable;

public class AnswerBean implements Serializable {

    private int exam_num;
    private int type;

    /**
     * Starts at -1 rather than 0, so a fresh bean reports no chosen position.
     */
    private int selectPosition = -1;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getExam_num() {
        return exam_num;
    }

    public void setExam_num(int exam_num) {
        this.exam_num = exam_num;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
