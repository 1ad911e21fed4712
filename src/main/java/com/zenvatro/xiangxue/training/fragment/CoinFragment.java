/*
 * Lists coin records from loadXiaoFeiList in a CoinAdapter built with false, paged the same way as
 * CoinChongZhiFragment. Page 1 replaces the list, each load-more raises page and appends, and the
 * page total turns paging on or off. A retry from the network error view shows a loading indicator
 * and restarts from page 1. The callbacks check the bound views for null before touching them,
 * since a request can finish after the views have been unbound.
 */
package com.zenvatro.xiangxue.training.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.ListDataBean;
import com.http.httplib.entity.bean.CoinBean;
import com.http.httplib.http.ExceptionHandle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.adapter.CoinAdapter;
import com.zenvatro.xiangxue.training.base.BaseFragment;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.zenvatro.xiangxue.training.widget.MNetworkView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class CoinFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.network_view)
    MNetworkView networkView;
    private CoinAdapter coinAdapter;

    private Map<String, String> params = new HashMap<>();
    /**
     * Next page to request; only the network-error retry resets it to 1.
     */
    private int page = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.coordinatorlayout_tab_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        coinAdapter = new CoinAdapter(getActivity(), false);
        recyclerview.setAdapter(coinAdapter);

    }

    @Override
    protected void initData() {
        super.initData();
        getData(true);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(true);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // The page rises before the request, so a failed load-more leaves the counter
                // already past the page that failed.
                page++;
                getData(false);

            }
        });
        networkView.setMNetworkViewListener(this);
    }

    @Override
    public void networkErrClickRefresh() {
        super.networkErrClickRefresh();
        // A retry starts over, asking for page 1 and replacing the whole list.
        showLoading("");
        page = 1;
        getData(true);
    }

    private void getData(final boolean isFresh) {
        RetrofitHelper.getApi()
                .loadXiaoFeiList(getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<ListDataBean<CoinBean>>>() {
                    @Override
                    public void requestSuccess(BaseObjData<ListDataBean<CoinBean>> data) {
                        if (data.getCode() == 0) {
                            // Skips the update when the views are gone, for example after they
                            // were released while the request was running.
                            if (recyclerview != null) {
                                if (isFresh) {
                                    coinAdapter.replaceAll(data.getData().getData());
                                } else {
                                    coinAdapter.addAll(data.getData().getData());
                                }

                                // Page 1 with page_total 4 leaves load-more enabled; page 4 turns
                                // it off.
                                recyclerview.setLoadingMoreEnabled(data.getData().getPage_total() > page);
                            }
                        } else if (recyclerview != null) {
                            recyclerview.setLoadingMoreEnabled(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        if (recyclerview != null) {
                            recyclerview.setLoadingMoreEnabled(false);
                        }
                        hideLoading();
                    }

                    @Override
                    public void onNetWorkError(ExceptionHandle.ResponseThrowable responeThrowable) {
                        super.onNetWorkError(responeThrowable);
                        if (networkView != null) {
                            networkView.setNetError(true);
                        }
                    }



                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // hideLoading runs before the null check so the indicator is hidden even
                        // when the views are gone.
                        hideLoading();
                        if (recyclerview == null) {
                            return;
                        }
                        recyclerview.loadMoreComplete();
                        // The binding sets and clears both views together, so the recyclerview
                        // check also covers networkView.
                        networkView.setNoData(coinAdapter.getItemCount() == 0);
                    }
                });
    }

    private Map<String, String> getParams() {
        // Reuses one map and rewrites page on each call; type stays fixed at 2 and psize at 10.
        params.put("page", String.valueOf(page));
        params.put("psize", "10");
        params.put("type", "2");
        return params;
    }
}
