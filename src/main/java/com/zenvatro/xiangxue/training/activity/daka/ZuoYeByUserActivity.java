/*
 * Shows the current user's check-in submissions for one training class as a list that loads more
 * pages on scroll, and lets the user like or unlike an item. initData reads the class id from the
 * intent and loads page 1. Each load-more scroll advances page and appends the next page to the
 * adapter. Every list request reuses the params map that getRequestParams refills. Liking sends
 * its own request and, on a success code, flips the item's like flag and count locally.
 */
package com.zenvatro.xiangxue.training.activity.daka;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.http.httplib.entity.BaseBean;
import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.ListDataBean;
import com.http.httplib.entity.bean.ZuoYeBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.adapter.MyZuoYeAdapter;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.zenvatro.xiangxue.training.utils.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ZuoYeByUserActivity extends BaseActivity {
    private MyZuoYeAdapter  zuoYeAdapter;
    /**
     * Shared across every list request; getRequestParams overwrites the same three keys each time
     * instead of building a new map.
     */
    private Map<String, String> params  =new HashMap<>();
    /**
     * 1-based page index; getData(true) resets it to 1 and the load-more listener raises it by
     * one.
     */
    private int                 page = 1;
    /**
     * Stays 0 until initData reads the intent extra; it is sent with both the list and the like
     * requests.
     */
    private int                 training_class_id = 0;
    @BindView (R.id.rv_lecturer)
    RecyclerView rvLecturer;
    @BindView (R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_zuoye_user);
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initView() {
        super.initView();
        titleView.setTitle("我的打卡");
        // Pull-to-refresh is off, so the only reload paths are the first load and load-more.
        refreshLayout.setEnableRefresh(false);
        rvLecturer.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        zuoYeAdapter =new MyZuoYeAdapter(this);
        rvLecturer.setAdapter(zuoYeAdapter);
        // The adapter reports a like tap with the item's bean, which favorite then updates in
        // place.
        zuoYeAdapter.setItemActionListener(new MyZuoYeAdapter.ItemActionListener() {
            @Override
            public void itemLike(int position, ZuoYeBean zuoYeBean) {
                favorite(zuoYeBean);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Falls back to 0 when the launching intent carries no class id.
        training_class_id=getIntent().getIntExtra("training_class_id",0);
        zuoYeAdapter.setTraining_class_id(training_class_id);
        // true resets page to 1 and replaces the adapter content rather than appending.
        getData(true);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page is advanced before the request, and getRequestParams reads it when building the
                // query.
                page+=1;
                getData(false);
            }
        });
    }





    /**
     * isFresh picks both the page reset and, on success, whether the adapter's list is replaced or
     * appended to.
     */
    private void getData(boolean isFresh){
        if (isFresh) {
            page=1;
        }
        // getRequestParams refills the shared params map with the current page on every call, so the
        // request always uses the latest page value.
        RetrofitHelper.getApi().loadZuoYeByUser(getRequestParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<ListDataBean<ZuoYeBean>>>() {
                    @Override
                    public void requestSuccess(BaseObjData<ListDataBean<ZuoYeBean>> userBeanBaseObjData) {
                        // Runs before the code check, so the load-more indicator stops whatever
                        // the server returns.
                        refreshLayout.finishLoadmore();
                        // Only code 0 with a non-null inner list changes the adapter; any other
                        // response leaves the list and whether load-more is on as they were.
                        if (userBeanBaseObjData.getCode() == 0) {
                            if (userBeanBaseObjData.getData()!=null&&userBeanBaseObjData.getData().getData()!=null){
                                if (isFresh) {
                                    zuoYeAdapter.replaceAll(userBeanBaseObjData.getData().getData());
                                } else {
                                    zuoYeAdapter.addAll(userBeanBaseObjData.getData().getData());
                                }
                                // Load-more stays on only while more pages exist: with page_total
                                // 3, page 2 keeps it on and page 3 turns it off.
                                refreshLayout.setEnableLoadmore(userBeanBaseObjData.getData().getPage_total()>page);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        // Also stops the load-more indicator on a network or parse failure, so the
                        // footer does not keep spinning.
                        refreshLayout.finishLoadmore();
                    }
                });
    }

    /**
     * Sends the class id and this item's task id; the server toggles the like, and codes 6001 and
     * 6002 are both treated as success.
     */
    private void favorite(ZuoYeBean zuoye) {
        Map<String, String> map = new HashMap<>();
        map.put("training_class_id", "" + training_class_id);
        map.put("training_class_task_id", String.valueOf(zuoye.getId()));
        RetrofitHelper.getApi().zuoyeFavorite(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseBean>() {

                    @Override
                    public void requestSuccess(BaseBean baseBean) {
                        if (baseBean.getCode() == 6001||baseBean.getCode() == 6002) {
                            // The count moves opposite to the current flag: is_digg 1 with digg_up
                            // 5 gives 4 and then is_digg 0; is_digg 0 with 5 gives 6 and then 1.
                            int num=zuoye.getIs_digg()==1?zuoye.getDigg_up()-1:zuoye.getDigg_up()+1;
                            zuoye.setDigg_up(num);
                            zuoye.setIs_digg(zuoye.getIs_digg() == 1 ? 0 : 1);
                            // The whole list is redrawn because only the bean, not its position,
                            // is known here.
                            zuoYeAdapter.notifyDataSetChanged();

                        } else {
                            // The flag was not flipped on failure, so it still shows which action
                            // the user attempted.
                            ToastUtils.showButtomToast(zuoye.getIs_digg() == 1 ? "取消失败" : "点赞失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }


    /**
     * The page size is fixed at 10. The returned map is the shared params field itself, not a
     * copy.
     */
    private Map<String, String> getRequestParams() {
        params.put("page", String.valueOf(page));
        params.put("psize", "10");
        params.put("training_class_id", String.valueOf(training_class_id));
        return params;
    }

}
