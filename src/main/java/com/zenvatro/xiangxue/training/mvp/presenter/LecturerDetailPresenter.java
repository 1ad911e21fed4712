package com.zenvatro.xiangxue.training.mvp.presenter;

import com.http.httplib.entity.bean.LecturerBean;

/**
 * desc   : 讲师详情presenter
 */
public interface LecturerDetailPresenter {
    /**
     * 加载讲师详情
     *
     * @param lectureId 讲师id
     */
    void loadData(int lectureId);

    /**
     * 获取讲师详情
     *
     * @return 讲师详情
     */
    LecturerBean getLecturer();

    /**
     * 查询作品展示详情
     */
    void selectLecturerShow();

    /**
     * 查询课程列表
     */
    void selectCourses();

    /**
     * 查询历史课程
     */
    void selectHistory();
}
