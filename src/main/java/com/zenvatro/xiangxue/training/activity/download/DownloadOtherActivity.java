/*
 * Loads a course's catalog from one of three endpoints chosen by intent extras, stamps the
 * download context onto the CourseBean, registers it with DownloadData and lists its chapters.
 * User actions don't download here: they change the section's status and post DownloadEvents on
 * EventBus for the download side to act on. Loading and redraw events come back through onEvent,
 * which only receives them between onStart and onStop. Those same two callbacks also switch
 * DownloadData's needCallback on and off.
 */
package com.zenvatro.xiangxue.training.activity.download;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.http.httplib.entity.ActionBean;
import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.bean.CourseBean;
import com.http.httplib.entity.bean.CourseCatalogChildBean;
import com.http.httplib.entity.bean.CourseCatalogParentBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.adapter.CourseCatalogChildWithDownloadAdapter;
import com.zenvatro.xiangxue.training.adapter.CourseParentWithDownloadAdapter;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.constants.KeyTypeConstants;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.dialog.PopSelectClarityDownload;
import com.zenvatro.xiangxue.training.event.DownloadEvent;
import com.zenvatro.xiangxue.training.service.DownloadAction;
import com.zenvatro.xiangxue.training.service.DownloadData;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Lists all chapters and sections of a course to pick what to cache: a section starts or pauses
 * its download, "全部缓存" queues the whole course, and the clarity row picks the download clarity.
 */
public class DownloadOtherActivity extends BaseActivity {
    @BindView(R.id.rv_download)
    RecyclerView rv_download;
    @BindView(R.id.tv_clarity)
    TextView tvClarity;
    @BindView(R.id.ll_clarity)
    LinearLayout ll_clarity;

