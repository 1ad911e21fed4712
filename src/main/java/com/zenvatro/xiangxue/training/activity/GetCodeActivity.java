/*
 * Runs the screen where a phone number is entered and an SMS code is requested and then checked,
 * for sign-up, password reset or binding a phone to a third-party login. Text watchers enable the
 * get-code and commit buttons only while the number passes VerifyUtils.isPhoneNo, and commit also
 * needs a typed code. Clicks go to the presenter, which answers through getCodeSuccess or
 * getCodeUserIsExists, verify, or the bound-openid callbacks. A sent code starts a Timer countdown
 * that locks the get-code button; release stops it, resets the counter and also runs in onDestroy.
 * A successful bind signs in with the stored open id, fetches the user and opens the main screen.
 */
package com.zenvatro.xiangxue.training.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.http.httplib.SignInParams;
import com.http.httplib.entity.bean.UserBean;
import com.zenvatro.xiangxue.training.MApplication;
import com.zenvatro.xiangxue.training.NewMainActivity;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.constants.BoundInfo;
import com.zenvatro.xiangxue.training.constants.KeyTypeConstants;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.mvp.model.SignInModel;
import com.zenvatro.xiangxue.training.mvp.model.imp.SignInModelImp;
import com.zenvatro.xiangxue.training.mvp.presenter.imp.GetCodePresenterImp;
import com.zenvatro.xiangxue.training.mvp.view.GetCodeView;
import com.zenvatro.xiangxue.training.utils.BxLogUtils;
import com.zenvatro.xiangxue.training.utils.StringUtils;
import com.zenvatro.xiangxue.training.utils.VerifyUtils;
import com.zenvatro.xiangxue.training.utils.toast.ToastUtils;
import com.zenvatro.xiangxue.training.widget.ClearEditTextView;
import com.zenvatro.xiangxue.training.widget.TitleView;

import crossoverone.statuslib.StatusUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.annotation.Nullable;

/**
 * 获取验证码界面  注册账号界面
 */

