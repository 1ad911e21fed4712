/*
 * Shows the user's followed lecturers as a paged list and lets them select rows and unfollow them.
 * getData fetches one page through RetrofitHelper with the query built by getParams. It replaces
 * the list on the initial load, on fresh and on the network retry, and appends to it on load-more;
 * the page field tracks which page was asked for. In edit mode the checkbox listener, the
 * select-all button and setSelectStatus all update the shared selectedCount, which drives the
 * select-all and delete labels. Delete first calls the unfollow endpoint with the selected ids.
 * Only a zero response code then removes the checked rows from the adapter.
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
import com.http.httplib.entity.MyFavoriteTeacherEntity;
import com.http.httplib.http.ExceptionHandle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.adapter.MyFavoriteTeacherAdapter;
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
 * Description：我的收藏--讲师
 */
public class MyFavoriteLecturerFragment extends BaseFragment {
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

    private MyFavoriteTeacherAdapter lecturerAdapter;
    /**
     * Number of rows currently checked. The item listener raises and lowers it, setSelectStatus
     * sets it to the list size or 0, and delete and a fresh load reset it to 0. The delete label's
     * count is built from it.
     */
    private int selectedCount;
    /**
     * Starts false, so the first setIsEditModel call turns edit mode on.
     */
    private boolean isEditModel = false;

    /**
     * Query map reused by every list request. getParams overwrites the same four keys each time,
     * so the map never grows. The unfollow request builds its own separate map.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * Next page to request. It starts at 1, grows by one on each load-more, and is reset to 1 by
     * fresh() and the network-error retry.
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
        // Vertical list. The adapter must be created and set here before the selection listener is
        // attached to it and before getData fills it.
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        lecturerAdapter = new MyFavoriteTeacherAdapter(getActivity());
        recyclerview.setAdapter(lecturerAdapter);

        // Keeps selectedCount in step with single checkbox changes. When the count equals
        // getItemCount, for example 4 of 4, the label switches to the cancel-all text, so the next
        // select-all click clears every row instead.
        lecturerAdapter.setItemSelectedListener(new AdapterItemSelectedListener() {
            @Override
            public void itemSelected(int position, boolean isChecked) {
                if (isChecked) {
                    selectedCount++;
                } else {
                    selectedCount--;
                }

                if (selectedCount == lecturerAdapter.getItemCount()) {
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
        // First load replaces the adapter contents; page still holds its initial 1.
        getData(true);
    }

    public void fresh() {
        // Skips the request while the views are unbound, because getData's callbacks write to
        // recyclerview and the labels.
        if (recyclerview != null) {
            page = 1;
            getData(true);
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();

        // Pull refresh stays off and load-more starts off; getData turns load-more on only after a
        // response reports further pages.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // page is advanced before the request; getData's onError steps it back if this
                // load fails.
                page++;

                getData(false);
            }
        });

        networkView.setMNetworkViewListener(this);
    }

    @Override
    public void networkErrClickRefresh() {
        super.networkErrClickRefresh();

        // Retry shows the loading overlay, which getData's onComplete or onError hides, and
        // reloads from page 1, replacing the list.
        showLoading("");
        page = 1;
        getData(true);
    }

    @OnClick({R.id.tv_select_all, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_all:
                // The label text itself is the toggle state. While it reads the select-all text, a
                // click checks every row; otherwise it unchecks every row.
                if (tvSelectAll.getText().toString().equals("全选")) {
                    setSelectStatus(true);
                    tvSelectAll.setText("取消全选");
                    // setSelectStatus has just set selectedCount to the row count, so the label
                    // shows the full count, for example 6 for 6 rows.
                    tvDelete.setText(String.format("删除（%s）", selectedCount));
                } else {
                    setSelectStatus(false);
                    tvSelectAll.setText("全选");
                    tvDelete.setText("删除");
                }
                break;
            case R.id.tv_delete:
                // Rows are removed only in the unfollow request's success callback, after the
                // server accepts the change.
                UnFavoriteLecturer();
                break;
            default:
                break;
        }
    }

    private void delete() {
        // Walks by index and steps i back after each removal, because remove shifts the later
        // items down. For example, [A checked, B checked, C] removes A at index 0, i returns to 0,
        // B is then removed from index 0, and C stays.
        for (int i = 0; i < lecturerAdapter.getmData().size(); i++) {
            MyFavoriteTeacherEntity itemEntity = lecturerAdapter.getmData().get(i);
            if (itemEntity.isSelected()) {
                lecturerAdapter.getmData().remove(itemEntity);
                i--;
            }
        }

        // Every checked row is gone, so the labels and the counter go back to the empty-selection
        // state before the list is redrawn.
        tvSelectAll.setText("全选");
        tvDelete.setText("删除");

        selectedCount = 0;
        lecturerAdapter.notifyDataSetChanged();
    }

    private void setSelectStatus(boolean isSelected) {
        // A null data list leaves the selection and the counter untouched.
        if (lecturerAdapter.getmData() == null) return;

        int selectCount = 0;
        for (MyFavoriteTeacherEntity itemEntity : lecturerAdapter.getmData()) {
            itemEntity.setSelected(isSelected);

            // The count ends as the list size when checking (5 rows give 5) and as 0 when
            // unchecking.
            if (isSelected) selectCount++;
        }
        selectedCount = selectCount;
        lecturerAdapter.notifyDataSetChanged();
    }

    /**
     * 设置当前模式
     */
    public void setIsEditModel() {
        // Does nothing until the adapter holds a data list. Each call flips the mode, shows or
        // hides the select-all and delete bar, and passes the mode to the adapter.
        if (lecturerAdapter.getmData() == null) return;
        isEditModel = !isEditModel;
        llActionView.setVisibility(isEditModel ? View.VISIBLE : View.GONE);
        lecturerAdapter.setEditModel(isEditModel);
    }

