/*
 * Runs the phone-and-password sign-in screen and the third-party sign-in buttons, and hands both
 * paths to SignInPresenterImp through the SignInView callbacks. initData creates the shared
 * SignInParams and prefills the saved account. The text watchers gate the sign-in button, and
 * onViewClicked sets the login type before each attempt. For the "QQ" and "Wechat" buttons,
 * JShareInterface.getUserInfo answers through mAuthListener, whose user-info branch copies the
 * profile into BoundInfo, stores the openid in params and starts the same presenter sign-in. A
 * successful sign-in is followed by presenter.getUserInfo, and only getUserInfoSuccess saves the
 * user and closes the screen.
 */
package com.zenvatro.xiangxue.training.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.share.android.api.AuthListener;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.model.AccessTokenInfo;
import cn.jiguang.share.android.model.BaseResponseInfo;
import cn.jiguang.share.android.model.UserInfo;

import com.http.httplib.SignInParams;
import com.http.httplib.entity.bean.UserAccountBean;
import com.http.httplib.entity.bean.UserBean;
import com.zenvatro.xiangxue.training.MApplication;
import com.zenvatro.xiangxue.training.NewMainActivity;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.constants.BoundInfo;
import com.zenvatro.xiangxue.training.constants.KeyTypeConstants;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.mvp.presenter.imp.SignInPresenterImp;
import com.zenvatro.xiangxue.training.mvp.view.SignInView;
import com.zenvatro.xiangxue.training.utils.BxLogUtils;
import com.zenvatro.xiangxue.training.utils.StringUtils;
import com.zenvatro.xiangxue.training.utils.VerifyUtils;
import com.zenvatro.xiangxue.training.utils.toast.ToastUtils;
import com.zenvatro.xiangxue.training.widget.ClearEditTextView;
import com.zenvatro.xiangxue.training.widget.PasswordEditText;

import crossoverone.statuslib.StatusUtil;

import javax.annotation.Nullable;

public class SignInActivity extends BaseActivity<SignInPresenterImp> implements SignInView{
    @BindView(R.id.et_phone)
    ClearEditTextView etPhone;
    @BindView(R.id.password_edit)
    PasswordEditText etPassword;
    @BindView(R.id.btn_sign_in)
    TextView btnSignIn;

    /**
     * Created once in initData and never replaced, so the login_type and openid set by one attempt
     * stay in the object for later attempts; getRequestParams only overwrites mobile and password.
     */
    SignInParams params;

