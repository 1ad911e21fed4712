/*
 * Lists coin records fetched page by page from loadTopUpList into a CoinAdapter built with true,
 * using load-more paging with pull-to-refresh turned off. initData requests page 1 and replaces
 * the list; each load-more raises page before its request and appends the results. The page total
 * in each response decides whether more loading stays enabled. On completion the network view
 * shows its no-data state when the adapter is empty.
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

public class CoinChongZhiFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.network_view)
    MNetworkView networkView;
    private Map<String, String> params = new HashMap<>();
    /**
     * Page number for the next request; it rises before each load-more and nothing here resets it.
     */
    private int page = 1;
    private CoinAdapter coinAdapter;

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
        coinAdapter = new CoinAdapter(getActivity(),true);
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
        // Only load-more paging is offered, which is why onRefresh is left empty.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(true);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                page++;
                getData(false);

            }
        });
        // Registers this fragment as the network view's listener.
        networkView.setMNetworkViewListener(this);
    }

    /**
     * isFresh chooses replacing over appending; only the first load passes true.
     */
    private void getData(final boolean isFresh) {
        RetrofitHelper.getApi()
                .loadTopUpList(getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<ListDataBean<CoinBean>>>() {
                    @Override
                    public void requestSuccess(BaseObjData<ListDataBean<CoinBean>> data) {
                        if (data.getCode() == 0) {
                            if (isFresh) {
                                coinAdapter.replaceAll(data.getData().getData());
                            } else {
                                coinAdapter.addAll(data.getData().getData());
                            }
                            // Paging stays on while the server reports more pages than the current
                            // one: page 2 with page_total 3 keeps it on, page 3 with page_total 3
                            // turns it off.
                            recyclerview.setLoadingMoreEnabled(data.getData().getPage_total() > page);
                        } else {
                            // A non-zero code stops further paging.
                            recyclerview.setLoadingMoreEnabled(false);
                        }
                    }

                    @Override
                    public void onNetWorkError(ExceptionHandle.ResponseThrowable responeThrowable) {
                        super.onNetWorkError(responeThrowable);
                        // On a network error the network view shows its error state, and the list
                        // keeps what it already had.
                        networkView.setNetError(true);
                    }



                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Ends the load-more spinner and hides the loading UI. No-data is shown
                        // only when nothing has been loaded across all pages.
                        recyclerview.loadMoreComplete();
                        hideLoading();
                        networkView.setNoData(coinAdapter.getItemCount() == 0);
                    }
                });
    }

    private Map<String, String> getParams() {
        // The same map is reused, and each call overwrites these three keys, so page always
        // matches the current counter; psize asks for 10 items per page.
        params.put("page", String.valueOf(page));
        params.put("psize", "10");
        params.put("type", "2");
        return params;
    }
}
