/*
 * Shows each HotSearch item as a single-line tag and passes the tapped item's title to whoever has
 * set an OnItemClick. Rows are inflated from item_teacher_tag. Each bind installs a new click
 * listener that captures the title for that position.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.http.httplib.entity.bean.HotSearch;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;

/**
 * Search words as tags (hot searches or the search history); a tap hands the word to OnItemClick.
 */
public class HotSearchAdapter extends BaseRecycleAdapter<HotSearch, HotSearchAdapter.TagHolder> {
    private OnItemClick itemClick;

    public HotSearchAdapter(Context context) {
        super(context);
    }

    public void setItemClick(OnItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public TagHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TagHolder(LayoutInflater.from(mContext).inflate(R.layout.item_teacher_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(TagHolder holder, int position) {
        // The title is read once per bind and captured by the listener. Rebinding a recycled
        // holder replaces that listener, so a tap always reports the text the row currently shows.
        final String title = getItem(position).getTitle();
        holder.tvTag.setText(title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing. The field is read at tap time, so calling
                // setItemClick after rows are bound still takes effect.
                if (itemClick != null) {
                    itemClick.itemClick(title);
                }
            }
        });
    }

    class TagHolder extends MyBaseHolder {
        TextView tvTag;

        TagHolder(View view) {
            super(view);
            tvTag = view.findViewById(R.id.tv_lecturer_flag);
        }
    }

    public interface OnItemClick {
        void itemClick(String title);
    }
}