    /**
     * 获取讲师收藏列表
     */
    private void getData(final boolean isFresh) {
        // Requests the page stored in the page field on an IO thread and handles the result on the
        // main thread. isFresh chooses between replacing the list and appending to it.
        RetrofitHelper.getApi()
                .loadFavoriteTeacher(getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<ListDataBean<MyFavoriteTeacherEntity>>>() {
                    @Override
                    public void requestSuccess(BaseObjData<ListDataBean<MyFavoriteTeacherEntity>> data) {
                        if ((data.getCode() == 0) && (data.getData() != null && data.getData().getData() != null)) {
                            // Load-more stays on only while page_total exceeds the page just
                            // loaded. page_total 3 with page 2 keeps it on; page_total 3 with page
                            // 3 turns it off.
                            recyclerview.setLoadingMoreEnabled(data.getData().getPage_total() > page);
                            if (isFresh) {
                                // The old rows are replaced, so any selection on them is dropped
                                // and the counter and labels are reset with them.
                                selectedCount = 0;
                                tvSelectAll.setText("全选");
                                tvDelete.setText("删除");
                                lecturerAdapter.replaceAll(data.getData().getData());
                            } else {
                                lecturerAdapter.addAll(data.getData().getData());
                            }
                        } else {
                            // A non-zero code or a missing list stops further paging and leaves
                            // the current rows as they are.
                            recyclerview.setLoadingMoreEnabled(false);
                        }

                        // The empty state depends on what the adapter holds after this response,
                        // so a rejected response over existing rows does not show it.
                        networkView.setNoData(lecturerAdapter.getItemCount() == 0);
                    }

                    @Override
                    public void onNetWorkError(ExceptionHandle.ResponseThrowable e) {
                        super.onNetWorkError(e);
                        networkView.setNetError(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Undoes onLoadMore's increment so the next load-more asks for the same
                        // page again; for example, a failed page 3 returns page to 2. A fresh load
                        // had already set page to 1 and needs no rollback.
                        if (!isFresh) page--;
                        recyclerview.loadMoreComplete();
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                        // onComplete and onError both end the load-more footer and hide the
                        // loading overlay.
                        recyclerview.loadMoreComplete();
                        hideLoading();
                    }
                });
    }

    /**
     * 取消关注讲师
     */
    private void UnFavoriteLecturer() {
        // The adapter returns the selected teacher ids as one string. When StringUtils.isNull
        // reports it absent, only a toast is shown and no request is sent.
        String teacherId = lecturerAdapter.getSelectedId();

        if (StringUtils.isNull(teacherId)) {
            ToastUtils.showButtomToast("请先选择要删除的项");
            return;
        }

        showLoading("");

        // A local map, separate from the paging params field, that holds only teacher_id.
        Map<String, String> params = new HashMap<>();
        params.put("teacher_id", teacherId);
        RetrofitHelper.getApi()
                .favoriteLecturerOrUnFavorite("api/v1.6.0/app/teacher/unfollow", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseBean>() {
                    @Override
                    public void requestSuccess(BaseBean data) {
                        // The overlay is hidden before the code is checked, so it closes for any
                        // response. Only code 0 shows the toast and removes the checked rows
                        // locally, without reloading the list.
                        hideLoading();

                        if (data.getCode() == 0) {
                            ToastUtils.showButtomToast("已取消关注");
                            delete();
                        }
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
     * Called once per list request, so page and datetime reflect the moment of the call. psize
     * asks for 10 rows per page and follow_type is fixed at 2 for this list.
     */
    private Map<String, String> getParams() {
        params.put("page", String.valueOf(page));
        params.put("psize", "10");
        params.put("follow_type", "2");
        params.put("datetime", DateUtils.getCurrentDate());

        return params;
    }
}
