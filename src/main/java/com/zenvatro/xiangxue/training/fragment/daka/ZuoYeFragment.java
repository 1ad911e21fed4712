/*
 * Shows a paged list of assignment items for one training class and topic, where each item can be
 * liked and can open a detail screen whose results are copied back into the list. initView creates
 * the list, its adapter and the item listener. updateData reads the class and topic ids from the
 * arguments and reloads from page 1. Reaching the end of the list raises page and appends the next
 * page. getParams writes the page, the page size and both ids into one map that every list request
 * reuses. currentPosition remembers which item opened the detail screen, so onActivityResult can
 * update that item in place.
 */
package com.zenvatro.xiangxue.training.fragment.daka;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.http.httplib.entity.BaseBean;
import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.ListDataBean;
import com.http.httplib.entity.bean.ZuoYeBean;
import com.http.httplib.http.ExceptionHandle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.ZuoYeDetailActivity;
import com.zenvatro.xiangxue.training.adapter.ZuoYeAdapter;
import com.zenvatro.xiangxue.training.base.BaseFragment;
import com.zenvatro.xiangxue.training.constants.KeyTypeConstants;
import com.zenvatro.xiangxue.training.utils.BxLogUtils;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.zenvatro.xiangxue.training.utils.toast.ToastUtils;
import com.zenvatro.xiangxue.training.widget.MNetworkView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ZuoYeFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.network_view)
    MNetworkView networkView;

    private ZuoYeAdapter zuoYeAdapter;
    /**
     * Shared by every list request. getParams overwrites the same four keys each time, so each
     * request carries the current values.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * 1-based number of the last page requested. A fresh load resets it to 1, and each load-more
     * raises it by one before the request is sent.
     */
    private int page = 1;
    private int training_class_id = 0;
    private int training_class_topic_id = 0;

    /**
     * Adapter index of the item whose detail screen was opened. While it is -1, onActivityResult
     * ignores any result.
     */
    private int currentPosition = -1;//当前位置

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.coordinatorlayout_tab_layout;
    }

    /**
     * The arguments start empty. The caller must put the int extras training_class_topic_id and
     * training_class_id into them before calling updateData, because Bundle.getInt returns 0 for a
     * missing key.
     */
    public static ZuoYeFragment newInstance() {
        Bundle args = new Bundle();
        ZuoYeFragment fragment = new ZuoYeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing when there are no arguments. The layout manager and adapter are created only if
     * no adapter exists yet. It then reloads page 1 for the ids now in the arguments and replaces
     * whatever was shown.
     */
    public void updateData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (zuoYeAdapter == null) {
                recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                zuoYeAdapter = new ZuoYeAdapter(getActivity());
                recyclerview.setAdapter(zuoYeAdapter);
            }
            training_class_topic_id = bundle.getInt("training_class_topic_id");
            training_class_id = bundle.getInt("training_class_id");
            // The adapter also needs the class id, so it is passed again on every update.
            zuoYeAdapter.setTraining_class_id(training_class_id);
            getData(true);
        }
    }

    /**
     * Empties the list and then shows the no-data state because the count is now zero. Does
     * nothing if no adapter has been created.
     */
    public void clearData() {
        if (zuoYeAdapter != null) {
            zuoYeAdapter.clearData();
            networkView.setNoData(zuoYeAdapter.getItemCount() == 0);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        zuoYeAdapter = new ZuoYeAdapter(getActivity());
        recyclerview.setAdapter(zuoYeAdapter);
        recyclerview.setLoadingMoreProgressStyle(22);

        // A like sends the toggle request at once. A click stores the position and opens
        // ZuoYeDetailActivity with the bean, using zuoYeResultCode as the request code that
        // onActivityResult checks.
        zuoYeAdapter.setItemActionListener(new ZuoYeAdapter.ItemActionListener() {
            @Override
            public void itemLike(int position, ZuoYeBean zuoye) {
                favorite(zuoye);
            }

            @Override
            public void itemClick(int position, ZuoYeBean zuoye) {
                if (getActivity() != null) {
                    currentPosition = position;
                    startActivityForResult(new Intent(getActivity(), ZuoYeDetailActivity.class).putExtra("zuoye", zuoye), KeyTypeConstants.zuoYeResultCode);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        BxLogUtils.i("onActivityResult", requestCode + "=====");
        // Applies the result only when both the request code and the result code equal
        // zuoYeResultCode and a position was stored. Each extra falls back to the bean's current
        // value, so a missing key leaves that field as it is. For example, if comment=5 is sent
        // and favorite is absent, comment_count becomes 5 and digg_up stays the same.
        if (requestCode == KeyTypeConstants.zuoYeResultCode && resultCode == KeyTypeConstants.zuoYeResultCode && currentPosition != -1) {
            ZuoYeBean zuoYeBean = zuoYeAdapter.getItem(currentPosition);
            zuoYeBean.setComment_count(data.getIntExtra("comment", zuoYeBean.getComment_count()));
            zuoYeBean.setDigg_up(data.getIntExtra("favorite", zuoYeBean.getDigg_up()));
            zuoYeBean.setIs_comment(data.getIntExtra("isComment", zuoYeBean.getIs_comment()));
            zuoYeBean.setIs_digg(data.getIntExtra("isFavorite", zuoYeBean.getIs_digg()));
            zuoYeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Pull-to-refresh is off, so only load-more at the end of the list moves through pages
        // here.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(true);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request, so the request asks for the next page.
                // After page 1 has loaded, this asks for page 2.
                page++;
                getData(false);
            }
        });
    }

    /**
     * When isFresh is true, page is reset to 1 and the adapter's contents are replaced. When it is
     * false, the results are appended to the items already shown.
     */
    private void getData(boolean isFresh) {
        if (isFresh) {
            page = 1;
        }
        RetrofitHelper.getApi().loadZuoYe(getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<ListDataBean<ZuoYeBean>>>() {
                    @Override
                    public void requestSuccess(BaseObjData<ListDataBean<ZuoYeBean>> data) {
                        // A non-zero code or a missing list turns load-more off and leaves the
                        // shown items as they are.
                        if (data.getCode() == 0 && data.getData() != null && data.getData().getData() != null) {
                            if (isFresh) {
                                zuoYeAdapter.replaceAll(data.getData().getData());
                            } else {
                                zuoYeAdapter.addAll(data.getData().getData());
                            }
                            // Load-more stays on only while page_total is greater than the page
                            // just loaded. For example, page_total 3 with page 3 gives false,
                            // which turns it off.
                            recyclerview.setLoadingMoreEnabled(data.getData().getPage_total() > page);
                        } else {
                            recyclerview.setLoadingMoreEnabled(false);
                        }
                        // Runs in both branches, so a successful request that yields no items
                        // still shows the no-data state.
                        networkView.setNoData(zuoYeAdapter.getItemCount() == 0);
                    }

                    @Override
                    public void onNetWorkError(ExceptionHandle.ResponseThrowable responeThrowable) {
                        super.onNetWorkError(responeThrowable);
                        networkView.setNetError(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On an error only the loading view is hidden. onComplete also ends the
                        // load-more spinner.
                        super.onError(e);
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        recyclerview.loadMoreComplete();
                        hideLoading();
                    }
                });
    }

    /**
     * A retry from the error view reloads as a fresh load when page is 1. Otherwise it requests
     * the current page again and appends the result.
     */
    @Override
    public void networkErrClickRefresh() {
        super.networkErrClickRefresh();
        showLoading("");
        getData(page == 1);
    }

    /**
     * 点赞 | 取消点赞
     */
    private void favorite(ZuoYeBean zuoye) {
        // Sends the class id and the item's id. Response codes 6001 and 6002 both flip the local
        // like state; any other code only shows a message.
        Map<String, String> params = new HashMap<>();
        params.put("training_class_id", training_class_id + "");
        params.put("training_class_task_id", String.valueOf(zuoye.getId()));
        RetrofitHelper.getApi().zuoyeFavorite(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseBean>() {
                    @Override
                    public void requestSuccess(BaseBean data) {
                        if (data.getCode() == 6001 || data.getCode() == 6002) {
                            // Toggles the like locally. When is_digg is 1, the count drops by one
                            // and is_digg becomes 0; otherwise the count rises by one and is_digg
                            // becomes 1. For example, a liked item with digg_up 7 becomes unliked
                            // with 6.
                            int digg_up = zuoye.getIs_digg() == 1 ? zuoye.getDigg_up() - 1 : zuoye.getDigg_up() + 1;
                            zuoye.setDigg_up(digg_up);
                            zuoye.setIs_digg(zuoye.getIs_digg() == 1 ? 0 : 1);
                            zuoYeAdapter.notifyDataSetChanged();
                        } else {
                            // The bean is left unchanged. Which message appears depends on whether
                            // the item was liked before the request.
                            ToastUtils.showButtomToast(zuoye.getIs_digg() == 1 ? "取消失败" : "点赞失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Returns the shared map itself, not a copy. The page size is fixed at 10 per page.
     */
    private Map<String, String> getParams() {
        params.put("page", String.valueOf(page));
        params.put("psize", "10");
        params.put("training_class_id", String.valueOf(training_class_id));
        params.put("training_class_topic_id", String.valueOf(training_class_topic_id));
        return params;
    }
}
