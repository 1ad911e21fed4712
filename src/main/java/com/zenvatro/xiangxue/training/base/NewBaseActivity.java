/*
 * Variant of the MVP base activity that postpones building the screen. onCreate queues a one-shot
 * idle handler that sets the layout from getPageLayoutID and then runs initView, initViewListener
 * and initData, while the download service check still runs right away. The presenter, loading
 * dialog and isFinish flag work as in BaseActivity: the dialog is created lazily, and after
 * onDestroy it is neither shown nor dismissed.
 */
package com.zenvatro.xiangxue.training.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.dialog.LoadingDialog;
import com.zenvatro.xiangxue.training.minterface.MNetworkViewListener;
import com.zenvatro.xiangxue.training.mvp.BasePresenter;
import com.zenvatro.xiangxue.training.mvp.MvpView;
import com.zenvatro.xiangxue.training.service.DownloadCourseService;
import com.zenvatro.xiangxue.training.utils.ServiceUtils;
import com.zenvatro.xiangxue.training.utils.StringUtils;
import com.zenvatro.xiangxue.training.widget.TitleView;

import javax.annotation.Nullable;

public abstract class NewBaseActivity<MPresenter extends BasePresenter> extends AppCompatActivity implements MNetworkViewListener, MvpView {
    @Nullable
    @BindView(R.id.title_view)
    public TitleView titleView;

    public MPresenter presenter;

    private LoadingDialog progressDialog;

    private boolean isFinish = false;

    /**
     * 获取页面布局view
     */
    protected abstract int getPageLayoutID();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //在主线程空闲时进行加载初始化
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                setContentView(getPageLayoutID());
                initView();
                initViewListener();
                initData();
                // Returning false removes the handler after its first run, so the layout and hooks
                // are set up once.
                return false;
            }
        });
        //初始化服务
        if (!ServiceUtils.isServiceExisted(NewBaseActivity.this, "com.zenvatro.xiangxue.training.service.DownloadCourseService")) {
            startService(new Intent(NewBaseActivity.this, DownloadCourseService.class));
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

    /**
     * 初始化页面 <br>
     * 设置界面参数 <br>
     * 初始化必要参数 <br>
     */
    protected void initView() {
    }

    /**
     * 初始化界面监听器 <br>
     * 初始化点击事件 <br>
     * 初始化焦点事件 <br>
     * 初始化滑动事件 <br>
     * 初始化文本监听事件 <br>
     */
    protected void initViewListener() {
    }


    /**
     * 初始化页面数据 <br>
     * 加载页面网络 <br>
     * 动态显示数据 <br>
     * 刷新页面UI 等 <br>
     */
    protected void initData() {
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        hideLoading();
        // The flag is set after hideLoading so the dismiss there still happens; later calls to
        // showLoading or hideLoading do nothing.
        isFinish = true;
        super.onDestroy();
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
            if (progressDialog != null && progressDialog.isShowing() && !isFinish) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //显示加载对话款
    private void showLoadDialog(String str) {
        if (progressDialog == null)
            progressDialog = new LoadingDialog(this);
        if (!progressDialog.isShowing() && !isFinish) {
            // Failures from show are caught and printed rather than thrown to the caller.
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
}
