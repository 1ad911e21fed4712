/*
 * Shows comments as item_comment rows, each with the commenter's round avatar, name, time and
 * content. onCreateViewHolder inflates the row into a Lecturer holder, and onBindViewHolder fills
 * it from getItem(position), loading the avatar through Glide. No click handling is attached to
 * these rows.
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
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.http.httplib.entity.bean.ZuoYeCommentBean;
import com.zenvatro.xiangxue.training.MApplication;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;

import java.util.List;

public class ZuoYeCommentAdapter extends BaseRecycleAdapter<ZuoYeCommentBean, ZuoYeCommentAdapter.Lecturer> {
    public ZuoYeCommentAdapter(Context context) {
        super(context);
    }

    public ZuoYeCommentAdapter(Context context, List<ZuoYeCommentBean> datas) {
        super(context, datas);
    }

    @Override
    public Lecturer onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_comment,parent,false);
        return new Lecturer(view);
    }

    @Override
    public void onBindViewHolder(Lecturer holder, final int position) {
        final ZuoYeCommentBean item = getItem(position);
        // Avatar and name are set only when the comment has a person, and cleared otherwise. The
        // content and time are set for every row.
        holder.tvCommentContent.setText(item.getContent());
        if(item.getPerson()!=null){
            // The app-wide Glide options are applied first. The second apply then adds a circle
            // crop and an error image on top of them.
            Glide.with(mContext).load(item.getPerson().getPhoto()).apply(MApplication.getGlideOptions()).apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.mipmap.icon_img_load_error)).into(holder.ivCommentUser);
            holder.tvCommentUser.setText(item.getPerson().getUsername());
        }else{
            // Clearing cancels any load still running for the recycled view, so an earlier
            // comment's avatar cannot arrive after the view has been blanked.
            Glide.with(mContext).clear(holder.ivCommentUser);
            holder.ivCommentUser.setImageDrawable(null);
            holder.tvCommentUser.setText("");
        }
        holder.tvCommentTime.setText(item.getCreated_at());
    }

    /**
     * ZuoYeCommentAdapter$Lecturer_ViewBinding fills these fields and sets them back to null.
     */
    class Lecturer extends MyBaseHolder{
        @BindView(R.id.iv_comment_user)
        ImageView ivCommentUser;
        @BindView(R.id.tv_comment_user)
        TextView tvCommentUser;
        @BindView(R.id.tv_comment_time)
        TextView tvCommentTime;
        @BindView(R.id.tv_comment_content)
        TextView tvCommentContent;
        public Lecturer(View itemView) {
            super(itemView);
        }
    }
}
