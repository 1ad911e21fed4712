/*
 * Shows a training map of stages, plays a click sound on taps, and controls looping background
 * music through the shared MediaPlayUtil. initData reads training_id, get_type and classId from
 * the Intent. Each onResume with a stored user account calls getData, which asks the presenter for
 * the map, and the presenter answers through loadMapDataSuccess, loadError and onComplete. On
 * success the map view is filled, a first-visit dialog appears while map_id_read is 0, and music
 * starts if the app-wide preference allows it. The isToDetail flag lets music keep playing while
 * the user goes into a stage's course list.
 */
package com.zenvatro.xiangxue.training.activity.training;

import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.http.httplib.entity.bean.GuanQiaBean;
import com.http.httplib.entity.bean.MapEntity;
import com.zenvatro.xiangxue.training.MApplication;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.daka.DaKaMainActivity;
import com.zenvatro.xiangxue.training.activity.daka.RankingActivity;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.dialog.CommonDialog;
import com.zenvatro.xiangxue.training.dialog.DialogClickListener;
import com.zenvatro.xiangxue.training.dialog.TrainingMapFirstStartDialog;
import com.zenvatro.xiangxue.training.mvp.presenter.imp.TrainingMapPresenterImp;
import com.zenvatro.xiangxue.training.mvp.view.TrainingMapView;
import com.zenvatro.xiangxue.training.service.DownloadData;
import com.zenvatro.xiangxue.training.utils.MediaPlayUtil;
import com.zenvatro.xiangxue.training.widget.MNetworkView;
import com.zenvatro.xiangxue.training.widget.MapView;

import crossoverone.statuslib.StatusUtil;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Acts as the presenter's view: the presenter calls back into the TrainingMapView methods further
 * down.
 */
