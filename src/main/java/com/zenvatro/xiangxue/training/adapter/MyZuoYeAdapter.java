/*
 * Shows a list of ZuoYeBean submissions as cards, one per item, each with a title, time, content,
 * a three-column image grid, like and comment counts and a score line. onCreateViewHolder inflates
 * the card and builds a Lecturer holder whose grid layout is set once. onBindViewHolder fills the
 * card from getItem(position) and attaches two click handlers. Tapping the card opens
 * ZuoYeDetailActivity with the item as the "zuoye" extra. Tapping the like icon is passed to the
 * ItemActionListener, if one is set.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.http.httplib.entity.bean.ZuoYeBean;
import com.http.httplib.entity.bean.ZuoYeImgBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.ZuoYeDetailActivity;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;

import java.util.ArrayList;
import java.util.List;

public class MyZuoYeAdapter extends BaseRecycleAdapter<ZuoYeBean, MyZuoYeAdapter.Lecturer> {

    /**
     * Two %s slots: first the colour of the score text, then the score text itself. The label
     * before them keeps its own fixed colour.
     */
    private String     pingfenFormat = "<font color=\"#3C3C40\">老师评分：</font><font color=\"%s\">%s</font>";
    private int        training_class_id;
    /**
     * Receives like taps. It may stay null, and then tapping the like icon does nothing.
     */
    public  ItemActionListener itemActionListener;

    public MyZuoYeAdapter(Context context) {
        super(context);
        training_class_id = 0;
    }

    public void setTraining_class_id(int training_class_id) {this.training_class_id = training_class_id;}

    public MyZuoYeAdapter(Context context, List<ZuoYeBean> data) {
        super(context, data);
    }


    @Override
    public Lecturer onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_zuoye_by_user, parent, false);
        return new Lecturer(view);
    }

    @Override
    public void onBindViewHolder(final Lecturer holder, final int position) {
        ZuoYeBean item = getItem(position);

        // At click time the item is read again for the position captured when this row was bound,
        // and it is sent as the intent extra. ZuoYeBean must therefore be Serializable or
        // Parcelable for this putExtra call to compile.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, ZuoYeDetailActivity.class).putExtra("zuoye", getItem(position)));
            }
        });
        holder.tvZuoYeTitle.setText(item.getTraining_class_topic().getTitle());
        holder.tv_time.setText(item.getCreated_at());
        holder.tvDirection.setText(item.getContent());

        // A new image adapter is built on every bind from this item's photo URLs. The grid layout
        // manager was set only once, in the Lecturer constructor.
        ShowImgAdapter imgAdapter = new ShowImgAdapter(mContext, getImgs(item.getPhotos()));
        holder.rvShowImg.setAdapter(imgAdapter);

        // Only the value 1 marks an icon selected; 0 or any other value leaves it unselected. This
        // also resets a recycled row.
        holder.ivFavorite.setSelected(item.getIs_digg() == 1);
        holder.ivComment.setSelected(item.getIs_comment() == 1);

        // The counts are turned into Strings so that the setText(int) overload does not take the
        // number as a resource id.
        holder.tvComment.setText(item.getComment_count() + "");
        holder.tvFavorite.setText(item.getDigg_up() + "");

        holder.ivFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemActionListener != null) {
                    itemActionListener.itemLike(position, getItem(position));
                }
            }
        });


        // fraction_status 0 shows "暂未评分" in #3C3C40. Any other status shows the fraction followed
        // by "经验值", in #ABABAB; for example, fraction 80 renders as "80经验值" after the label.
        if (item.getFraction_status() == 0) {
            holder.tvExperience.setText(Html.fromHtml(String.format(pingfenFormat, "#3C3C40", "暂未评分")));
        } else {
            holder.tvExperience.setText(Html.fromHtml(String.format(pingfenFormat, "#ABABAB", "" + item.getFraction() + "经验值")));
        }
    }

    /**
     * Maps each photo to its value string, keeping the order, so the result has the same size as
     * photos. An empty list gives an empty grid, and a null list makes the loop throw
     * NullPointerException.
     */
    private List<String> getImgs(List<ZuoYeImgBean> photos) {
        List<String> imgs = new ArrayList<>();
        for (ZuoYeImgBean bean : photos) {
            imgs.add(bean.getValue());
        }
        return imgs;
    }

    /**
     * An inner class rather than a static one, so that its constructor can reach the adapter's
     * mContext.
     */
    class Lecturer extends MyBaseHolder {
        @BindView(R.id.tv_zuoye_title)
        TextView      tvZuoYeTitle;
        @BindView(R.id.tv_direction)
        TextView      tvDirection;
        @BindView(R.id.rv_show_img)
        RecyclerView  rvShowImg;
        @BindView(R.id.tv_comment)
        TextView      tvComment;
        @BindView(R.id.iv_comment)
        ImageView     ivComment;
        @BindView(R.id.tv_favorite)
        TextView      tvFavorite;
        @BindView(R.id.iv_favorite)
        ImageView     ivFavorite;
        @BindView(R.id.ll_item)
        LinearLayout  ll_item;
        @BindView(R.id.tv_time)
        TextView      tv_time;
        @BindView(R.id.tv_experience)
        TextView      tvExperience;

        public Lecturer(View itemView) {
            super(itemView);
            // Runs once per holder and needs rvShowImg to be set by the time super returns. The
            // grid has three columns, scrolls vertically and is not reversed.
            rvShowImg.setLayoutManager(new GridLayoutManager(mContext, 3, OrientationHelper.VERTICAL, false));
        }


    }


    public void setItemActionListener(ItemActionListener itemActionListener) {
        this.itemActionListener = itemActionListener;
    }


    /**
     * Callback for the like icon. It receives the bound position and the item read from the
     * adapter at tap time.
     */
    public interface ItemActionListener {
        void itemLike(int position, ZuoYeBean zuoYeBean);

    }
}
