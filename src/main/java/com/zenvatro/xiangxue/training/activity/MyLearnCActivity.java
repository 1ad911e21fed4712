/*
 * Shows the user's learning-coin balance and a grid of coin packages to buy. initData first
 * renders the balance from the stored user record, then loads the packages and preselects the
 * third one when more than two arrive. onResume fetches the user profile, stores it and redraws
 * the balance, so a balance changed elsewhere shows on return. Taps open the coin history, close
 * the screen, or start payment with the adapter's selected package. The network view's retry
 * reloads only the package list.
 */
package com.zenvatro.xiangxue.training.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.ListDataBean;
import com.http.httplib.entity.bean.LearnCoinBean;
import com.http.httplib.entity.bean.UserBean;
import com.http.httplib.http.ExceptionHandle;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.adapter.LearnCoinAdapter;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.zenvatro.xiangxue.training.widget.MNetworkView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyLearnCActivity extends BaseActivity {

    @BindView(R.id.tv_coin)
    TextView tvCoin;
    @BindView(R.id.tv_coin_detail)
    TextView tvCoinDetail;
    @BindView(R.id.rv_coin)
    RecyclerView rvCoin;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.network_view)
    MNetworkView networkView;
    LearnCoinAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_learn_coin);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        // Packages lay out three per row, vertical and not reversed, so the preselected index 2 is
        // the last cell of the first row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        rvCoin.setLayoutManager(layoutManager);
        adapter = new LearnCoinAdapter(this);
        rvCoin.setAdapter(adapter);
        networkView.setMNetworkViewListener(this);

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        networkView.setMNetworkViewListener(this);
    }

    @Override
    public void networkErrClickRefresh() {
        super.networkErrClickRefresh();
        // A retry after a network error reloads only the packages; the balance comes from the
        // stored user and from onResume.
        getData();
    }

    @Override
    protected void initData() {
        super.initData();
        // setData runs before the request, so the stored balance shows at once instead of after
        // the network round trip.
        setData();
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        freshUserInfo();
    }

    /**
     * Builds the balance text as the coin count followed by the unit, with the count at 42dp bold
     * and the unit at 14dp normal. For a count of "120" the text is "120学币". The count spans
     * indices 0 to 3 and the unit spans 3 to 5. The count is read as a string from the stored user
     * bean, so its length marks the split.
     */
    private void setData() {
        UserBean userBean = MDaoManager.getUserBean();
        String coinNumber = userBean.getLearn_coin() + "学币";
        SpannableStringBuilder builder = new SpannableStringBuilder(coinNumber);
        builder.setSpan(new AbsoluteSizeSpan(42, true), 0, userBean.getLearn_coin().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//设置文本字号大小
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, userBean.getLearn_coin().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体样式加粗
        builder.setSpan(new AbsoluteSizeSpan(14, true), userBean.getLearn_coin().length(), coinNumber.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//设置文本字号大小
        builder.setSpan(new StyleSpan(Typeface.NORMAL), userBean.getLearn_coin().length(), coinNumber.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体样式正常
        tvCoin.setText(builder);
    }

    @OnClick({R.id.tv_coin_detail, R.id.btn_pay, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_coin_detail:
                startActivity(new Intent(this, CoinListActivity.class));
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_pay:
                // The payment screen gets whichever package the adapter marks selected under the
                // "coinData" extra. By default that is the third package when the list has more
                // than two.
                startActivity(new Intent(this, SelectPayActivity.class).putExtra("coinData", adapter.getSelectedItem()));
                break;
        }
    }


    private void getData() {
        // This showLoading is balanced by hideLoading in onError or onComplete. An Rx stream ends
        // with exactly one of them.
        showLoading("");
        RetrofitHelper.getApi().loadCoinData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<ListDataBean<LearnCoinBean>>() {
                    @Override
                    public void requestSuccess(ListDataBean<LearnCoinBean> bean) {

                        // Only code 0 replaces the grid and clears the no-data state. Any other
                        // code leaves both as they were.
                        if (bean.getCode() == 0) {
                            adapter.replaceAll(bean.getData());
                            // Index 2 is selected only when at least three items exist. A list of
                            // one or two keeps the adapter's own default instead of pointing past
                            // its end.
                            if (adapter.getItemCount() > 2) {
                                adapter.setItemSelected(2);
                            }
                            networkView.setNoData(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                    }

                    @Override
                    public void onNetWorkError(ExceptionHandle.ResponseThrowable e) {
                        super.onNetWorkError(e);
                        // The error state's retry leads to networkErrClickRefresh and so back into
                        // getData.
                        networkView.setNetError(true);
                    }
                });
    }

    /**
     * Returns without a request when no account is stored. Otherwise it fetches the profile, saves
     * it as the stored user and redraws the balance. setData reads the store rather than the
     * response, so the save must come before it. A failure only prints the stack trace, leaving
     * the last stored balance on screen.
     */
    public void freshUserInfo() {
        if (MDaoManager.getUserAccountBean() == null) {
            return;
        }
        RetrofitHelper.getApi().loadUsserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<UserBean>>() {
                    @Override
                    public void requestSuccess(BaseObjData<UserBean> data) {
                        if (data.getCode() == 0 && data.getData() != null) {
                            MDaoManager.insertOrReplaceUserBean(data.getData());
                            setData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }
}
