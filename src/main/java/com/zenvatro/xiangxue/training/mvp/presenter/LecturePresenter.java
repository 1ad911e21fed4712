/*
 * Declares one lecturer-list load whose request parameters arrive as a string map.
 */
package com.zenvatro.xiangxue.training.mvp.presenter;

import java.util.Map;

/**
 * desc   : 讲师数据加载接口
 */
public interface LecturePresenter {
    void loadData(Map<String,String> map);
}
