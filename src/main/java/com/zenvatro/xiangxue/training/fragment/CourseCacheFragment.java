/*
 * Shows the locally cached courses in a list and lets the user select them and delete them
 * together with their chapters and downloaded videos. refresh reads course rows from CourseDao,
 * sums each course's child items into a count, a still-downloading count and a size in MB, then
 * replaces the adapter's list. Selection lives on each CourseBean; selectCount mirrors it, is
 * recomputed by checkSelectCount or set in bulk by setSelectStatus, and delete relies on it being
 * current. Deleting walks the adapter's list, removes each selected course's catalog parents and
 * children from the download queue and the database, then posts a DownloadEvent of type 10.
 */
package com.zenvatro.xiangxue.training.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.http.httplib.entity.bean.CourseBean;
import com.http.httplib.entity.bean.CourseCatalogChildBean;
import com.http.httplib.entity.bean.CourseCatalogParentBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.adapter.CacheAdapter;
import com.zenvatro.xiangxue.training.base.BaseFragment;
import com.zenvatro.xiangxue.training.constants.KeyTypeConstants;
import com.zenvatro.xiangxue.training.dao.CourseDao;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.event.DownloadEvent;
import com.zenvatro.xiangxue.training.service.DownloadData;
import com.zenvatro.xiangxue.training.utils.BxLogUtils;
import com.zenvatro.xiangxue.training.utils.FormatDataUtils;
import com.zenvatro.xiangxue.training.utils.toast.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CourseCacheFragment extends BaseFragment {

    @BindView(R.id.rv_cache)
    RecyclerView rcCache;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_action_view)
    LinearLayout llActionView;

    private CacheAdapter cacheAdapter;
    /**
     * Flipped by setIsEditModel; it drives both the action bar's visibility and the adapter's edit
     * mode, so the two stay in step.
     */
    private boolean isEditModel = false;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.cache_layout;
    }

    @Override
    protected void initView() {
        super.initView();

        rcCache.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        cacheAdapter = new CacheAdapter(getActivity());
        rcCache.setAdapter(cacheAdapter);

        // Every tick or untick in the adapter recounts the selection, keeping selectCount and both
        // labels in line with the rows.
        cacheAdapter.setListener(new CacheAdapter.OnItemSelectedListener() {
            @Override
            public void itemSelect(int position , CourseBean courseBean) {
                checkSelectCount();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Runs after initView, so the adapter already exists when refresh checks for it.
        refresh();
    }

    public void setIsEditModel() {
        // With no list loaded there is nothing to edit, so the toggle is skipped and the action
        // bar stays hidden.
        if (cacheAdapter.getmData() == null) return;

        isEditModel = !isEditModel;
        llActionView.setVisibility(isEditModel ? View.VISIBLE : View.GONE);
        cacheAdapter.setEditModel(isEditModel);
    }

    public void refresh() {

        // refresh is public and may be called before initView has built the adapter; it then
        // returns without reading the database.
        if (cacheAdapter == null) return;

        // Only courses of the common download type with a training id of 0 are listed.
        List<CourseBean> cacheData = CourseDao.getCourseBeanByTypeAndTrainingId(KeyTypeConstants.download_downloadType_common, 0);
        if (cacheData == null) return;

        for (CourseBean bean : cacheData) {
            long fileSize = 0;
            int downloadingCount = 0;
            List<CourseCatalogChildBean> child = CourseDao.loadCourseCatalogChildByCourseId(bean.getId());
            for (CourseCatalogChildBean childBean : child) {
                fileSize += childBean.getVideoSize();
                // For example, a child with status 2 and progress 40 is counted, while one with
                // status 5 and progress 100 is not.
                if ((childBean.getStatus() == 2 || childBean.getStatus() == 5) && childBean.getProgress() < 100) {
                    //统计未下载完成的子项
                    downloadingCount++;
                }
            }
            bean.setDownloadCount(child.size());
            bean.setDownloading(downloadingCount);
            // Bytes become megabytes before formatting, e.g. 5,242,880 bytes gives 5.0.
            bean.setDownloadSize(FormatDataUtils.format2(fileSize / 1024.0 / 1024));
        }

        cacheAdapter.replaceAll(cacheData);
    }

    /**
     * Number of selected rows; delete refuses to run while it is 0.
     */
    int selectCount = 0;

    @OnClick({R.id.tv_select_all, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delete: {
                delete();
                break;
            }
            case R.id.tv_select_all: {
                // The label text itself is the toggle state, so any other wording set on
                // tvSelectAll sends the click into the else branch.
                if (tvSelectAll.getText().toString().equals("全选")) {
                    setSelectStatus(true);
                    tvSelectAll.setText("取消全选");
                    tvDelete.setText(String.format("删除（%s）", cacheAdapter.getmData().size()));
                } else {
                    setSelectStatus(false);
                    tvSelectAll.setText("全选");
                    tvDelete.setText("删除");
                }
                break;
            }
        }
    }

    /**
     * Deletes every selected course, its catalog and its downloads, then refreshes the list and
     * the labels.
     */
    private void delete() {
        if (selectCount == 0) {
            ToastUtils.showButtomToast("未选中缓存");
            return;
        }
        // The deletion runs later on the main thread through the view's message queue, after this
        // click handler has returned.
        tvDelete.post(new Runnable() {
            @Override
            public void run() {
                showLoading("");
                for (int i = 0; i < cacheAdapter.getmData().size(); i++) {
                    CourseBean courseBean = cacheAdapter.getmData().get(i);
                    if (courseBean.isSelected()) {
                        // Catalog children and parents are removed by course id first, then the
                        // course row itself by its database key.
                        deleteParentAndChild(courseBean.getId());
                        MDaoManager.getCourseBeanDao().deleteByKey(courseBean.getDbid());

                        cacheAdapter.getmData().remove(courseBean);
                        // Removing shifts the next row into index i, so i steps back; with rows 0
                        // and 1 selected, row 1 moves to 0 and is checked next.
                        i--;
                    }
                }
                //删除父节点后 通知下载选项更新
                DownloadEvent event = new DownloadEvent();
                event.setType(10);
                EventBus.getDefault().post(event);
                cacheAdapter.notifyDataSetChanged();
                hideLoading();
                // Recounting after removal brings selectCount and the delete label back in line
                // with the rows left.
                checkSelectCount();
            }
        });
    }


    /**
     * Removes every catalog parent of one course and, under each, every child: its download is
     * dropped from the queue, paused and removed from the Alidb store before the child's row is
     * deleted.
     */
    private void deleteParentAndChild(final int courseId) {
        List<CourseCatalogParentBean> parent = CourseDao.getCourseCatalogParentBeanByCourseId(String.valueOf(courseId), 0);
        // Each pass consumes the head of the list, so the loop ends once all parents are handled.
        while (parent.size() > 0) {
            CourseCatalogParentBean catalogParentBean = parent.get(0);
            List<CourseCatalogChildBean> child = CourseDao.getCourseCatalogChildByParentId(catalogParentBean.getChapter_id(), courseId, 0);
            // A null child list counts as empty, so the parent is still deleted.
            while ((child == null ? 0 : child.size()) > 0) {
                CourseCatalogChildBean childBean = child.get(0);
                // The child is flagged as deleted before it leaves the download queue and is
                // paused.
                childBean.setDelete(true);
                BxLogUtils.i("downloadData", "deleteFromQueue-----");
                DownloadData.getInstant().deleteFromQueue(childBean);
                DownloadData.getInstant().pauseDownload(childBean.getVideo_id());
                DownloadData.getInstant().deleteInAlidb(childBean.getVideo_id());
                CourseDao.deleteCourseCatalogChildByDbId(childBean.getDbId());
                BxLogUtils.i("downloadData", "deleteOver-----");
                child.remove(childBean);
            }
            CourseDao.deleteCourseCatalogParentByDbId(catalogParentBean.getDbId());
            parent.remove(catalogParentBean);
        }
    }

    /**
     * 设置选中状态
     */
    private void setSelectStatus(boolean isSelected) {
        if (cacheAdapter.getmData() == null) return;
        for (CourseBean bean : cacheAdapter.getmData()) {
            bean.setSelected(isSelected);
        }
        if (isSelected) {
            // Selecting all sets the count straight from the adapter instead of counting rows.
            selectCount = cacheAdapter.getItemCount();
        } else {
            selectCount = 0;
        }
        cacheAdapter.notifyDataSetChanged();

    }

    /**
     * Recounts the selected rows and updates both labels: 3 of 3 selected shows the cancel label,
     * 2 of 3 shows select-all, and the delete label shows the count.
     */
    private void checkSelectCount() {
        selectCount = 0;
        for (int i = 0; i < cacheAdapter.getmData().size(); i++) {
            CourseBean courseBean = cacheAdapter.getmData().get(i);
            if (courseBean.isSelected()) {
                selectCount++;
            }
        }
        if (selectCount == cacheAdapter.getmData().size()) {
            tvSelectAll.setText("取消全选");
        } else {
            tvSelectAll.setText("全选");
        }
        tvDelete.setText(String.format("删除（%s）", selectCount));
    }

}
