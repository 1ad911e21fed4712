/*
 * Lets the user pick a feedback category and send a written comment. initData and the
 * network-error refresh both call getFeedbackList, which fills FeedbackAdapter with the
 * categories; tapping the commit button checks the text and the selected category, then commit
 * posts both. networkView is switched to its error state on network failures, and tapping it calls
 * networkErrClickRefresh to retry.
 */
package com.zenvatro.xiangxue.training.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.http.httplib.entity.BaseBean;
import com.http.httplib.entity.ListDataBean;
import com.http.httplib.entity.bean.FeedbackBean;
import com.http.httplib.http.ExceptionHandle;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.adapter.FeedbackAdapter;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.zenvatro.xiangxue.training.utils.toast.ToastUtils;
import com.zenvatro.xiangxue.training.widget.MNetworkView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的反馈
 */

public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_feedback)
    RecyclerView rvFeedback;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.network_view)
    MNetworkView networkView;

    FeedbackAdapter feedbackAdapter;
    int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_feedback);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        titleView.setTitle("意见反馈");
        rvFeedback.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        feedbackAdapter = new FeedbackAdapter(this);
        rvFeedback.setAdapter(feedbackAdapter);
        feedbackAdapter.setItemClickListener(new FeedbackAdapter.ItemClickListener() {
            @Override
            public void itemSelected(FeedbackBean item) {
                // Choosing any category puts the commit button into its selected state; nothing
                // here clears that state again.
                tvCommit.setSelected(true);
            }
        });
        // The activity itself receives the retry tap, which ends in networkErrClickRefresh below.
        networkView.setMNetworkViewListener(this);
    }

    @Override
    public void networkErrClickRefresh() {
        super.networkErrClickRefresh();
        getFeedbackList();
    }

    @Override
    protected void initData() {
        super.initData();
        getFeedbackList();
    }

    /**
     * The empty check uses the untrimmed text, so input of only spaces passes it; commit then
     * trims it and sends an empty content string. If no category is selected, the method returns
     * without any message.
     */
    @OnClick({R.id.tv_commit})
    public void onViewClicked() {
        String s = etContent.getText().toString();
        if (TextUtils.isEmpty(s)) {
            ToastUtils.showButtomToast("请输入反馈内容");
            return;
        }
        FeedbackBean feedbackBean = feedbackAdapter.getSelectItem();
        if (feedbackBean != null) {
            // The category id is sent as a string, e.g. id 3 becomes "3".
            commit(feedbackBean.getId() + "");
        }
    }

    /**
     * Posts a map with the keys "content" (the trimmed text) and "type" (the category id). The
     * "提交中..." indicator is hidden by both the success and the error callbacks.
     */
    private void commit(String type) {
        String content = etContent.getText().toString().trim();

        Map<String, String> map = new HashMap<>();
        map.put("content", content);
        map.put("type", type);
        showLoading("提交中...");
        RetrofitHelper.getApi().feedback(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseBean>() {
                    @Override
                    public void requestSuccess(BaseBean result) {
                        if (result.code == 0) {
                            ToastUtils.showButtomToast("你的反馈让我们变得更好");
                            // The input is cleared only when the server reports code 0, so after a
                            // failure the user can resend the same text.
                            etContent.setText("");
                        }else {
                            ToastUtils.showButtomToast("提交失败");
                        }
                        hideLoading();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        hideLoading();
                        ToastUtils.showButtomToast("提交失败");
                    }

                });
    }

    /**
     * The loading indicator is shown before the request and hidden from onError or onComplete.
     * networkView's no-data state is turned off on every reply, even when the code is not 0 and
     * the adapter was left unchanged.
     */
    private void getFeedbackList() {
        showLoading("");
        RetrofitHelper.getApi().loadFeedback()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<ListDataBean<FeedbackBean>>() {
                    @Override
                    public void requestSuccess(ListDataBean<FeedbackBean> result) {
                        if (result.getCode() == 0) {
                            // replaceAll swaps in the full category list, so repeated loads do not
                            // duplicate items.
                            feedbackAdapter.replaceAll(result.getData());
                        }
                        networkView.setNoData(false);
                    }

                    @Override
                    public void onNetWorkError(ExceptionHandle.ResponseThrowable responseThrowable) {
                        super.onNetWorkError(responseThrowable);
                        // Network failures switch networkView to its error state, and tapping it
                        // starts getFeedbackList again through networkErrClickRefresh.
                        networkView.setNetError(true);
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
}
