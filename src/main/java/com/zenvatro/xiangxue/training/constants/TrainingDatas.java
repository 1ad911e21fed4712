/*
 * Keeps the training task list in a public static field that any class can read or replace; it
 * stays null until something assigns it.
 */
package com.zenvatro.xiangxue.training.constants;

import com.http.httplib.entity.TrainingEntity;

import java.util.List;

/**
 * 培训任务公共变量类
 * <p>
 * 培训任务列表
 *
 */
public class TrainingDatas {

    public static List<TrainingEntity> data;
}
