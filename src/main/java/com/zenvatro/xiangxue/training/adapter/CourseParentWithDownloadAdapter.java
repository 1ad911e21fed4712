/*
 * Shows a course catalog as chapters, each row holding a title and its own nested vertical list of
 * sections run by a CourseCatalogChildWithDownloadAdapter. Each holder creates its child adapter
 * once, in its constructor. onBindViewHolder then refills that adapter with the chapter's sections
 * and passes it the parent item, its position, the shared click callback and the checkbox flag.
 * setShowSelectBx flips that flag for all chapters and redraws the whole list, so the checkboxes
 * appear or vanish together.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.http.httplib.entity.bean.CourseCatalogParentBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;

import java.util.List;

/**
 *  课程目录  混合 下载列表
 */
public class CourseParentWithDownloadAdapter extends BaseRecycleAdapter<CourseCatalogParentBean, CourseParentWithDownloadAdapter.Curriculum> {
    private CourseCatalogChildWithDownloadAdapter.ChildItemClick itemClick;
    /**
     * Whether child rows show checkboxes; it starts off and changes only through setShowSelectBx.
     */
    private boolean showSelectBx=false;

    public CourseParentWithDownloadAdapter(Context context) {
        super(context);
    }

    public CourseParentWithDownloadAdapter(Context context, List<CourseCatalogParentBean> list) {
        super(context, list);
    }
    public void setShowSelectBx(){
        this.showSelectBx=!showSelectBx;
        notifyDataSetChanged();
    }
    public boolean getShowSelect(){
        return  this.showSelectBx;
    }
    @Override
    public Curriculum onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_course_catalog_parent, parent, false);
        return new Curriculum(view);
    }

    @Override
    public void onBindViewHolder(Curriculum holder, int position) {
        CourseCatalogParentBean item=getItem(position);
        // Uses the regular course sections, and takes the company course sections only when those
        // are null.
        holder.courseCatalogChildWithDownloadAdapter.replaceAll((item.getCourse_section()==null?item.getCompany_course_section():item.getCourse_section()));
        holder.courseCatalogChildWithDownloadAdapter.setParentBean(getItem(position));
        holder.courseCatalogChildWithDownloadAdapter.setParentPosition(position);
        // itemClick is read at bind time, so a callback set later reaches a row only after that
        // row is bound again.
        holder.courseCatalogChildWithDownloadAdapter.setItemClick(itemClick);
        holder.courseCatalogChildWithDownloadAdapter.setShowCheckBox(showSelectBx);
        holder.tvCourseCatalogParentTitle.setText(getItem(position).getChapter_name());
    }

    public void setItemClick(CourseCatalogChildWithDownloadAdapter.ChildItemClick itemClick) {
        this.itemClick = itemClick;
    }

    class Curriculum extends MyBaseHolder {
        CourseCatalogChildWithDownloadAdapter courseCatalogChildWithDownloadAdapter;
        @BindView(R.id.tv_course_catalog_parent_title)
        TextView    tvCourseCatalogParentTitle;
        @BindView(R.id.rv_course_catalog_child)
        RecyclerView rvCourseCatalogChild;

        /**
         * rvCourseCatalogChild is used right after super(view), so it must already be bound by
         * then. mContext is the enclosing adapter's field, reachable here because this holder is
         * an inner class.
         */
        public Curriculum(View view) {
            super(view);
            courseCatalogChildWithDownloadAdapter=new CourseCatalogChildWithDownloadAdapter(mContext);
            rvCourseCatalogChild.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
            rvCourseCatalogChild.setAdapter(courseCatalogChildWithDownloadAdapter);
        }
    }
}
