/*
 * Shows a vertical list of courses for one mode chosen by mType, loaded from one of three
 * endpoints and displayed through DonateCourseAdapter. getData picks the URL from mType and runs
 * the request on an IO thread. On the main thread it replaces the adapter contents and sets the
 * error or empty state of networkView. Tapping an item opens either the donate screen or the
 * course detail screen for a result, and a matching result starts another load. The adapter
 * receives mType only when initView builds it, while getData and the click handler read the field
 * each time they run.
 */
package com.zenvatro.xiangxue.training.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.http.httplib.entity.ListDataBean;
import com.http.httplib.entity.bean.DonateEntity;
import com.http.httplib.http.ExceptionHandle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.DonateActivity;
import com.zenvatro.xiangxue.training.activity.course.CourseDetailActivity;
import com.zenvatro.xiangxue.training.adapter.DonateCourseAdapter;
import com.zenvatro.xiangxue.training.base.BaseFragment;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.zenvatro.xiangxue.training.widget.MNetworkView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyCanDonateFragment extends BaseFragment{
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.network_view)
    MNetworkView networkView;

    private DonateCourseAdapter courseAdapter;
    private int mType;
    /**
     * Request code for both screens this fragment opens. onActivityResult also compares the result
     * code with this same value, so a reload happens only when the opened screen finishes with
     * result code 1111.
     */
    final int mRequestCode = 1111;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Only stores the mode and does not reload. The new value reaches the next getData call and
     * the next click, but not an adapter that has already been built.
     */
    public void setmType(int mType){
        this.mType = mType;
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
        // mType is passed by value here, so the adapter keeps the mode it had at this moment.
        courseAdapter = new DonateCourseAdapter(getActivity(),mType);
        recyclerview.setAdapter(courseAdapter);
        courseAdapter.setItemClickListener(new DonateCourseAdapter.ItemClickListener() {
            @Override
            public void itemClick(int courseId) {
                // Modes 1 and 2 open DonateActivity with the extra key course_id. Any other mode,
                // including the default 0, opens CourseDetailActivity with the key courseId, so
                // the two screens are given different extra names.
                if(mType == 1 || mType == 2){
                    //捐赠
                    startActivityForResult(new Intent(getActivity(),DonateActivity.class).putExtra("course_id",courseId),mRequestCode);
                }else{
                    //课程详情
                    startActivityForResult(new Intent(getActivity(),CourseDetailActivity.class).putExtra("courseId",courseId),mRequestCode);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        getData();
    }

    /**
     * 重新获取数据
     */
    @Override
    public void networkErrClickRefresh() {
        super.networkErrClickRefresh();
        // The loading indicator shown here is hidden again from onComplete in getData.
        showLoading("");
        getData();
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Paging is off in both directions because the whole list comes from a single request with
        // no page parameter.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);
        // Registers this fragment as the network view's listener. networkErrClickRefresh is the
        // override here that reloads the list.
        networkView.setMNetworkViewListener(this);
    }

    /**
     * 捐赠的回调刷新
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == mRequestCode && resultCode == mRequestCode){
            getData();
        }
    }

    private void getData(){
        // Default endpoint for every mode except 2 and 3. For example, mType 0 or 1 uses
        // person_course_more, mType 2 uses person_course_given and mType 3 uses person_course_get.
        String url = "api/v1.6.0/app/personal/person_course_more";
        if(mType == 2){
            url = "api/v1.6.0/app/personal/person_course_given";//已捐赠的课程
        }else if(mType == 3){
            url = "api/v1.6.0/app/personal/person_course_get";
        }
        RetrofitHelper.getApi().loadCanDonateCourse(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<ListDataBean<DonateEntity>>() {
                    @Override
                    public void requestSuccess(ListDataBean<DonateEntity> entity) {
                        // Replaces rather than appends, so a reload after a donation shows only
                        // the newest list.
                        courseAdapter.replaceAll(entity.getData());
                    }

                    @Override
                    public void onNetWorkError(ExceptionHandle.ResponseThrowable responeThrowable) {
                        super.onNetWorkError(responeThrowable);
                        networkView.setNetError(true);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                        // Runs after the list has been replaced, so an empty response (0 items)
                        // switches on the no-data state.
                        networkView.setNoData(courseAdapter.getItemCount() == 0);
                    }
                });
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.coordinatorlayout_tab_layout;
    }
}
