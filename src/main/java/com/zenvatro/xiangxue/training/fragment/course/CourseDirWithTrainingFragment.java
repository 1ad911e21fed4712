/*
 * Shows a course's chapter catalog in a vertical list backed by a company-aware parent adapter,
 * and forwards section taps to a listener set by the host. initView creates the adapter, wires the
 * tap handler and applies any section id saved earlier by setChildID. setData and initData both
 * refill the adapter from the stored course's chapters. No purchase flag is passed to this
 * adapter; only the chapters and the highlighted id are.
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
import com.zenvatro.xiangxue.training.adapter.CourseCatalogParentWithCompanyAdapter;
import com.zenvatro.xiangxue.training.base.BaseFragment;

public class CourseDirWithTrainingFragment extends BaseFragment {

    @BindView(R.id.rv_course_catalog)
    RecyclerView rvCourseCatalog;

    CourseBean mCourseBean;

    CourseCatalogParentWithCompanyAdapter parentAdapter;

    /**
     * Pending highlight id; it bridges setChildID calls that arrive before initView has built the
     * adapter.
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
        parentAdapter = new CourseCatalogParentWithCompanyAdapter(getActivity());
        rvCourseCatalog.setAdapter(parentAdapter);
        // Taps are ignored entirely when no host listener is registered.
        parentAdapter.setItemClick(new CourseCatalogChildAdapter.CourseCatalogItemClick() {
            @Override
            public void itemClick(CourseCatalogParentBean parentBean, CourseCatalogChildBean childBean, int parentIndex, int childIndex) {
                if (null != courseDirItemClick) {
                    // Moves the adapter's highlight before notifying the host; the childID field
                    // itself is not updated by a tap.
                    parentAdapter.setChildID(childBean.getSection_id());
                    courseDirItemClick.selectItem(parentBean, childBean, parentIndex, childIndex);
                }
            }
        });

        // Applies any id stored before the adapter existed; 0 if setChildID was never called.
        parentAdapter.setChildID(childID);
    }

    /**
     * Dereferences parentAdapter unguarded, so it requires initView to have run first. A null bean
     * is stored and the list is left as it was.
     */
    public void setData(CourseBean bean) {
        mCourseBean = bean;
        if (null != mCourseBean) {
            parentAdapter.replaceAll(mCourseBean.getChapters());
        }
    }

    /**
     * Before initView only the field changes; after it, the adapter is updated immediately as
     * well.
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

        // Repopulates from a bean that setData stored earlier, if any.
        if (null != mCourseBean) {
            parentAdapter.replaceAll(mCourseBean.getChapters());
        }
    }

    private CourseDirItemClick courseDirItemClick;

    public void setCourseDirItemClick(CourseDirItemClick courseDirItemClick) {
        this.courseDirItemClick = courseDirItemClick;
    }

    /**
     * Host callback carrying the chapter bean, the section bean and their positions for the tapped
     * section.
     */
    public interface CourseDirItemClick {
        void selectItem(CourseCatalogParentBean parentBean, CourseCatalogChildBean childBean, int parentIndex, int childIndex);
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.fragment_course_with_training_dir;
    }
}
