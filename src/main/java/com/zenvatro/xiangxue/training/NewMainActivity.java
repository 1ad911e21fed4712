/*
 * Runs a start screen with two animated entries. The business entry leads a signed-in user with a
 * company into the company area, and the market entry opens MainActivity. A tap plays a panel
 * animation and a light animation and launches the next screen 400 ms later. The panel is reset
 * and hidden 500 ms after its animation ends. A business tap with no user opens sign-in for result
 * 1111. On each resume with a stored account, the screen fetches and caches the company welcome
 * image URL, and that cached URL decides whether the company route shows CompanyADActivity first.
 */
package com.zenvatro.xiangxue.training;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.bean.CompanyInfoBean;
import com.http.httplib.entity.bean.UserBean;
import com.zenvatro.xiangxue.training.activity.CompanyADActivity;
import com.zenvatro.xiangxue.training.activity.SignInActivity;
import com.zenvatro.xiangxue.training.activity.company.CompanyMainActivity;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.service.DownloadCourseService;
import com.zenvatro.xiangxue.training.utils.SharedPreferencesUtil;
import com.zenvatro.xiangxue.training.utils.StringUtils;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.zenvatro.xiangxue.training.utils.toast.ToastCompat;
import com.zenvatro.xiangxue.training.utils.toast.ToastUtils;

import crossoverone.statuslib.StatusUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import pl.droidsonroids.gif.GifImageView;

public class NewMainActivity extends BaseActivity {

    @BindView(R.id.business)
    GifImageView business;
    @BindView(R.id.iv_light_left)
    ImageView ivLightLeft;
    @BindView(R.id.market)
    GifImageView market;
    @BindView(R.id.iv_light_right)
    ImageView ivLightRight;

    @BindView(R.id.rl_new_right)
    RelativeLayout rl_right;
    @BindView(R.id.rl_new_left)
    RelativeLayout rl_left;
    // 保存用户第一次轻按返回操作的时间
    private long firstTime = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already in place when the base class's
        // creation code runs.
        setContentView(R.layout.activity_new_main);
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void initView() {
        super.initView();
        StatusUtil.setUseStatusBarColor(this, 0,
                Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Company data is requested only when an account is stored. It is fetched again on every
        // resume, so the cached URL follows the latest server reply.
        if (MDaoManager.getUserAccountBean() != null) {
            loadCompanyAD();
        }
    }

    @OnClick({R.id.business, R.id.market})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.business:
                UserBean userBean = MDaoManager.getUserBean();
                // With no stored user, sign-in opens with onlyFinish set and request code 1111,
                // and onActivityResult continues from there.
                if (userBean == null) {
                    startActivityForResult(new Intent(this, SignInActivity.class).putExtra("onlyFinish", true)
                            , 1111);
                } else {
                    // A null-per-isNull company id and the value "0" are both treated as no
                    // company. In that case only a toast is shown and no animation runs.
                    if (StringUtils.isNull(userBean.getCompany_id()) || userBean.getCompany_id().equals("0")) {
                        ToastCompat.makeText("未加入企业，去课程集市逛逛吧~").show();
                        return;
                    }
                    startBusinessAnimation();
                }
                break;
            case R.id.market:
                startMarketAnimation();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. The stored user is read again instead, so if sign-in left no
        // user, nothing happens. A user with a company skips the entry animation and goes straight
        // to the company screen.
        if (requestCode == 1111) {
            UserBean userBean = MDaoManager.getUserBean();
            if (userBean!=null){
                if (StringUtils.isNull(userBean.getCompany_id()) || userBean.getCompany_id().equals("0")) {
                    return;
                }
                // A non-empty cached welcome image URL routes through CompanyADActivity, otherwise
                // CompanyMainActivity opens directly. startBusinessAnimation makes the same
                // choice.
                String welcome_image = SharedPreferencesUtil.getInstance(getApplicationContext()).getString("school_welcome_image", "");
                if(!StringUtils.isNull(welcome_image)){
                    startActivity(new Intent(this , CompanyADActivity.class));
                }else {
                    startActivity(new Intent(this, CompanyMainActivity.class));
                }
            }

        }
    }