public class TrainingMapActivity extends BaseActivity<TrainingMapPresenterImp> implements TrainingMapView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_training_music)
    ImageView iv_training_music;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.network_view)
    MNetworkView networkView;

    /**
     * SoundPool for the click effect; music holds the sound id returned by load() that every
     * play() call uses.
     */
    private SoundPool sp;
    /**
     * Click volume as a fraction of the system stream; it stays 1 when no AudioManager is
     * available.
     */
    private float volume = 1f;
    private int music;
    /**
     * True only until the first request runnable runs, giving that request no delay.
     */
    private boolean isFristRequest = true;
    /**
     * Set just before opening a stage so onPause leaves the music running; onResume resets it.
     */
    private boolean isToDetail = false;

    private int training_id;
    private int get_type;
    private int classId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_training_map);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusUtil.setUseStatusBarColor(this, 0, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, true, true);
        // The presenter is created here, so every later presenter call depends on initView having
        // run.
        presenter = new TrainingMapPresenterImp(this);
        // The music toggle starts in the state saved app-wide.
        iv_training_music.setSelected(MApplication.getInstance().isPlayTrainingBGM());
        sp = new SoundPool.Builder().build();
        music = sp.load(this, R.raw.click_sound, 1);
        AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
        //获取当前音量
        if (am != null) {
            float audioMaxVolume = am.getStreamMaxVolume(AudioManager.STREAM_SYSTEM);
            float audioCurrentVolume = am.getStreamVolume(AudioManager.STREAM_SYSTEM);
            // Both values are floats, so the division keeps fractions; for example, current 5 of
            // max 7 gives about 0.714 for both channels.
            volume = audioCurrentVolume / audioMaxVolume;
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        networkView.setMNetworkViewListener(this);
        mapView.setOnItemGuanQiaClick(new MapView.OnItemGuanQiaClick() {
            @Override
            public void itemClick(GuanQiaBean entity) {
                // Arguments are left and right volume, priority 0, loop 0 (play once) and rate 1
                // (normal speed).
                sp.play(music, volume, volume, 0, 0, 1);
                // Only stages with is_open 1 can be entered; any other value shows the "finish the
                // current stage first" dialog.
                if (entity.getIs_open() == 1) {
                    // Only stage_type 1 records its id as the current practice stage before
                    // navigation.
                    if (entity.getStage_type() == 1) {
                        //练习关卡ID
                        DownloadData.getInstant().setCurrentTrainingStageID(entity.getId());
                    }
                    // Set before startActivity because onPause runs during the transition and
                    // checks this flag.
                    isToDetail = true;
                    startActivity(new Intent(TrainingMapActivity.this, TrainingCourseListActivity.class)
                            .putExtra("stage_id", entity.getId())
                            .putExtra("training_id", training_id)
                            .putExtra("get_type", get_type)
                            .putExtra("classId", classId)
                            .putExtra("title", entity.getStage_name()));
                } else {
                    showDialog();
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        training_id = getIntent().getIntExtra("training_id", 0);
        get_type = getIntent().getIntExtra("get_type", 0);
        classId = getIntent().getIntExtra("classId", 0);
        // The loader stays up until onComplete after the request, or until onResume hides it when
        // no account is stored.
        showLoading("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared on every return, so a later onPause, such as leaving the app, pauses the music
        // again.
        isToDetail = false;
        // Resumes music only when it was paused and the user still has it enabled.
        if (MediaPlayUtil.getInstance().isPause() && MApplication.getInstance().isPlayTrainingBGM()) {
            MediaPlayUtil.getInstance().start();
        }
        if (MDaoManager.getUserAccountBean() != null) {
            getData();
        } else {
            hideLoading();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!isToDetail) {
            MediaPlayUtil.getInstance().pause();
        }
    }

    private void getData() {
        // Posted on the map view with 0 ms delay on the first call and 1000 ms after that, so
        // returning from a course list waits 1 s before reloading. The flag is cleared inside the
        // runnable, so two calls made before it runs both use 0 ms.
        mapView.postDelayed(new Runnable() {
            @Override
            public void run() {
                isFristRequest = false;
                Map<String, String> map = new HashMap<>();
                // All three ids are sent as strings under the keys the presenter expects.
                map.put("get_type", String.valueOf(get_type));
                map.put("class_id", String.valueOf(classId));
                map.put("training_id", String.valueOf(training_id));
                presenter.loadMapData(map);
            }
        }, isFristRequest ? 0 : 1000);
    }

    @Override
    public void networkErrClickRefresh() {
        super.networkErrClickRefresh();
        showLoading("");
        // On retry without an account, the no-data state is shown instead of a request.
        if (MDaoManager.getUserAccountBean() != null) {
            getData();
        } else {
            networkView.setNoData(true);
            hideLoading();
        }
    }

    private void showDialog() {
        new CommonDialog.Builder(this)
                .setShowTitle(false)
                .setShowCancel(false)
                .setSureText("知道了")
                .setMessage("请先完成当前关卡。学习关卡内课程，积累学习时长，即可通过关卡。")
                .build().show();
    }

    /**
     * The tap plays the click sound, then reports the map as read only while the presenter's
     * current entity still has map_id_read other than 1. That check uses presenter.getMapEntity(),
     * not the mapEntity argument.
     */
    private void showFirstDialog(MapEntity mapEntity) {
        TrainingMapFirstStartDialog dialog = new TrainingMapFirstStartDialog(this);
        dialog.setInfo(mapEntity.getMap_name(), mapEntity.getMap_story());
        dialog.setDialogClickListener(new DialogClickListener() {
            @Override
            public void onNegative() {
                sp.play(music, volume, volume, 0, 0, 1);
                if (presenter.getMapEntity().getMap_id_read() == 1) {
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("training_id", String.valueOf(training_id));
                map.put("class_id", String.valueOf(classId));
                map.put("map_id", String.valueOf(presenter.getMapEntity().getMap_id()));
                presenter.setTrainingMapRead(map);
            }

            @Override
            public void onPositive(String data) {

            }
        });
        dialog.show();
    }

    @OnClick({R.id.iv_back, R.id.iv_hint, R.id.iv_training_ranking, R.id.iv_training_task, R.id.iv_training_music})
    public void onViewClicked(View view) {
        // Every bound icon plays the click sound before its own action.
        sp.play(music, volume, volume, 0, 0, 1);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_training_ranking://排名
                MediaPlayUtil.getInstance().pause();
                startActivity(new Intent(this, RankingActivity.class).putExtra("training_class_id", classId));
                break;
            case R.id.iv_training_task://任务
                MediaPlayUtil.getInstance().pause();
                startActivity(new Intent(this, DaKaMainActivity.class).putExtra("classId", classId));
                break;
            case R.id.iv_training_music://背景音乐
                // Flips the toggle, then either resumes paused music or starts the current map's
                // track, or pauses it. The new state is saved app-wide afterwards.
                iv_training_music.setSelected(!iv_training_music.isSelected());
                if (iv_training_music.isSelected()) {
                    if (MediaPlayUtil.getInstance().isPause()) {
                        MediaPlayUtil.getInstance().start();
                    } else {
                        MediaPlayUtil.getInstance().play(presenter.getMapEntity().getMap_video());
                    }
                } else {
                    MediaPlayUtil.getInstance().pause();
                }
                MApplication.getInstance().setPlayTrainingBGM(iv_training_music.isSelected());
                break;
            case R.id.iv_hint://查看首次进入地图
                // Guards against a click arriving before initView has created the presenter.
                if (presenter != null) {
                    showFirstDialog(presenter.getMapEntity());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling finishes the activity, the application-level exit() is
        // also called.
        MApplication.getInstance().exit();
    }

    @Override
    protected void onDestroy() {
        // The shared player is stopped and released here, not just paused.
        MediaPlayUtil.getInstance().stop();
        MediaPlayUtil.getInstance().release();
        if (sp != null) {
            sp.release();
        }
        if (mapView != null) {
            mapView.onDestroy();
            mapView.removeAllViews();
            // mapView is nulled here, which is why loadMapDataSuccess checks it before use.
            mapView = null;
        }
        // Any exception from the base onDestroy is printed instead of propagated.
        try {
            super.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadMapDataSuccess(MapEntity entity) {
        // A null entity switches to the no-data view and skips the rest.
        networkView.setNoData(entity == null);
        if (entity == null)
            return;
        if (mapView != null) {
            mapView.setData(entity);
            //判断是否第一次查看该地图
            if (entity.getMap_id_read() == 0) {
                showFirstDialog(entity);
            }
        }
        if (MApplication.getInstance().isPlayTrainingBGM()) {
            MediaPlayUtil.getInstance().play(entity.getMap_video());
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // Hides the loader shown by initData or a retry once the request stream completes.
        hideLoading();
    }

    @Override
    public void loadError(@Nullable String s) {
        super.loadError(s);
        // Switches the network view to its error state; networkErrClickRefresh handles the retry.
        networkView.setNetError(true);
    }
}
