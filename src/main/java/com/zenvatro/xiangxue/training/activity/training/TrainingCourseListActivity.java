/*
 * Shows one training stage. It loads the stage through the presenter and fills the list with an
 * adapter chosen by stage type: 1 for courses, 2 for assignments, 3 for exams. It also shows
 * progress toward the pass threshold and the stage's reward, and offers a claim dialog once the
 * pass condition holds and the reward is still unclaimed. get_type 4 switches the reward from the
 * stage's score to its jingyan value, both in the labels and in the claim request. Tapping an item
 * opens a detail screen for a result, and the stage reloads quietly on return; a successful claim
 * also triggers a reload.
 */
package com.zenvatro.xiangxue.training.activity.training;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.http.httplib.entity.GuanQiaDetailEntity;
import com.http.httplib.entity.bean.GuanQiaBean;
import com.http.httplib.entity.bean.MedalChildBean;
import com.zenvatro.xiangxue.training.MApplication;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.course.TrainingCourseDetailActivity;
import com.zenvatro.xiangxue.training.adapter.CourseGuanQiaDetailAdapter;
import com.zenvatro.xiangxue.training.adapter.TrainingExamAdapter;
import com.zenvatro.xiangxue.training.adapter.TrainingTaskAdapter;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.dialog.DialogClickListener;
import com.zenvatro.xiangxue.training.dialog.PassGuaQiaDialog;
import com.zenvatro.xiangxue.training.minterface.AdapterItemClickListener;
import com.zenvatro.xiangxue.training.mvp.presenter.imp.TrainingGQPresenterImp;
import com.zenvatro.xiangxue.training.mvp.view.TrainingGQView;
import com.zenvatro.xiangxue.training.utils.FormatDataUtils;
import com.zenvatro.xiangxue.training.utils.MediaPlayUtil;
import com.zenvatro.xiangxue.training.utils.toast.ToastUtils;
import com.zenvatro.xiangxue.training.widget.MNetworkView;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class TrainingCourseListActivity extends BaseActivity<TrainingGQPresenterImp> implements TrainingGQView {
    /**
     * Launch extras read in initData, each 0 when absent, and forwarded to the presenter, the
     * claim request and the detail screens.
     */
    private int training_id;
    /**
     * When this is 4, the screen shows and claims the stage's jingyan value labelled 经验, and the
     * claim request sends type "1". Any other value uses the score labelled 积分 and sends type "0".
     */
    private int get_type;
    private int stage_id;
    private int classId;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.network_view)
    MNetworkView networkView;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;//用来显示关卡引导条的容器
    @BindView(R.id.ll_rv)
    LinearLayout ll_rv;
    @BindView(R.id.tv_require)
    TextView tv_require;
    @BindView(R.id.tv_jindu)
    TextView tv_jindu;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.tv_percent)
    TextView tvPercent;
    @BindView(R.id.tv_guanqia_direction)
    TextView tvGuanqiaDirection;//显示关卡的训练目标
    @BindView(R.id.rl_flag)
    RelativeLayout rl_flag;
    @BindView(R.id.iv_flag)
    ImageView iv_flag;

    @BindView(R.id.tv_points)
    TextView tv_points;
    @BindView(R.id.tv_medal)
    TextView tv_medal;
    @BindView(R.id.iv_points)
    ImageView iv_points;
    @BindView(R.id.iv_medal)
    ImageView iv_medal;
    @BindView(R.id.iv_has_get_medal)
    ImageView iv_has_get_medal;
    @BindView(R.id.iv_has_get_points)
    ImageView iv_has_get_points;
    @BindView(R.id.ll_medal)
    LinearLayout llMedal;
    @BindView(R.id.ll_points)
    LinearLayout llPoints;
    @BindView(R.id.ll_award)
    LinearLayout ll_award;

    @BindView(R.id.rv_history)
    RecyclerView rvHistory;

    /**
     * Only the adapter for the loaded stage's type is created, lazily in initAdapter; the other
     * two stay null.
     */
    private CourseGuanQiaDetailAdapter guanqiaAdapter;
    private TrainingTaskAdapter taskAdapter;
    private TrainingExamAdapter examAdapter;
    /**
     * Set by setData on each load and read by the award click and the claim success handler; it is
     * null until the first load succeeds.
     */
    private GuanQiaDetailEntity mGuanQiaEntity;//关卡详情数据

    /**
     * Created on first need and then reused. Its text and medal are set only when it is created,
     * so a later call with a different amount still shows the first one.
     */
    private PassGuaQiaDialog dialog;

    private SoundPool sp;
    /**
     * Sound id returned by load in initView and played by every click handler in this screen.
     */
    private int music;
    /**
     * Playback volume from 0 to 1, taken in initView as the current system stream volume divided
     * by its maximum; it stays 1 if AudioManager is unavailable.
     */
    private float volume = 1;

    @OnClick({R.id.iv_back, R.id.ll_award})
    public void onViewClicked(View view) {
        // The click sound plays for both buttons, including back, before the activity finishes.
        sp.play(music, volume, volume, 0, 0, 1);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_award:
                // The award row does nothing until the first stage load has arrived.
                if (this.mGuanQiaEntity == null)
                    return;
                checkShowDialog(mGuanQiaEntity.getStage_info());
                break;
        }
    }

    private void checkShowDialog(GuanQiaBean bean) {
        // Each stage type has its own completion test, and the dialog is offered only while
        // is_get_reward is 0. Type 1 compares jindu with the parsed stage_pct; for example, jindu
        // 85 against "80" passes. Types 2 and 3 use the server's open flag for the task topic or
        // the exam. Any other type shows nothing.
        switch (bean.getStage_type()) {
            case 1:
                if (bean.getJindu() >= Double.parseDouble(bean.getStage_pct()) && bean.getIs_get_reward() == 0) {//完成准备获得积分或经验值
                    // With get_type 4 the jingyan value is offered without a medal; otherwise the
                    // score is offered together with the stage's medal, which may be null.
                    if (get_type == 4) {
                        showPassGuaqia(mGuanQiaEntity.getStage_info().getStage_jingyan() + "", null);
                    } else {
                        showPassGuaqia(mGuanQiaEntity.getStage_info().getStage_score() + "", mGuanQiaEntity.getStage_info().getMedal());
                    }
                }
                break;
            case 2:
                if (bean.getTraining_task_topic_is_open() == 1 && bean.getIs_get_reward() == 0) {//完成准备获得积分或经验值
                    if (get_type == 4) {
                        showPassGuaqia(mGuanQiaEntity.getStage_info().getStage_jingyan() + "", null);
                    } else {
                        showPassGuaqia(mGuanQiaEntity.getStage_info().getStage_score() + "", mGuanQiaEntity.getStage_info().getMedal());
                    }
                }
                break;
            case 3:
                if (bean.getTraining_task_exam_is_open() == 1 && bean.getIs_get_reward() == 0) {//完成准备获得积分或经验值
                    if (get_type == 4) {
                        showPassGuaqia(mGuanQiaEntity.getStage_info().getStage_jingyan() + "", null);
                    } else {
                        showPassGuaqia(mGuanQiaEntity.getStage_info().getStage_score() + "", mGuanQiaEntity.getStage_info().getMedal());
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_training_course);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Background music resumes only if the player is paused and the application setting for
        // training music is on. onPause always pauses it, which sets up this check for the next
        // resume.
        if (MediaPlayUtil.getInstance().isPause()
                && MApplication.getInstance().isPlayTrainingBGM())
            MediaPlayUtil.getInstance().start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MediaPlayUtil.getInstance().pause();
    }

    @Override
    protected void onDestroy() {
        // Frees the SoundPool; sp is set to null so it is not released twice.
        if (sp != null) {
            sp.release();
            sp = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initView() {
        super.initView();
        // The presenter is given this activity as its TrainingGQView, so load and claim results
        // come back through the callbacks at the end of this class.
        this.presenter = new TrainingGQPresenterImp(this);
        this.rvHistory.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        this.networkView.setMNetworkViewListener(this);
        // Allows up to 10 simultaneous click sounds on the system stream, the same stream whose
        // volume is read below.
        sp = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
        music = sp.load(this, R.raw.click_sound, 1);
        AudioManager am = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            //返回当前AudioManager对象的最大音量值
            float audioMaxVolume = am.getStreamMaxVolume(AudioManager.STREAM_SYSTEM);
            //返回当前AudioManager对象的音量值
            float audioCurrentVolume = am.getStreamVolume(AudioManager.STREAM_SYSTEM);
            // For example, a current volume of 5 out of a maximum of 15 gives 0.33, which is used
            // for both channels on every play.
            volume = audioCurrentVolume / audioMaxVolume;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        training_id = getIntent().getIntExtra("training_id", 0);
        get_type = getIntent().getIntExtra("get_type", 0);
        stage_id = getIntent().getIntExtra("stage_id", 0);
        classId = getIntent().getIntExtra("classId", 0);
        // The first load shows the loading overlay; reloads after returning from a detail screen
        // or after a claim do not.
        getData(true);
    }

    /**
     * Fills the whole screen from a loaded stage. It runs on every load, including reloads, so
     * adapters are reused and the list contents are replaced rather than appended.
     */
    private void setData(final GuanQiaDetailEntity data) {
        this.mGuanQiaEntity = data;
        // The adapter must exist before the replaceAll calls below, and only the branch matching
        // the stage type touches its adapter.
        initAdapter(data.getStage_info().getStage_type());
        tv_title.setText(mGuanQiaEntity.getStage_info().getStage_name());
        if (data.getStage_info().getStage_type() == 1) {
            ll_rv.setBackground(getResources().getDrawable(R.drawable.shape_round_whitebg));
            guanqiaAdapter.replaceAll(data.getCourse_list());
            tv_require.setText("(完成以下课程学习)");
            // Only course stages make the progress guide visible; nothing here hides it again.
            ll_progress.setVisibility(View.VISIBLE);
        } else if (data.getStage_info().getStage_type() == 2) {
            ll_rv.setBackgroundResource(R.color.translucent);
            tv_require.setText("完成以下作业并提交");
            taskAdapter.replaceAll(data.getTask_topic_list());
        } else if (data.getStage_info().getStage_type() == 3) {
            ll_rv.setBackgroundResource(R.color.translucent);
            tv_require.setText("完成以下考试");
            examAdapter.replaceAll(data.getTask_exam_list());
        }
        tvGuanqiaDirection.setText(data.getStage_info().getStage_description());
        // stage_pct is a percentage string; for example, "80" is shown as 本关大于80% 即可通关.
        tvPercent.setText(String.format("本关大于%s 即可通关", data.getStage_info().getStage_pct() + "%"));
        tv_jindu.setText(FormatDataUtils.formatProgress(data.getStage_info().getJindu()) + "%");
        // The progress bar takes an int, so the formatted jindu is truncated; for example, 66.7
        // becomes 66.
        progress.setProgress((int) FormatDataUtils.formatProgress(data.getStage_info().getJindu()));
        // Posted so it runs after layout, when rl_flag and iv_flag report their real widths; read
        // earlier, both would be 0.
        rl_flag.post(new Runnable() {
            @Override
            public void run() {
                final int width = rl_flag.getWidth();
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iv_flag.getLayoutParams();
                // Places the flag at the pass threshold along the bar: a width of 600 and
                // stage_pct "80" give 480. The margin is capped so the flag stays inside; with a
                // flag 60 wide, 95% (570) becomes 540.
                int leftM = (int) (width * Double.parseDouble(data.getStage_info().getStage_pct()) / 100);
                params.leftMargin = (leftM > width - iv_flag.getWidth()) ? width - iv_flag.getWidth() : leftM;
                iv_flag.setLayoutParams(params);
            }
        });
        if (get_type == 4) {
            tv_points.setText(String.format("%s 经验", data.getStage_info().getStage_jingyan()));
        } else {
            tv_points.setText(String.format("%s 积分", data.getStage_info().getStage_score()));
        }
        iv_points.setVisibility(View.VISIBLE);
        // The claimed marks are only ever turned on here, never hidden, so a reload cannot clear
        // them.
        if (mGuanQiaEntity.getStage_info().getIs_get_reward() == 1) {
            iv_has_get_points.setVisibility(View.VISIBLE);
        }
        // The medal row appears only when the stage has a medal, and the medal's image and name
        // are filled only in that case.
        llMedal.setVisibility((data.getStage_info().getMedal() == null)?View.GONE:View.VISIBLE);
        if(data.getStage_info().getMedal() != null){
            Glide.with(getApplicationContext()).load(data.getStage_info().getMedal().getImage_color()).into(iv_medal);
            tv_medal.setText(data.getStage_info().getMedal().getName());
        }

        // An unclaimed reward whose pass condition already holds opens the claim dialog on load,
        // using the same per-type tests as checkShowDialog.
        if (mGuanQiaEntity.getStage_info().getIs_get_reward() == 1) {
            if(data.getStage_info().getMedal() != null)
                iv_has_get_medal.setVisibility(View.VISIBLE);
        } else {
            if(data.getStage_info().getMedal() != null)
                iv_has_get_medal.setVisibility(View.GONE);
            if (data.getStage_info().getStage_type() == 1) {
                if (data.getStage_info().getJindu() >= Double.parseDouble(data.getStage_info().getStage_pct())) {//完成准备获得积分或经验值
                    if (get_type == 4) {
                        showPassGuaqia(data.getStage_info().getStage_jingyan() + "",null);
                    } else {
                        showPassGuaqia(data.getStage_info().getStage_score() + "", data.getStage_info().getMedal());
                    }
                }
            } else if (data.getStage_info().getStage_type() == 2) {
                if (data.getStage_info().getTraining_task_topic_is_open() == 1) {//完成准备获得积分或经验值
                    if (get_type == 4) {
                        showPassGuaqia(data.getStage_info().getStage_jingyan() + "",null);
                    } else {
                        showPassGuaqia(data.getStage_info().getStage_score() + "", data.getStage_info().getMedal());
                    }
                }
            } else if (data.getStage_info().getStage_type() == 3) {
                if (data.getStage_info().getTraining_task_exam_is_open() == 1) {//完成准备获得积分或经验值
                    if (get_type == 4) {
                        showPassGuaqia(data.getStage_info().getStage_jingyan() + "",null);
                    } else {
                        showPassGuaqia(data.getStage_info().getStage_score() + "", data.getStage_info().getMedal());
                    }
                }
            }
        }
    }

    /**
     * Creates the adapter for a stage type once, attaches it to rvHistory and sets its tap
     * handler. setAdapter runs only at creation, so later loads keep the existing adapter and
     * handler.
     */
    private void initAdapter(int stageType) {
        switch (stageType) {
            case 1:
                if (guanqiaAdapter == null) {
                    guanqiaAdapter = new CourseGuanQiaDetailAdapter(this);
                    rvHistory.setAdapter(guanqiaAdapter);
                    // A course tap pauses the background music, which onResume restarts on return,
                    // and opens the course detail with request code 1111, which onActivityResult
                    // watches for.
                    guanqiaAdapter.setCourseClick((position, data) -> {
                        sp.play(music, volume, volume, 0, 0, 1);
                        MediaPlayUtil.getInstance().pause();
                        startActivityForResult(new Intent(TrainingCourseListActivity.this, TrainingCourseDetailActivity.class)
                                .putExtra("training_id", training_id)
                                .putExtra("get_type", get_type)
                                .putExtra("stage_id", stage_id)
                                .putExtra("courseId",data.getCourse_id())
                                .putExtra("course_type",data.getCourse_type()),1111);
                    });
                }
                break;
            case 2:
                if (taskAdapter == null) {
                    taskAdapter = new TrainingTaskAdapter(this);
                    rvHistory.setAdapter(taskAdapter);
                    taskAdapter.setItemClickListener(new AdapterItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            sp.play(music, volume, volume, 0, 0, 1);
                            MediaPlayUtil.getInstance().pause();
                            // Assignments and exams both open TrainingTaskDetailActivity and are
                            // told apart by the taskId or exam_id extra.
                            startActivityForResult(new Intent(TrainingCourseListActivity.this, TrainingTaskDetailActivity.class)
                                    .putExtra("taskId", taskAdapter.getItem(position).getId())
                                    .putExtra("get_type", get_type)
                                    .putExtra("training_id", training_id)
                            .putExtra("training_class_id",classId),1111);
                        }
                    });
                }
                break;
            case 3:
                if (examAdapter == null) {
                    examAdapter = new TrainingExamAdapter(this);
                    rvHistory.setAdapter(examAdapter);
                    examAdapter.setItemClickListener(new AdapterItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            sp.play(music, volume, volume, 0, 0, 1);
                            MediaPlayUtil.getInstance().pause();
                            startActivityForResult(new Intent(TrainingCourseListActivity.this, TrainingTaskDetailActivity.class)
                                    .putExtra("exam_id", examAdapter.getItem(position).getId())
                                    .putExtra("training_id", training_id)
                                    .putExtra("training_class_id",classId)
                                    .putExtra("get_type", get_type),1111);
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from a screen opened with 1111 reloads the stage after one second without the
        // overlay, whatever the result code.
        if (requestCode == 1111) {
            rvHistory.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getData(false);
                }
            },1000);
        }
    }

    /**
     * withLoading true shows the loading overlay. The background refresh after returning from a detail
     * screen passes false.
     */
    private void getData(boolean withLoading) {
        if (withLoading)
            showLoading("");
        presenter.loadTrainingGQ(training_id, get_type, stage_id);
    }

    /**
     * At most one claim dialog exists, and a call made while it is showing is ignored.
     */
    private void showPassGuaqia(String score,@Nullable MedalChildBean bean) {
        if (dialog != null && dialog.isShowing())
            return;
        if (dialog == null) {
            // For example, a score of "50" reads 50经验 with get_type 4 and 50积分 otherwise.
            String pointsString = "" + score + (this.get_type == 4 ? "经验" : "积分");
            dialog = new PassGuaQiaDialog(TrainingCourseListActivity.this);
            dialog.setData(pointsString,bean);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setDialogClickListener(new DialogClickListener() {
                @Override
                public void onPositive(String content) {

                }

                @Override
                public void onNegative() {
                    sp.play(music, volume, volume, 0, 0, 1);
                    getPoints(score);
                }
            });
        }
        if (!dialog.isShowing())
            dialog.show();
    }

    /**
     * Sends the claim with the ids from the launch extras, type "1" for get_type 4 or "0"
     * otherwise, and the offered amount as text.
     */
    private void getPoints(String score) {
        showLoading("领取中...");
        Map<String, String> map = new HashMap<>();
        map.put("training_id", String.valueOf(training_id));
        map.put("stage_id", String.valueOf(stage_id));
        map.put("training_class_id", String.valueOf(classId));
        map.put("type",get_type == 4?"1":"0");
        map.put("value", score);
        presenter.getPoints(map);
    }

    @Override
    public void networkErrClickRefresh() {
        // Retrying after a network error reloads the stage with the overlay, like the first load.
        super.networkErrClickRefresh();
        showLoading("");
        presenter.loadTrainingGQ(training_id, get_type, stage_id);
    }

    @Override
    public void loadTrainingGQSuccess(GuanQiaDetailEntity data) {
        // A null result leaves the screen as it was; the overlay is hidden separately in
        // onComplete.
        if (data != null) {
            this.networkView.setNoData(false);
            setData(data);
        }
    }

    @Override
    public void getPointsSuccess() {
        // The claimed marks are updated here, and mGuanQiaEntity is reloaded to pick up the claim.
        iv_has_get_points.setVisibility(View.VISIBLE);
        getData(false);
        // The medal below is read from the mGuanQiaEntity set by the last setData, not from the
        // reload requested just above.
        if(mGuanQiaEntity.getStage_info().getMedal() != null) {
            iv_has_get_medal.setVisibility(View.VISIBLE);
            Glide.with(getApplicationContext()).load(mGuanQiaEntity.getStage_info().getMedal().getImage_color()).into(iv_medal);
            tv_medal.setText(mGuanQiaEntity.getStage_info().getMedal().getName());
        }

    }

    @Override
    public void getPointsFailed() {
        ToastUtils.showButtomToast("领取失败");
    }


    @Override
    public void onNetworkError() {
        super.onNetworkError();
        // Shows the error state; this activity is the view's listener, registered in initView, and
        // its retry is handled by networkErrClickRefresh.
        this.networkView.setNetError(true);
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // Hides the overlay shown by the first load, the retry, or the claim request.
        hideLoading();
    }
}
