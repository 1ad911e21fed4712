package com.zenvatro.xiangxue.training.constants;

/**
 * 课程的类型常量
 */
public interface CourseType {

    /**
     * These are plain int codes from 0 to 8. Each must stay unique for the types to be told apart.
     */
    int NORMAL = 0;
    int JP = 1;              //精品课程

    int TIME_FREE = 2;       //限时免费的课程

    int POINTS = 3;          //积分可以兑换的课程

    int DISCOUNT = 4;        //折扣课程

    int NEWEST = 5;          //最新课程

    int BUY_ONE_FOR_ONE_FREE = 6;   //买一送一

    int TRAING = 7;

    int LECTURER = 8;        //讲师课程


}
