/*
 * Groups intent extra keys and request codes into a training group and a course group. The request
 * codes 1111 and 1112 are also used as result codes in KeyTypeConstants, so the same number can
 * appear in both roles.
 */
package com.zenvatro.xiangxue.training.constants;

/**
 * Intent 传参时的 Key
 *
 */

public interface IntentKey {

    interface TrainingKey {
        String trainingID = "training_id";
        String training_class_id = "training_class_id";
        String examID = "exam_id";
        String training_answer = "training_answer";
        String taskId = "taskId";
        String get_type = "get_type";
        /**
         * The value 1112 equals KeyTypeConstants.zuoYeResultCode and trainingResultConstants, so a
         * check against any one of them also matches the others.
         */
        int trainingToTrainingDetilRequestCode = 1112;
        int trainingGQToTaskDetailRequestCode = 1111;
    }

    interface CourseKey {
        String courseId = "courseId";
        int toCourseDetailRequestCode = 1001;
    }
}
