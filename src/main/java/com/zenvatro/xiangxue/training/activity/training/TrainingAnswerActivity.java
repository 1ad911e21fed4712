/*
 * Answer-sheet screen for a training exam. initData loads the question list passed in the intent
 * into the adapter and starts a one-second timer that counts the time spent. Submitting gathers
 * the selected answer ids, stores them as JSON in a shared parameter map and asks the presenter to
 * commit; getRequestParams adds the exam fields and the elapsed seconds to that same map. On
 * success it opens the result screen and closes itself. Leaving through the title back button asks
 * for confirmation, and onDestroy stops the timer.
 */
package com.zenvatro.xiangxue.training.activity.training;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.adapter.TrainingAnswerAdapter;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.dialog.CommonDialog;
import com.zenvatro.xiangxue.training.dialog.DialogClickListener;
import com.zenvatro.xiangxue.training.mvp.presenter.imp.TrainingAnswerPresenterImp;
import com.zenvatro.xiangxue.training.mvp.view.TrainingSaveAnswerView;
import com.zenvatro.xiangxue.training.utils.toast.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.annotation.Nullable;

/**
 * @Description: 答题卡界面
 */
public class TrainingAnswerActivity extends BaseActivity<TrainingAnswerPresenterImp>implements TrainingSaveAnswerView {

    @BindView(R.id.rv_answer)
    RecyclerView rvAnswer;
    @BindView(R.id.btn_commit_answer)
    TextView btnCommitAnswer;
    private TrainingAnswerAdapter answerAdapter;
    private int exam_id;
    private int get_type;
    private int trainingID;
    private int training_class_id;
    //答题卡用时
    private volatile int totalTime=0;
    private MTimerTask timerTask;
    private Timer timer;
    private Map<String,String> param=new HashMap<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_training_exam);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        // The presenter is created here and receives this activity as its view.
        presenter=new TrainingAnswerPresenterImp(this);
        answerAdapter=new TrainingAnswerAdapter(this);
        rvAnswer.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        rvAnswer.setAdapter(answerAdapter);
        titleView.setTitle("答题卡");
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        // The list arrives untyped from the serializable extra and is handed to the adapter as it
        // is.
        List examBeanList = (List) intent.getSerializableExtra("training_answer");
        answerAdapter.replaceAll(examBeanList);
        exam_id=intent.getIntExtra("exam_id",0);
        get_type=intent.getIntExtra("get_type",0);
        training_class_id=intent.getIntExtra("training_class_id",0);
        trainingID=intent.getIntExtra("training_id",0);
        timerTask=new MTimerTask();
        timer=new Timer();
        // First tick after one second, then one every second, so totalTime holds the number of
        // whole seconds elapsed, e.g. 95 after about a minute and a half.
        timer.schedule(timerTask,1000,1000);
    }


    @Override
    protected void initViewListener() {
        super.initViewListener();
        titleView.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title back button opens a confirmation dialog instead of leaving directly;
                // only "放弃考试" calls finish.
                showBackDialog();
            }
        });
    }


    /**
     * 提示后放弃是否继续答题
     */
    private void showBackDialog(){
        new CommonDialog.Builder(this)
                .setMessage("返回后答题卡会被清空，确定要放弃考试吗？")
                .setShowTitle(false)
                .setCancelText("继续答题")
                .setSureText("放弃考试")
                .setSetDialogClickListener(new DialogClickListener() {
                    @Override
                    public void onPositive(String value) {
                        finish();
                    }

                    @Override
                    public void onNegative() {

                    }
                }).build().show();
    }

    @OnClick(R.id.btn_commit_answer)
    public void onViewClicked() {
        // A null result from the adapter means nothing is submitted and no loading indicator is
        // shown.
        List<Integer> answerIdList = answerAdapter.setItemParentSelected();
        if(answerIdList!=null)
        {
            showLoading("");
            // Gson writes the id list as a JSON array, for example [12,15,20], under
            // answer_content in the shared map.
            param.put("answer_content",new Gson().toJson(answerIdList));
            presenter.commit();
        }
    }

    @Override
    public void commitSuccess() {
        hideLoading();
        Intent intent=new Intent(this, TrainingExamResultActivity.class);
        intent.putExtra("exam_id",exam_id);
        intent.putExtra("training_id",trainingID);
        intent.putExtra("get_type",get_type);
        startActivity(intent);
        // The result is set before finish so that the calling screen receives RESULT_OK once this
        // one closes.
        setResult(RESULT_OK);
        //提交成功后，关闭自身
        finish();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        hideLoading();
    }

    @Override
    public void loadError(@Nullable String error) {
        super.loadError(error);
        ToastUtils.showButtomToast(error);
    }

    @Override
    public Map<String, String> getRequestParams() {
        param.put("exam_id",String.valueOf(exam_id));
        // Elapsed time in whole seconds, read from the timer counter at the moment the parameters
        // are built.
        param.put("exam_time",String.valueOf(totalTime));
        param.put("get_type",String.valueOf(get_type));
        param.put("training_id",String.valueOf(trainingID));
        return param;
    }


    @Override
    protected void onDestroy() {
        // The timer is stopped before the superclass teardown so it does not keep running after
        // the screen is gone.
        release();
        super.onDestroy();
    }

    public void release(){
        if(timerTask !=null)
        {
            timerTask.cancel();
            timerTask =null;
        }
        if(timer !=null)
        {
            timer.cancel();
            timer=null;
        }
    }

    /**
     * Runs on the Timer's own thread and only increments the seconds counter.
     */
    class MTimerTask extends TimerTask{

        @Override
        public void run() {
            totalTime++;
        }
    }
}
