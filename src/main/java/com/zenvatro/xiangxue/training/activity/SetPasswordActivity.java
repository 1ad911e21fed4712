/*
 * Collects a 6 to 16 character password for sign-up, password reset, or setting a password on a
 * bound phone, then signs the user in with it. Mode and title come from the intent, while mobile,
 * code and bound-account details come from static fields on BoundInfo. On the complete tap,
 * checkPassword gates presenter.commit(). getRequestParams supplies the form, and the presenter
 * reports back through setPasswordSuccess or field. A success starts signIn, which stores the
 * account and token and opens NewMainActivity.
 */
package com.zenvatro.xiangxue.training.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.http.httplib.SignInParams;
import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.bean.UserAccountBean;
import com.http.httplib.entity.bean.UserBean;
import com.zenvatro.xiangxue.training.MApplication;
import com.zenvatro.xiangxue.training.NewMainActivity;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.constants.BoundInfo;
import com.zenvatro.xiangxue.training.constants.KeyTypeConstants;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.mvp.presenter.imp.SetPasswordPresenterImp;
import com.zenvatro.xiangxue.training.mvp.view.SetPasswordView;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.zenvatro.xiangxue.training.utils.toast.ToastUtils;
import com.zenvatro.xiangxue.training.widget.TitleView;

import crossoverone.statuslib.StatusUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Function:修改密码
 */
public class SetPasswordActivity extends BaseActivity<SetPasswordPresenterImp> implements SetPasswordView {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_complete)
    TextView btnComplete;
    @BindView(R.id.cb_protocol)
    TextView cbProtocol;
    @BindView(R.id.ll_protocol)
    LinearLayout llProtocol;

    private String mTitle = "";
    /**
     * Read in initView from the "type" extra, defaulting to sign-up when the extra is absent.
     */
    private int type; //1:注册界面 2：重置密码界面
    /**
     * Takes priority over type when picking the title, and adds the bound-account fields to the
     * sign-up form.
     */
    boolean isBoundPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_set_password);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusUtil.setUseStatusBarColor(this, 0, Color.parseColor("#33000000"));
        StatusUtil.setSystemStatus(this, false, true);
        type = getIntent().getIntExtra("type", KeyTypeConstants.type_SignUp);
        isBoundPhone = getIntent().getBooleanExtra("isBoundPhone", false);
        // Title order: a bound phone wins, then sign-up, and anything else is treated as a reset.
        if (isBoundPhone) {
            mTitle = "设置密码";
        } else if (type == KeyTypeConstants.type_SignUp) {
            mTitle = "注册";
        } else {
            mTitle = "重置密码";
        }
        // The agreement row stays visible for sign-up or a bound phone, and is hidden only for a
        // plain reset.
        if (type != KeyTypeConstants.type_SignUp && !isBoundPhone) {
            llProtocol.setVisibility(View.GONE);
        }
        titleView.setTitle(mTitle);
        presenter = new SetPasswordPresenterImp(this);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Highlights on the raw length of at least 6. Example: "  abc  " (7 chars) lights
                // the button, but checkPassword trims it to "abc" (3 chars) and rejects it.
                if (s.length() >= 6) {
                    btnComplete.setSelected(true);
                } else {
                    btnComplete.setSelected(false);
                }
            }
        });
    }

    @OnClick({R.id.btn_complete, R.id.tv_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_complete:
                // The request goes out only once the trimmed password passes the length check.
                if (checkPassword()) {
                    presenter.commit();
                }
                break;
            case R.id.tv_protocol:
                // Opens the user agreement page in H5Activity, passing the page title and address
                // as extras.
                startActivity(new Intent(this, H5Activity.class)
                        .putExtra("title", "用户协议")
                        .putExtra("url", "https://m.app.example/h5.html?type=9"));
                break;
        }
    }

    private boolean checkPassword() {
        String password = getVerifypassword();
        // The length must be 6 to 16 inclusive after trimming. Example: 17 characters shows the
        // toast and blocks the commit.
        if (password.length() < 6 || password.length() > 16) {
            ToastUtils.showButtomToast("请输入6-16位密码");
            return false;
        }
        return true;
    }

    @Override
    public String getPassword() {
        return etPassword.getText().toString().trim();
    }

    @Override
    public String getVerifypassword() {
        return etPassword.getText().toString().trim();
    }

    @Override
    public String getMobile() {
        return BoundInfo.mobile;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public boolean isAgree() {
        return false;
    }

    @Override
    public Map<String, String> getRequestParams() {
        Map<String, String> params = new HashMap<>();
        // Mobile and verification code come from static BoundInfo fields set before this screen
        // opens, not from this screen's inputs.
        params.put("mobile", BoundInfo.mobile);
        params.put("password", getPassword());
        params.put("yzm", BoundInfo.code);
        params.put("type", String.valueOf(type));
        // Bound-account identity (openid, name, photo, sex) is added only when signing up for a
        // bound phone. A reset or a plain sign-up sends the base five fields.
        if (type == KeyTypeConstants.type_SignUp && isBoundPhone) {
            //注册+绑定
            params.put("openid_type", String.valueOf(BoundInfo.type));
            params.put("openid", BoundInfo.openId);
            params.put("username", BoundInfo.name);
            params.put("photo", BoundInfo.photo);
            params.put("sex", String.valueOf(BoundInfo.sex));
        }
        return params;
    }

    @Override
    public void setPasswordSuccess(int type) {
        // The toast follows the type reported by the callback. Both paths then sign in with the
        // same mobile and the just-entered password.
        if (type == KeyTypeConstants.type_SignUp) {
            ToastUtils.showButtomToast(getResources().getString(R.string.signUp_success));
        } else {
            ToastUtils.showButtomToast(getResources().getString(R.string.reset_password_success));
        }
        SignInParams signInParams = new SignInParams();
        signInParams.setMobile(BoundInfo.mobile);
        signInParams.setPassword(getPassword());
        signInParams.setLogin_type(KeyTypeConstants.login_type_tel);
        signInParams.setPush_token(MApplication.getRegistrationId());
        signIn(signInParams);
    }

    @Override
    public void field(int code, String message) {
        // Shows the server message. The code is ignored and the screen stays open for another try.
        ToastUtils.showButtomToast(message);
    }

    private void signIn(final SignInParams signInParams) {
        showLoading("");
        RetrofitHelper.getApi().signIn(signInParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<UserBean>>() {
                    @Override
                    public void requestSuccess(BaseObjData<UserBean> result) {
                        hideLoading();
                        // Only code 0 saves the account and opens the main screen. Any other code
                        // just closes this screen, with nothing stored.
                        if (result.getCode() == 0) {
                            // Reuses the stored account if there is one, so fields not set here
                            // keep their values through insertOrReplace.
                            UserAccountBean userAccountBean = MDaoManager.getUserAccountBean();
                            if (userAccountBean == null) {
                                userAccountBean = new UserAccountBean();
                            }
                            userAccountBean.setPhone(signInParams.getMobile());
                            userAccountBean.setPassword(signInParams.getPassword());
                            userAccountBean.setToken(result.getData().getToken());
                            MDaoManager.insertOrReplaceUserAccountBean(userAccountBean);
                            // The account and token are saved before exit() and the main-screen
                            // launch run.
                            MApplication.getInstance().exit();
                            Intent intent = new Intent(SetPasswordActivity.this, NewMainActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A network or parse error hides the dialog but leaves this screen open.
                        hideLoading();
                        e.printStackTrace();
                    }
                });
    }
}
