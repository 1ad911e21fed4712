/*
 * Displays FriendGetBean records as item_friend_get rows with an avatar, a user name, a thanks
 * message and a time. The avatar is loaded with Glide from the person_get photo. It falls back to
 * a default icon when that load fails or person_get is absent.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.http.httplib.entity.bean.FriendGetBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;

import java.util.List;

public class FriengGetAdapter extends BaseRecycleAdapter<FriendGetBean, FriengGetAdapter.CategoryHolder> {


    public FriengGetAdapter(Context context) {
        super(context);
    }


    public FriengGetAdapter(Context context, List<FriendGetBean> beans) {
        super(context, beans);
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_friend_get, parent, false);
        return new CategoryHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, final int position) {
        // Photo and name come from person_get and are reset to defaults when it is missing; thanks text and
        // time are always set.
        FriendGetBean item = getItem(position);
        if(item.getPerson_get() != null){
            // The image is cropped to fill the view, and the default user icon is shown if the
            // load fails.
            Glide.with(mContext).load(item.getPerson_get().getPhoto()).apply(new RequestOptions().centerCrop().error( R.mipmap.icon_defaule_user)).into(holder.ivUser);
            holder.tvName.setText(item.getPerson_get().getUsername());
        } else {
            // Cancels any load still pending for this recycled view, so an earlier row's photo
            // cannot replace the default icon set next.
            Glide.with(mContext).clear(holder.ivUser);
            holder.ivUser.setImageResource(R.mipmap.icon_defaule_user);
            holder.tvName.setText("");
        }

        // These are set on every bind so a reused row never shows text from its previous item.
        holder.tvThx.setText(item.getBack_words());
        holder.tvTime.setText(item.getCreated_at());
    }


    class CategoryHolder extends MyBaseHolder {
        @BindView(R.id.iv_user)
        ImageView ivUser;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_thx)
        TextView tvThx;
        @BindView(R.id.tv_time)
        TextView tvTime;
        public CategoryHolder(View view) {
            super(view);
        }
    }

}
