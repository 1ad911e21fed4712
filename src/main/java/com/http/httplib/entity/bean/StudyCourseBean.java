package com.http.httplib.entity.bean;

/**
 * 学习日程
 */
public class StudyCourseBean {
}
