/*
 * Shows learn-coin top-up options as a single-choice list of item_top_up rows, one per
 * LearnCoinBean. The itemSelected index is shared by the bind code, the row click handler,
 * setItemSelected and getSelectedItem. A click or a setter call stores the new index and calls
 * notifyDataSetChanged, so every visible row rebinds and only the matching row is drawn selected.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.http.httplib.entity.bean.LearnCoinBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;

import java.util.List;

public class LearnCoinAdapter extends BaseRecycleAdapter<LearnCoinBean, LearnCoinAdapter.CategoryHolder> {

    /**
     * The index into mData of the chosen option. It starts at 0, so the first option is selected
     * until a click or setItemSelected changes it.
     */
    private int itemSelected = 0;

    public LearnCoinAdapter(Context context) {
        super(context);
    }

    public LearnCoinAdapter(Context context, List<LearnCoinBean> datas) {
        super(context, datas);
    }

    public LearnCoinBean getSelectedItem() {
        // Returns null only when mData is null; otherwise itemSelected must be a valid index into
        // the list.
        return mData == null ? null : mData.get(itemSelected);
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup viewGroup, int listType) {
        View inflate = LayoutInflater.
                from(mContext)
                .inflate(R.layout.item_top_up, viewGroup, false);
        return new CategoryHolder(inflate);
    }

    public void setItemSelected(int itemSelected) {
        this.itemSelected = itemSelected;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CategoryHolder categoryHolder, final int position) {
        categoryHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, with row 0 selected, tapping row 2 sets itemSelected to 2. The full
                // rebind then turns row 0 back to black and gray text while row 2 turns orange.
                itemSelected = position;
                notifyDataSetChanged();
            }
        });
        categoryHolder.tvCoin.setText(getItem(position).getXueb() + "学币");
        categoryHolder.tvPrice.setText(getItem(position).getRmb() + "元");
        // The selected state lets the row's background react to the choice, alongside the text
        // colours set below.
        categoryHolder.llItem.setSelected(position == itemSelected);
        // Colours are set in both branches because a reused holder may still carry the orange of a
        // previously selected row.
        if (position == itemSelected) {
            categoryHolder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_orange_dark));
            categoryHolder.tvCoin.setTextColor(mContext.getResources().getColor(R.color.color_orange_dark));
        } else {
            categoryHolder.tvCoin.setTextColor(mContext.getResources().getColor(R.color.color_text_black));
            categoryHolder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_text_gray));
        }
    }

    class CategoryHolder extends MyBaseHolder {

        @BindView(R.id.tv_coin)
        TextView tvCoin;

        @BindView(R.id.tv_price)
        TextView tvPrice;

        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public CategoryHolder(View itemView) {
            super(itemView);
        }
    }
}
