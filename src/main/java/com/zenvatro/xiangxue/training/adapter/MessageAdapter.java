/*
 * Shows a list of messages with time, image, title and summary, drawing the title gray once a
 * message is read and black otherwise. Tapping a row marks it read, redraws the list and then
 * reports the position and entity to an optional OnItemClick listener set through setItemClick.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.http.httplib.entity.MessageEntity;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;

import java.util.List;

public class MessageAdapter extends BaseRecycleAdapter<MessageEntity, MessageAdapter.CategoryHolder> {
    /**
     * Shared by every image load in this adapter.
     */
    RequestOptions options = new RequestOptions();
    private OnItemClick itemClick;

    public MessageAdapter(Context context) {
        super(context);
        // Centre-crops images and shows icon_img_load_error both while loading and when loading
        // fails.
        options.centerCrop().placeholder(R.mipmap.icon_img_load_error).error(R.mipmap.icon_img_load_error);
    }

    public MessageAdapter(Context context, List<MessageEntity> list) {
        super(context, list);
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_message, parent, false);
        return new CategoryHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, final int i) {
        final MessageEntity messageEntity = getItem(i);
        holder.llItemMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The read flag is set on the item first and notifyDataSetChanged rebinds the
                // rows, so the title turns gray before the listener runs.
                getItem(i).setIs_read(1);
                notifyDataSetChanged();
                // The listener is optional, and with none set the tap only marks the message read.
                if (itemClick != null)
                    itemClick.itemClick(i, getItem(i));
            }
        });
        // Image, summary and title come from the nested message object, while the time and read
        // flag live on the entity.
        Glide.with(mContext)
                .load(messageEntity.getMessage().getImage())
                .apply(options)
                .into(holder.ivMessage);
        holder.tv_time.setText(messageEntity.getCreated_at());
        holder.tvMsg.setText(messageEntity.getMessage().getSummary());
        holder.tvMsgTitle.setText(messageEntity.getMessage().getTitle());
        // The colour is reapplied on every bind so a recycled row never keeps another message's
        // read styling.
        holder.tvMsgTitle.setTextColor(mContext.getResources().getColor(messageEntity.getIs_read() == 1 ? R.color.color_text_gray : R.color.color_text_black));
    }

    public void setItemClick(OnItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface OnItemClick {
        public void itemClick(int position, MessageEntity messageEntity);
    }

    class CategoryHolder extends MyBaseHolder {
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.iv_message)
        ImageView ivMessage;
        @BindView(R.id.tv_msg_title)
        TextView tvMsgTitle;
        @BindView(R.id.tv_msg)
        TextView tvMsg;
        @BindView(R.id.ll_item_message)
        LinearLayout llItemMessage;

        public CategoryHolder(View view) {
            super(view);
        }

    }
}
