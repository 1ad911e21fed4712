/*
 * Lists the user's favourite courses page by page and lets the user select items and remove them
 * from favourites. getData builds its request from the shared page counter, then either replaces
 * the list on a fresh load or appends on load-more. selectedCount tracks how many items are marked
 * selected and drives the labels of the select-all and delete buttons. It is changed by the
 * adapter's selection callback, by setSelectStatus and by delete. Removal first calls the unfollow
 * endpoint with the adapter's selected ids, and deletes items locally only when the server answers
 * with code 0.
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
import com.http.httplib.entity.bean.HomeCourseEntity;
import com.http.httplib.http.ExceptionHandle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.adapter.MyFavoriteCourseAdapter;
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
 * 我的收藏课程
 */
public class MyFavoriteCourseFragment extends BaseFragment {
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

    private MyFavoriteCourseAdapter courseAdapter;
    private boolean isEditModel = false;//是否是编辑模式
    /**
     * Count of items marked selected. It is reset to 0 on a fresh load and after delete, and set
     * directly by setSelectStatus.
     */
    private int selectedCount;
    /**
     * One map is reused by every request, and getParams overwrites the same four keys each time.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * Current page, starting at 1. It is raised before a load-more request and lowered again if
     * that request fails.
     */
    private int page = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        courseAdapter = new MyFavoriteCourseAdapter(getActivity());
        recyclerview.setAdapter(courseAdapter);
        courseAdapter.setItemSelectedListener(new AdapterItemSelectedListener() {
            @Override
            public void itemSelected(int poisition, boolean isSelected) {
                if (isSelected) {
                    selectedCount++;
                } else
                    selectedCount--;
                // When the count reaches the item count, for example 5 of 5, the button offers to
                // clear the selection; otherwise it offers to select all.
                if (selectedCount == courseAdapter.getItemCount()) {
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
     * Does nothing until the views are bound, since getData's callbacks touch recyclerview and the
     * labels. Otherwise it restarts from page 1.
     */
    public void fresh() {
        if (recyclerview != null) {
            page = 1;
            getData(true);
        }
    }

    /**
     * 切换编辑模式，编辑模式下显示操作栏
     */
    public void setIsEditModel() {
        // With no data loaded there is nothing to edit, so the mode stays as it was.
        if (courseAdapter.getmData() == null) {
            return;
        }
        // Toggles the mode, so two calls return to normal mode. The action bar's visibility and
        // the adapter's edit flag follow the same value.
        isEditModel = !isEditModel;
        llActionView.setVisibility(isEditModel ? View.VISIBLE : View.GONE);
        courseAdapter.setEditModel(isEditModel);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        recyclerview.setPullRefreshEnabled(false);
        // Load-more starts off and is switched on only by getData when the server reports more
        // pages than the current one.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request so that getParams sends the next page.
                // onError rolls it back if the request fails.
                ++page;
                getData(false);
            }
        });
        networkView.setMNetworkViewListener(this);
    }

    /**
     * 重新获取数据
     */
    @Override
    public void networkErrClickRefresh() {
        super.networkErrClickRefresh();
        showLoading("");
        page = 1;
        getData(true);
    }

    @OnClick({R.id.tv_select_all, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_all:
                // The label text decides the direction: the select-all text selects every item,
                // and any other text clears them. setSelectStatus updates selectedCount before the
                // delete label is built, so with 8 items the label shows 8.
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
                unFavoriteCourse();
                break;
        }
    }

    /**
     * 从列表中删除选中的项
     */
    private void delete() {
        // Removing an item shifts later items left by one, so i is stepped back to revisit the
        // same index. For example, with A selected at index 0 and B at index 1, removing A moves B
        // to index 0, and the i-- makes the next pass check B.
        for (int i = 0; i < courseAdapter.getmData().size(); i++) {
            HomeCourseEntity entity = courseAdapter.getmData().get(i);
            if (entity.isSelected()) {
                courseAdapter.getmData().remove(entity);
                i--;
            }
        }
        tvSelectAll.setText("全选");
        tvDelete.setText("删除");
        // Every selected item has been removed, so the counter starts over.
        selectedCount = 0;
        courseAdapter.notifyDataSetChanged();
    }

    /**
     * 设置list中的所有item为选中或者未选中
     */
    private void setSelectStatus(boolean isSelected) {
        if (courseAdapter.getmData() == null) {
            return;
        }
        int count = 0;
        for (HomeCourseEntity homeCourseBean : courseAdapter.getmData()) {
            homeCourseBean.setSelected(isSelected);
            if (isSelected) {
                count++;
            }
        }
        // The count equals the list size when selecting and is 0 when clearing.
        selectedCount = count;
        courseAdapter.notifyDataSetChanged();
    }

    private void getData(final boolean isFresh) {
        RetrofitHelper.getApi().loadFavoriteCourse(getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<ListDataBean<HomeCourseEntity>>>() {
                    @Override
                    public void requestSuccess(BaseObjData<ListDataBean<HomeCourseEntity>> entity) {
                        // Only a code-0 response with both data levels present changes the list.
                        // Any other response just turns load-more off.
                        if(entity.getCode()==0&&entity.getData()!=null&&entity.getData().getData()!=null){
                            // More pages exist while page_total exceeds the current page. For
                            // example, page_total 3 on page 3 disables load-more.
                            recyclerview.setLoadingMoreEnabled(entity.getData().getPage_total() > page);
                            if(isFresh){
                                // A freshly loaded list has nothing selected, so the counter and
                                // both labels are reset before the data is replaced.
                                selectedCount = 0;
                                tvSelectAll.setText("全选");
                                tvDelete.setText("删除");
                                courseAdapter.replaceAll(entity.getData().getData());
                            }else{
                                courseAdapter.addAll(entity.getData().getData());
                            }
                            networkView.setNoData(courseAdapter.getItemCount() == 0);
                        }else{
                            recyclerview.setLoadingMoreEnabled(false);
                        }
                    }

                    @Override
                    public void onNetWorkError(ExceptionHandle.ResponseThrowable responeThrowable) {
                        super.onNetWorkError(responeThrowable);
                        networkView.setNetError(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load-more gives back the page it claimed, so the next attempt
                        // asks for the same page again.
                        if (!isFresh) page--;
                        // The load-more footer is finished on both error and completion, so it
                        // never stays spinning.
                        recyclerview.loadMoreComplete();
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                        recyclerview.loadMoreComplete();
                    }
                });
    }

    /**
     * 取消收藏课程
     */
    private void unFavoriteCourse() {
        // If StringUtils.isNull judges the id string empty, nothing is sent and the user is asked
        // to select items first.
        String selectedId = courseAdapter.getSelectedId();
        if(StringUtils.isNull(selectedId)){
            ToastUtils.showButtomToast("请先选择要删除的项");
            return;
        }
        showLoading("");
        RetrofitHelper.getApi().favoriteCourseOrUnFavorite("api/v1.6.0/app/course/person_course_unfollow",selectedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseBean>() {
                    @Override
                    public void requestSuccess(BaseBean entity) {
                        // Items leave the local list only after the server accepts the unfollow.
                        // On any other code the server's message is shown and the list is left
                        // unchanged.
                        if(entity.getCode() == 0){
                            delete();
                        }else{
                            ToastUtils.showButtomToast(entity.getMessage());
                        }
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        hideLoading();
                    }
                });
    }

    /**
     * Sends a fixed page size of 10 and follow_type 1, plus the current page and a fresh datetime
     * on every call. It returns the shared field map itself.
     */
    private Map<String, String> getParams() {
        params.put("page", String.valueOf(page));
        params.put("psize", "10");
        params.put("follow_type","1");
        params.put("datetime", DateUtils.getCurrentDate());
        return params;
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.fragment_favorite_layout;
    }
}
