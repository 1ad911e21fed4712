/*
 * Shows the user's followed classes as a paged list, with an edit mode for selecting rows and
 * unfollowing them. getData loads one page through RetrofitHelper using the query from getParams.
 * It replaces the list on the initial load, on fresh and on the network retry, and appends on
 * load-more; the page field records which page was requested. The checkbox listener, the
 * select-all button and setSelectStatus share selectedCount, which feeds the select-all and delete
 * labels. unFavoriteTraining sends the selected ids to the unfollow endpoint. Only a zero response
 * code removes the checked rows locally; any other code shows a failure toast.
 */
package com.zenvatro.xiangxue.training.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvatro.xiangxue.training.utils.DateUtils;
import com.http.httplib.entity.BaseBean;
import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.ListDataBean;
import com.http.httplib.entity.TrainingEntity;
import com.http.httplib.http.ExceptionHandle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.adapter.FavoriteTrainingAdapter;
import com.zenvatro.xiangxue.training.base.BaseFragment;
import com.zenvatro.xiangxue.training.minterface.AdapterItemSelectedListener;
import com.zenvatro.xiangxue.training.utils.StringUtils;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.zenvatro.xiangxue.training.utils.toast.ToastUtils;
import com.zenvatro.xiangxue.training.widget.MNetworkView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的收藏--班级
 */

