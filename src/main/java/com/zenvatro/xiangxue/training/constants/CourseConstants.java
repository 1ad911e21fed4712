/*
 * Holds the key "courseId", which is the same string as IntentKey.CourseKey.courseId and
 * KeyTypeConstants.key_courseId.
 */
package com.zenvatro.xiangxue.training.constants;

public class CourseConstants {
    public final static String courseIdKey = "courseId";
}
