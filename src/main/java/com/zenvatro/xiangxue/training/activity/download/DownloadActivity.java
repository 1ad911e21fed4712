/*
 * Lists one course's chapters and sections for offline caching. From this list the user can start
 * and pause section downloads, open a section's detail screen, and delete selected cached
 * sections. initView tags the course with training or company attributes from the intent,
 * registers it with the DownloadData singleton, and builds the adapter from that singleton's
 * current course. Download work is driven through EventBus: this screen posts start, stop and
 * deletion events and reacts to loading and refresh events. It is registered while visible and
 * unregistered in onStop. Tapping the title's right text toggles an edit mode with select-all and
 * delete actions.
 */
package com.zenvatro.xiangxue.training.activity.download;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.vodplayer.downloader.AliyunDownloadManager;
import com.aliyun.vodplayerview.view.download.DownloadDataProvider;
import com.http.httplib.entity.bean.CourseBean;
import com.http.httplib.entity.bean.CourseCatalogChildBean;
import com.http.httplib.entity.bean.CourseCatalogParentBean;
import com.http.httplib.entity.bean.UserBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.course.CompanyCourseDetailActivity;
import com.zenvatro.xiangxue.training.activity.course.CourseDetailActivity;
import com.zenvatro.xiangxue.training.activity.course.TrainingCourseDetailActivity;
import com.zenvatro.xiangxue.training.adapter.CourseCatalogChildWithDownloadAdapter;
import com.zenvatro.xiangxue.training.adapter.CourseParentWithDownloadAdapter;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.constants.KeyTypeConstants;
import com.zenvatro.xiangxue.training.dao.CourseDao;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.event.DownloadEvent;
import com.zenvatro.xiangxue.training.permission.Permission;
import com.zenvatro.xiangxue.training.permission.RequestPermission;
import com.zenvatro.xiangxue.training.permission.RequestPermissionCallback;
import com.zenvatro.xiangxue.training.service.DownloadAction;
import com.zenvatro.xiangxue.training.service.DownloadData;
import com.zenvatro.xiangxue.training.utils.BxLogUtils;
import com.zenvatro.xiangxue.training.utils.toast.ToastUtils;
import com.zenvatro.xiangxue.training.widget.TitleView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DownloadActivity extends BaseActivity {
    @BindView (R.id.title_view)
    TitleView                   titleView;
    @BindView (R.id.rv_download)
    RecyclerView                rv_download;
    CourseParentWithDownloadAdapter downloadAdapter;
    public  AliyunDownloadManager    downloadManager;
    public  DownloadDataProvider     downloadDataProvider;
    @BindView (R.id.ll_action_view)
    LinearLayout ll_action_view;
    @BindView (R.id.tv_select_all)
    TextView     tvSelectAll;
    @BindView (R.id.tv_delete)
    TextView     tvDelete;
    @BindView (R.id.ll_download_other)
    LinearLayout ll_download_other;
    CourseBean  mCourseBean;
    UserBean    userBean;
    private int stage_id;
    private int training_id;
    private int get_type;
    /**
     * Decides which intent extras are read and which detail screen a section opens.
     */
    int  downloadType;
    private int     course_type;
    private boolean isCompanyCourse  =false;
    private boolean isCompanyCreate  =false;
    /**
     * Status saved when a start is tapped so a permission denial can put it back; only the most
     * recent start's status is kept.
     */
    private int     statusBeforeStart;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_cache_course);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        // Registering here, ahead of onStart, lets events posted during initView reach this
        // screen; the isRegistered check prevents the exception EventBus throws on a second
        // register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        downloadManager = AliyunDownloadManager.getInstance(getApplicationContext());
        downloadDataProvider = DownloadDataProvider.getSingleton(getApplicationContext());
        // Defaults to the common download type when the intent does not say.
        downloadType=getIntent().getIntExtra("downloadType",KeyTypeConstants.download_downloadType_common);
        if (downloadType==KeyTypeConstants.download_downloadType_training){
            training_id=getIntent().getIntExtra("training_id",0);
            get_type=getIntent().getIntExtra("get_type",0);
            stage_id=getIntent().getIntExtra("stage_id",0);
            course_type=getIntent().getIntExtra("course_type",0);
        }else{
            isCompanyCourse  =getIntent().getBooleanExtra("isCompanyCourse",false);
            isCompanyCreate  =getIntent().getBooleanExtra("isCompanyCreate",false);
        }
        titleView.setRightText("编辑");
        // The "courses" extra must be present, since the next line dereferences it.
        mCourseBean = (CourseBean) getIntent().getSerializableExtra("courses");
        mCourseBean.setType(downloadType);
        // Training ids are copied only for the training type; for other types only the two company
        // flags, read as false unless given, are set.
        if (mCourseBean.getType()==KeyTypeConstants.download_downloadType_training){
            mCourseBean.setTraining_id(training_id);
            mCourseBean.setGet_type(get_type);
            mCourseBean.setStage_id(stage_id);
            mCourseBean.setCourse_type(course_type);
        }
        mCourseBean.setIsCompanyCourse(isCompanyCourse);
        mCourseBean.setIsCompanyCreate(isCompanyCreate);
        DownloadData.getInstant().addDownloadCourse(mCourseBean);
        EventBus.getDefault().post(new DownloadEvent(9));
        userBean = MDaoManager.getUserBean();

        rv_download.setLayoutManager(new LinearLayoutManager(this, LinearLayout.VERTICAL,false));
        // The chapters come from DownloadData's current course, which addDownloadCourse has just
        // set, rather than directly from mCourseBean.
        downloadAdapter = new CourseParentWithDownloadAdapter(this, DownloadData.getInstant().getCurrentCourse().getChapters());
        rv_download.setAdapter(downloadAdapter);
        titleView.setTitle("缓存课程");
        titleView.setShowRightText(true);

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        downloadAdapter.setItemClick(new CourseCatalogChildWithDownloadAdapter.ChildItemClick() {
            @Override
            public void start(int groupPosition, CourseCatalogChildBean courseCatalogChildBean, CourseCatalogParentBean courseCatalogParentBean) {
                // The section is marked 5 with auto-download on and redrawn before the permission
                // check, so the row changes at once; fail undoes both.
                statusBeforeStart = courseCatalogChildBean.getStatus();
                courseCatalogChildBean.setAutoDownload(true);
                courseCatalogChildBean.setStatus(5);
                downloadAdapter.notifyDataSetChanged();
                showLoading("");
                requestPermission(courseCatalogChildBean, courseCatalogParentBean);


            }

            @Override
            public void pause(int groupPosition, CourseCatalogChildBean courseCatalogChildBean) {
                // Pausing updates the row state locally (status 3, auto-download off), then posts
                // a stopDownload event carrying the section for whichever subscriber handles it.
                DownloadEvent event = new DownloadEvent();
                event.setType(DownloadAction.stopDownload);
                courseCatalogChildBean.setStatus(3);
                courseCatalogChildBean.setAutoDownload(false);
                event.setChildBean(courseCatalogChildBean);
                EventBus.getDefault().post(event);
            }

            @Override
            public void itemClick(int groupPosition, int position, CourseCatalogChildBean courseCatalogChildBean) {
                // Training type is checked first, then the company flag, otherwise the common
                // course screen; every branch passes the course, chapter and section ids and
                // isFromHomeHistoryView true.
                if (downloadType==KeyTypeConstants.download_downloadType_training){
                    startActivity(new Intent(DownloadActivity.this, TrainingCourseDetailActivity.class)
                            .putExtra("training_id",training_id)
                            .putExtra("get_type",get_type)
                            .putExtra("stage_id",stage_id)
                            .putExtra("courseId",mCourseBean.getId())
                            .putExtra("course_type", course_type)
                            .putExtra("isFromHomeHistoryView",true)
                            .putExtra("parentId",mCourseBean.getChapters().get(position).getChapter_id())
                            .putExtra("childId",courseCatalogChildBean.getSection_id()));
                }else if (isCompanyCourse){
                    startActivity(new Intent(DownloadActivity.this,CompanyCourseDetailActivity.class)
                            .putExtra("courseId",mCourseBean.getId())
                            .putExtra("isFromHomeHistoryView",true)
                            .putExtra("parentId",mCourseBean.getChapters().get(position).getChapter_id())
                            .putExtra("childId",courseCatalogChildBean.getSection_id())
                            .putExtra("isCompanyCreate",isCompanyCreate));

                }else {
                    startActivity(new Intent(DownloadActivity.this,CourseDetailActivity.class)
                            .putExtra("courseId",mCourseBean.getId())
                            .putExtra("isFromHomeHistoryView",true)
                            .putExtra("parentId",mCourseBean.getChapters().get(position).getChapter_id())
                            .putExtra("childId",courseCatalogChildBean.getSection_id()));
                }
            }

            @Override
            public void selected(int groupPosition, int position, boolean selected) {

            }
        });
        titleView.setRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setShowSelectBx toggles select mode, and the action bar and title text then
                // follow getShowSelect.
                downloadAdapter.setShowSelectBx();
                if (downloadAdapter.getShowSelect()) {
                    ll_action_view.setVisibility(View.VISIBLE);
                    titleView.setRightText("取消");
                } else {
                    ll_action_view.setVisibility(View.GONE);
                    titleView.setRightText("编辑");
                }
            }
        });

    }

    @Subscribe
    public void onEvent(DownloadEvent event) {
        switch (event.getType()) {
            case DownloadAction.showLoading:
                showLoading("");
                break;
            case DownloadAction.hindLoading:
                hideLoading();
                break;
            case DownloadAction.notifyDataSetChanged:
                downloadAdapter.replaceAll(DownloadData.getInstant().getCurrentCourse().getChapters());
                break;
        }
    }

    @Override
    protected void onStart() {
        // The callback flag is true only while the screen is started; onStop and onBackPressed
        // clear it.
        DownloadData.getInstant().setNeedCallback(true);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        DownloadData.getInstant().setNeedCallback(false);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    private void requestPermission(final CourseCatalogChildBean bean, final CourseCatalogParentBean parent) {
        // Asks for storage permission before any section is queued; the callback decides whether
        // the download proceeds.
        new RequestPermission.Builder().setRequestCode(1).setRequestPermission(Permission.STORAGE).setCallBack(this, new RequestPermissionCallback() {
            @Override
            public void success(int requestCode) {
                // The section is written to the database before the event carrying course, section
                // and chapter is posted.
                DownloadData.getInstant().insertDataToDB(bean, parent);
                EventBus.getDefault().post(new DownloadEvent(mCourseBean, bean, parent, 1));
                downloadAdapter.notifyDataSetChanged();

            }

            @Override
            public void fail(int requestCode, List<String> failPermission, boolean isForeverDenied) {
                // Undoes what start did: hides the loader, turns auto-download off and restores
                // the saved status before telling the user.
                hideLoading();
                bean.setAutoDownload(false);
                bean.setStatus(statusBeforeStart);
                downloadAdapter.notifyDataSetChanged();
                ToastUtils.showButtomToast(getResources().getString(R.string.download_no_permission));
            }
        }).build();
    }

    @OnClick ({R.id.ll_download_other, R.id.tv_delete, R.id.tv_select_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_download_other:
                // Forwards every type-specific extra to the other-downloads screen and closes this
                // one.
                startActivity(new Intent(this, DownloadOtherActivity.class).putExtra("courseId",mCourseBean.getId())
                        .putExtra("downloadType",downloadType)
                        .putExtra("training_id", training_id)
                        .putExtra("get_type",get_type)
                        .putExtra("stage_id",stage_id)
                        .putExtra("isCompanyCourse",isCompanyCourse)
                        .putExtra("isCompanyCreate",isCompanyCreate)
                        .putExtra("course_type",course_type));
                finish();
                break;
            case R.id.tv_delete:
                delete();
                // After a delete both labels go back to their defaults, and the delete label loses
                // its count.
                tvSelectAll.setText("全选");
                tvDelete.setText("删除");
                break;
            case R.id.tv_select_all:
                // The label text itself records the select-all state, so this branch depends on it
                // matching exactly.
                if (tvSelectAll.getText().toString().equals("全选")) {
                    setSelectStatus(true);
                    tvSelectAll.setText("取消全选");
                } else {
                    setSelectStatus(false);
                    tvSelectAll.setText("全选");
                }
                break;
        }
    }

    /**
     * Sets every section's selected flag and each chapter's selectCount to all or none. With two
     * chapters of 3 and 2 sections, selecting shows "删除（5）" and clearing shows "删除（0）".
     */
    private void setSelectStatus(boolean isSelect) {
        if (mCourseBean == null || mCourseBean.getChapters() == null) {
            return;
        }
        int count = 0;
        for (CourseCatalogParentBean bean : mCourseBean.getChapters()) {
            for (CourseCatalogChildBean childBean : bean.getCourse_section()) {
                childBean.setSelected(isSelect);
                if (isSelect) {
                    count++;
                }
            }
            bean.setSelectCount(isSelect ? bean.getCourse_section().size() : 0);
        }
        tvDelete.setText(String.format("删除（%s）", count));
        downloadAdapter.notifyDataSetChanged();
    }

    /**
     * A first pass counts selected sections and stops with a message if there are none. The second
     * pass removes each selected section from playback, the queue, the list, the local database
     * and the Aliyun download records.
     */
    private void delete() {
        int count = 0;
        if (mCourseBean == null || mCourseBean.getChapters() == null) {
            return;
        }
        for (int i = 0; i < mCourseBean.getChapters().size(); i++) {
            CourseCatalogParentBean courseCatalogBean = mCourseBean.getChapters().get(i);

            for (int j = 0; j < courseCatalogBean.getCourse_section().size(); j++) {
                if (courseCatalogBean.getCourse_section().get(j).isSelected()) {
                    count++;
                }
            }
        }
        if (count == 0) {
            ToastUtils.showButtomToast("未选中缓存");
            return;
        }

        for (int i = 0; i < mCourseBean.getChapters().size(); i++) {
            CourseCatalogParentBean courseCatalogBean = mCourseBean.getChapters().get(i);

            for (int j = 0; j < courseCatalogBean.getCourse_section().size(); j++) {
                CourseCatalogChildBean childBean = courseCatalogBean.getCourse_section().get(j);
                if (childBean.isSelected()) {
                    BxLogUtils.i("downloadData", "删除暂停1");
                    DownloadData.getInstant().pauseDownload(childBean.getVideo_id());
                    childBean.setDelete(true);
                    DownloadData.getInstant().deleteFromQueue(childBean);
                    courseCatalogBean.getCourse_section().remove(childBean);
                    CourseDao.deleteCourseCatalogChildByDbId(childBean.getDbId());
                    DownloadData.getInstant().deleteInAlidb(childBean.getVideo_id());
                    // Removing shifts later sections down, so j is stepped back: with [A, B] both
                    // selected, A is removed at j 0, B moves to 0 and is visited next.
                    j--;
                }
            }
            // A chapter left without sections is deleted from the database and the list, and i is
            // stepped back for the same reason as j.
            if (courseCatalogBean.getCourse_section() == null || courseCatalogBean.getCourse_section().size() == 0) {
                CourseDao.deleteCourseCatalogParentByDbId(courseCatalogBean.getDbId());
                mCourseBean.getChapters().remove(courseCatalogBean);
                i--;
            }

        }
        downloadAdapter.notifyDataSetChanged();


        // Deletes the course record once nothing is left.
        initCount();

        DownloadEvent event = new DownloadEvent();
        // Tells other subscribers that a deletion has finished.
        event.setType(10);
        EventBus.getDefault().post(event);


    }

    /**
     * Adds the chapter count and every section count; the total is 0 only when no chapters remain,
     * and null section lists count as 0.
     */
    private void initCount() {
        int count = 0;
        if (mCourseBean == null || mCourseBean.getChapters() == null) {
            return;
        }
        count += mCourseBean.getChapters().size();
        for (CourseCatalogParentBean parentBean : mCourseBean.getChapters()) {
            count += parentBean.getCourse_section() == null ? 0 : parentBean.getCourse_section().size();
        }
        if (count == 0) {
            CourseDao.deleteCourseByDBID(mCourseBean.getDbid());
        }

    }

    @Override
    public void onBackPressed() {
        // Cleared here before leaving as well as in onStop.
        DownloadData.getInstant().setNeedCallback(false);
        super.onBackPressed();
    }
}
