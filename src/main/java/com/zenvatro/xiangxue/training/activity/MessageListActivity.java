/*
 * Lists the user's messages page by page and handles taps on them. initData loads page 1; each
 * load-more gesture increments page and appends the next page, and the server's page_total decides
 * whether more can be loaded. Tapping a message reports it as read, then either fetches an
 * invitation and shows a join dialog (type 3) or opens the message in an H5Activity. Accepting the
 * invitation calls joinCompany, and on success the new company id is stored on the locally saved
 * user. The screen can also open straight onto an invitation through the "type" and "message_id"
 * extras.
 */
package com.zenvatro.xiangxue.training.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zenvatro.xiangxue.training.utils.DateUtils;
import com.http.httplib.entity.BaseBean;
import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.ListDataBean;
import com.http.httplib.entity.MessageEntity;
import com.http.httplib.entity.bean.MessageBean;
import com.http.httplib.entity.bean.UserBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.adapter.MessageAdapter;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.dialog.DialogClickListener;
import com.zenvatro.xiangxue.training.dialog.JoinCompanyDialog;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.zenvatro.xiangxue.training.utils.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class MessageListActivity extends BaseActivity {

    @BindView(R.id.rv_message)
    RecyclerView rvMsg;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * One map is reused for every list request; getRequestParams overwrites its page, psize and
     * datetime entries each time.
     */
    Map<String, String> params = new HashMap<>();
    MessageAdapter messageAdapter;
    /**
     * The 1-based number of the last page requested; getRequestParams sends it with every list
     * request.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_message_list);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        titleView.setTitle("我的消息");
        messageAdapter = new MessageAdapter(this);
        rvMsg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvMsg.setAdapter(messageAdapter);
        messageAdapter.setItemClick(new MessageAdapter.OnItemClick() {
            @Override
            public void itemClick(int position, MessageEntity item) {
                // The read report is sent without waiting for its reply, and the tap is handled
                // whatever its outcome.
                setMessageIsRed(item.getId());
                if (item.getMessage().getType() == 3) {
                    // The invitation is fetched by the message's own id, which is also the id
                    // later sent to joinCompany.
                    getInvateData(item.getId());
                } else {
                    // Any other message type opens a web page titled "消息" whose url carries the
                    // message id.
                    startActivity(new Intent(MessageListActivity.this, H5Activity.class).putExtra("title", "消息").putExtra("url", "https://m.training.example/h5.html?type=2&id=" + item.getId()));
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts at page 1 and turns load-more back on, since the previous
                // list may have turned it off at its last page.
                refreshLayout.setEnableLoadmore(true);
                page = 1;
                getData(true);
            }
        });

        // Pull-to-refresh is switched off here, so after the first load the list changes only
        // through load-more.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is advanced before the request, so getRequestParams sends the next page
                // number.
                page++;
                getData(false);
            }
        });


        int type = getIntent().getIntExtra("type", 0);
        int message_id = getIntent().getIntExtra("message_id", 0);
        // Opening with type 3 and a nonzero message_id shows that invitation at once; a missing
        // extra reads as 0 and is ignored.
        if (type == 3) {
            if (message_id != 0) {
                getInvateData(message_id);
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        getData(true);

    }

    /**
     * When isFresh is true, the returned page replaces the adapter's contents; when false, it is
     * appended.
     */
    private void getData(final boolean isFresh) {
        RetrofitHelper.getApi().loadMessage(getRequestParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<ListDataBean<MessageEntity>>>() {
                    @Override
                    public void requestSuccess(BaseObjData<ListDataBean<MessageEntity>> data) {
                        if (data.getCode() == 0) {
                            if (isFresh) {
                                messageAdapter.replaceAll(data.getData().getData());
                            } else {
                                messageAdapter.addAll(data.getData().getData());
                            }
                            // Load-more stays on only while pages remain: with page_total 3, pages
                            // 1 and 2 keep it enabled and page 3 turns it off.
                            refreshLayout.setEnableLoadmore(data.getData().getPage_total() > page ? true : false);
                        } else {
                            // A non-zero code turns load-more off.
                            refreshLayout.setEnableLoadmore(false);
                        }
                        // finishLoadmore runs on every success, ending the pending load-more
                        // state.
                        refreshLayout.finishLoadmore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After an error no further pages are requested unless a refresh turns
                        // load-more back on.
                        refreshLayout.setEnableLoadmore(false);
                        refreshLayout.finishLoadmore();
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 获取邀请函信息
     *
     * @param message_id 消息id
     */
    private void getInvateData(int message_id) {
        // Loading is hidden in onError or onComplete; a non-zero code shows no dialog.
        showLoading("");
        RetrofitHelper.getApi().loadMessageInfo(message_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<MessageBean>>() {
                    @Override
                    public void requestSuccess(BaseObjData<MessageBean> data) {
                        if (data.getCode() == 0) {
                            showJoinDialog(data.getData(), message_id);
                        }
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
                    }
                });
    }

    /**
     * Fire-and-forget: the reply is ignored and errors are only printed.
     */
    private void setMessageIsRed(int id) {
        RetrofitHelper.getApi().setMessageRed(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }

                    @Override
                    public void requestSuccess(BaseBean data) {

                    }
                });

    }

    /**
     * The dialog shows the invitation. Confirming calls join with the message id and the
     * invitation's company id; cancelling does nothing.
     */
    private void showJoinDialog(final MessageBean data, final int message_id) {
        JoinCompanyDialog interactionDialog = new JoinCompanyDialog(this);
        interactionDialog.setData(data);

        interactionDialog.setDialogClickListener(new DialogClickListener() {
            @Override
            public void onPositive(String content) {
                join(message_id, data.getCompany().getId());
            }

            @Override
            public void onNegative() {

            }
        });
        interactionDialog.show();
    }


    private void join(int message_id, final int company_id) {
        showLoading("");
        RetrofitHelper.getApi().joinCompany(message_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseBean>() {
                    @Override
                    public void requestSuccess(BaseBean data) {
                        // The server's message is shown as a toast for every reply, whether it
                        // succeeded or not.
                        ToastUtils.showButtomToast(data.getMessage());
                        if (data.getCode() == 0) {
                            // On success the stored user is loaded, given the new company id as a
                            // string, and written back; insertOrReplace overwrites the saved
                            // record that has the same key.
                            UserBean userBean = MDaoManager.getUserBean();
                            userBean.setCompany_id(String.valueOf(company_id));
                            MDaoManager.getUserDao().insertOrReplace(userBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showButtomToast("请求错误");
                        hideLoading();
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                    }
                });
    }


    /**
     * Recreates the map if it is null, then overwrites page, psize (fixed at 10 per page) and
     * datetime (DateUtils.getCurrentDate at call time) before each request.
     */
    private Map<String, String> getRequestParams() {
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("page", String.valueOf(page));
        params.put("psize", "10");
        params.put("datetime", DateUtils.getCurrentDate());
        return params;
    }
}
