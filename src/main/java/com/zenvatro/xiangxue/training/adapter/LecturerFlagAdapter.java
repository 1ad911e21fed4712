/*
 * Shows a lecturer's tags as text items in a list. onCreateViewHolder inflates the tag row, and
 * the Lecturer holder binds its text view through ButterKnife. onBindViewHolder sets the tag name
 * from BaseRecycleAdapter's getItem.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.http.httplib.entity.bean.LecturerFlagBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;

import java.util.List;

public class LecturerFlagAdapter extends BaseRecycleAdapter<LecturerFlagBean, LecturerFlagAdapter.Lecturer> {

    public LecturerFlagAdapter(Context context) {
        super(context);
    }

    public LecturerFlagAdapter(Context context, List<LecturerFlagBean> mData) {
        super(context, mData);
    }

    @Override
    public Lecturer onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_lecturer_flag, parent, false);
        return new Lecturer(view);
    }

    @Override
    public void onBindViewHolder(Lecturer holder, final int position) {
        holder.tvLecturerflag.setText(getItem(position).getName());
        // Flex grow is set only when the row is laid out by FlexboxLayoutManager. A value of 1
        // lets each tag stretch to share the leftover space in its line. With any other layout
        // manager the params are left untouched.
        if (holder.tvLecturerflag.getLayoutParams() instanceof FlexboxLayoutManager.LayoutParams) {
            FlexboxLayoutManager.LayoutParams layoutParams = (FlexboxLayoutManager.LayoutParams) holder.tvLecturerflag.getLayoutParams();
            layoutParams.setFlexGrow(1.0f);
        }
    }

    class Lecturer extends MyBaseHolder {
        @BindView(R.id.tv_lecturer_flag)
        TextView tvLecturerflag;


        public Lecturer(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
