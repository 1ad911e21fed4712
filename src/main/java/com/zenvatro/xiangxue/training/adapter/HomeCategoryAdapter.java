/*
 * Shows home-page category entries as an icon with a title and routes a tap to a screen chosen by
 * the entry's numeric link type. Binding loads the icon URL through Glide, or a bundled
 * placeholder icon when the URL is empty. The click listener hands the bound item to
 * onClickAction, which builds the Intent and starts it. Link types 21 and 41 parse the link string
 * as an integer id, and unmatched types start nothing.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.http.httplib.entity.bean.HomeCategoryBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.CourseListActivity;
import com.zenvatro.xiangxue.training.activity.CourseListByTypeActivity;
import com.zenvatro.xiangxue.training.activity.H5Activity;
import com.zenvatro.xiangxue.training.activity.LecturerDetailActivity;
import com.zenvatro.xiangxue.training.activity.LecturerListActivity;
import com.zenvatro.xiangxue.training.activity.course.CourseDetailActivity;
import com.zenvatro.xiangxue.training.activity.training.TraingListActivity;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;
import com.zenvatro.xiangxue.training.constants.CourseType;

public class HomeCategoryAdapter extends BaseRecycleAdapter<HomeCategoryBean, HomeCategoryAdapter.Holder> {
    public HomeCategoryAdapter(Context context) {
        super(context);
    }

    @Override
    public HomeCategoryAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so the item's own layout params are
        // applied.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_home_category, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(HomeCategoryAdapter.Holder holder, final int position) {
        // With an empty URL, loading null through Glide into the view replaces any request still
        // pending on the recycled view; the drawable is then removed and the placeholder is shown
        // as the background instead.
        if (TextUtils.isEmpty(getItem(position).getImage())) {
            Glide.with(mContext).load((String) null).into(holder.ivHomeCategory);
            holder.ivHomeCategory.setImageDrawable(null);
            holder.ivHomeCategory.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_category));
        } else
            Glide.with(mContext).load(getItem(position).getImage()).into(holder.ivHomeCategory);
        holder.tvHomeCategory.setText(getItem(position).getTitle());
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time rather than the holder's current adapter
                // position.
                onClickAction(getItem(position));
            }
        });
    }

    private void onClickAction(HomeCategoryBean bean) {
        Intent intent = new Intent();
        // Every case except 41 and default fills intent and breaks to the shared start at the end;
        // default sets intent to null so nothing is started.
        switch (bean.getLink_type()) {
            // web page links
            case 11:
            case 12:
                intent = new Intent(mContext, H5Activity.class);
                intent.putExtra("url", bean.getLink());
                intent.putExtra("title", bean.getTitle());
                break;
            case 21:
                intent = new Intent(mContext, LecturerDetailActivity.class);
                // The link must hold a decimal integer, e.g. "12" yields lecturer id 12; otherwise
                // Integer.parseInt throws NumberFormatException.
                intent.putExtra("lecturerId", Integer.parseInt(bean.getLink()));
                break;
            case 22:
                intent = new Intent(mContext, LecturerListActivity.class);
                break;
            case 31:
            case 32:
                intent = new Intent(mContext, TraingListActivity.class);
                break;
            // single course detail
            case 41:
                // Builds and starts its own Intent, then returns to skip the shared start below.
                mContext.startActivity(new Intent(mContext, CourseDetailActivity.class).putExtra("courseId", Integer.parseInt(bean.getLink())));
                return;
            case 42:
                // From case 42 on, the empty Intent created at the top is reused and only its
                // target class is set.
                intent.setClass(mContext, CourseListActivity.class);
                intent.putExtra("type", 0);
                break;
            // course lists by type
            case 43:
                // Cases 43 to 48 all open the by-type course list and differ only in the
                // CourseType constant and the title they pass.
                intent.setClass(mContext, CourseListByTypeActivity.class);
                intent.putExtra("type", CourseType.NEWEST);
                intent.putExtra("title", "\u6700\u65b0\u8bfe\u7a0b");
                break;
            case 44:
                intent.setClass(mContext, CourseListByTypeActivity.class);
                intent.putExtra("type", CourseType.JP);
                intent.putExtra("title", "\u7cbe\u54c1\u8bfe\u7a0b");
                break;
            case 45:
                intent.setClass(mContext, CourseListByTypeActivity.class);
                intent.putExtra("type", CourseType.DISCOUNT);
                intent.putExtra("title", "\u7279\u4ef7\u8bfe");
                break;
            case 46:
                intent.setClass(mContext, CourseListByTypeActivity.class);
                intent.putExtra("type", CourseType.POINTS);
                intent.putExtra("title", "\u79ef\u5206\u8d2d");
                break;
            case 47:
                intent.setClass(mContext, CourseListByTypeActivity.class);
                intent.putExtra("type", CourseType.BUY_ONE_FOR_ONE_FREE);
                intent.putExtra("title", "\u4e70\u4e00\u8d60\u4e00");
                break;
            case 48:
                intent.setClass(mContext, CourseListByTypeActivity.class);
                intent.putExtra("type", CourseType.TIME_FREE);
                intent.putExtra("title", "\u514d\u8d39\u4e13\u533a");
                break;
            default:
                intent = null;
                break;
        }
        // Null only when the link type matched no case.
        if (intent != null)
            mContext.startActivity(intent);
    }

    /**
     * Its three view fields are filled by the matching view binding by resource id.
     */
    class Holder extends MyBaseHolder {
        @BindView(R.id.iv_home_category)
        ImageView ivHomeCategory;
        @BindView(R.id.tv_home_category)
        TextView tvHomeCategory;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public Holder(View view) {
            super(view);
        }
    }
}
