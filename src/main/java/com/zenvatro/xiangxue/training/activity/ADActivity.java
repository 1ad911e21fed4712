/*
 * Splash step that shows a locally cached ad before opening NewMainActivity. initData reads the ad
 * through MDaoManager and starts a server refresh of the ad cache whatever it finds. Without an ad
 * or image it moves on at once; otherwise it raises the stored show count, reports the show, loads
 * the image and starts a one-second Timer. Each tick lowers time and posts to the skip view, and
 * the tick that reaches zero opens the main screen. release stops the timer on each way out, and
 * startActivity checks isFinishing so a late tick does nothing.
 */
package com.zenvatro.xiangxue.training.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.http.httplib.entity.BaseBean;
import com.http.httplib.entity.ListDataBean;
import com.http.httplib.entity.bean.AdvertiseBean;
import com.zenvatro.xiangxue.training.NewMainActivity;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.utils.DateUtils;
import com.zenvatro.xiangxue.training.utils.StringUtils;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Splash ad of later starts: shows a cached ad (at most 3 times a day each) with a skip countdown,
 * refreshes the ad cache from the server, then opens NewMainActivity.
 */
public class ADActivity extends BaseActivity {
    /**
     * Seconds left on the skip label; only MTimerTask lowers it, on the Timer thread.
     */
    int time = 3;
    @BindView(R.id.iv_ad)
    ImageView iv_ad;
    @BindView(R.id.tv_skip)
    TextView tvSkip;

    private AdvertiseBean advertiseBean;
    private Timer timer;
    private MTimerTask timerTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_advertisement);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        advertiseBean = MDaoManager.getShowAdData();
        // Started before the checks, so the cache is refreshed even when no ad is shown; the
        // result only changes what later starts read.
        loadAD();
        if (advertiseBean == null || StringUtils.isNull(advertiseBean.getImage())) {
            startActivity();
            return;
        }
        // The record is saved with its count raised by one (2 becomes 3) and the current date,
        // before the image has loaded.
        advertiseBean.setRealShowCount(advertiseBean.getRealShowCount() + 1);
        advertiseBean.setCacheTime(DateUtils.getCurrentDate());
        MDaoManager.getAdvertiseDao().insertOrReplace(advertiseBean);
        // The reply to the show report is ignored.
        count(RetrofitHelper.getApi().updateADShowCount(advertiseBean.getId()));
        Glide.with(this).load(advertiseBean.getImage()).into(iv_ad);
        tvSkip.setText(String.format(getResources().getString(R.string.ad_time_skip), String.valueOf(time)));
        timer = new Timer();
        timerTask = new MTimerTask();
        // First tick after one second, then every second: from 3 the label reads 3, then 2 and 1,
        // and the third tick reaches 0 and leaves, about three seconds in.
        timer.schedule(timerTask, 1000, 1000);
    }

    private void loadAD() {
        RetrofitHelper.getApi().loadAD()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<ListDataBean<AdvertiseBean>>() {
                    @Override
                    public void requestSuccess(ListDataBean<AdvertiseBean> bean) {
                        // Only code 0 with data updates the cache.
                        if (bean.getCode() == 0 && bean.getData() != null) {
                            MDaoManager.updateAD(bean.getData());
                        }
                    }
                });
    }

    private void count(Observable<BaseBean> observable) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseBean>() {
                    @Override
                    public void requestSuccess(BaseBean bean) {
                    }
                });
    }

    @OnClick({R.id.iv_ad, R.id.tv_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_ad:
                if (advertiseBean == null || StringUtils.isNull(advertiseBean.getLink())) {
                    return;
                }
                // The timer is stopped first so a pending tick cannot open the main screen as
                // well.
                release();
                count(RetrofitHelper.getApi().updateADClickCount(advertiseBean.getId()));
                // NewMainActivity goes under H5Activity, so backing out of the ad page lands on
                // the main screen; the title extra is empty.
                startActivities(new Intent[]{new Intent(getApplicationContext(), NewMainActivity.class),
                        new Intent(getApplicationContext(), H5Activity.class)
                                .putExtra("url", advertiseBean.getLink()).putExtra("title", "")});
                finish();
                break;
            case R.id.tv_skip:
                startActivity();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        release();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes the activity; the timer is then cancelled so no more ticks
        // run.
        release();
    }

    private void release() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    class MTimerTask extends TimerTask {

        @Override
        public void run() {
            // The lowered value is copied into a final local, so the posted Runnable shows this
            // tick's value even if another tick runs before it.
            final int left = --time;
            tvSkip.post(new Runnable() {
                @Override
                public void run() {
                    if (left > 0) {
                        tvSkip.setText(String.format(getResources().getString(R.string.ad_time_skip), String.valueOf(left)));
                    } else {
                        startActivity();
                    }
                }
            });
        }
    }

    private void startActivity() {
        // A tick queued before a click or skip finished the activity arrives here late and does
        // nothing.
        if (isFinishing()) {
            return;
        }
        release();
        startActivity(new Intent(getApplicationContext(), NewMainActivity.class));
        finish();
    }
}
