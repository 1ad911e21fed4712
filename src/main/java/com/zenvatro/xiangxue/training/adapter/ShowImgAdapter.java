/*
 * Displays a list of image URL strings, one NetImageView per row. Tapping any image opens a
 * ShowImgPop over the whole list, starting at the tapped index.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;
import com.zenvatro.xiangxue.training.widget.NetImageView;
import com.zenvatro.xiangxue.training.widget.pop.ShowImgPop;

import java.util.List;

public class ShowImgAdapter extends BaseRecycleAdapter<String, ShowImgAdapter.Lecturer> {

    public ShowImgAdapter(Context context) {
        super(context);
    }

    public ShowImgAdapter(Context context, List<String> datas) {
        super(context, datas);
    }

    @Override
    public Lecturer onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_img, parent, false);
        return new Lecturer(view);
    }

    @Override
    public void onBindViewHolder(Lecturer holder, final int position) {
        // The listener is replaced on every bind, so a recycled holder opens the pop at its
        // current position rather than the one it was first bound to. The click casts mContext to
        // Activity, so mContext must be an Activity; any other Context type throws
        // ClassCastException on tap.
        holder.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShowImgPop((Activity) mContext, mData, position).show();
            }
        });
        holder.ivImg.setCommonImageUrl(getItem(position));
    }

    class Lecturer extends MyBaseHolder {
        @BindView(R.id.iv_img)
        NetImageView ivImg;

        public Lecturer(View itemView) {
            super(itemView);
        }
    }

}
