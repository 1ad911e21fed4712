/*
 * Base class for MVP screens. onCreate binds annotated views, then runs the initView,
 * initViewListener and initData hooks in that order, and starts the course download service if it
 * is not already running. Subclasses assign presenter themselves, and onDestroy detaches it and
 * closes the loading dialog. The loading dialog is created lazily and shared by showLoading and
 * hideLoading, and the isFinish flag stops it from being shown or dismissed once the screen is
 * destroyed.
 */
package com.zenvatro.xiangxue.training.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.dialog.LoadingDialog;
import com.zenvatro.xiangxue.training.minterface.MNetworkViewListener;
import com.zenvatro.xiangxue.training.mvp.BasePresenter;
import com.zenvatro.xiangxue.training.mvp.MvpView;
import com.zenvatro.xiangxue.training.permission.RequestPermission;
import com.zenvatro.xiangxue.training.service.DownloadCourseService;
import com.zenvatro.xiangxue.training.utils.ServiceUtils;
import com.zenvatro.xiangxue.training.utils.StatusBarUtils;
import com.zenvatro.xiangxue.training.utils.StringUtils;
import com.zenvatro.xiangxue.training.widget.TitleView;

import javax.annotation.Nullable;

public abstract class BaseActivity<MPresenter extends BasePresenter> extends AppCompatActivity implements MNetworkViewListener, MvpView {
    @Nullable
    @BindView(R.id.title_view)
    public TitleView titleView;
    public MPresenter presenter;
    private LoadingDialog progressDialog;
    private boolean isFinish = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding works against whatever content view exists at this point, so a subclass must
        // call setContentView before super.onCreate for title_view and other bound fields to be
        // found.
        ButterKnife.bind(this);
        initView();
        initViewListener();
        initData();
        //初始化服务
        if (!ServiceUtils.isServiceExisted(BaseActivity.this, "com.zenvatro.xiangxue.training.service.DownloadCourseService")) {
            startService(new Intent(BaseActivity.this, DownloadCourseService.class));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    protected void initViewListener() {
    }


    /**
     * 设置状态栏
     *
     * @param colorId
     */
    protected void setStatusBar(int colorId) {
        StatusBarUtils.setStatusBar(this, colorId);
    }

    /**
     * 初始化页面 <br>
     * 设置界面参数 <br>
     * 初始化必要参数 <br>
     */
    protected void initView() {
    }

    protected void initData(){
    }


    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        hideLoading();
        // isFinish is set only after hideLoading because hideLoading skips dismissing once the
        // flag is true. Swapping these two lines would leave a showing dialog undismissed.
        isFinish = true;
        super.onDestroy();
    }

    protected void processData() {
    }

    @Override
    public void onTokenError() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void loadError( @Nullable String error) {

    }

    @Override
    public void showLoading(@Nullable String message) {
        showLoadDialog(StringUtils.formatNull(message));
    }

    @Override
    public void hideLoading() {
        try {
            // A failure while dismissing is caught and printed rather than thrown to the caller.
            if (progressDialog != null && progressDialog.isShowing() && !isFinish) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //显示加载对话款
    private void showLoadDialog(String str) {
        // The dialog is built on first use and reused afterwards, and after destruction it is
        // neither shown nor hidden.
        if (progressDialog == null)
            progressDialog = new LoadingDialog(this);
        if (!progressDialog.isShowing() && !isFinish) {
            try {
                progressDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onNetworkError() {

    }

    @Override
    public void networkErrClickRefresh() {

    }

    @Override
    public void onRequestPermissionsResult(int permsRequestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(permsRequestCode, permissions, grantResults);
        // Results go to the framework first, then to RequestPermission with this activity.
        RequestPermission.onRequestPermissionsResult(this, permsRequestCode, permissions, grantResults);
    }
}
