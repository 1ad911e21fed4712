/*
 * Shows the current user's downloaded trainings from the local database and lets the user select
 * and delete them in an edit mode. loadData reads the training list and has loadTrainingCourse
 * total each training's videos, size and unfinished downloads from its courses and chapters. It
 * then drops trainings with no videos and hands the rest to the adapter. Selection lives on each
 * bean, while selectCount caches how many are selected and drives the delete label and the
 * select-all text. After a delete, a DownloadEvent of type 10 is posted on the default EventBus.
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
import com.http.httplib.entity.bean.DownloadTrainingBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.adapter.CacheTrainingAdapter;
import com.zenvatro.xiangxue.training.base.BaseFragment;
import com.zenvatro.xiangxue.training.constants.KeyTypeConstants;
import com.zenvatro.xiangxue.training.dao.CourseDao;
import com.zenvatro.xiangxue.training.event.DownloadEvent;
import com.zenvatro.xiangxue.training.minterface.AdapterItemSelectedListener;
import com.zenvatro.xiangxue.training.utils.FormatDataUtils;
import com.zenvatro.xiangxue.training.utils.toast.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CacheTrainingFragment extends BaseFragment {

    @BindView(R.id.rv_cache)
    RecyclerView rcCache;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_action_view)
    LinearLayout llActionView;
    private CacheTrainingAdapter trainingAdapter;

    /**
     * Set in bulk by setSelectStatus and recounted by checkSelectCount; delete refuses to run
     * while it is 0.
     */
    int selectCount = 0;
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
        // The adapter starts with no data; loadData fills it later from initData.
        trainingAdapter = new CacheTrainingAdapter(getActivity(), null);
        rcCache.setAdapter(trainingAdapter);
        // Every item toggle recounts the selection so the delete count and select-all text stay in
        // step.
        trainingAdapter.setItemSelectedListener(new AdapterItemSelectedListener() {
            @Override
            public void itemSelected(int position, boolean isSelect) {
                checkSelectCount();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        loadData();
    }

    public void loadData() {
        // Returns early if called before initView has created the adapter.
        if (trainingAdapter == null) return;
        List<DownloadTrainingBean> downloadTrainings = CourseDao.getDownloadTrainingListByUserId();
        if (downloadTrainings == null) return;
        // Each training's totals are filled before its video count is checked. Removing at i and
        // stepping i back keeps the next element from being skipped: removing index 2 of 5 moves
        // old index 3 into slot 2, which the loop then visits again.
        for (int i = 0; i < downloadTrainings.size(); i++) {
            DownloadTrainingBean trainingBean = downloadTrainings.get(i);
            loadTrainingCourse(trainingBean);
            if (trainingBean.getVideoCount() == 0) {
                downloadTrainings.remove(i);
                i--;
            }
        }
        trainingAdapter.replaceAll(downloadTrainings);
    }


    @OnClick({R.id.tv_select_all, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_all:
                // The button's current text decides the direction: while it reads 全选, this selects
                // everything and shows the full count; otherwise it clears every selection.
                if (tvSelectAll.getText().toString().equals("全选")) {
                    setSelectStatus(true);
                    tvSelectAll.setText("取消全选");
                    tvDelete.setText(String.format("删除（%s）", trainingAdapter.getmData().size()));
                } else {
                    setSelectStatus(false);
                    tvSelectAll.setText("全选");
                    tvDelete.setText("删除");
                }
                break;
            case R.id.tv_delete:
                delete();
                checkSelectCount();
                break;
        }
    }

    private void setSelectStatus(boolean status) {
        if (trainingAdapter.getmData() == null) return;
        for (DownloadTrainingBean downloadTrainingBean : trainingAdapter.getmData()) {
            downloadTrainingBean.setSelected(status);
        }
        // Select-all takes the adapter's item count rather than recounting the beans.
        selectCount = status ? trainingAdapter.getItemCount() : 0;
        trainingAdapter.notifyDataSetChanged();
    }

    private void checkSelectCount() {
        selectCount = 0;

        // Recounts from the beans. With an empty list the count 0 equals the size 0, so the button
        // then reads 取消全选.
        for (int i = 0; i < trainingAdapter.getmData().size(); i++) {
            DownloadTrainingBean downloadTraining = trainingAdapter.getmData().get(i);
            if (downloadTraining.isSelected()) {
                selectCount++;
            }
        }

        if (selectCount == trainingAdapter.getmData().size()) {
            tvSelectAll.setText("取消全选");
        } else {
            tvSelectAll.setText("全选");
        }
        tvDelete.setText(String.format("删除（%s）", selectCount));
    }

    private void delete() {
        // With nothing selected, only a toast is shown and the list and database stay untouched.
        if (selectCount == 0) {
            ToastUtils.showButtomToast("未选中缓存");
            return;
        }
        // Each selected training is deleted from the database and removed from the adapter's list
        // in place. Stepping i back after each removal makes sure the shifted next item is still
        // checked.
        for (int i = 0; i < trainingAdapter.getmData().size(); i++) {
            DownloadTrainingBean downloadTraining = trainingAdapter.getmData().get(i);
            if (downloadTraining.isSelected()) {
                CourseDao.deleteDownloadTraining(downloadTraining.getTraining_id());
                trainingAdapter.getmData().remove(i);
                --i;
            }
        }
        // Posted once, after all deletions, so other screens can react; the list is redrawn
        // afterwards.
        DownloadEvent event = new DownloadEvent();
        event.setType(10);
        EventBus.getDefault().post(event);
        trainingAdapter.notifyDataSetChanged();


    }


    public void loadTrainingCourse(DownloadTrainingBean trainingBean) {
        // Totals cover every course of the training: videoCount and videoDownloading count each
        // chapter item, and videoSize sums their byte sizes.
        List<CourseBean> courseList = CourseDao.getCourseBeanByTypeAndTrainingId(KeyTypeConstants.download_downloadType_training, trainingBean.getTraining_id());
        if (courseList == null) return;
        int videoCount = 0;
        long videoSize = 0;
        int videoDownloading = 0;
        for (CourseBean course : courseList) {
            List<CourseCatalogParentBean> catalogParentList = CourseDao.loadCatalogParentWithTraining(course.getId(),
                    trainingBean.getTraining_id());
            // A null chapter list ends the whole method at once, so none of the training's totals
            // are written and the bean keeps whatever values it already held.
            if (catalogParentList == null) return;

            long courseSize = 0;
            int courseCount = 0;
            for (CourseCatalogParentBean catalogParent :
                    catalogParentList) {
                List<CourseCatalogChildBean> catalogChildList = CourseDao.loadCatalogChildWithTraining(course.getTraining_id(), catalogParent.getChapter_id());

                // A null item list stops only this course's chapter loop; the course keeps the
                // totals gathered so far.
                if (catalogChildList == null) break;
                for (CourseCatalogChildBean catalogChild :
                        catalogChildList) {
                    courseSize += catalogChild.getVideoSize();

                    videoCount++;
                    //计算正在下载的视频的个数
                    if ((catalogChild.getStatus() == 2 || catalogChild.getStatus() == 5) && catalogChild.getProgress() < 100) {
                        videoDownloading++;
                    }
                }
                courseCount += catalogChildList.size();
            }
            course.setDownloadCount(courseCount);
            // The course size is shown in megabytes as a double: 3,145,728 bytes / 1024 / 1024 =
            // 3.0 before format2 formats it.
            course.setDownloadSize(FormatDataUtils.format2(courseSize / 1024.0 / 1024));
            videoSize += courseSize;
        }
        trainingBean.setVideoCount(videoCount);
        // Long division truncates here: 3,670,016 bytes (3.5 MB) is stored as 3.
        trainingBean.setSize(videoSize / 1024 / 1024);
        trainingBean.setVideoDownloading(videoDownloading);
    }

    public void setIsEditModel() {
        // Flips edit mode, shows or hides the action bar and tells the adapter; it does nothing
        // while the adapter has no list.
        if (trainingAdapter.getmData() == null) return;
        isEditModel = !isEditModel;
        llActionView.setVisibility(isEditModel ? View.VISIBLE : View.GONE);
        trainingAdapter.setEditModel(isEditModel);
    }
}
