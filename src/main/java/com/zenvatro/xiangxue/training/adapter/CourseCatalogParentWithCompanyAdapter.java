/*
 * Lists company course chapters, each row with its own vertical section list, like
 * CourseCatalogParentAdapter but with fixed settings. Each bind builds a new
 * CourseCatalogChildAdapter from the chapter's sections with type 2 and isGet set to true. It also
 * passes on the shared listener and the current childID. setChildID rebinds all rows, so every
 * child adapter is recreated with the new id.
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
import com.zenvatro.xiangxue.training.utils.StringUtils;

import java.util.List;

public class CourseCatalogParentWithCompanyAdapter extends BaseRecycleAdapter<CourseCatalogParentBean, CourseCatalogParentWithCompanyAdapter.Curriculum> {
    private CourseCatalogChildAdapter.CourseCatalogItemClick itemClick;
    /**
     * Id forwarded to every child adapter; it is 0 until setChildID is called.
     */
    private int childID ;

    public CourseCatalogParentWithCompanyAdapter(Context mContext) {
        super(mContext);
    }

    public CourseCatalogParentWithCompanyAdapter(Context mContext, List<CourseCatalogParentBean> list) {
        super(mContext, list);
    }

    public void setChildID(int childID) {
        this.childID = childID;
        notifyDataSetChanged();
    }

    @Override
    public Curriculum onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =LayoutInflater.from(mContext).inflate(R.layout.item_course_catalog_parent,parent,false);
        return new Curriculum(view);
    }

    @Override
    public void onBindViewHolder(Curriculum holder,final int position) {

        // The chapter number goes through StringUtils.formatNull before it is joined to the
        // chapter name with a space.
        holder.tvCourseCatalogParentTitle.setText(StringUtils.formatNull(getItem(position).getChapter_num())+" "+getItem(position).getChapter_name());

        if (getItem(position).getCourse_section() == null){
            // Company sections are used only when getCourse_section is null. Type 2 and
            // setGet(true) are fixed here, while the plain chapter adapter takes both from its
            // fields.
            holder.child = new CourseCatalogChildAdapter(mContext,getItem(position).getCompany_course_section(),getItem(position),2, position);
        }else {
            holder.child = new CourseCatalogChildAdapter(mContext,getItem(position).getCourse_section(),getItem(position),2, position);
        }
        holder.child.setItemClick(itemClick);
        holder.child.setGet(true);
        holder.child.setChildID(childID);
        holder.rvCourseCatalogChild.setAdapter(holder.child);
    }

    public void setItemClick(CourseCatalogChildAdapter.CourseCatalogItemClick itemClick) {
        this.itemClick = itemClick;
    }

    class Curriculum extends MyBaseHolder {
        @BindView(R.id.tv_course_catalog_parent_title)
        TextView tvCourseCatalogParentTitle;
        @BindView(R.id.rv_course_catalog_child)
        RecyclerView rvCourseCatalogChild;

        CourseCatalogChildAdapter child;

        public Curriculum(View itemView) {
            super(itemView);
            // The layout manager is set once per holder and stays in place while a new child
            // adapter is attached on each rebind.
            rvCourseCatalogChild.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        }
    }
}
