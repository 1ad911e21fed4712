/*
 * Lists feedback categories as a single-choice list. A tap first passes the tapped bean to the
 * optional ItemClickListener, then marks it as the only selected entry and rebinds all rows.
 * Callers can therefore read the choice either from the callback or later through getSelectItem.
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

import com.http.httplib.entity.bean.FeedbackBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;

import java.util.List;

/**
 * 反馈
 */
public class FeedbackAdapter extends BaseRecycleAdapter<FeedbackBean, FeedbackAdapter.CategoryHolder> {

    private ItemClickListener itemClickListener;
    public FeedbackAdapter(Context context) {
        super(context);
    }


    public FeedbackAdapter(Context context, List<FeedbackBean> beans) {
        super(context, beans);
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_feedback, parent, false);
        return new CategoryHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, final int position) {
        // The check icon mirrors the bean's selected flag, which setSelectItem leaves true only on
        // the tapped entry.
        holder.ivCheck.setSelected(getItem(position).isSelected());
        holder.tvType.setText(getItem(position).getName());
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener != null){
                    // The callback runs before the selection is updated, so the bean's selected
                    // flag still holds its previous value here.
                    itemClickListener.itemSelected(getItem(position));
                }
                setSelectItem(position);
            }
        });
    }

    /**
     * 设置选中的item
     *
     * @param selectPosition
     */
    private void setSelectItem(int selectPosition) {
        // Clears every other entry while selecting the given one. notifyDataSetChanged then
        // redraws all check icons, not just the two that changed.
        for (int i = 0; i < mData.size(); i++) {
            if (i == selectPosition) {
                getItem(i).setSelected(true);
            } else {
                getItem(i).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    public FeedbackBean getSelectItem(){
        // Returns the first selected bean in list order, or null when none is selected yet.
        for (FeedbackBean bean : mData) {
            if(bean.isSelected()){
                return bean;
            }
        }
        return null;
    }
    class CategoryHolder extends MyBaseHolder {
        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;

        public CategoryHolder(View view) {
            super(view);
        }
    }

    public interface  ItemClickListener{
        void itemSelected(FeedbackBean bean);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