public class MyFavoriteTrainFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_action_view)
    LinearLayout llActionView;
    @BindView(R.id.network_view)
    MNetworkView networkView;

    private FavoriteTrainingAdapter trainingAdapter;
    /**
     * Count of checked rows. The item listener raises and lowers it, setSelectStatus sets it to
     * the list size or 0, and delete and a fresh load reset it.
     */
    private int selectedCount;
    private boolean isEditModel = false;

    /**
     * Reused for every list request; getParams rewrites the same four keys on each call.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * Next page to request. It is 1 at start and is reset to 1 by fresh and the retry handler.
     * onLoadMore increments it, and onError steps it back when that load fails.
     */
    private int page = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.fragment_favorite_layout;
    }

    @Override
    protected void initView() {
        super.initView();

        // The adapter must exist before the selection listener is attached to it and before
        // getData fills it.
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        trainingAdapter = new FavoriteTrainingAdapter(getActivity());
        recyclerview.setAdapter(trainingAdapter);

        // Tracks single checkbox changes. When every row is checked, for example 3 of 3, the label
        // flips to the cancel-all text, so the next select-all click unchecks all rows.
        trainingAdapter.setItemSelectedListener(new AdapterItemSelectedListener() {
            @Override
            public void itemSelected(int position, boolean isChecked) {
                if (isChecked) {
                    selectedCount++;
                } else {
                    selectedCount--;
                }

                if (selectedCount == trainingAdapter.getItemCount()) {
                    tvSelectAll.setText("取消全选");
                } else {
                    tvSelectAll.setText("全选");
                }

                tvDelete.setText(String.format("删除(%s)", selectedCount));
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        getData(true);
    }

    /**
     * Only runs once the views are bound, since getData's callbacks write to them; it restarts
     * from page 1 and replaces the list.
     */
    public void fresh() {
        if (recyclerview != null) {
            page = 1;
            getData(true);
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();

        // Load-more starts off and is turned on by getData only when a response shows more to
        // load.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request so getParams sends the new page; a failed load
                // rolls it back.
                page++;

                getData(false);
            }
        });

        networkView.setMNetworkViewListener(this);
    }

    @Override
    public void networkErrClickRefresh() {
        super.networkErrClickRefresh();

        // The overlay shown here is closed by getData's onComplete or onError.
        showLoading("");
        page = 1;
        getData(true);
    }

    @OnClick({R.id.tv_select_all, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_all:
                // The select-all label's own text decides the action: the select-all text checks
                // every row, any other text unchecks them.
                if (tvSelectAll.getText().toString().equals("全选")) {
                    setSelectStatus(true);
                    tvSelectAll.setText("取消全选");
                    tvDelete.setText(String.format("删除（%s）", selectedCount));
                } else {
                    setSelectStatus(false);
                    tvSelectAll.setText("全选");
                    tvDelete.setText("删除");
                }
                break;
            case R.id.tv_delete:
                // Rows are only removed after the server accepts the unfollow.
                unFavoriteTraining();
                break;
            default:
                break;
        }
    }

    private void delete() {
        // i steps back after each removal because later items shift down. For example, [A, B
        // checked, C checked] keeps A and removes B at index 1, then C, which has moved to index
        // 1.
        for (int i = 0; i < trainingAdapter.getmData().size(); i++) {
            TrainingEntity itemEntity = trainingAdapter.getmData().get(i);
            if (itemEntity.isSelected()) {
                trainingAdapter.getmData().remove(itemEntity);
                i--;
            }
        }

        tvSelectAll.setText("全选");
        tvDelete.setText("删除");

        selectedCount = 0;
        trainingAdapter.notifyDataSetChanged();
    }

    /**
     * Sets every row to one state. Afterwards selectedCount is the row count when checking (4 rows
     * give 4) and 0 when unchecking; a null list changes nothing.
     */
    private void setSelectStatus(boolean isSelected) {
        if (trainingAdapter.getmData() == null) return;

        int selectCount = 0;
        for (TrainingEntity itemEntity : trainingAdapter.getmData()) {
            itemEntity.setSelected(isSelected);

            if (isSelected) selectCount++;
        }
        selectedCount = selectCount;
        trainingAdapter.notifyDataSetChanged();
    }

    /**
     * 设置当前模式
     */
    public void setIsEditModel() {
        // Ignored until the adapter holds data. Each call flips the mode, toggles the action bar
        // and passes the mode to the adapter.
        if (trainingAdapter.getmData() == null) return;
        isEditModel = !isEditModel;
        llActionView.setVisibility(isEditModel ? View.VISIBLE : View.GONE);
        trainingAdapter.setEditModel(isEditModel);
    }

    /**
     * 获取班级收藏列表
     */
    private void getData(final boolean isFresh) {
        // Loads the current page off the main thread and applies it on the main thread. isFresh
        // decides between replacing the list and resetting the selection, or appending.
        RetrofitHelper.getApi()
                .loadFavoriteTraining(getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<ListDataBean<TrainingEntity>>>() {
                    @Override
                    public void requestSuccess(BaseObjData<ListDataBean<TrainingEntity>> data) {
                        if ((data.getCode() == 0) && (data.getData() != null && data.getData().getData() != null)) {
                            // Paging continues only while getTotal exceeds the page just loaded.
                            // With getTotal 4, page 3 keeps load-more on and page 4 turns it off.
                            recyclerview.setLoadingMoreEnabled(data.getData().getTotal() > page);
                            if (isFresh) {
                                selectedCount = 0;
                                tvSelectAll.setText("全选");
                                tvDelete.setText("删除");
                                trainingAdapter.replaceAll(data.getData().getData());
                            } else {
                                trainingAdapter.addAll(data.getData().getData());
                            }
                        } else {
                            // A non-zero code or a missing list disables paging and keeps the rows
                            // already shown.
                            recyclerview.setLoadingMoreEnabled(false);
                        }

                        // The empty view follows the adapter's row count after this response.
                        networkView.setNoData(trainingAdapter.getItemCount() == 0);
                    }

                    @Override
                    public void onNetWorkError(ExceptionHandle.ResponseThrowable e) {
                        super.onNetWorkError(e);
                        networkView.setNetError(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Returns page to the value before onLoadMore's increment, so retrying
                        // asks for the same page. A fresh load set page itself and is left alone.
                        if (!isFresh) page--;
                        recyclerview.loadMoreComplete();
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                        // Ends the load-more footer and hides the overlay on success, just as
                        // onError does on failure.
                        recyclerview.loadMoreComplete();
                        hideLoading();
                    }
                });
    }

    private Map<String, String> getParams() {
        params.put("page", String.valueOf(page));
        params.put("psize", "10");
        // follow_type is fixed at 3 for this list; page and datetime are refreshed on every call.
        params.put("follow_type", "3");
        params.put("datetime", DateUtils.getCurrentDate());

        return params;
    }

    private void unFavoriteTraining() {
        // The selected ids come as one string and are passed to the API directly, not in a map. If
        // StringUtils.isNull reports the string absent, only a toast is shown and no request is
        // made.
        String trainingIds = trainingAdapter.getSelectedId();
        if (StringUtils.isNull(trainingIds)) {
            ToastUtils.showButtomToast("请先选择要删除的项");
            return;
        }

        showLoading("");

        RetrofitHelper.getApi()
                .favoriteTrainingOrUnFavorite("api/v1.6.0/app/training/person_training_unfollow", trainingIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseBean>() {
                    @Override
                    public void requestSuccess(BaseBean data) {
                        // Only code 0 removes the checked rows locally, without reloading. Any
                        // other code keeps the rows and selection and shows a failure toast. The
                        // overlay is hidden afterwards in both cases.
                        if (data.getCode() == 0) {
                            delete();
                        } else {
                            ToastUtils.showButtomToast("取消关注失败");
                        }

                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        e.printStackTrace();

                        // Hides the overlay on failure; the rows and the selection stay unchanged.
                        hideLoading();
                    }
                });
    }
}
