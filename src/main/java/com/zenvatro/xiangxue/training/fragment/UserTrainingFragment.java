/*
 * Lists the signed-in user's training camps and opens TrainingMapActivity for the one tapped.
 * initView sets up a vertical list with an empty-state message. initViewListener turns off
 * pull-refresh and load-more and wires taps. initData makes the single request through
 * getCompanyTraining. The reply replaces the whole list; on onComplete or onError, loading is
 * hidden and any FragmentFreshListener is told, so whoever called getCompanyTraining from outside
 * can end its own refresh.
 */
package com.zenvatro.xiangxue.training.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.http.httplib.entity.ListDataBean;
import com.http.httplib.entity.TrainingEntity;
import com.http.httplib.entity.bean.DownloadTrainingBean;
import com.http.httplib.http.ExceptionHandle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.training.TrainingMapActivity;
import com.zenvatro.xiangxue.training.adapter.UserTrainingAdapter;
import com.zenvatro.xiangxue.training.base.BaseFragment;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.minterface.AdapterItemClickListener;
import com.zenvatro.xiangxue.training.minterface.FragmentFreshListener;
import com.zenvatro.xiangxue.training.service.DownloadData;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.zenvatro.xiangxue.training.widget.MNetworkView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The user's training camps (学习 ▸ 训练营); a camp opens its training map.
 */
public class UserTrainingFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.network_view)
    MNetworkView networkView;

    private UserTrainingAdapter trainingAdapter;
    private FragmentFreshListener fragmentFreshListener;

    @Override
    protected int getPageLayoutID() {
        return R.layout.fragment_study_history_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        trainingAdapter = new UserTrainingAdapter(getActivity());
        recyclerview.setAdapter(trainingAdapter);
        networkView.setNoDataText("还没有加入训练营哦~");
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Both gestures are off because one request returns the whole list. A refresh has to come
        // from outside, through the public getCompanyTraining.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);
        trainingAdapter.setmAdapterItemClicListener(new AdapterItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A tap does nothing without a signed-in user, because the saved training record
                // needs that user's id.
                if (MDaoManager.getUserBean() == null) {
                    return;
                }
                TrainingEntity bean = trainingAdapter.getItem(position);
                // The tapped camp is stored as the current training before the map opens. The
                // class cover and name fall back to empty strings when the entity has no class,
                // and get_type is passed in two argument positions.
                DownloadData.getInstant().setCurrentTraining(new DownloadTrainingBean(null, bean.getTraining_id(), bean.getGet_type(),
                        bean.getClass_id(), bean.getMclass() == null ? "" : bean.getMclass().getClass_cover(),
                        bean.getMclass() == null ? "" : bean.getMclass().getClass_name(), bean.getTraining().getTraining_description(),
                        MDaoManager.getUserBean().getId(), 0, bean.getGet_type()));
                // The training id, get type and class id also go to the map screen as extras under
                // the keys training_id, get_type and classId.
                startActivity(new Intent(getActivity(), TrainingMapActivity.class)
                        .putExtra("training_id", bean.getTraining_id())
                        .putExtra("get_type", bean.getGet_type())
                        .putExtra("classId", bean.getClass_id()));
            }
        });
        networkView.setMNetworkViewListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        getCompanyTraining();
    }

    public void setFragmentFreshListener(FragmentFreshListener fragmentFreshListener) {
        this.fragmentFreshListener = fragmentFreshListener;
    }

    public void getCompanyTraining() {
        RetrofitHelper.getApi().loadTraining()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<ListDataBean<TrainingEntity>>() {
                    @Override
                    public void requestSuccess(ListDataBean<TrainingEntity> bean) {
                        // A non-zero code passes null instead of the reply's data. Whether the
                        // empty view shows then depends only on the adapter's count after
                        // replacing.
                        trainingAdapter.replaceAll(bean.getCode() == 0 ? bean.getData() : null);
                        networkView.setNoData(trainingAdapter.getItemCount() == 0);
                    }

                    @Override
                    public void onNetWorkError(ExceptionHandle.ResponseThrowable responseThrowable) {
                        super.onNetWorkError(responseThrowable);
                        // A network failure switches to the error view; networkErrClickRefresh
                        // below shows loading and repeats the request.
                        networkView.setNetError(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadComplete();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        loadComplete();
                    }
                });
    }

    /**
     * Shared end step for completion and errors: hides any loading indicator and tells the
     * optional listener that loading finished.
     */
    private void loadComplete() {
        hideLoading();
        if (fragmentFreshListener != null) {
            fragmentFreshListener.onComplete();
        }
    }

    @Override
    public void networkErrClickRefresh() {
        super.networkErrClickRefresh();
        // Shows the loading indicator before retrying; loadComplete hides it again once the
        // request ends.
        showLoading("");
        getCompanyTraining();
    }
}
