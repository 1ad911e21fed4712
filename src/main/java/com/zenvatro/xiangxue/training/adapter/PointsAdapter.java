/*
 * Lists points records, one row per PointsBean, each with a title, a time and an amount line.
 * onCreateViewHolder inflates item_points into a CategoryHolder. onBindViewHolder writes all three
 * text views from getItem(position) on every bind, so recycled rows are fully overwritten.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.http.httplib.entity.bean.PointsBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;

import java.util.List;

public class PointsAdapter extends BaseRecycleAdapter<PointsBean, PointsAdapter.CategoryHolder> {


    public PointsAdapter(Context context) {
        super(context);
    }

    public PointsAdapter(Context context, List<PointsBean> data) {
        super(context, data);
    }


    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_points, parent, false);
        return new CategoryHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, int position) {
        // The method name sits directly before the number with no separator; for example, name "X"
        // and point_num 10 give "X10". %d needs point_num to be an integral type, or String.format
        // throws.
        holder.tvPoint.setText(String.format("%s%d", getItem(position).getPoint_method_name(), getItem(position).getPoint_num()));
        // created_at is shown as received, with no date formatting.
        holder.tvPointTime.setText(getItem(position).getCreated_at());
        holder.tvPointTitle.setText(getItem(position).getPoint_type_name());
    }

    class CategoryHolder extends MyBaseHolder {
        @BindView(R.id.tv_point_title)
        TextView tvPointTitle;
        @BindView(R.id.tv_point_time)
        TextView tvPointTime;
        @BindView(R.id.tv_point)
        TextView tvPoint;

        public CategoryHolder(View itemView) {
            super(itemView);
        }

    }
}
