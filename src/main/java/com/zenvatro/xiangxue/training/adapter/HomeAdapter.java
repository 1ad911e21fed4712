/*
 * Feeds a RecyclerView of home-page modules, optionally preceded by a single header view at
 * adapter position 0. Each module row shows a title and a nested vertical list whose adapter is
 * chosen by module type: lecturers, trainings, or courses. The nested adapter is cached on the
 * holder and refilled with replaceAll when the holder is reused. While a header is set,
 * getRealPosition shifts layout positions down by one so data indices stay aligned. Binding the
 * header only fires the optional FreshHeadLinstener, and the "all" button opens a list screen
 * matching the module type.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.http.httplib.entity.bean.HomeCourseEntity;
import com.http.httplib.entity.bean.HomeModuleBean;
import com.http.httplib.entity.bean.LecturerBean;
import com.http.httplib.entity.bean.TrainingBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.CourseListByTypeActivity;
import com.zenvatro.xiangxue.training.activity.LecturerListActivity;
import com.zenvatro.xiangxue.training.activity.training.TraingListActivity;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;
import com.zenvatro.xiangxue.training.constants.CourseType;
import com.zenvatro.xiangxue.training.minterface.MHomeItemClickCallback;
import com.zenvatro.xiangxue.training.utils.StringUtils;

import javax.annotation.Nullable;

public class HomeAdapter extends BaseRecycleAdapter<HomeModuleBean, HomeAdapter.HomeHolder> {
    /**
     * Optional header; when non-null it occupies position 0 and every data row moves down by one
     * position.
     */
    private View mHeaderView;
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;
    private MHomeItemClickCallback callback;

    public void setCallback(MHomeItemClickCallback callback) {
        this.callback = callback;
    }

    public HomeAdapter(Context context) {
        super(context);
    }

    /**
     * Reports an insert at position 0 so the existing data rows shift down to make room for the
     * header.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    /**
     * Uses the holder's layout position rather than the bound position argument; e.g. with a
     * header set, layout position 3 maps to data index 2.
     */
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        return mHeaderView == null ? position : position - 1;
    }

    @Override
    public int getItemCount() {
        // Header plus data rows: no header and 5 items gives 5, header and 5 items gives 6, header
        // with null data gives 1 (the header alone), and no header with null data gives 0.
        return mHeaderView == null ? mData == null ? 0 : mData.size() : mData == null ? 1 : mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Without a header every row is a data row, including position 0.
        if (mHeaderView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public HomeAdapter.HomeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header holder always wraps the same view instance, and its view fields stay null
        // wherever that view lacks the module ids.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new HomeHolder(mHeaderView);
        }
        // Inflated with a null root, so the layout params of the item's root are not resolved
        // against the parent.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_home_module, null);
        return new HomeHolder(v);
    }

    @Override
    public void onBindViewHolder(final HomeAdapter.HomeHolder holder, final int position) {
        // Header rows bind no module data; the refresh hook lets the owner update header content
        // each time the header is bound.
        if (getItemViewType(position) == TYPE_HEADER) {
            if (freshHeadLinstener != null) {
                freshHeadLinstener.fresh();
            }
            return;
        }
        // Looked up by real position so the header offset is removed before indexing the data.
        final HomeModuleBean homeEntity = getItem(getRealPosition(holder));
        holder.tvModuleName.setText(homeEntity.getTitle());
        // The cached nested adapter is reused on rebind, and replaceAll swaps in this module's
        // items instead of building a new adapter.
        if (homeEntity.getType() == CourseType.LECTURER) {
            if (holder.lecturerAdapter == null) {
                holder.lecturerAdapter = new LecturerAdapter(mContext, homeEntity.getContent(LecturerBean.class));
            } else holder.lecturerAdapter.replaceAll(homeEntity.getContent(LecturerBean.class));
            holder.rvCategory.setAdapter(holder.lecturerAdapter);
        } else if (homeEntity.getType() == CourseType.TRAING) {
            if (holder.trainingAdapter == null) {
                holder.trainingAdapter = new HomeTrainingAdapter(mContext, homeEntity.getContent(TrainingBean.class), getRealPosition(holder), callback);
            } else {
                holder.trainingAdapter.replaceAll(homeEntity.getContent(TrainingBean.class));
                // Parent position and callback are reset on reuse because the holder may now be
                // showing a different module row.
                holder.trainingAdapter.setParentPosition(getRealPosition(holder));
                holder.trainingAdapter.setItemClickCallback(callback);
            }
            holder.rvCategory.setAdapter(holder.trainingAdapter);
        } else {
            if (holder.courseAdapter == null) {
                holder.courseAdapter = new HomeCourseAdapter(mContext, homeEntity.getContent(HomeCourseEntity.class), homeEntity.getType(), getRealPosition(holder), callback);
            } else {
                holder.courseAdapter.replaceAll(homeEntity.getContent(HomeCourseEntity.class));
                holder.courseAdapter.setParentPosition(getRealPosition(holder));
                // Type is reset on reuse as well, since the course adapter passes it to its price
                // rendering.
                holder.courseAdapter.setType(homeEntity.getType());
                holder.courseAdapter.setCallback(callback);
            }
            holder.rvCategory.setAdapter(holder.courseAdapter);
        }
        // The listener captures homeEntity, so it is replaced on every bind to follow the module
        // the row now shows.
        holder.tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i;
                if (homeEntity.getType() == CourseType.LECTURER) {
                    i = new Intent(mContext, LecturerListActivity.class);
                } else if (homeEntity.getType() == CourseType.TRAING) {
                    i = new Intent(mContext, TraingListActivity.class);
                } else {
                    // Only generic course lists need the type and title extras; the title goes
                    // through StringUtils.formatNull first.
                    i = new Intent(mContext, CourseListByTypeActivity.class);
                    i.putExtra("type", homeEntity.getType());
                    i.putExtra("title", StringUtils.formatNull(homeEntity.getTitle()));
                }
                mContext.startActivity(i);
            }
        });
    }

    /**
     * Shared by the header and the module rows, which is why all three view fields are optional.
     */
    class HomeHolder extends MyBaseHolder {

        @Nullable
        @BindView(R.id.tv_module_name)
        TextView tvModuleName;
        @Nullable
        @BindView(R.id.rv_category)
        RecyclerView rvCategory;
        @Nullable
        @BindView(R.id.tv_all)
        TextView tvAll;
        /**
         * Nested adapters cached per holder; each is created the first time the holder binds a
         * module of its kind and is kept afterwards.
         */
        HomeCourseAdapter courseAdapter;
        LecturerAdapter lecturerAdapter;
        HomeTrainingAdapter trainingAdapter;

        public HomeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // rvCategory is null when the bound view lacks that id, so the layout manager is set
            // only when the list exists.
            if (rvCategory != null) rvCategory.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        }
    }

    private FreshHeadLinstener freshHeadLinstener;

    public void setFreshHeadLinstener(FreshHeadLinstener freshHeadLinstener) {
        this.freshHeadLinstener = freshHeadLinstener;
    }

    public interface FreshHeadLinstener {
        void fresh();
    }

    /**
     * Maps a course type to a fixed display title; any type not listed yields an empty string.
     */
    private String getTitle(int type) {

        String title = "";
        switch (type) {
            case CourseType.JP:
                title = "\u7cbe\u54c1\u8bfe\u7a0b";
                break;
            case CourseType.TIME_FREE:
                title = "\u514d\u8d39\u4e13\u533a";
                break;
            case CourseType.POINTS:
                title = "\u79ef\u5206\u8d2d";
                break;
            case CourseType.DISCOUNT:
                title = "\u7279\u4ef7\u8bfe\u7a0b";
                break;
            case CourseType.NEWEST:
                title = "\u6700\u65b0\u8bfe\u7a0b";
                break;
            case CourseType.BUY_ONE_FOR_ONE_FREE:
                title = "\u4e70\u4e00\u8d60\u4e00";
                break;
        }
        return title;

    }
}
