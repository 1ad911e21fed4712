/*
 * Click callback carrying a course id, a type and a free-course flag.
 */
package com.zenvatro.xiangxue.training.minterface;

/**
 * @desc: 首页点击
 */

public interface MHomeItemClickCallback {
    void onItemClick(int courseId, int type, boolean isFreeCourse);
}