    boolean onlyFinish = false;//是否只关闭当前页面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate so the content view already exists when the base
        // class's onCreate runs.
        setContentView(R.layout.activity_sign_in);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        params = new SignInParams();
        //回填已保存的账号
        UserAccountBean userAccountBean = MDaoManager.getUserAccountBean();
        // getUserAccountBean returns null when no account is stored, and then both fields stay
        // empty; otherwise formatNull is applied to each saved value before it reaches the text
        // views.
        if (userAccountBean != null) {
            etPhone.setText(StringUtils.formatNull(userAccountBean.getPhone()));
            etPassword.setText(StringUtils.formatNull(userAccountBean.getPassword()));
        }

    }

    @Override
    protected void initView() {
        StatusUtil.setUseStatusBarColor(this, 0, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);

        presenter = new SignInPresenterImp(this);

        // Defaults to false when the intent lacks the extra, in which case both a successful
        // sign-in and the back button lead to NewMainActivity.
        onlyFinish = getIntent().getBooleanExtra("onlyFinish", false);

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();

        // Both watchers re-run checkClickEnable after every edit, so the button state always
        // reflects both fields, whichever one changed last.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkClickEnable();
            }
        });

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkClickEnable();
            }
        });
    }

    /**
     * Disables and deselects the sign-in button unless the phone text is non-empty, passes
     * VerifyUtils.isPhoneNo and the password has at least one character; e.g. a valid phone with
     * an empty password leaves the button off, and typing one password character turns it on.
     */
    private void checkClickEnable() {
        if (TextUtils.isEmpty(etPhone.getText().toString()) || !VerifyUtils.isPhoneNo(etPhone.getText().toString())
                || etPassword.getText().length() <= 0) {
            btnSignIn.setClickable(false);
            btnSignIn.setSelected(false);
        } else {
            btnSignIn.setClickable(true);
            btnSignIn.setSelected(true);
        }

    }

    @Override
    public String getUserName() {
        return etPhone.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        // PasswordEditText.getText returns a String here, so trim applies directly and leading or
        // trailing spaces are dropped from the password that is sent.
        return etPassword.getText().trim();
    }

    @Override
    public SignInParams getRequestParams() {
        // Copies the current trimmed field values into the shared params on each call, leaving
        // login_type and openid as the click handler and the auth listener last set them.
        params.setMobile(getUserName());
        params.setPassword(getPassword());
        return params;
    }

    @Override
    public void signInField(int code, String message) {
        ToastUtils.showButtomToast(message);
    }

    @Override
    public void openIdField(int status) {
        // isBoundPhone is true only for status 2 or 3; every other status opens the same
        // bind-phone screen with it false.
        startActivity(new Intent(this,GetCodeActivity.class)
                .putExtra("type",KeyTypeConstants.type_SignUp)
                .putExtra("title","绑定手机")
                .putExtra("isBoundPhone", status==2||status==3));
    }

    @Override
    public void signInSuccess(UserBean user) {
        // Sign-in alone does not finish the screen; the user record is fetched next and handled in
        // getUserInfoSuccess or getUserInfoFaield.
        presenter.getUserInfo();
    }

    @Override
    public void getUserInfoSuccess(UserBean userBean) {
        hideLoading();
        MDaoManager.insertOrReplaceUserBean(userBean);
        if (!onlyFinish)
            startActivity(new Intent(this, NewMainActivity.class));
        // RESULT_OK is set in both modes, so a caller that started this screen for a result sees
        // success whether or not NewMainActivity was opened.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void getUserInfoFaield() {
        ToastUtils.showButtomToast("登录失败");
        // Every stored account row is deleted on this failure, not only the one just used, so the
        // next initData finds no account to prefill.
        MDaoManager.getUserAccountDao().deleteAll();
        hideLoading();
    }

    @Override
    public void loadError(@Nullable String msg) {
        super.loadError(msg);
        ToastUtils.showButtomToast(msg);
    }

    @OnClick({R.id.tv_forget_password, R.id.btn_sign_in, R.id.btn_sign_up, R.id.iv_sign_by_wx, R.id.iv_sign_by_qq,R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_forget_password:
                // Only this branch passes the activity to MApplication.addActivity before opening
                // GetCodeActivity in forget-password mode.
                MApplication.getInstance().addActivity(this);
                startActivity(new Intent(this, GetCodeActivity.class)
                        .putExtra("type",KeyTypeConstants.type_forgetPassword)
                        .putExtra("title","找回密码"));
                break;
            case R.id.btn_sign_in:
                // Only emptiness is rechecked here; the phone-format rule is applied by
                // checkClickEnable, which toggles the button's clickable state.
                if (StringUtils.isNull(getPassword())||StringUtils.isNull(getUserName()))
                    return;
                //手机号 密码登录
                params.setLogin_type(KeyTypeConstants.login_type_tel);
                presenter.signInByPassword();
                break;
            case R.id.btn_sign_up:
                startActivity(new Intent(this,GetCodeActivity.class)
                        .putExtra("type",KeyTypeConstants.type_SignUp)
                        .putExtra("title","注册"));
                break;
            case R.id.iv_sign_by_qq:
                // The QQ and Wechat branches differ only in login type, BoundInfo.type and the
                // platform name passed on; no presenter call happens here, because sign-in starts
                // from mAuthListener once the user info arrives.
                params.setLogin_type(KeyTypeConstants.login_type_QQ);
                BoundInfo.type=KeyTypeConstants.signin_type_QQ;
                signInByOther("QQ");
                break;
            case R.id.iv_sign_by_wx:
                params.setLogin_type(KeyTypeConstants.login_type_WX);
                BoundInfo.type=KeyTypeConstants.signin_type_WX;
                signInByOther("Wechat");
                break;
            case R.id.iv_back:
                // With onlyFinish the screen just closes back to its caller. Otherwise
                // NewMainActivity is started with FLAG_ACTIVITY_CLEAR_TOP, which clears any
                // activities above an existing instance of it in the task, and this screen
                // finishes.
                if (onlyFinish){
                    finish();
                }else {
                    Intent intent = new Intent(this, NewMainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        hideLoading();
    }

    /**
     * 其他方式登录
     * @param platform
     */
    private void signInByOther(String platform){
        // Requests the platform user profile through JShare; results, errors and cancellation all
        // arrive at mAuthListener.
        JShareInterface.getUserInfo(platform, mAuthListener);
    }

    // 在使用到授权回调时需要new一个授权监听的回调
    AuthListener mAuthListener = new AuthListener() {
        /**
         * @param platform 授权平台对应的Platform对象
         * @param action 行为类型, Platform.ACTION_AUTHORIZING(授权)、Platform.ACTION_REMOVE_AUTHORIZE(移除授权)、 Platform.ACTION_USER_INFO(获取用户信息)中的一种
         * @param data 返回数据
         */
        @Override
        public void onComplete(Platform platform, int action, BaseResponseInfo data) {
            BxLogUtils.i("onComplete:" + platform + ",action:" + action + ",data:" + data);
            switch (action) {
                case Platform.ACTION_AUTHORIZING:
                    // The authorizing branch only logs the token details; sign-in proceeds solely
                    // from the user-info branch.
                    if (data instanceof AccessTokenInfo) {        //授权信息
                        AccessTokenInfo accessTokenInfo = (AccessTokenInfo) data;
                        String token = accessTokenInfo.getToken();//token
                        long expiration = accessTokenInfo.getExpiresIn();//token有效时间
                        String refresh_token = accessTokenInfo.getRefeshToken();//refresh_token
                        String openid = accessTokenInfo.getOpenid();//openid，授权用户唯一标识
                        String originData = data.getOriginData();
                        String toastMsg = "授权成功:" + data.toString();
                        BxLogUtils.i("openid:" + openid + ",expiration:" + expiration);
                        BxLogUtils.i("originData:" + originData);
                    }
                    break;
                case Platform.ACTION_USER_INFO: {
                    // Copies nickname, image URL, openid and gender into the static BoundInfo
                    // fields and sets openid on params. It then posts presenter.signInByPassword
                    // to the main thread with runOnUiThread, so the request does not depend on
                    // which thread delivers this callback. The login type set by the button click
                    // stays in params, and that is what separates this call from a phone sign-in.
                    if (data instanceof UserInfo) {
                        UserInfo userInfo = (UserInfo) data;
                        String openid = userInfo.getOpenid();//openid，授权用户唯一标识
                        String nickname = userInfo.getName();
                        String headimage = userInfo.getImageUrl();
                        int gender = userInfo.getGender();
                        BoundInfo.name=nickname;
                        BoundInfo.photo=headimage;
                        BoundInfo.openId=openid;
                        BoundInfo.sex=gender;
                        params.setOpenid(openid);
                        //用openid登录
                        runOnUiThread(new Runnable() {
                            public void run() {
                                presenter.signInByPassword();
                            }
                        });
                    }
                    break;
                }
                default:
                    break;
            }
        }

        /**
         * @param platform 授权平台对应的Platform对象
         * @param action 行为类型, Platform.ACTION_AUTHORIZING(授权)、Platform.ACTION_REMOVE_AUTHORIZE(移除授权)、 Platform.ACTION_USER_INFO(获取用户信息)中的一种
         * @param errorCode 错误码
         * @param error 错误信息
         */
        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable error) {
            BxLogUtils.e("onError:" + platform + ",action:" + action + ",error:" + error);
            // Stays null for any action not listed, and the handler then receives a null obj to
            // show.
            String toastMsg = null;
            switch (action) {
                case Platform.ACTION_AUTHORIZING:
                    toastMsg = "授权失败";
                    break;
                case Platform.ACTION_USER_INFO:
                    toastMsg = "获取个人信息失败";
                    break;
                case Platform.ACTION_REMOVE_AUTHORIZE:
                    toastMsg = "删除授权失败";
                    break;
                default:
                    break;
            }

            if (handler != null) {
                Message msg = handler.obtainMessage(1);
                // Error code 40009 replaces the action message with a not-installed message chosen
                // by platform name: "Wechat" or "WechatMoments" gives the message for that client,
                // and any other name gives the QQ one.
                if (errorCode == 40009) {
                    if (platform.getName().equals("Wechat") || platform.getName().equals("WechatMoments")) {
                        msg.obj = "抱歉，你尚未安装微信客户端哦";
                    } else {
                        msg.obj = "抱歉，你尚未安装QQ客户端哦";
                    }
                } else {
                    msg.obj = toastMsg;
                }
                // arg1 carries the error code, but handleMessage reads only obj.
                msg.arg1 = errorCode;
                msg.sendToTarget();
            }
        }

        /**
         * @param platform 授权平台对应的Platform对象
         * @param action 行为类型, Platform.ACTION_AUTHORIZING(授权)、Platform.ACTION_REMOVE_AUTHORIZE(移除授权)、 Platform.ACTION_USER_INFO(获取用户信息)中的一种
         */
        @Override
        public void onCancel(Platform platform, int action) {
            BxLogUtils.i("onCancel:" + platform + ",action:" + action);
            String toastMsg = null;
            switch (action) {
                case Platform.ACTION_AUTHORIZING:
                    toastMsg = "取消授权";
                    break;
                case Platform.ACTION_USER_INFO:
                    toastMsg = "取消获取个人信息";
                    break;
                default:
                    break;
            }
            // Cancellation goes through the same what=1 message as errors, with no error code set.
            if (handler != null) {
                Message msg = handler.obtainMessage(1);
                msg.obj = toastMsg;
                msg.sendToTarget();
            }
        }
    };
    /**
     * Created while the activity is constructed on the main thread, so this Handler is tied to the
     * main looper and every toast it shows runs there, whichever thread posted the message.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ToastUtils.showButtomToast ((String) msg.obj);
        }
    };

}
