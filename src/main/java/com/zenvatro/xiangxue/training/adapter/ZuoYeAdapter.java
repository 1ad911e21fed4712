/*
 * Shows a list of ZuoYeBean posts in a RecyclerView, one item_zuoye row each: author, text, time,
 * a three-column image grid, like and comment counts and a teacher score. onCreateViewHolder
 * inflates the row, and the Lecturer holder sets up the grid's layout manager once.
 * onBindViewHolder fills the row from getItem(position) and wires row and like clicks to the
 * shared itemActionListener. Image URLs pass through getImgs into a fresh ShowImgAdapter on every
 * bind. The handlers read the listener when clicked rather than when bound, so it can be set
 * before or after rows appear.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.http.httplib.entity.bean.ZuoYeBean;
import com.http.httplib.entity.bean.ZuoYeImgBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;
import com.zenvatro.xiangxue.training.widget.NetImageView;

import java.util.ArrayList;
import java.util.List;

public class ZuoYeAdapter extends BaseRecycleAdapter<ZuoYeBean, ZuoYeAdapter.Lecturer> {
    private int training_class_id;
    public void setTraining_class_id(int training_class_id) {
        this.training_class_id = training_class_id;
    }

    public ZuoYeAdapter(Context context) {
        super(context);
    }

    public ZuoYeAdapter(Context context, List<ZuoYeBean> datas) {
        super(context, datas);
    }

    @Override
    public Lecturer onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false gives the row the parent's layout params without attaching it,
        // so RecyclerView can add the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_zuoye,parent,false);
        return new Lecturer(view);
    }

    @Override
    public void onBindViewHolder(Lecturer holder, final int position) {
        final ZuoYeBean item = getItem(position);
        // Both click handlers capture the bound position and call getItem(position) again at click
        // time, so the listener receives whatever item is at that index when the tap happens.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing.
                if (itemActionListener != null){
                    itemActionListener.itemClick(position, getItem(position));
                }
            }
        });
        // Rows are recycled, so the no-person branch must undo an earlier row's avatar. It cancels
        // any pending Glide load on the view, removes the image, shows the default user icon as
        // the background and sets the name to "--".
        if(item.getPerson()!=null){
            holder.tvLecturerName.setText(item.getPerson().getUsername());
            holder.ivHeadLecturer.setCirImage(item.getPerson().getPhoto());
        }else{
            Glide.with(mContext).clear(holder.ivHeadLecturer);
            holder.ivHeadLecturer.setImageDrawable(null);
            holder.ivHeadLecturer.setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.icon_defaule_user));
            holder.tvLecturerName.setText("--");
        }
        holder.tv_time.setText(item.getCreated_at());
        holder.tvDirection.setText(item.getContent());
        // A new ShowImgAdapter is built from the URL list on every bind. The grid's layout manager
        // stays the one set in the holder constructor.
        ShowImgAdapter showImgAdapter = new ShowImgAdapter(mContext, getImgs(item.getPhotos()));
        holder.rvShowImg.setAdapter(showImgAdapter);
        // Only a flag value of 1 marks the icon selected; 0 or any other value leaves it
        // unselected.
        holder.ivFavorite.setSelected(item.getIs_digg()==1);
        holder.ivComment.setSelected(item.getIs_comment()==1);
        // Appending an empty string turns the count into text. Calling setText with a bare int
        // would treat the number as a string resource id.
        holder.tvComment.setText(item.getComment_count()+"");
        holder.tvFavorite.setText(item.getDigg_up()+"");
        // A fraction status of 0 shows a fixed unscored label. Any other status shows the fraction
        // after a "+", so a fraction of 10 gives a label containing "+10" followed by a suffix.
        if(item.getFraction_status() == 0){
            holder.tvExperience.setText("老师评分：暂未打分");
        }else{
            holder.tvExperience.setText("老师评分："+"+"+item.getFraction()+"经验值");
        }
        holder.ivFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemActionListener != null){
                    itemActionListener.itemLike(position, getItem(position));
                }
            }
        });
    }

    /**
     * Maps each photo bean to its value string in the same order. An empty list gives an empty
     * list and so an empty grid.
     */
    private List<String> getImgs(List<ZuoYeImgBean> photos) {
        List<String> list = new ArrayList<>();
        for (ZuoYeImgBean img:photos
             ) {
            list.add(img.getValue());
        }
        return list;
    }

    /**
     * Callbacks for a tap on the row (itemClick) and on the like icon (itemLike). Each receives
     * the bound position and the item at that position at click time.
     */
    public interface ItemActionListener{
        void itemClick(int position, ZuoYeBean zuoYeBean);
        void itemLike(int position, ZuoYeBean zuoYeBean);
    }
    public ItemActionListener itemActionListener;
    public void setItemActionListener(ItemActionListener itemActionListener) {
        this.itemActionListener = itemActionListener;
    }

    /**
     * rvShowImg is used right after super(itemView), so its view must already be bound when that
     * call returns.
     */
    class Lecturer extends MyBaseHolder{
        @BindView(R.id.iv_head_lecturer)
        NetImageView ivHeadLecturer;
        @BindView(R.id.tv_lecturer_name)
        TextView tvLecturerName;
        @BindView(R.id.tv_direction)
        TextView tvDirection;
        @BindView(R.id.rv_show_img)
        RecyclerView rvShowImg;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.iv_comment)
        ImageView ivComment;
        @BindView(R.id.tv_favorite)
        TextView tvFavorite;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_experience)
        TextView tvExperience;
        @BindView(R.id.iv_favorite)
        ImageView ivFavorite;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;
        public Lecturer(View itemView) {
            super(itemView);
            // mContext is the adapter's field, which is reachable because Lecturer is a non-static
            // inner class. The grid lays out three images per row, so seven images fill rows of 3,
            // 3 and 1.
            rvShowImg.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
        }
    }
}
