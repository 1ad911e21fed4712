/*
 * Lists course chapters, each row holding its own vertical list of sections. Binding a chapter
 * builds a fresh CourseCatalogChildAdapter from that chapter's sections. It hands the new adapter
 * the shared click listener, the isGet flag, childID and the type given at construction. Changing
 * childID rebinds every row, so each chapter gets a new child adapter carrying the new id.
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

public class CourseCatalogParentAdapter extends BaseRecycleAdapter<CourseCatalogParentBean, CourseCatalogParentAdapter.Curriculum> {
    private CourseCatalogChildAdapter.CourseCatalogItemClick itemClick;

    /**
     * Forwarded to each child adapter. Since setGet does not refresh, a change reaches only rows
     * bound afterwards.
     */
    private boolean isGet = false;
    private int childID ;
    //传给子列表adapter的类型
    private int type ;

    public CourseCatalogParentAdapter(Context mContext,int type) {
        super(mContext);
        this.type = type;
    }

    /**
     * This constructor leaves type at 0, so child adapters are built with type 0.
     */
    public CourseCatalogParentAdapter(Context mContext, List<CourseCatalogParentBean> list) {
        super(mContext, list);
    }

    public void setChildID(int childID) {
        this.childID = childID;
        notifyDataSetChanged();
    }

    public void setGet(boolean get) {
        isGet = get;
    }

    @Override
    public Curriculum onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =LayoutInflater.from(mContext).inflate(R.layout.item_course_catalog_parent,parent,false);
        return new Curriculum(view);
    }

    @Override
    public void onBindViewHolder(Curriculum holder,final int position) {

        holder.tvCourseCatalogParentTitle.setText(getItem(position).getChapter_num()+" "+getItem(position).getChapter_name());

        // Sections come from getCourse_section, falling back to getCompany_course_section only
        // when that is null. Position tells the child adapter which chapter it sits in.
        if (getItem(position).getCourse_section() == null){
            holder.child = new CourseCatalogChildAdapter(mContext,getItem(position).getCompany_course_section(),getItem(position),type, position);
        }else {
            holder.child = new CourseCatalogChildAdapter(mContext,getItem(position).getCourse_section(),getItem(position),type, position);
        }
        holder.child.setItemClick(itemClick);
        holder.child.setGet(isGet);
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
            // Set once per holder, right after super, which relies on the view fields being bound
            // by then.
            rvCourseCatalogChild.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        }
    }
}