public class GetCodeActivity extends BaseActivity<GetCodePresenterImp> implements GetCodeView {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.et_phone)
    ClearEditTextView etPhone;
    @BindView(R.id.et_code)
    ClearEditTextView etCode;
    @BindView(R.id.btn_get_code)
    TextView btnGetCode;
    @BindView(R.id.btn_commit)
    TextView btnCommit;
    /**
     * timer and timerTask are created together in sendCodeSuccess and cleared together in release;
     * both are null while no countdown is running.
     */
    private Timer timer;

    /**
     * Read from the launching intent and passed unchanged to SetPasswordActivity; getType reports
     * 3 instead when isBoundPhone is set.
     */
    private int type;
    private boolean isBoundPhone;
    /**
     * Seconds left in the resend countdown; MTimerTask decrements it on the Timer's thread and
     * release puts it back to 60.
     */
    private int time = 60;
    /**
     * While true, setClickEnable leaves btnGetCode alone, so editing the phone number cannot
     * re-enable it during a countdown.
     */
    private boolean hasSendCode = false;
    /**
     * Set by whichever send-code callback fired last; onViewClicked uses it to choose between
     * verifying the code and binding the open id.
     */
    private boolean userExists = false;//用户是否存在
    private MTimerTask timerTask;
    private String mTitle = "";
    @BindView(R.id.tv_not_received)
    TextView tvNotReceived;
    @BindView(R.id.tv_send_hint)
    TextView tvSendHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.setContentView(R.layout.activity_sign_up);
        super.onCreate(savedInstanceState);
        presenter = new GetCodePresenterImp(this);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusUtil.setUseStatusBarColor(this, 0, Color.parseColor("#33000000"));
        StatusUtil.setSystemStatus(this, false, true);
        // mTitle is null when the extra is absent; it goes through StringUtils.formatNull before
        // it is shown.
        mTitle = getIntent().getStringExtra("title");
        titleView.setTitle(StringUtils.formatNull(mTitle));

        //type=1 注册
        //type=2 忘记密码
        //type=3 微信qq登录绑定号码
        this.type = getIntent().getIntExtra("type", KeyTypeConstants.type_SignUp);
        // Defaults to false; when true, getType overrides type.
        this.isBoundPhone = getIntent().getBooleanExtra("isBoundPhone", false);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Commit starts unclickable; the watchers below turn it on only once both fields qualify.
        btnCommit.setClickable(false);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Re-checks both buttons after every edit of the phone number.
                setClickEnable();
            }
        });
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same commit rule as setClickEnable, repeated because editing the code field does
                // not fire the phone watcher; the get-code button is not touched from this side.
                if (!TextUtils.isEmpty(etPhone.getText().toString()) && VerifyUtils.isPhoneNo(etPhone.getText().toString())
                        && !TextUtils.isEmpty(editable.toString())) {
                    btnCommit.setSelected(true);
                    btnCommit.setClickable(true);
                } else {
                    btnCommit.setSelected(false);
                    btnCommit.setClickable(false);
                }
            }
        });
    }

    /**
     * Example: a number that passes isPhoneNo with an empty code field enables get-code, unless a
     * countdown is running, but leaves commit unclickable; typing any code then makes commit
     * clickable.
     */
    private void setClickEnable() {
        boolean enable = !TextUtils.isEmpty(etPhone.getText().toString()) && VerifyUtils.isPhoneNo(etPhone.getText().toString());
        if (!hasSendCode) {
            btnGetCode.setEnabled(enable);
            btnGetCode.setSelected(enable);
        }
        if (enable && !TextUtils.isEmpty(etCode.getText().toString())) {
            btnCommit.setSelected(true);
            btnCommit.setClickable(true);
        } else {
            btnCommit.setSelected(false);
            btnCommit.setClickable(false);
        }
    }

    @Override
    public String getUserName() {
        // Trimmed, so surrounding spaces reach neither the requests nor the length check in
        // onViewClicked.
        return etPhone.getText().toString().trim();
    }

    @Override
    public String getInputCode() {
        return etCode.getText().toString().trim();
    }

    @Override
    public int getType() {
        // Bound-phone mode reports 3 whatever the type extra said, matching the type=3 case listed
        // in initView.
        if (isBoundPhone) {
            //如果绑定手机的话
            return 3;
        } else {
            return type;
        }
    }

    @Override
    public void loadError(@Nullable String content) {
        // Hides the loading dialog that the click handler showed and displays the error text.
        super.loadError(content);
        hideLoading();
        ToastUtils.showButtomToast(content);
    }

    @Override
    public void getCodeSuccess() {
        // A code sent for a user who does not exist yet sends the next commit down the verifyCode
        // path.
        this.userExists = false;
        sendCodeSuccess();
    }

    /**
     * 验证码已发送且用户已存在
     */
    @Override
    public void getCodeUserIsExists() {
        this.userExists = true;
        sendCodeSuccess();
    }

    /**
     * Shared by both send-code callbacks: it locks get-code, starts ticks after one second and
     * then every second, and shows the not-received link and the sent-to hint.
     */
    private void sendCodeSuccess() {
        hideLoading();
        ToastUtils.showButtomToast("验证码已发送");

        hasSendCode = true;
        btnGetCode.setEnabled(false);
        btnGetCode.setSelected(true);
        timerTask = new MTimerTask();
        timer = new Timer();
        //1秒后开始执行任务,每隔1秒执行一次任务
        timer.schedule(timerTask, 1000, 1000);
        tvNotReceived.setVisibility(View.VISIBLE);

        // The trimmed number from getUserName fills the highlighted middle span, so the hint shows
        // exactly the number the code was sent to.
        tvSendHint.setText(Html.fromHtml(String.format("<font color=#8f8f8f>短信验证码已发送到</font>" +
                "<font color=#FF9601>%s</font>" +
                "<font color=#8f8f8f>,30分钟内有效</font>", getUserName())));
        tvSendHint.setVisibility(View.VISIBLE);
    }

    /**
     * 提交验证码成功后需要处理的逻辑
     */
    @Override
    public void verify(boolean status, String msg) {
        // On success the mobile and code go into the static BoundInfo for the next screen, while
        // type and isBoundPhone travel in the intent. This screen then finishes, so back does not
        // return to it. On failure only the message is shown, and the countdown keeps running.
        hideLoading();
        if (status) {
            BoundInfo.mobile = getUserName();
            BoundInfo.code = etCode.getText().toString().trim();
            startActivity(new Intent(GetCodeActivity.this, SetPasswordActivity.class)
                    .putExtra("type", type).putExtra("isBoundPhone", isBoundPhone));
            finish();
        } else {
            ToastUtils.showButtomToast(msg);
        }
    }

    @Override
    public Map<String, String> getBoundOpenIDParams() {
        // The bind request carries the typed mobile and code plus the third-party profile held in
        // BoundInfo; the numeric type and sex are sent as strings.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", getUserName());
        map.put("yzm", getInputCode());
        map.put("openid_type", String.valueOf(BoundInfo.type));
        map.put("openid", BoundInfo.openId);
        map.put("username", BoundInfo.name);
        map.put("photo", BoundInfo.photo);
        map.put("sex", String.valueOf(BoundInfo.sex));
        return map;
    }

    @Override
    public void boundOpenIDSuccess() {
        // Signs in with the open id once binding succeeds. Any BoundInfo.type other than
        // signin_type_WX is sent as login_type_QQ, and the results arrive on listener.
        hideLoading();
        SignInParams params = new SignInParams();
        params.setPush_token(MApplication.getRegistrationId());
        if (BoundInfo.type == KeyTypeConstants.signin_type_WX) {
            params.setLogin_type(KeyTypeConstants.login_type_WX);

        } else {
            params.setLogin_type(KeyTypeConstants.login_type_QQ);
        }
        params.setOpenid(BoundInfo.openId);
        SignInModelImp signInModel = new SignInModelImp();
        signInModel.signIn(params, listener);
    }

    @Override
    public void boundOpenIdFailed(String errorMsg) {
        hideLoading();
        ToastUtils.showButtomToast(errorMsg);
    }

    @OnClick({R.id.btn_get_code, R.id.btn_commit, R.id.tv_not_received})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_not_received:
                //跳转到收不到验证码界面
                startActivity(new Intent(this, H5Activity.class)
                        .putExtra("title", "收不到验证码")
                        .putExtra("url", "https://m.app.example/h5.html?type=10"));
                break;
            case R.id.btn_get_code:
                //手机号为空或不足11位时不发送验证码
                if (StringUtils.isNull(getUserName()) || getUserName().length() < 11) {
                    return;
                }
                // The dialog is hidden again by sendCodeSuccess, loadError or onComplete.
                showLoading("发送中...");
                presenter.getCode();
                break;
            case R.id.btn_commit:
                //提交验证码，用户已存在时绑定第三方账号
                showLoading("验证中...");
                // False means the code is verified for sign-up or reset; true means the
                // third-party account is bound to the existing user.
                if (!userExists) {
                    presenter.verifyCode();
                } else {
                    presenter.boundOpenId();
                }
                break;

        }
    }

    /**
     * 请求结束后隐藏加载框
     */
    @Override
    public void onComplete() {
        // Runs when a request ends, so the loading dialog closes even when no specific callback
        // hid it.
        super.onComplete();
        hideLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so the Timer thread no longer posts to this destroyed activity's
        // views.
        release();
    }

    /**
     * Runs on the Timer's own thread every second: it reads and decrements time there but changes
     * btnGetCode only through post, which runs on the UI thread. Example: from 60 the button shows
     * 60 down to 1 over sixty ticks, and the next tick, seeing 0, posts the reset.
     */
    class MTimerTask extends TimerTask {

        @Override
        public void run() {
            if (time > 0) {
                // Copied into a final local because time is decremented before the posted Runnable
                // runs.
                final String shownTime = String.valueOf(time);
                btnGetCode.post(new Runnable() {
                    @Override
                    public void run() {
                        btnGetCode.setText(String.format(getResources().getString(R.string.code_send_again), shownTime));
                    }
                });
                time--;
            } else {
                // The reset runs on the UI thread: release cancels the timer and restores time to
                // 60, then get-code becomes usable again with its original text.
                btnGetCode.post(new Runnable() {
                    @Override
                    public void run() {
                        release();
                        hasSendCode = false;
                        btnGetCode.setEnabled(true);
                        btnGetCode.setSelected(true);
                        btnGetCode.setText(getResources().getString(R.string.get_code));
                    }
                });
            }
        }
    }

    /**
     * The null checks let this run when no countdown was started, such as from onDestroy before
     * any code was sent. Cancelling both the task and the timer stops further ticks and ends the
     * Timer's thread.
     */
    private void release() {
        if (timerTask != null) {
            timerTask.cancel();  //将原任务从队列中移除
        }
        if (timer != null) {
            timer.cancel();
        }
        time = 60;
        timerTask = null;
        timer = null;
        BxLogUtils.d("release");
    }

    /**
     *  第三方账号绑定成功后登录用
     */
    SignInModel.SignInListener listener = new SignInModel.SignInListener() {
        @Override
        public void onComplete() {

        }

        @Override
        public void openIdField(int errorCode, String msg) {
            ToastUtils.showButtomToast(msg);
        }

        @Override
        public void signInSuccess(UserBean userBean) {
            //登录成功后获取用户信息
            SignInModelImp signInModel = new SignInModelImp();
            // Passes this same listener, so the result comes back to getUserInfoSuccess or
            // getUserInfoField below.
            signInModel.getUserInfo(this);
        }

        @Override
        public void signInField(int errorCode, String msg) {
            ToastUtils.showButtomToast(msg);
        }

        @Override
        public void getUserInfoSuccess(UserBean userBean) {
            hideLoading();
            // The fetched user is saved locally before the main screen opens, and RESULT_OK tells
            // the caller that binding and sign-in completed.
            MDaoManager.insertOrReplaceUserBean(userBean);
            startActivity(new Intent(GetCodeActivity.this, NewMainActivity.class));
            setResult(Activity.RESULT_OK);
            finish();
        }

        @Override
        public void getUserInfoField() {
            hideLoading();
            // A failed user fetch deletes every stored account record before the failure toast.
            MDaoManager.getUserAccountDao().deleteAll();
            ToastUtils.showButtomToast("登录失败");
        }
    };


}
