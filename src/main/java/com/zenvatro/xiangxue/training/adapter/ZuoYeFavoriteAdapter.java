/*
 * Shows the avatars of users who liked a post as item_favorite_header rows, one round image per
 * ZuoYeFavoriteBean. Each bind loads the person's photo into the row's ImageView with a circle
 * crop.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.http.httplib.entity.bean.ZuoYeFavoriteBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;

import java.util.List;

public class ZuoYeFavoriteAdapter extends BaseRecycleAdapter<ZuoYeFavoriteBean, ZuoYeFavoriteAdapter.Lecturer> {
    public ZuoYeFavoriteAdapter(Context context) {
        super(context);
    }

    public ZuoYeFavoriteAdapter(Context context, List<ZuoYeFavoriteBean> datas) {
        super(context, datas);
    }

    @Override
    public Lecturer onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_favorite_header,parent,false);
        return new Lecturer(view);
    }

    @Override
    public void onBindViewHolder(Lecturer holder, int position) {
        // Every item must carry a person, because getPerson() is dereferenced directly. into()
        // replaces any earlier request on the recycled view, and no error image is set for this
        // load.
        Glide.with(mContext).load(getItem(position).getPerson().getPhoto()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.ivHeader);
    }

    class Lecturer extends MyBaseHolder{
        @BindView(R.id.iv_header)
        ImageView ivHeader;

        public Lecturer(View itemView) {
            super(itemView);

        }
    }
}
