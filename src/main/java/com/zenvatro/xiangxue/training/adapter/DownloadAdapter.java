/*
 * Adapter for a download list of HomeCourseEntity items, each shown with the item_download layout
 * in a DownloadHolder that binds no views of its own. onCreateViewHolder also stores the holder it
 * just created in mHolder, replacing it on every call. onBindViewHolder reads the item's course
 * but sets nothing on the holder.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.http.httplib.entity.bean.HomeCourseEntity;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;

import java.util.List;

public class DownloadAdapter extends BaseRecycleAdapter<HomeCourseEntity, DownloadAdapter.DownloadHolder> {
    /**
     * Holds only the most recently created holder, not one per row.
     */
    private DownloadHolder mHolder;
    public DownloadAdapter(Context context) {
        super(context);
    }

    public DownloadAdapter(Context context, List<HomeCourseEntity> list) {
        super(context, list);
    }

    @Override
    public DownloadHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_download,parent,false);
        mHolder=new DownloadHolder(view);
        return mHolder;
    }

    @Override
    public void onBindViewHolder(DownloadHolder holder, int position) {
        getItem(position).getCourse();
    }

    class DownloadHolder extends MyBaseHolder {
        public DownloadHolder(View view) {
            super(view);

        }
    }
}
