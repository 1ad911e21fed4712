/*
 * Base class for MVP fragments. onCreateView inflates the layout from getPageLayoutID, binds
 * annotated views, and runs initView, initViewListener and initData before returning the root.
 * Subclasses assign presenter, and onDestroyView unbinds the views and detaches it. A lazily
 * created loading dialog serves showLoading and hideLoading, and isDestroyed reports whether the
 * view or the fragment has been torn down.
 */
package com.zenvatro.xiangxue.training.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenvatro.xiangxue.training.dialog.LoadingDialog;
import com.zenvatro.xiangxue.training.minterface.MNetworkViewListener;
import com.zenvatro.xiangxue.training.mvp.BasePresenter;
import com.zenvatro.xiangxue.training.mvp.MvpView;
import com.zenvatro.xiangxue.training.permission.RequestPermission;
import com.zenvatro.xiangxue.training.utils.StringUtils;

import io.reactivex.annotations.NonNull;

import javax.annotation.Nullable;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements MvpView, MNetworkViewListener {
    public P presenter;
    private LoadingDialog progressDialog;
    Unbinder unbinder;
    private boolean isDestroy = false;

    /**
     * 获取页面布局view
     */
    protected abstract int getPageLayoutID();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The hooks run before the view is returned, so bound fields are already set but the view
        // is not yet attached to the container.
        View rootView = inflaterView(inflater, container);
        initView();
        initViewListener();
        initData();
        return rootView;
    }

    protected View inflaterView(@NonNull LayoutInflater inflater, ViewGroup container) {
        // With a null root the view comes back unattached and the attach flag has no effect, so
        // the fragment manager adds the view to the container itself.
        View rootView = inflater.inflate(getPageLayoutID(), null, true);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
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
    public void onTokenError() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void loadError( @Nullable String error) {

    }

    @Override
    public void showLoading(@Nullable String msg) {
        showLoadDialog(StringUtils.formatNull(msg));
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    //显示加载对话款
    private void showLoadDialog(String str) {
        if (progressDialog == null)
            progressDialog = new LoadingDialog(getActivity());
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int permsRequestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(permsRequestCode, permissions, grantResults);
        RequestPermission.onRequestPermissionsResult(getActivity(), permsRequestCode, permissions, grantResults);
    }

    public boolean isDestroyed() {
        return isDestroy;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isDestroy = true;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both teardown steps mark the fragment destroyed, so isDestroyed turns true as soon as
        // the view goes, even while the fragment instance stays alive on the back stack.
        isDestroy = true;
        // The unbinder is null until the view has been inflated, hence the check. Unbinding clears
        // the bound fields, so they must not be used after this.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (presenter != null) {
            presenter.detachView();
        }
    }


    @Override
    public void onNetworkError() {

    }

    @Override
    public void networkErrClickRefresh() {

    }
}
