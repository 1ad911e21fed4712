/*
 * Shows a course's chapter catalog as a vertical list in which the parent adapter nests child
 * sections, and passes section taps to a listener set by the host. initView builds the adapter and
 * applies any section id stored earlier through setChildID. setData and initData push the course's
 * chapters into that adapter. The highlighted section id lives in the childID field until the
 * adapter exists, and in the adapter after that; click handling updates the adapter directly.
 */
package com.zenvatro.xiangxue.training.fragment.course;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.http.httplib.entity.bean.CourseBean;
import com.http.httplib.entity.bean.CourseCatalogChildBean;
import com.http.httplib.entity.bean.CourseCatalogParentBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.adapter.CourseCatalogChildAdapter;
import com.zenvatro.xiangxue.training.adapter.CourseCatalogParentAdapter;
import com.zenvatro.xiangxue.training.base.BaseFragment;

public class CourseDirFragment extends BaseFragment {

    @BindView(R.id.rv_course_catalog)
    RecyclerView rvCourseCatalog;

    CourseBean mCourseBean;

    CourseCatalogParentAdapter parentAdapter;

    /**
     * Section id to highlight, kept so that a value given before initView still reaches the
     * adapter once it is built.
     */
    private int childID;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();

        rvCourseCatalog.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        parentAdapter = new CourseCatalogParentAdapter(getActivity(), 1);
        rvCourseCatalog.setAdapter(parentAdapter);
        // A tap does anything only when a host listener has been set; without one, neither the
        // highlight nor any callback changes.
        parentAdapter.setItemClick(new CourseCatalogChildAdapter.CourseCatalogItemClick() {
            @Override
            public void itemClick(CourseCatalogParentBean parentBean, CourseCatalogChildBean childBean, int parentIndex, int childIndex) {
                if (null != courseDirItemClick) {
                    // The adapter's child id is updated before the host callback runs. The childID
                    // field is not touched here, so it keeps the last value passed to setChildID.
                    parentAdapter.setChildID(childBean.getSection_id());
                    courseDirItemClick.selectItem(parentBean, childBean, parentIndex, childIndex);
                }
            }

        });

        // Applies the id saved by an earlier setChildID call, or 0 if none was made.
        parentAdapter.setChildID(childID);
    }

    /**
     * Uses parentAdapter without a null check, so it must run after initView. A null bean is
     * stored and nothing else changes.
     */
    public void setData(CourseBean bean) {
        mCourseBean = bean;
        if (null != mCourseBean) {
            parentAdapter.replaceAll(mCourseBean.getChapters());
            parentAdapter.setGet(bean.getIs_get() == 1);
            // The chapters are handed over a second time after setGet, so the last replaceAll runs
            // with the purchase flag already set on the adapter.
            parentAdapter.replaceAll(bean.getChapters());
        }
    }

    /**
     * Can be called before or after initView: before, only the field is set and initView applies
     * it later; after, the adapter is updated at once.
     */
    public void setChildID(int childID) {
        this.childID = childID;
        if (null != parentAdapter) {
            parentAdapter.setChildID(childID);
        }
    }

    @Override
    protected void initData() {
        super.initData();

        // Refills the list from a bean that setData stored earlier, if there is one.
        if (null != mCourseBean) {
            parentAdapter.replaceAll(mCourseBean.getChapters());
        }
    }

    private CourseDirItemClick courseDirItemClick;

    public void setCourseDirItemClick(CourseDirItemClick courseDirItemClick) {
        this.courseDirItemClick = courseDirItemClick;
    }

    /**
     * Implemented by the host to receive the chapter bean, the section bean and their two
     * positions for a tapped section.
     */
    public interface CourseDirItemClick {
        void selectItem(CourseCatalogParentBean parentBean, CourseCatalogChildBean childBean, int parentIndex, int childIndex);
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.fragment_course_with_training_dir;
    }
}
