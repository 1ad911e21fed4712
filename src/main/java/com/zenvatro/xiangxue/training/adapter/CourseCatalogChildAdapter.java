/*
 * Lists the sections of one catalog chapter. Each row shows section number and name, a lock and a
 * free marker depending on list type and purchase, either the duration or a watched-progress bar,
 * and a highlight for the selected section. The chapter bean and its position are held so that a
 * row tap can report chapter, section and both positions through CourseCatalogItemClick.
 * setChildID and setGet change how rows render, so the list must be rebound after calling them.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.http.httplib.entity.bean.CourseCatalogChildBean;
import com.http.httplib.entity.bean.CourseCatalogParentBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;
import com.zenvatro.xiangxue.training.utils.FormatDataUtils;
import com.zenvatro.xiangxue.training.utils.StringUtils;

import java.util.List;

/**
 * 课程子节目录Adapter
 */
public class CourseCatalogChildAdapter extends BaseRecycleAdapter<CourseCatalogChildBean, CourseCatalogChildAdapter.Curriculum> {

    /**
     * The chapter bean and parentPosition are only passed back to the click callback; the
     * context-only constructor leaves them null and 0.
     */
    private CourseCatalogParentBean parentBean;
    public CourseCatalogItemClick itemClick;
    private boolean isGet = false; //是否购买该课程
    /**
     * Only type 1 shows the lock and free markers; any other value hides both.
     */
    private int type;//列表类型
    private int parentPosition; //父条目位置
    /**
     * Compared with each item's section_id; it stays 0 until setChildID is called.
     */
    private int childID; //当前选中的子节id

    public CourseCatalogChildAdapter(Context context) {
        super(context);
    }

    public CourseCatalogChildAdapter(Context context, List<CourseCatalogChildBean> list, CourseCatalogParentBean parentBean, int type, int parentPosition) {
        super(context, list);
        this.parentBean = parentBean;
        this.type = type;
        this.parentPosition = parentPosition;
    }

    public void setChildID(int childID) {
        this.childID = childID;
    }

    public void setGet(boolean get) {
        isGet = get;
    }

    @Override
    public Curriculum onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_course_catalog_child, parent, false);
        return new Curriculum(view);
    }

    @Override
    public void onBindViewHolder(Curriculum curriculum, final int position) {
        final CourseCatalogChildBean item = getItem(position);
        // Without a registered callback, a tap does nothing.
        curriculum.llItemCourseCatalogChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.itemClick(parentBean, item, parentPosition, position);
                }
            }
        });
        curriculum.tvTitle.setText(StringUtils.formatNull(item.getSection_num()) + " " + item.getSection_name());
        // INVISIBLE rather than GONE keeps the markers' space, so the row layout does not shift
        // between rows.
        if (type == 1) {
            if (isGet) {
                curriculum.ivLock.setVisibility(View.INVISIBLE);
                curriculum.tvCanFree.setVisibility(View.INVISIBLE);
            } else {
                // For an unpurchased course, the lock shows on every section, and the free label
                // shows only where app_free is 1.
                curriculum.tvCanFree.setVisibility(item.getApp_free() == 1 ? View.VISIBLE : View.INVISIBLE);
                curriculum.ivLock.setVisibility(View.VISIBLE);
            }
        } else {
            curriculum.tvCanFree.setVisibility(View.INVISIBLE);
            curriculum.ivLock.setVisibility(View.INVISIBLE);
        }
        if (isGet) {
            // For a purchased course, a positive watched time replaces the duration with a
            // progress bar: 300 watched of media_time 1200 gives 25 before formatProgress. Both
            // values are numeric strings, and a non-numeric one makes parseDouble throw.
            if (Double.parseDouble(item.getSection_is_watch()) > 0) {
                curriculum.tvLength.setVisibility(View.GONE);
                curriculum.progress.setVisibility(View.VISIBLE);
                double progress = Double.parseDouble(item.getSection_is_watch()) / Double.parseDouble(item.getMedia_time()) * 100;
                curriculum.progress.setProgress((int) FormatDataUtils.formatProgress(progress));
            } else {
                curriculum.tvLength.setText(FormatDataUtils.timeParse(Double.parseDouble(item.getMedia_time())));
                curriculum.tvLength.setVisibility(View.VISIBLE);
                curriculum.progress.setVisibility(View.GONE);
            }
        } else {
            curriculum.tvLength.setText(FormatDataUtils.timeParse(Double.parseDouble(item.getMedia_time())));
            curriculum.tvLength.setVisibility(View.VISIBLE);
            curriculum.progress.setVisibility(View.GONE);
        }
        // Both colours are set on each bind so that a recycled row loses any previous highlight.
        if (childID == item.getSection_id()) {
            curriculum.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_orange_theme));
        } else {
            curriculum.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_text_black));
        }
    }

    public void setItemClick(CourseCatalogItemClick itemClick) {
        this.itemClick = itemClick;
    }

    class Curriculum extends MyBaseHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_can_free)
        TextView tvCanFree;
        @BindView(R.id.iv_lock)
        ImageView ivLock;
        @BindView(R.id.tv_length)
        TextView tvLength;
        @BindView(R.id.ll_item_course_catalog_child)
        LinearLayout llItemCourseCatalogChild;
        @BindView(R.id.progress)
        ProgressBar progress;

        public Curriculum(View view) {
            super(view);
        }
    }

    /**
     * Receives the chapter and section beans, with their positions in the chapter list and in this
     * section list.
     */
    public interface CourseCatalogItemClick {
        void itemClick(CourseCatalogParentBean parentBean, CourseCatalogChildBean childBean, int parentPosition, int childPosition);
    }
}
