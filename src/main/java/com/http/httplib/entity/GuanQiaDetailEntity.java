/*
 * Groups the details of one stage: its GuanQiaBean info, a list of CourseEntity entries, and
 * separate lists of topic tasks and exam tasks. Both task lists hold TrainingTaskBean, so only the
 * field they are in tells a topic task from an exam task.
 */
package com.http.httplib.entity;

import com.http.httplib.entity.bean.GuanQiaBean;
import com.http.httplib.entity.bean.TrainingTaskBean;

import java.util.List;

public class GuanQiaDetailEntity {
    private GuanQiaBean stage_info;
    /**
     * CourseEntity needs no import because it lives in the same package.
     */
    private List<CourseEntity> course_list;
    private List<TrainingTaskBean> task_topic_list;//话题任务列表
    /**
     * This uses the same element type as task_topic_list. Putting an item in the wrong list
     * changes how it is classified.
     */
    private List<TrainingTaskBean> task_exam_list;//考试任务列表

    public GuanQiaBean getStage_info() {
        return stage_info;
    }

    public void setStage_info(GuanQiaBean stage_info) {
        this.stage_info = stage_info;
    }

    public List<CourseEntity> getCourse_list() {
        return course_list;
    }

    public void setCourse_list(List<CourseEntity> course_list) {
        this.course_list = course_list;
    }

    public List<TrainingTaskBean> getTask_topic_list() {
        return task_topic_list;
    }

    public void setTask_topic_list(List<TrainingTaskBean> task_topic_list) {
        this.task_topic_list = task_topic_list;
    }

    public List<TrainingTaskBean> getTask_exam_list() {
        return task_exam_list;
    }

    public void setTask_exam_list(List<TrainingTaskBean> task_exam_list) {
        this.task_exam_list = task_exam_list;
    }
}
