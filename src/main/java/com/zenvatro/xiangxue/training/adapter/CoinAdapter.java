/*
 * Shows a coin account history list with one row per CoinBean, in one of two modes fixed at
 * construction. Top-up records show a positive paid amount. Spending records show a negative
 * total, with a title chosen by issue type. Every row also shows the payment time.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.http.httplib.entity.bean.CoinBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;

import java.util.List;

public class CoinAdapter extends BaseRecycleAdapter<CoinBean, CoinAdapter.CategoryHolder> {

    /**
     * Only the first constructor sets this; the list constructor leaves it false, so those rows
     * render as spending.
     */
    boolean isTopUp;

    public CoinAdapter(Context context, boolean isTopUp) {
        super(context);
        this.isTopUp = isTopUp;
    }

    public CoinAdapter(Context context, List<CoinBean> list) {
        super(context, list);
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_points, parent, false);
        return new CategoryHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, int position) {
        // 充值记录
        if (isTopUp) {
            holder.tvPoint.setText("+" +getItem(position).getPay_money());
            holder.tvPointTitle.setText("学币购买");
        } else {
            // 课程
            if (getItem(position).getIssue_type() == 1) {
                holder.tvPointTitle.setText("购买课程");
            } else {
                holder.tvPointTitle.setText("购买训练营");
            }
            holder.tvPoint.setText("-" +getItem(position).getTotal());
        }
        holder.tvPointTime.setText(getItem(position).getPay_time());
    }

    class CategoryHolder extends MyBaseHolder {

        @BindView(R.id.tv_point_title)
        TextView tvPointTitle;
        @BindView(R.id.tv_point_time)
        TextView tvPointTime;
        @BindView(R.id.tv_point)
        TextView tvPoint;

        public CategoryHolder(View view) {
            super(view);
        }
    }
}
