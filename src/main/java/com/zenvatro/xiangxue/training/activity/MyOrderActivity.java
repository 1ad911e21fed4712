/*
 * Shows the user's order list in a vertical RecyclerView and fetches it from the server ten items
 * per page. The first load, pull-to-refresh and the network-error retry all reset to page 1 and
 * replace the adapter's contents. Load-more instead increments the shared page counter and appends
 * to the list. Each request reuses one params map that getRequestParams fills from the current
 * page. The main-thread callbacks decide whether more pages may load and whether the empty or
 * network-error state is shown.
 */
package com.zenvatro.xiangxue.training.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.ListDataBean;
import com.http.httplib.entity.bean.OrderBean;
import com.http.httplib.http.ExceptionHandle;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.adapter.OrderItemAdapter;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.zenvatro.xiangxue.training.widget.MNetworkView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/*
订单列表
 */
public class MyOrderActivity extends BaseActivity implements OnRefreshListener,
        OnLoadmoreListener {

    OrderItemAdapter orderItemAdapter;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.network_view)
    MNetworkView networkView;

    /**
     * Reused for every request; getRequestParams overwrites its page and psize entries before each
     * call.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * 1-based page of the latest request; onLoadmore advances it and every full reload resets it
     * to 1.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so the content view already exists when the
        // base class's onCreate runs.
        setContentView(R.layout.activity_my_order);
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initView() {
        super.initView();

        rvOrder.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        orderItemAdapter = new OrderItemAdapter(this);
        rvOrder.setAdapter(orderItemAdapter);
        titleView.setTitle("我的订单");

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadmoreListener(this);
        // The activity itself is the network view's listener, so its networkErrClickRefresh
        // override handles retry clicks.
        networkView.setMNetworkViewListener(this);

    }

    @Override
    protected void initData() {
        super.initData();
        getData(true);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Advanced before the request so that getRequestParams sends the next page number.
        page++;
        getData(false);
    }

    @Override
    public void networkErrClickRefresh() {
        super.networkErrClickRefresh();
        showLoading("");
        page = 1;
        getData(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Load-more may have been switched off after the last page; a refresh starts over from
        // page 1, so it is turned back on.
        refreshLayout.setEnableLoadmore(true);
        page = 1;
        getData(true);
    }

    /**
     * isRefresh chooses between replacing the shown list with the returned page and appending the
     * page to it.
     */
    private void getData(boolean isRefresh) {
        RetrofitHelper.getApi().loadOrderList(getRequestParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<ListDataBean<OrderBean>>>() {
                    @Override
                    public void requestSuccess(BaseObjData<ListDataBean<OrderBean>> data) {
                        if (data.getCode() == 0 && data.getData() != null) {
                            if (isRefresh) {
                                orderItemAdapter.replaceAll(data.getData().getData());
                            } else {
                                orderItemAdapter.addAll(data.getData().getData());
                            }
                            // More pages remain only while the server's page total exceeds the
                            // current page; with page_total 3, load-more stays on at page 2 and
                            // turns off at page 3.
                            refreshLayout.setEnableLoadmore(data.getData().getPage_total() > page);
                        } else {
                            // A non-zero code or missing data stops further load-more attempts
                            // until the next refresh.
                            refreshLayout.setEnableLoadmore(false);
                        }

                        // Checked on the adapter after the update, so an empty appended page still
                        // leaves earlier items visible and no empty state.
                        networkView.setNoData(orderItemAdapter.getItemCount() == 0);
                    }

                    @Override
                    public void onNetWorkError(ExceptionHandle.ResponseThrowable responseThrowable) {
                        super.onNetWorkError(responseThrowable);
                        networkView.setNetError(true);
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
                        // Both indicators are finished because this one observer serves both
                        // refresh and load-more requests.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                    }
                });

    }

    private Map<String, String> getRequestParams() {
        params.put("page", String.valueOf(page));
        // Page size is fixed at ten items per request.
        params.put("psize", "10");
        return params;
    }
}
