/*
 * Lists the downloaded courses of one training from the local database and lets the user select
 * and delete them. Each course shows its total size, item count and number of items still in
 * progress. initView reads the ids from the intent and builds the list, onResume rebuilds the data
 * through fresh, and the title's right text toggles an edit mode that shows the select-all/delete
 * bar. Selection is tracked in selectedCount, which the adapter callback, the select-all button
 * and delete all update. Deleting removes the catalog rows, the queued downloads and the course
 * row, then posts a DownloadEvent.
 */
package com.zenvatro.xiangxue.training.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.http.httplib.entity.bean.CourseBean;
import com.http.httplib.entity.bean.CourseCatalogChildBean;
import com.http.httplib.entity.bean.CourseCatalogParentBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.adapter.CacheAdapter;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.constants.KeyTypeConstants;
import com.zenvatro.xiangxue.training.dao.CourseDao;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.event.DownloadEvent;
import com.zenvatro.xiangxue.training.service.DownloadData;
import com.zenvatro.xiangxue.training.utils.FormatDataUtils;
import com.zenvatro.xiangxue.training.utils.toast.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CacheTrainingCourseActivity extends BaseActivity {

    @BindView(R.id.rv_cache)
    RecyclerView rcCache;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_action_view)
    LinearLayout llActionView;


    /**
     * Static, so the values are shared by all instances and replaced by each initView; each falls
     * back to 0 when the intent has no such extra.
     */
    private static int training_ID;
    private static int stage_ID;
    private static int get_Type ;
    private CacheAdapter cacheAdapter;
    /**
     * Starts false, so the first tap on the title's right text enters edit mode.
     */
    private boolean isEditModel = false;
    /**
     * Count of selected courses, kept in step by the adapter callback, setSelectStatus and delete;
     * it feeds the delete label and decides the select-all label.
     */
    private int selectedCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate so the views exist when the base class's
        // onCreate runs.
        setContentView(R.layout.activity_cache_training_course);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();

        training_ID = getIntent().getIntExtra("trainingID",0);
        stage_ID = getIntent().getIntExtra("stage_id",0);
        get_Type = getIntent().getIntExtra("get_type",0);

        rcCache.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        cacheAdapter = new CacheAdapter(this);
        // Stage id and type go to the adapter, while the training id is used here for the database
        // queries.
        cacheAdapter.setExtra(stage_ID, get_Type);
        rcCache.setAdapter(cacheAdapter);

        titleView.setRightText("编辑");
        titleView.setShowRightText(true);
        // Tapping the right title text toggles edit mode.
        titleView.setRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIsEditModel();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding on every resume picks up download progress and deletions made while another
        // screen was in front.
        fresh();
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // The adapter reports each toggle after changing the course's flag, so the flag already
        // holds the new state: true adds one and false takes one away. When the count reaches the
        // item count, for example three of three, the button offers deselect-all instead of
        // select-all.
        cacheAdapter.setListener(new CacheAdapter.OnItemSelectedListener() {
            @Override
            public void itemSelect(int postion, CourseBean course) {
                if (course.isSelected()) {
                    selectedCount++;
                } else {
                    selectedCount--;
                }
                if (selectedCount == cacheAdapter.getItemCount()) {
                    tvSelectAll.setText("取消全选");
                } else {
                    tvSelectAll.setText("全选");
                }
                tvDelete.setText(String.format("删除(%s)", selectedCount));
            }
        });
    }

    /**
     * 设置是否编辑状态
     */
    public void setIsEditModel() {
        // With no loaded data there is nothing to edit, so the mode is left unchanged.
        if (cacheAdapter.getmData() == null)
            return;
        isEditModel = !isEditModel;
        // Edit mode shows the select-all/delete bar and puts the adapter into its selection state;
        // leaving it hides the bar and restores the "编辑" label.
        llActionView.setVisibility(isEditModel ? View.VISIBLE : View.GONE);
        cacheAdapter.setEditModel(isEditModel);
        if (isEditModel) {
            titleView.setRightText("取消");

        } else {
            titleView.setRightText("编辑");

        }
    }

    public void fresh() {
        // Returns early when the adapter has not been created yet.
        if (cacheAdapter == null)
            return;
        List<CourseBean> list = CourseDao.getCourseBeanByTypeAndTrainingId(KeyTypeConstants.download_downloadType_training, training_ID);
        if (list == null)
            return;
        // For each course, walks its chapters and their child items to total the video sizes,
        // count the items and count those in status 2 or 5 still below 100 progress. A null
        // chapter list ends the whole method before the adapter is updated, and a null child list
        // stops the chapter loop for that course.
        for (CourseBean cacheCourseBean : list) {
            List<CourseCatalogParentBean> parents = CourseDao.loadCatalogParentWithTraining(cacheCourseBean.getId(),cacheCourseBean.getTraining_id());
            if (parents == null)
                return;

            long download = 0;
            int downloading = 0;
            int child_sum = 0;
            for (CourseCatalogParentBean parentBean : parents) {
                List<CourseCatalogChildBean> childs = CourseDao.loadCatalogChildWithTraining(cacheCourseBean.getTraining_id(),parentBean.getChapter_id());
                if (childs == null) {
                    break;
                }
                for (CourseCatalogChildBean childBean : childs) {
                    download += childBean.getVideoSize();
                    child_sum++;
                    if (childBean.getStatus() == 2 || childBean.getStatus() == 5) {
                        if (childBean.getProgress() < 100)
                            downloading++;
                    }
                }
                cacheCourseBean.setDownloadCount(childs.size());
            }
            cacheCourseBean.setDownloading(downloading);
            // The course keeps the item count summed over all chapters, replacing the per-chapter
            // value set inside the loop.
            cacheCourseBean.setDownloadCount(child_sum);
            // The summed size is divided by 1024 twice before formatting, so a total of 5,242,880
            // becomes 5.0.
            cacheCourseBean.setDownloadSize(FormatDataUtils.format2((download / 1024.0) / 1024));

        }

        cacheAdapter.replaceAll(list);
        // When the training has no downloaded courses left, its download record is removed as
        // well.
        if (cacheAdapter.getItemCount() == 0){
            CourseDao.deleteDownloadTraining(training_ID);
        }
    }


    @OnClick({R.id.tv_select_all, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_all:
                // The button's current label decides the direction: "全选" selects everything, and
                // any other text clears the selection.
                if (tvSelectAll.getText().toString().equals("全选")) {
                    setSelectStatus(true);
                    tvSelectAll.setText("取消全选");
                    tvDelete.setText(String.format("删除（%s）", selectedCount));
                } else {
                    setSelectStatus(false);
                    tvSelectAll.setText("全选");
                    tvDelete.setText("删除");
                }
                break;
            case R.id.tv_delete:
                // The labels and count are reset after delete even when it stopped early because
                // nothing was selected.
                delete();
                tvSelectAll.setText("全选");
                tvDelete.setText("删除");
                selectedCount = 0;
                break;
        }
    }

    /**
     * 删除
     */
    private void delete() {
        // The first pass only counts selected items, so an empty selection is reported with a
        // toast and nothing is touched.
        int con = 0;
        for (int i = 0; i < cacheAdapter.getmData().size(); i++) {
            if (cacheAdapter.getmData().get(i).isSelected()) {
                con++;
            }
        }
        if (con == 0) {
            ToastUtils.showButtomToast("未选中缓存");
            return;
        }

        // Removing an item shifts the rest left, so i is stepped back to examine the element that
        // moved into the current slot. With A and B both selected, A is removed at index 0 and B
        // is then read at index 0 too.
        for (int i = 0; i < cacheAdapter.getmData().size(); i++) {
            CourseBean  c =  cacheAdapter.getmData().get(i);
            if (c.isSelected()) {
                // Catalog rows and queued downloads go first; then the course row itself is
                // deleted by its database key.
                deleteParentAndChild(c.getId());
                MDaoManager.getCourseBeanDao().deleteByKey(c.getDbid());
                cacheAdapter.getmData().remove(c);
                i--;
            }
        }
        if (cacheAdapter.getItemCount() == 0){
            CourseDao.deleteDownloadTraining(training_ID);
        }

        // After the deletions, listeners on the default EventBus are notified with an event of
        // type 10.
        DownloadEvent downloadEvent = new DownloadEvent();
        downloadEvent.setType(10);
        EventBus.getDefault().post(downloadEvent);
        cacheAdapter.notifyDataSetChanged();
    }


    /**
     * Deletes every chapter of one course in this training and every child item of each chapter.
     * Each child is removed from the download queue, from the store reached through deleteInAlidb
     * by video id, and from the database, and then the chapter row is deleted. Both loops always
     * take element 0 and remove it from the in-memory list, so they end when the lists are empty;
     * a null child list counts as empty.
     */
    private void deleteParentAndChild(int id){
        List<CourseCatalogParentBean> list = CourseDao.getCourseCatalogParentBeanByCourseId(String.valueOf(id),training_ID);

        while (list.size()>0){
            CourseCatalogParentBean parent = list.get(0);
            List<CourseCatalogChildBean> childList = CourseDao.getCourseCatalogChildByParentId(parent.getChapter_id(),  id,parent.getTrainingId());
            while ((childList==null?0:childList.size())>0){
                CourseCatalogChildBean k = childList.get(0);
                DownloadData.getInstant().deleteFromQueue(k);
                DownloadData.getInstant().deleteInAlidb(k.getVideo_id());
                CourseDao.deleteCourseCatalogChildByDbId(k.getDbId());
                childList.remove(k);
            }
            CourseDao.deleteCourseCatalogParentByDbId(parent.getDbId());
            list.remove(parent);
        }
    }

    /**
     * Sets every course to the same flag and makes selectedCount match: the item count when
     * selecting, 0 when clearing.
     */
    private void setSelectStatus(boolean selected) {
        if (cacheAdapter.getmData() == null)
            return;
        int current = 0;
        for (CourseBean courseBean : cacheAdapter.getmData()) {
            courseBean.setSelected(selected);
            if (selected)
                current++;
        }
        selectedCount = current;
        cacheAdapter.notifyDataSetChanged();
    }
}
