/*
 * Shows the outcome of one training exam. initData reads the exam id, training id and get type
 * from the launching Intent and passes them to getInfo. getInfo requests the result through
 * Retrofit on an IO thread and delivers it on the main thread. When the response code is 0,
 * setData writes the exam name, score, avatar, user name, formatted total time, experience,
 * ranking and attendance time into the bound views. The back icon finishes the screen.
 */
package com.zenvatro.xiangxue.training.activity.training;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.bean.TrainingExamResultBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.utils.BxLogUtils;
import com.zenvatro.xiangxue.training.utils.DateUtils;
import com.zenvatro.xiangxue.training.utils.StringUtils;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.zenvatro.xiangxue.training.widget.NetImageView;

import crossoverone.statuslib.StatusUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TrainingExamResultActivity extends BaseActivity {
    @BindView(R.id.tv_exam_name)
    TextView tvExamName;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.iv_user)
    NetImageView ivUser;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_experience)
    TextView tvExperience;
    @BindView(R.id.tv_ranking)
    TextView tvRanking;
    @BindView(R.id.tv_exam_score)
    TextView tvExamScore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before the base onCreate runs, so the view hierarchy exists by the
        // time the base class continues its setup.
        setContentView(R.layout.activity_training_exam_result);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        // Paints the status bar white for this screen.
        StatusUtil.setUseStatusBarColor(this, 0, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, true, false);
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        // Each missing extra defaults to 0, and the request is still sent with that 0.
        int exam_id = intent.getIntExtra("exam_id", 0);
        int training_id = intent.getIntExtra("training_id", 0);
        int get_type = intent.getIntExtra("get_type", 0);
        getInfo(exam_id, training_id, get_type);
    }

    /**
     * Runs on the main thread because getInfo observes on AndroidSchedulers.mainThread(). Numeric
     * fields are shown with String.valueOf, and the remaining fields are set as they arrive.
     */
    private void setData(TrainingExamResultBean resultBean) {
        tvExamName.setText(resultBean.getExam_name());
        tvExamScore.setText(String.valueOf(resultBean.getScore()));
        ivUser.setCirImage(resultBean.getHead());
        tvUserName.setText(resultBean.getName());
        // total_time arrives as a string and must parse as a number; Double.parseDouble throws on
        // null or non-numeric text. The parsed value is handed to DateUtils.formatTimeLong for
        // display.
        tvTime.setText(DateUtils.formatTimeLong(Double.parseDouble(resultBean.getTotal_time())));
        tvExperience.setText(String.valueOf(resultBean.getExperience()));
        tvRanking.setText(String.valueOf(resultBean.getTop()));
        // Two spaces and a fixed completion label are appended after the attendance time.
        tvCreateTime.setText(StringUtils.formatNull(resultBean.getAttend_time()) + "  考试完成");
    }

    private void getInfo(int exam_id, int training_id, int get_type) {
        // Logs the three request parameters so a wrong or defaulted id can be spotted.
        BxLogUtils.i("requestParams", exam_id + "      " + training_id + "  " + get_type);
        // subscribeOn moves the network call off the main thread; observeOn brings the callbacks
        // back to it, where touching the views is allowed.
        RetrofitHelper.getApi().loadExamResult(exam_id, training_id, get_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<TrainingExamResultBean>>() {

                    @Override
                    public void requestSuccess(BaseObjData<TrainingExamResultBean> bean) {
                        // Any code other than 0 is ignored here, so the views keep whatever the
                        // layout shows by default.
                        if (bean.getCode() == 0) {
                            setData(bean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError comes first so ProgressObserver's own error handling still
                        // runs before the stack trace is printed.
                        super.onError(e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * Bound to iv_back; takes no View argument because only one id is wired to it.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