    /**
     * Holds the loaded course; null until setCourse runs, and the list has no rows before then.
     */
    CourseParentWithDownloadAdapter downloadAdapter;
    CourseBean mCourseBean;
    private int courseId;
    private int downloadType;
    /**
     * The four training ids are sent and stamped on the course only when downloadType is the
     * training type.
     */
    private int training_id;
    private int get_type;
    private int stage_id;
    private int course_type;
    /**
     * Pick the company endpoint and path, and are copied onto the course in setCourse.
     */
    private boolean isCompanyCourse;
    private boolean isCompanyCreate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_download_other);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        // Every extra defaults to 0 or false when missing, and downloadType defaults to the common
        // type.
        courseId = getIntent().getIntExtra("courseId", 0);
        downloadType = getIntent().getIntExtra("downloadType", KeyTypeConstants.download_downloadType_common);
        training_id = getIntent().getIntExtra("training_id", 0);
        get_type = getIntent().getIntExtra("get_type", 0);
        stage_id = getIntent().getIntExtra("stage_id", 0);
        course_type = getIntent().getIntExtra("course_type", 0);
        isCompanyCourse = getIntent().getBooleanExtra("isCompanyCourse", false);
        isCompanyCreate = getIntent().getBooleanExtra("isCompanyCreate", false);
        titleView.setTitle("选择缓存");
        rv_download.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        downloadAdapter = new CourseParentWithDownloadAdapter(this);
        rv_download.setAdapter(downloadAdapter);
        // The clarity label is read once here and again whenever the clarity popup closes.
        showClarity();
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        downloadAdapter.setItemClick(new CourseCatalogChildWithDownloadAdapter.ChildItemClick() {
            @Override
            public void itemClick(int position, int parentPosition, CourseCatalogChildBean childBean) {
                // Starts only when the status is none of 1, 2 and 5 and progress is not 100; start
                // sets status 5, so tapping the same section again does nothing.
                if (childBean.getStatus() != 1 && childBean.getStatus() != 2 && childBean.getStatus() != 5 && childBean.getProgress() != 100) {
                    // parentPosition picks the chapter from mCourseBean, which exists because rows
                    // only appear after setCourse.
                    start(position, childBean, mCourseBean.getChapters().get(parentPosition));
                }
            }

            @Override
            public void pause(int position, CourseCatalogChildBean childBean) {
                DownloadEvent event = new DownloadEvent();
                event.setType(DownloadAction.stopDownload);
                // Status 3 and autoDownload false are set on the same bean the list shows before
                // the stop event is posted.
                childBean.setStatus(3);
                childBean.setAutoDownload(false);
                event.setChildBean(childBean);
                EventBus.getDefault().post(event);
            }

            @Override
            public void start(int position, CourseCatalogChildBean childBean, CourseCatalogParentBean parentBean) {
                childBean.setAutoDownload(true);
                // The status changes and the list redraws at once, before the download side
                // answers.
                childBean.setStatus(5);
                downloadAdapter.notifyDataSetChanged();
                // The section is written to the database with its chapter before the start event
                // is posted.
                DownloadData.getInstant().insertDataToDB(childBean, parentBean);
                EventBus.getDefault().post(new DownloadEvent(mCourseBean, childBean, parentBean, DownloadAction.startDownload));
            }

            @Override
            public void selected(int position, int parentPosition, boolean selected) {

            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        Observable<BaseObjData<CourseBean>> request;
        // Training courses send five ids as strings in a map, company courses pick one of two
        // paths by isCompanyCreate, and all others send only the course id.
        if (downloadType == KeyTypeConstants.download_downloadType_training) {
            Map<String, String> params = new HashMap<>();
            params.put("training_id", String.valueOf(training_id));
            params.put("course_id", String.valueOf(courseId));
            params.put("stage_id", String.valueOf(stage_id));
            params.put("course_type", String.valueOf(course_type));
            params.put("get_type", String.valueOf(get_type));
            request = RetrofitHelper.getApi().loadCourseDetailWithTraining(params);
        } else if (isCompanyCourse) {
            request = RetrofitHelper.getApi().loadCourseDetailWithCompany(isCompanyCreate ? "api/v1.6.0/app/company_course/course_detail"
                    : "api/v1.6.0/app/course/course_detail", courseId);
        } else {
            request = RetrofitHelper.getApi().loadCourseDetail(String.valueOf(courseId));
        }
        // Hidden in onError or onComplete, so a reply with another code still ends the loading,
        // just without a list.
        showLoading("");
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<CourseBean>>() {
                    @Override
                    public void requestSuccess(BaseObjData<CourseBean> bean) {
                        if (bean.getCode() == 0 && bean.getData() != null) {
                            setCourse(bean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                    }
                });
    }

    /**
     * Makes the course DownloadData's current one (with this screen's download context) and lets
     * the download service bring its sections' states up to date.
     */
    private void setCourse(CourseBean course) {
        mCourseBean = course;
        // Type is always set; the training ids only for training, so other courses keep the values
        // the server sent.
        mCourseBean.setType(downloadType);
        if (downloadType == KeyTypeConstants.download_downloadType_training) {
            mCourseBean.setTraining_id(training_id);
            mCourseBean.setGet_type(get_type);
            mCourseBean.setStage_id(stage_id);
            mCourseBean.setCourse_type(course_type);
        }
        mCourseBean.setIsCompanyCourse(isCompanyCourse);
        mCourseBean.setIsCompanyCreate(isCompanyCreate);
        // Registered before updateInfo is posted; onEvent later compares getCurrentCourse with
        // this same instance by reference.
        DownloadData.getInstant().addDownloadCourse(mCourseBean);
        EventBus.getDefault().post(new DownloadEvent(DownloadAction.updateInfo));
        downloadAdapter.replaceAll(mCourseBean.getChapters());
    }

    private void showClarity() {
        ActionBean actionBean = MDaoManager.getActionBean();
        // With no saved ActionBean the clarity is "LD": LD shows 标清, SD shows 高清, any other value
        // 流畅.
        String clarity = actionBean == null ? "LD" : actionBean.getClarity();
        tvClarity.setText(clarity.equals("LD") ? "标清" : clarity.equals("SD") ? "高清" : "流畅");
    }

    @OnClick({R.id.ll_clarity, R.id.tv_download_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_clarity:
                PopSelectClarityDownload pop = new PopSelectClarityDownload(this);
                // The label is re-read on dismiss, so it shows whatever the popup saved.
                pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        showClarity();
                    }
                });
                pop.show(ll_clarity);
                break;
            case R.id.tv_download_all:
                // The downloadAll event carries no course; this check only keeps it from being
                // posted before a course has been loaded and registered.
                if (mCourseBean != null) {
                    EventBus.getDefault().post(new DownloadEvent(DownloadAction.downloadAll));
                }
                break;
        }
    }

    /**
     * Without a thread mode EventBus calls this on the thread that posted the event.
     */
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
                // Redraws only when DownloadData's current course is this exact instance, so
                // updates for another screen's course are ignored.
                if (DownloadData.getInstant().getCurrentCourse() == mCourseBean) {
                    downloadAdapter.replaceAll(mCourseBean.getChapters());
                }
                break;
        }
    }

    @Override
    protected void onStart() {
        // The isRegistered checks keep EventBus from throwing on a second register or an
        // unregister without one.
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
}
