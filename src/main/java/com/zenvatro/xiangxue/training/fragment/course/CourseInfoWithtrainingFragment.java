/*
 * Shows a course's name, section count and media length, and loads a page URL into a web view.
 * Data comes in through setData, which stores the CourseBean and fills the views at once, so the
 * views must already be bound. initData fills the same three texts from a bean stored earlier but
 * never loads the web page. Only setData does that.
 */
package com.zenvatro.xiangxue.training.fragment.course;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.http.httplib.entity.bean.CourseBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseFragment;
import com.zenvatro.xiangxue.training.utils.FormatDataUtils;
import com.zenvatro.xiangxue.training.widget.MWebView;

public class CourseInfoWithtrainingFragment extends BaseFragment {

    @BindView(R.id.tv_period)
    TextView tvPeriod;

    @BindView(R.id.tv_length)
    TextView tvLength;
    @BindView(R.id.mweb)
    MWebView mweb;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;

    /**
     * Stays null until setData is called; both setData and initData skip rendering while it is
     * null.
     */
    CourseBean mCourseBean;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    /**
     * Dereferences the bound views, so it must be called after view binding. A null courseBean
     * returns before info is loaded, leaving the web view unchanged.
     */
    public void setData(CourseBean courseBean, String info) {
        this.mCourseBean = courseBean;
        if (mCourseBean == null) return;
        tvCourseName.setText(mCourseBean.getCourse_name());
        // For example, a section_num of 12 displays as "12课时".
        tvPeriod.setText(mCourseBean.getSection_num() + "课时");
        // The formatted media time gets the hour suffix appended; the formatting itself is done by
        // FormatDataUtils.
        tvLength.setText(FormatDataUtils.formatTime(mCourseBean.getMedia_time()) + "小时");
        mweb.loadUrl(info);
    }

    @Override
    protected void initData() {
        super.initData();
        // Same text rendering as setData, minus the web page, for a bean supplied before initData
        // ran.
        if (mCourseBean == null) return;
        tvCourseName.setText(mCourseBean.getCourse_name());
        tvPeriod.setText(mCourseBean.getSection_num() + "课时");
        tvLength.setText(FormatDataUtils.formatTime(mCourseBean.getMedia_time()) + "小时");
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.fragment_course_detail_with_training;
    }
}
