/*
 * Shows one homework submission and its review for the task id and type passed in the intent.
 * initData reads those extras and starts loadData, which fetches the task on an IO thread and
 * handles the result on the main thread. On success, setData fills the author, time, images and
 * description, plus either the score and remark or a notice that there is none. A failed request
 * or a nonzero response code puts the network view into its error state. A refresh tap there
 * re-runs loadData through networkErrClickRefresh, showing the loading indicator first, like the
 * initial load.
 */
package com.zenvatro.xiangxue.training.activity.training;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.bean.TrainingTaskBean;
import com.http.httplib.entity.bean.ZuoYeImgBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.adapter.ShowImgAdapter;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.zenvatro.xiangxue.training.utils.toast.ToastUtils;
import com.zenvatro.xiangxue.training.widget.MNetworkView;
import com.zenvatro.xiangxue.training.widget.NetImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 作业点评
 */
public class TrainingTaskCommentActivity extends BaseActivity {

    @BindView(R.id.iv_user)
    NetImageView ivUser;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_direction)
    TextView tvDirection;
    @BindView(R.id.rv_show_img)
    RecyclerView rvShowImg;
    @BindView(R.id.tv_not_comment)
    TextView tvNotComment;
    @BindView(R.id.tv_training_task_experience)
    TextView tvTrainingTaskExperience;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.ll_has_comment)
    LinearLayout llHasComment;
    @BindView(R.id.network_view)
    MNetworkView networkView;

    /**
     * Both default to 0 when the intent lacks the extra and are passed unchanged to getTaskInfo.
     */
    private int taskId;
    private int getType;


    /**
     * Created in initView, which has to run before the first setData call uses it.
     */
    ShowImgAdapter imgAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_training_task_comment);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        // Submitted photos are laid out three per row in a vertically scrolling grid.
        rvShowImg.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));

        imgAdapter = new ShowImgAdapter(this);
        rvShowImg.setAdapter(imgAdapter);

        titleView.setTitle("作业详情");
        // Registering this activity is what routes refresh taps to networkErrClickRefresh.
        networkView.setMNetworkViewListener(this);
    }


    @Override
    protected void initData() {
        super.initData();
        taskId = getIntent().getIntExtra("taskId", 0);
        getType = getIntent().getIntExtra("get_type", 0);
        showLoading("");
        loadData();
    }

    @Override
    public void networkErrClickRefresh() {
        super.networkErrClickRefresh();
        showLoading("");
        loadData();
    }

    /**
     * A null bean leaves every view as it was.
     */
    private void setData(TrainingTaskBean bean) {
        if (null == bean) {
            return;
        }
        // Author details are optional; without them the previous photo and name stay shown.
        if (null != bean.getPerson()) {
            ivUser.setCirImage(bean.getPerson().getPhoto());
            tvUserName.setText(bean.getPerson().getUsername());
        }
        tvTime.setText(bean.getCreated_at());
        // getImgs returns null for a null photo list, and that null is handed straight to
        // replaceAll.
        imgAdapter.replaceAll(getImgs(bean.getPhotos()));
        tvDirection.setText(bean.getContent());

        // Only status 1 shows the score and remark block; any other value, such as 0 or 2, shows
        // the no-comment text instead.
        if (bean.getStatus() == 1) {
            llHasComment.setVisibility(View.VISIBLE);
            tvNotComment.setVisibility(View.GONE);

            // String.valueOf makes a score like 85 display as "85" rather than being passed to
            // setText(int) as a resource id.
            tvTrainingTaskExperience.setText(String.valueOf(bean.getFraction()));
            tvComment.setText(bean.getRemark());
        } else {
            llHasComment.setVisibility(View.GONE);
            tvNotComment.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps each photo bean to its value string in the same order; an empty list gives an empty
     * list.
     */
    private List<String> getImgs(List<ZuoYeImgBean> lists) {
        if (null == lists) {
            return null;
        }
        List<String> imgs = new ArrayList<>();
        for (ZuoYeImgBean bean : lists) {
            imgs.add(bean.getValue());
        }
        return imgs;
    }

    private void loadData() {
        RetrofitHelper.getApi().getTaskInfo(taskId, getType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<TrainingTaskBean>>() {
                    @Override
                    public void requestSuccess(BaseObjData<TrainingTaskBean> data) {
                        // A code of 0 is success. Any other code shows the error view and the
                        // server's message, while the loading indicator is still hidden by
                        // onComplete.
                        if (data.getCode() == 0) {
                            setData(data.getData());
                            networkView.setNoData(false);
                        } else {
                            networkView.setNetError(true);
                            ToastUtils.showButtomToast(data.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        networkView.setNetError(true);
                        // Hidden here as well as in onComplete, because the stream ends with
                        // either an error or a completion, never both.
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
