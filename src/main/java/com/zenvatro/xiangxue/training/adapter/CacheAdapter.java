/*
 * Lists cached courses. Each row shows cover, title, number of downloaded videos and total size,
 * plus how many videos are still caching when that count is non-zero. setEditModel switches
 * between two modes. In edit mode a row tap toggles the bean's selected flag and reports it to
 * OnItemSelectedListener. Otherwise the tap loads the course's chapters and sections from
 * CourseDao and opens DownloadActivity, passing along the stage and get-type values given through
 * setExtra.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.http.httplib.entity.bean.CourseBean;
import com.http.httplib.entity.bean.CourseCatalogParentBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.download.DownloadActivity;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;
import com.zenvatro.xiangxue.training.constants.KeyTypeConstants;
import com.zenvatro.xiangxue.training.dao.CourseDao;
import com.zenvatro.xiangxue.training.widget.NetImageView;

import java.util.List;

/**
 * 已下完/下载中
 */
public class CacheAdapter extends BaseRecycleAdapter<CourseBean, CacheAdapter.CategoryHolder> {

    /**
     * Edit mode shows the check marks and turns row taps into selection toggles.
     */
    private boolean isEditModel = false;
    /**
     * Held only to be forwarded as the stage_id and get_type extras when a course is opened.
     */
    private int stage_ID;
    private int get_Type;

    public CacheAdapter(Context context) {
        super(context);
    }

    public CacheAdapter(Context context, List<CourseBean> mData) {
        super(context, mData);
    }

    /**
     * Refreshes every row so each check mark's visibility matches the new mode.
     */
    public void setEditModel(boolean editModel) {
        isEditModel = editModel;
        notifyDataSetChanged();
    }

    public void setExtra(int stage_ID, int get_Type) {
        this.stage_ID = stage_ID;
        this.get_Type = get_Type;
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cache_course, parent, false);
        return new CategoryHolder(view);
    }

    @Override
    public void onBindViewHolder(final CategoryHolder holder, final int position) {
        //课程名字
        holder.tvTitle.setText(getItem(position).getCourse_name());
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClick(position);
            }
        });
        holder.iv_course.setCourseImage(getItem(position).getCover());
        holder.tvVideoCaching.setText(String.format("%d个视频", getItem(position).getDownloadCount()));//课内下载视频数量
        // The size is formatted with %s, so whatever getDownloadSize returns prints as text
        // followed by M; for example 35.2 gives 35.2M.
        holder.tv_download_size.setText(String.format("%sM", getItem(position).getDownloadSize()));//总文件大小
        if (isEditModel) {
            holder.iv_check.setVisibility(View.VISIBLE);
        } else {
            holder.iv_check.setVisibility(View.GONE);
        }
        // A zero in-progress count hides the line entirely instead of showing 0.
        if (getItem(position).getDownloading() == 0) {
            holder.tv_downloading_count.setVisibility(View.GONE);
        } else {
            holder.tv_downloading_count.setVisibility(View.VISIBLE);
            holder.tv_downloading_count.setText(String.format("%d个视频正在缓存", getItem(position).getDownloading()));//课内正在缓存的视频数量
        }
        // Selection state lives on the bean, so it survives view recycling.
        holder.iv_check.setSelected(getItem(position).isSelected());
    }

    private void itemClick(int i) {
        if (isEditModel) {
            // Flips the stored flag; the full refresh below then redraws the check mark from it.
            getItem(i).setSelected(!getItem(i).isSelected());
            if (listener != null)
                listener.itemSelect(i, getItem(i));
            notifyDataSetChanged();
        } else {
            List<CourseCatalogParentBean> data;
            CourseBean courseBean = getItem(i);
            // The course type decides where the cached catalog comes from. The common download
            // type reads chapters by course id and training id; any other type reads them by
            // training.
            if (courseBean.getType() == KeyTypeConstants.download_downloadType_common) {
                data = CourseDao.getCourseCatalogParentBeanByCourseId(String.valueOf(courseBean.getId()), courseBean.getTraining_id());
                if (data != null && data.size() > 0) {
                    for (CourseCatalogParentBean parentBean : data) {
                        // Each chapter gets its sections attached before the course is passed on,
                        // so the next screen receives the full chapter and section tree.
                        parentBean.setCourse_section(CourseDao.getCourseCatalogChildByParentId(parentBean.getChapter_id(), courseBean.getId(), 0));
                    }
                }
            } else {
                data = CourseDao.loadCatalogParentWithTraining(courseBean.getId(), courseBean.getTraining_id());
                if (data.size() > 0) {
                    for (CourseCatalogParentBean bean : data) {
                        bean.setCourse_section(CourseDao.loadCatalogChildWithTraining(bean.getTrainingId(), bean.getChapter_id()));
                    }
                }
            }

            // Chapters are stored on the bean before it is put into the intent as the courses
            // extra, so they travel with it.
            courseBean.setChapters(data);
            mContext.startActivity(new Intent(mContext, DownloadActivity.class)
                    .putExtra("courses", getItem(i))
                    .putExtra("downloadType", courseBean.getType())
                    .putExtra("training_id", courseBean.getTraining_id())
                    .putExtra("course_type", courseBean.getCourse_type())
                    .putExtra("get_type", get_Type)
                    .putExtra("stage_id", stage_ID)
                    .putExtra("isCompanyCourse", courseBean.getIsCompanyCourse())
                    .putExtra("isCompanyCreate", courseBean.getIsCompanyCreate())
            );
        }
    }

    /**
     * Row holder whose fields are filled by CacheAdapter$CategoryHolder_ViewBinding.
     */
    class CategoryHolder extends MyBaseHolder {

        @BindView(R.id.iv_course)
        NetImageView iv_course;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_video_caching)
        TextView tvVideoCaching;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.iv_check)
        ImageView iv_check;
        @BindView(R.id.tv_download_size)
        TextView tv_download_size;//总视频大小
        @BindView(R.id.tv_downloading_count)
        TextView tv_downloading_count;//正在下载视频数量

        public CategoryHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Optional; when null, edit-mode toggles still update the bean, but no one is notified.
     */
    private OnItemSelectedListener listener;

    public interface OnItemSelectedListener {
        void itemSelect(int position, CourseBean bean);
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
