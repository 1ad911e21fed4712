/*
 * Lets a signed-in user change the password. The old and new password fields each get a watcher
 * that selects btnComplete only when the old field is non-empty and the new one has at least 6
 * characters. A click re-validates, because the button is only selected, never disabled, and
 * updatepPssword then sends both trimmed values through RetrofitHelper's updatePass. The request
 * runs on an io thread and its reply is handled on the main thread. A reply with code 0 writes the
 * new password into the stored account and closes the screen; any other code or a transport error
 * only shows a toast.
 */
package com.zenvatro.xiangxue.training.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.http.httplib.entity.BaseBean;
import com.http.httplib.entity.bean.UserAccountBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.utils.StringUtils;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.zenvatro.xiangxue.training.utils.toast.ToastUtils;
import com.zenvatro.xiangxue.training.widget.ClearEditTextView;
import com.zenvatro.xiangxue.training.widget.PasswordEditText;

import crossoverone.statuslib.StatusUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class UpdatePasswordActivity extends BaseActivity {
    @BindView(R.id.et_old_password)
    ClearEditTextView etOldPassword;
    @BindView(R.id.et_new_password)
    PasswordEditText etNewPassword;
    @BindView(R.id.btn_complete)
    TextView btnComplete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_update_password);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusUtil.setUseStatusBarColor(this, 0, Color.parseColor("#33000000"));
        StatusUtil.setSystemStatus(this, false, true);

        titleView.setTitle("修改密码");

        etNewPassword.setShowText(true);

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        etOldPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher checks its own text plus the other field, so the selected state is
                // correct whichever field was edited last; e.g. old "a" with new "12345" stays
                // unselected until a sixth character is typed.
                if (TextUtils.isEmpty(s.toString())||etNewPassword.getText().length() < 6) {
                    btnComplete.setSelected(false);
                } else {
                    btnComplete.setSelected(true);
                }
            }
        });
        etNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() < 6 || TextUtils.isEmpty(etOldPassword.getText().toString())) {
                    btnComplete.setSelected(false);
                } else {
                    btnComplete.setSelected(true);
                }
            }
        });

    }

    @OnClick(R.id.btn_complete)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_complete:
                // The watchers only change the selected state, so this click arrives with any
                // input. checkPassword enforces 6 to 16 characters, so a 5- or 17-character new
                // password shows the range toast and stops; after that, an empty trimmed old
                // password returns silently.
                if (!checkPassword()) return;
                if (StringUtils.isNull(etOldPassword.getText().toString().trim())) return;
                updatepPssword();
                break;
        }
    }

    //验证密码
    private boolean checkPassword() {
        String pass = etNewPassword.getText();
        if (pass.length() < 6 || pass.length() > 16) {
            ToastUtils.showButtomToast ("请输入6-16位密码");
            return false;
        }
        return true;
    }

    /**
     * 修改密码
     */
    private void updatepPssword() {
        Map<String, String> parmas = new HashMap();
        parmas.put("old_password", etOldPassword.getText().toString().trim());
        parmas.put("new_password", etNewPassword.getText().toString().trim());
        // showLoading is paired with hideLoading in both the success and the error callbacks, so
        // the indicator is cleared on every outcome of the request.
        showLoading("");
        RetrofitHelper.getApi().updatePass(parmas)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseBean>() {
                    @Override
                    public void requestSuccess(BaseBean result) {
                        hideLoading();
                        // Only code 0 counts as success. For it, the stored account's password is
                        // replaced so the sign-in screen's initData prefills the new one. For
                        // other codes, the server's message is shown and the screen stays open.
                        if (result.getCode() == 0) {
                            UserAccountBean accountBean = MDaoManager.getUserAccountBean();
                            accountBean.setPassword(etNewPassword.getText().toString().trim());
                            MDaoManager.insertOrReplaceUserAccountBean(accountBean);
                            ToastUtils.showButtomToast ("修改成功");
                            finish();
                        } else {
                            ToastUtils.showButtomToast (result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // super.onError runs first, then the loading indicator is hidden and a
                        // fixed failure toast is shown.
                        super.onError(throwable);
                        hideLoading();
                        throwable.printStackTrace();
                        ToastUtils.showButtomToast ("修改失败");
                    }
                });
    }
}
