/*
 * Shows a list of experience records, one row per MyExperienceBean, and relies on
 * BaseRecycleAdapter to store the data and look items up. onCreateViewHolder inflates the
 * item_points row, and onBindViewHolder fills its three text views from the item at the given
 * position.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.http.httplib.entity.bean.MyExperienceBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;

import java.util.List;

public class MyExperienceAdapter extends BaseRecycleAdapter<MyExperienceBean,MyExperienceAdapter.CategoryHolder> {

    public MyExperienceAdapter(Context context) {
        super(context);
    }

    public MyExperienceAdapter(Context context, List<MyExperienceBean> list) {
        super(context, list);
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_points,parent,false);
        return new CategoryHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, int position) {
        // The point text is the method name followed directly by the experience value with no
        // separator. For example, name "Sign in" and value 5 give "Sign in5".
        holder.tvPoint.setText(getItem(position).getMethod_name()+getItem(position).getExperience_value());
        holder.tvPointTime.setText(getItem(position).getCreated_at());
        holder.tvPointTitle.setText(getItem(position).getRemark());
    }

    /**
     * The CategoryHolder_ViewBinding class assigns these fields by name, so renaming one must be
     * mirrored there.
     */
    class CategoryHolder extends MyBaseHolder{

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
