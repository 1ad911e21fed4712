/*
 * Shows a strip of calendar days, each with week name, day number and a finished-task icon when
 * the day's is_topic is 1. The adapter tracks one selected position, drawn in orange. Tapping a
 * day that is expire-flagged or active selects it, notifies OnItemClick and redraws every row.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.http.httplib.entity.bean.CalendarBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;

import java.util.List;

public class CalendarAdapter extends BaseRecycleAdapter<CalendarBean, CalendarAdapter.CategoryHolder> {

    /**
     * -1 means no day is selected, so no row matches and every row uses the normal colors.
     */
    int selected = -1;
    private OnItemClick itemClick;

    public CalendarAdapter(Context context) {
        super(context);
    }

    public CalendarAdapter(Context context, List<CalendarBean> mData) {
        super(context, mData);
    }

    /**
     * Only stores the index; the caller must refresh the adapter for the new highlight to show.
     */
    public void setSelected(int selected) {
        this.selected = selected;
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_calendar_layout, parent, false);
        return new CategoryHolder(view);
    }

    @Override
    public void onBindViewHolder(final CategoryHolder holder, final int position) {
        final CalendarBean item = getItem(position);
        holder.tvWeek.setText(item.getWeek());
        holder.tvDate.setText("" + item.getDay());
        // A value of 1 shows the icon; otherwise INVISIBLE keeps its space.
        holder.ivFinishTask.setVisibility((getItem(position).getIs_topic() == 1) ? View.VISIBLE : View.INVISIBLE);
        if (selected == position) {
            holder.tvWeek.setTextColor(mContext.getResources().getColor(R.color.color_orange_dark));
            holder.tvDate.setTextColor(mContext.getResources().getColor(R.color.color_orange_dark));
        } else {
            holder.tvWeek.setTextColor(mContext.getResources().getColor(R.color.color_text_black));
            holder.tvDate.setTextColor(mContext.getResources().getColor(R.color.color_text_gray));
        }

        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap counts only if a listener is set and the day has a non-zero is_expire or
                // an is_active of 1. For example, is_expire 0 with is_active 0 is ignored.
                if (itemClick != null && (item.getIs_expire() != 0 || item.getIs_active() == 1)) {
                    // The new selection is stored before the refresh, so every row redraws against
                    // it and the orange highlight moves.
                    selected = position;
                    itemClick.itemClick(position, item);
                    notifyDataSetChanged();
                }
            }
        });

        // Days with is_expire or is_active equal to 1 get a white round background; all others get
        // a gray one.
        if (item.getIs_expire() == 1 || item.getIs_active() == 1) {
            holder.tvDate.setBackground(mContext.getResources().getDrawable(R.drawable.shape_round_whitebg));
        } else {
            holder.tvDate.setBackground(mContext.getResources().getDrawable(R.drawable.shape_round_graybg));
        }
    }

    public interface OnItemClick {
        void itemClick(int position, CalendarBean item);
    }

    public void setItemClick(OnItemClick itemClick) {
        this.itemClick = itemClick;
    }

    class CategoryHolder extends MyBaseHolder {
        @BindView(R.id.tv_week)
        TextView tvWeek;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.iv_finish_task)
        ImageView ivFinishTask;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;

        public CategoryHolder(View itemView) {
            super(itemView);
        }
    }
}