    private void startMarketAnimation() {
        Animation startMarketAnimation = AnimationUtils.loadAnimation(this, R.anim.new_main_start_market_animation);
        // Fill-after holds the panel at the animation's end state until clearAnimation below
        // resets it.
        startMarketAnimation.setFillAfter(true);
        Animation startLightAnimation = AnimationUtils.loadAnimation(this, R.anim.new_main_light_start_animation);
        startLightAnimation.setFillAfter(true);
        startMarketAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The reset waits 500 ms after the animation ends. Clearing both animations drops
                // the fill-after state before the panel is hidden.
                rl_right.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        market.setClickable(true);
                        rl_right.clearAnimation();
                        ivLightRight.clearAnimation();
                        rl_right.setVisibility(View.GONE);

                    }
                },500);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The entry stays unclickable until the delayed reset re-enables it, so a second tap
        // cannot restart the animation mid-run.
        market.setClickable(false);
        rl_right.setVisibility(View.VISIBLE);
        rl_right.startAnimation(startMarketAnimation);
        ivLightRight.startAnimation(startLightAnimation);
        // MainActivity opens 400 ms after this call, whenever the animation itself ends.
        market.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
            }
        }, 400);
    }

    private void startBusinessAnimation() {
        Animation moveAnimation = AnimationUtils.loadAnimation(this, R.anim.new_main_start_business_animation);
        moveAnimation.setFillAfter(true);
        Animation alphaAnimation = AnimationUtils.loadAnimation(this, R.anim.new_main_light_start_animation);
        alphaAnimation.setFillAfter(true);
        moveAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                rl_left.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        business.setClickable(true);
                        rl_left.clearAnimation();
                        ivLightLeft.clearAnimation();
                        rl_left.setVisibility(View.GONE);
                    }
                },500);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The target screen is chosen when this runnable fires, so it uses the URL cached at that
        // moment.
        business.postDelayed(new Runnable() {
            @Override
            public void run() {
                String welcome_image = SharedPreferencesUtil.getInstance(getApplicationContext()).getString("school_welcome_image", "");
                if(!StringUtils.isNull(welcome_image)){
                    startActivity(new Intent(NewMainActivity.this , CompanyADActivity.class));
                }else {
                    startActivity(new Intent(NewMainActivity.this, CompanyMainActivity.class));
                }
            }
        }, 400);
        business.setClickable(false);
        rl_left.setVisibility(View.VISIBLE);
        rl_left.startAnimation(moveAnimation);
        ivLightLeft.startAnimation(alphaAnimation);
    }

    private void loadCompanyAD() {
        RetrofitHelper.getApi().loadCompanyAD()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<CompanyInfoBean>>() {
                    @Override
                    public void requestSuccess(BaseObjData<CompanyInfoBean> baseObjData) {
                        // Only code 0 updates the cache. Any other code leaves the previously
                        // stored URL in place.
                        if (baseObjData.getCode() == 0) {
                            SharedPreferencesUtil.getInstance(getApplicationContext())
                                    .putString("school_welcome_image", baseObjData.getData().getSchool_welcome_image());
                            // downloadCompanyAD reads the URL back from preferences, so it must
                            // run after the put above.
                            downloadCompanyAD();
                        }
                    }
                });
    }

    private void downloadCompanyAD() {
        String welcome_image = SharedPreferencesUtil.getInstance(getApplicationContext()).getString("school_welcome_image", "");
        // downloadOnly fetches the image at full size into Glide's cache without displaying it. No
        // view or callback receives the result here.
        Glide.with(this).load(welcome_image).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

    @Override
    protected void onDestroy() {
        // Leaving this screen also stops the course download service.
        stopService(new Intent(this, DownloadCourseService.class));
        super.onDestroy();
    }

    /**
     * 点击两次退出app
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back-key presses are handled here. Every other key goes to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: with firstTime 0, a press at t=10000 shows the toast and stores 10000. A
            // press at 11500 (gap 1500) exits. A press at 12500 (gap 2500) shows the toast again.
            // A gap of exactly 2000 also exits.
            if ((System.currentTimeMillis() - firstTime) > 2000) {
                ToastUtils.showButtomToast("再次点击返回退出");
                firstTime = System.currentTimeMillis();
            } else {
                finish();
                // System.exit ends the whole process after finishing this activity, not only this
                // screen.
                System.exit(0);
            }
            // Returning true consumes the back press, so the base class never sees it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
