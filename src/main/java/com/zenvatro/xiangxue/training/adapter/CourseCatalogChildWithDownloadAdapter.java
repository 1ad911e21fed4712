/*
 * Shows the sections of one course chapter as rows with a download control, and turns taps into
 * callbacks on a ChildItemClick listener. Each bind reads the row's bean, renders its download
 * state from getStatus and getProgress, then sets the title and checkbox. The parent bean and
 * parent position set by the owner are only carried into listener calls. In checkbox mode a row
 * tap flips the bean's selected flag and rebinds the whole list; otherwise it reports an item
 * click. A tap on the progress area asks to pause or start the download.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.http.httplib.entity.bean.CourseCatalogChildBean;
import com.http.httplib.entity.bean.CourseCatalogParentBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;
import com.zenvatro.xiangxue.training.widget.loading.DownloadProgressView;
import com.zenvatro.xiangxue.training.widget.loading.IOSLoadingView;

import java.util.List;

//带下载的视频adapter
public class CourseCatalogChildWithDownloadAdapter extends BaseRecycleAdapter<CourseCatalogChildBean, CourseCatalogChildWithDownloadAdapter.Curriculum>
{

    /**
     * Switches row taps from item clicks to selection toggling and shows iv_check. Setting it does
     * not refresh rows already bound, so the caller has to notify the adapter.
     */
    private boolean              showCheckBox;       //是否显示checkbox
    private ChildItemClick       itemClick;
    /**
     * Chapter the rows belong to; it is passed only to ChildItemClick.start.
     */
    private CourseCatalogParentBean parentBean;
    /**
     * Index of that chapter in the outer list, passed to itemClick and selected; it stays 0 unless
     * setParentPosition is called.
     */
    private int parentPosition;

    public void setShowCheckBox(boolean showCheckBox)
    {
        this.showCheckBox = showCheckBox;
    }

    public CourseCatalogChildWithDownloadAdapter(Context mContext)
    {
        super(mContext);
    }

    public CourseCatalogChildWithDownloadAdapter(Context mContext, List<CourseCatalogChildBean> list)
    {
        super(mContext, list);
    }

    public void setParentBean(CourseCatalogParentBean parentBean)
    {
        this.parentBean = parentBean;
    }
    public void setParentPosition(int parentPosition){
        this.parentPosition = parentPosition;
    }

    @Override
    public Curriculum onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view =LayoutInflater.from(mContext).inflate(R.layout.item_course_catalog_child_with_download, parent, false);
        return new Curriculum(view);
    }

    @Override
    public void onBindViewHolder(final Curriculum holder, final int position)
    {
        final CourseCatalogChildBean childBean = getItem(position);
        // Both listeners capture the bean and position of this bind, and they are replaced every
        // time the holder is bound again.
        holder.llItemCourseCatalogChild.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (showCheckBox)
                {
                    childBean.setSelected(!childBean.isSelected());
                    if (itemClick != null)
                        itemClick.selected(position, parentPosition, childBean.isSelected());
                    // Rebinding every row is what redraws iv_check with the flipped flag, since
                    // this listener never touches the view itself.
                    notifyDataSetChanged();
                } else
                {
                    if (itemClick != null)
                        itemClick.itemClick(position, parentPosition, getItem(position));
                }
            }
        });

        //暂停或者开始下载
        holder.rl_progress.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (itemClick != null)
                {
                    // Status 2 is the only case that pauses; any other status, including a
                    // finished one, goes to start along with the parent bean.
                    if (childBean.getStatus() == 2)
                    {
                        itemClick.pause(position, childBean);
                    } else
                    {
                        itemClick.start(position, childBean, parentBean);
                    }
                }
            }
        });

        // Progress is set even when the bar ends up hidden, so it is already current when a later
        // status shows it.
        holder.progress.setProgress(childBean.getProgress());


        //是否下载过
        if (childBean.getStatus() == 1 || childBean.getProgress() == 100)       //下载完成
        {
            // Progress 100 counts as finished whatever the status, so a bean with status 2 and
            // progress 100 shows only tv_has_download. Each branch sets visibility explicitly
            // because a recycled holder still carries the state of the row it showed before.
            holder.rl_progress.setVisibility(View.GONE);
            holder.progress_waiting.setVisibility(View.GONE);
            holder.tv_has_download.setVisibility(View.VISIBLE);
        }
        //暂停下载
        else if (childBean.getStatus() == 2)
        {
            holder.rl_progress.setVisibility(View.VISIBLE);
            holder.tv_has_download.setVisibility(View.GONE);
            holder.iv_status.setVisibility(View.VISIBLE);
            holder.progress.setVisibility(View.VISIBLE);
            holder.progress_waiting.setVisibility(View.GONE);
            holder.iv_status.setImageResource(R.mipmap.icon_downloading);        //暂停
        }
        //开始下载
        else if (childBean.getStatus() == 3)
        {
            holder.rl_progress.setVisibility(View.VISIBLE);
            holder.tv_has_download.setVisibility(View.GONE);
            holder.iv_status.setVisibility(View.VISIBLE);
            holder.progress.setVisibility(View.VISIBLE);
            holder.progress_waiting.setVisibility(View.GONE);
            holder.iv_status.setImageResource(R.mipmap.icon_download_pause);        //开始
        }
        //未开始
        else if (childBean.getStatus() == 4)
        {
            holder.rl_progress.setVisibility(View.VISIBLE);
            holder.tv_has_download.setVisibility(View.GONE);
            holder.iv_status.setVisibility(View.VISIBLE);
            holder.progress.setVisibility(View.GONE);
            holder.progress_waiting.setVisibility(View.GONE);
            holder.iv_status.setImageResource(R.mipmap.icon_download_not_start);    //未开始
        }
        //等待中
        else if (childBean.getStatus() == 5)
        {
            // Waiting shows the spinner in place of the icon and bar; iv_status is hidden but
            // keeps whatever image it had.
            holder.rl_progress.setVisibility(View.VISIBLE);
            holder.iv_status.setVisibility(View.GONE);
            holder.progress.setVisibility(View.GONE);
            holder.progress_waiting.setVisibility(View.VISIBLE);
            holder.tv_has_download.setVisibility(View.GONE);
        }
        //其他状态
        else
        {
            // Any status not matched above, such as 0, renders like an active row with the
            // not-started icon.
            holder.rl_progress.setVisibility(View.VISIBLE);
            holder.iv_status.setVisibility(View.VISIBLE);
            holder.progress.setVisibility(View.VISIBLE);
            holder.tv_has_download.setVisibility(View.GONE);
            holder.progress_waiting.setVisibility(View.GONE);
            holder.iv_status.setImageResource(R.mipmap.icon_download_not_start);
        }


        holder.tv_title.setText(childBean.getSection_name());

        if (showCheckBox)
        {
            holder.iv_check.setVisibility(View.VISIBLE);
        } else
        {
            holder.iv_check.setVisibility(View.GONE);
        }
        // The selected state is applied even while iv_check is hidden, so it is already right when
        // checkbox mode is turned on.
        holder.iv_check.setSelected(getItem(position).isSelected());
    }


    public void setItemClick(ChildItemClick itemClick)
    {
        this.itemClick = itemClick;
    }


    /**
     * Callbacks from row taps: position is the row index in this adapter, and parentPosition is
     * the value given to setParentPosition.
     */
    public interface ChildItemClick
    {
        void itemClick(int position, int parentPosition, CourseCatalogChildBean childBean);

        void pause(int position, CourseCatalogChildBean childBean);

        void start(int position, CourseCatalogChildBean childBean, CourseCatalogParentBean parentBean);

        void selected(int position, int parentPosition, boolean selected);
    }


    /**
     * Row holder whose fields are filled by
     * CourseCatalogChildWithDownloadAdapter$Curriculum_ViewBinding from the ids in
     * item_course_catalog_child_with_download.
     */
    class Curriculum extends MyBaseHolder
    {
        @BindView(R.id.ll_item_course_catalog_child)
        LinearLayout        llItemCourseCatalogChild;
        @BindView(R.id.progress)
        DownloadProgressView progress;
        @BindView(R.id.rl_progress)
        RelativeLayout rl_progress;
        @BindView(R.id.tv_has_download)
        TextView       tv_has_download;
        @BindView(R.id.tv_title)
        TextView       tv_title;
        @BindView(R.id.iv_check)
        ImageView      iv_check;
        @BindView(R.id.iv_status)
        ImageView      iv_status;
        @BindView(R.id.progress_waiting)
        IOSLoadingView progress_waiting;

        public Curriculum(View itemView)
        {
            super(itemView);
        }
    }
}
