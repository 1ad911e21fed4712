/*
 * Splash screen that shows a welcome image and then leaves for sign-in or the company home.
 * initData reads the image URL from shared preferences; with none it navigates at once, otherwise
 * Glide loads the image and a Timer counts the skip label down each second. Tapping the image or
 * the skip text, or the countdown ending, goes through startActivity, which stops the timer and
 * picks the next screen by whether a stored account has a token. release is called from several
 * paths and does nothing on a repeat call because it nulls what it cancels.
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
import com.http.httplib.entity.bean.UserAccountBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.company.CompanyMainActivity;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.utils.SharedPreferencesUtil;
import com.zenvatro.xiangxue.training.utils.StringUtils;

import java.util.Timer;
import java.util.TimerTask;

public class CompanyADActivity extends BaseActivity {
    /**
     * Seconds left on the skip label; the timer task decrements it.
     */
    int time = 2;
    @BindView(R.id.iv_ad)
    ImageView iv_ad;
    @BindView(R.id.tv_skip)
    TextView tvSkip;

    private Timer timer;
    private MTimerTask timerTask;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_advertisement);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        String url = SharedPreferencesUtil.getInstance(getApplicationContext()).getString("school_welcome_image", "");
        if (StringUtils.isNull(url)) {
            startActivity();
        } else {
            Glide.with(this).load(url).into(iv_ad);
            timer = new Timer();
            timerTask = new MTimerTask();
            // The first tick comes after one second and then one every second. With time at 2, the
            // ticks show 2 and then 1, and the third tick, about three seconds in, navigates.
            timer.schedule(timerTask, 1000, 1000);
        }
    }

    /**
     * Both the image and the skip text leave immediately.
     */
    @OnClick({R.id.iv_ad, R.id.tv_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_ad:
                startActivity();
                break;
            case R.id.tv_skip:
                startActivity();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer if the screen closes some other way.
        release();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back also stops the timer so no further ticks run after leaving.
        release();
    }

    private void release() {
        // Each reference is cancelled and then nulled, so a second call finds nothing to cancel.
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
        public void run() {//每秒执行一次
            if (time > 0) {
                // Copied into a final local so the posted runnable shows the value from before the
                // decrement.
                final String shownTime = String.valueOf(time);
                tvSkip.post(new Runnable() {
                    @Override
                    public void run() {
                        tvSkip.setText(String.format(getResources().getString(R.string.ad_time_skip), shownTime));
                    }
                });
                time--;
            } else {
                // At zero the task navigates and releases the timer.
                startActivity();
                release();
            }

        }
    }

    private void startActivity() {
        // Cancelling first stops further ticks from navigating again.
        release();
        //跳转主页
        UserAccountBean userAccountBean = MDaoManager.getUserAccountBean();
        // With no stored account or no token the user goes to sign-in; otherwise to the company
        // home.
        if (userAccountBean == null || userAccountBean.getToken() == null) {
            startActivity(new Intent(getApplicationContext(), SignInActivity.class));
        } else {
            startActivity(new Intent(getApplicationContext(), CompanyMainActivity.class));
        }
        // finish removes the splash from the back stack.
        finish();
    }
}
