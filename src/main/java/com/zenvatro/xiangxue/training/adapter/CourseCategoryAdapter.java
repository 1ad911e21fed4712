/*
 * Lists course categories as tappable names, with one highlighted entry tracked by its index. A
 * tap stores the index, reports the category to the ItemClick listener and rebinds every row. Each
 * bind then marks and colours its name by comparing its position with the stored index.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.http.httplib.entity.bean.CourseCategorybean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;

import java.util.List;

public class CourseCategoryAdapter extends BaseRecycleAdapter<CourseCategorybean, CourseCategoryAdapter.CategoryHolder> {
    /**
     * Index of the highlighted category. It starts at 0, so the first row is highlighted before
     * any tap, and it stays at the same index if the list contents change.
     */
    private int selectPosition = 0;
    private ItemClick itemClick;

    public CourseCategoryAdapter(Context mContext) {
        super(mContext);
    }

    public CourseCategoryAdapter(Context mContext, List<CourseCategorybean> list) {
        super(mContext, list);
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =LayoutInflater.from(mContext).inflate(R.layout.item_course_category,parent,false);
        return new CategoryHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, final int position) {
        holder.tvCourseCategoryName.setText(getItem(position).getSort_name());
        holder.tvCourseCategoryName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPosition = position;
                if (itemClick != null)
                    itemClick.itemClick(position,getItem(position));
                // A full rebind is how the previously highlighted row loses its state, since only
                // this row's listener ran.
                notifyDataSetChanged();
            }
        });

        holder.tvCourseCategoryName.setSelected(selectPosition == position);

        // Selected rows get color_orange_theme and the rest color_text_black. Both are set on
        // every bind, so recycled rows never keep an old colour.
        holder.tvCourseCategoryName.setTextColor(mContext.getResources().getColor(selectPosition == position ? R.color.color_orange_theme : R.color.color_text_black));
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    class CategoryHolder extends MyBaseHolder {
        @BindView(R.id.tv_course_category_name)
        TextView tvCourseCategoryName;

        public CategoryHolder(View itemView) {
            super(itemView);
        }
    }

    public interface ItemClick {
        void itemClick(int position, CourseCategorybean data);
    }
}
