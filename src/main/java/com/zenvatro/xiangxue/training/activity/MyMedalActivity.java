/*
 * Shows the user's medals: a header with the stored user's avatar and name, two counts taken from
 * the first two medal groups, and a vertical list of every group. initView sets up the list and
 * fills the header from the stored user. initData then requests the medal groups, whose result
 * fills the counts and replaces the list. The network view's retry repeats that request, and the
 * back icon closes the screen.
 */
package com.zenvatro.xiangxue.training.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.http.httplib.entity.ListDataBean;
import com.http.httplib.entity.MedalParentBean;
import com.http.httplib.entity.bean.UserBean;
import com.http.httplib.http.ExceptionHandle;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.adapter.MedalParentAdapter;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.zenvatro.xiangxue.training.widget.MNetworkView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 勋章
 */
public class MyMedalActivity extends BaseActivity {

    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_training)
    TextView tvTraining;
    @BindView(R.id.rv_medal)
    RecyclerView rvMedal;
    @BindView(R.id.network_view)
    MNetworkView networkView;
    MedalParentAdapter medalParentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_medal);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        medalParentAdapter = new MedalParentAdapter(this);
        rvMedal.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvMedal.setAdapter(medalParentAdapter);
        // With no stored user the whole header is skipped and keeps the layout's defaults.
        UserBean userBean = MDaoManager.getUserBean();
        if (userBean != null) {
            // The error image replaces the avatar when loading fails. The circle crop comes as a
            // second apply, so both options take effect on the same request.
            RequestOptions options = new RequestOptions();
            options.error(R.mipmap.icon_default_user_head);
            Glide.with(this)
                    .load(userBean.getPhoto())
                    .apply(options)      //异常时候显示的图片
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))//设置圆形显示
                    .into(ivUser);
            tvUser.setText(userBean.getUsername());
        }
    }

    @Override
    protected void initData() {
        super.initData();
        getdata();
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        networkView.setMNetworkViewListener(this);
    }

    @Override
    public void networkErrClickRefresh() {
        super.networkErrClickRefresh();
        getdata();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    private void getdata() {
        showLoading("");
        RetrofitHelper.getApi().loadMedal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<ListDataBean<MedalParentBean>>() {
                    @Override
                    public void requestSuccess(ListDataBean<MedalParentBean> bean) {

                        // Group 0 feeds the star count and group 1 the training count, each shown
                        // as its count plus "枚". For counts 3 and 5 the texts become "3枚" and
                        // "5枚". With one group only the star count is set, and with none the
                        // counts and list stay as they were.
                        if (bean.getCode() == 0) {
                            if (bean.getData().size() > 0) {
                                tvStar.setText(bean.getData().get(0).getIs_get_count() +"枚");
                                if (bean.getData().size() > 1) {
                                    tvTraining.setText(bean.getData().get(1).getIs_get_count() +"枚");
                                }
                                medalParentAdapter.replaceAll(bean.getData());
                            }
                        }
                        // The no-data state follows the adapter, not the response. A non-zero code
                        // on first load shows no-data, while one after an earlier success keeps
                        // the earlier list visible.
                        networkView.setNoData(medalParentAdapter.getItemCount() == 0);
                    }

                    @Override
                    public void onNetWorkError(ExceptionHandle.ResponseThrowable e) {
                        super.onNetWorkError(e);
                        // The error state's retry leads to networkErrClickRefresh and so back into
                        // getdata.
                        networkView.setNetError(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // hideLoading appears in both onError and onComplete because exactly one
                        // of them ends the stream, balancing the showLoading at the start of
                        // getdata.
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                    }
                });
    }
}
