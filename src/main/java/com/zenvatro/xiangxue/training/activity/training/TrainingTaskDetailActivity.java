/*
 * Shows the requirements page for either an exam or a homework task, picked once from the intent:
 * a taskId of zero means exam, any other value means homework. initView reads the intent extras
 * and sets the labels, and initData asks the presenter to load the task. Results come back through
 * the TrainingTaskDetailView callbacks, and setData and setTxt then fill the status views and load
 * the web page. The request paths and parameters this view supplies switch on the same taskId
 * test. Clicks open the next screen based on the loaded status, and a successful return under code
 * 1111 reloads the task.
 */
package com.zenvatro.xiangxue.training.activity.training;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.http.httplib.entity.bean.TrainingTaskBean;
import com.http.httplib.entity.bean.UserAccountBean;
import com.http.httplib.entity.bean.UserBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.SendZuoYeActivity;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.dialog.DialogClickListener;
import com.zenvatro.xiangxue.training.dialog.TrainingGetEmailDialog;
import com.zenvatro.xiangxue.training.mvp.presenter.imp.TrainingTaskDetailPresenterImp;
import com.zenvatro.xiangxue.training.mvp.view.TrainingTaskDetailView;
import com.zenvatro.xiangxue.training.utils.StringUtils;
import com.zenvatro.xiangxue.training.utils.VerifyUtils;
import com.zenvatro.xiangxue.training.utils.toast.ToastUtils;
import com.zenvatro.xiangxue.training.widget.MNetworkView;
import com.zenvatro.xiangxue.training.widget.MWebView;
import com.zenvatro.xiangxue.training.widget.NetImageView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class TrainingTaskDetailActivity extends BaseActivity<TrainingTaskDetailPresenterImp> implements TrainingTaskDetailView {

    @BindView(R.id.iv_training_task)
    NetImageView ivTrainingTask;
    @BindView(R.id.tv_task_name)
    TextView tvTaskName;
    @BindView(R.id.tv_get_psd)
    TextView tv_get_psd;
    @BindView(R.id.tv_train_status)
    TextView tvTrainStatus;
    @BindView(R.id.tv_training_task_experience)
    TextView tvTrainingTaskExperience;
    @BindView(R.id.tv_commit_task)
    TextView tvCommitTask;
    @BindView(R.id.ll_task_experience)
    LinearLayout llTaskExperience;
    @BindView(R.id.webview)
    MWebView webview;
    @BindView(R.id.ll_get_psd)
    LinearLayout llGetPsd;
    @BindView(R.id.tv_training_exam_score)
    TextView tvTrainingExamScore;
    @BindView(R.id.tv_training_exam_experience)
    TextView tvTrainingExamExperience;
    @BindView(R.id.ll_exam_experience)
    LinearLayout llExamExperience;
    @BindView(R.id.network_view)
    MNetworkView networkView;

    /**
     * Both default to 0 when the extra is absent and are only passed on to requests and the exam
     * screens.
     */
    private int trainingID, exam_id;
    /**
     * Passed through unchanged into every request, the web page query and each started screen.
     */
    private int getType;
    /**
     * The single mode switch: every method tests this value against zero to choose between exam
     * and homework.
     */
    private int taskId;//任务id
    private int training_class_id;

    /**
     * Shared between the email dialog and getPSDParams. Entries are overwritten rather than
     * cleared, so a later request reuses the last to_email until a new one is entered.
     */
    private Map<String, String> psdParams = new HashMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_training_task_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        presenter = new TrainingTaskDetailPresenterImp(this);
        Intent intent = getIntent();
        getType = intent.getIntExtra("get_type", 0);
        trainingID = intent.getIntExtra("training_id", 0);
        exam_id = intent.getIntExtra("exam_id", 0);
        taskId = intent.getIntExtra("taskId", 0);
        training_class_id = intent.getIntExtra("training_class_id", 0);
        // These are only initial labels; setTxt replaces the button text once the loaded status is
        // known.
        if (taskId == 0) {
            tvCommitTask.setText("开始考试");
            tv_get_psd.setText("获取试卷");
            titleView.setTitle("考试要求");
        } else {
            titleView.setTitle("作业要求");
            tvCommitTask.setText("提交作业");
            tv_get_psd.setText("获取作业模板");
        }
        // Registers this activity so a tap on the error view reaches networkErrClickRefresh.
        networkView.setMNetworkViewListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The loading indicator is hidden in onComplete, not in the success or error callbacks.
        showLoading("");
        presenter.loadTaskInfo();
    }


    @Override
    public void networkErrClickRefresh() {
        super.networkErrClickRefresh();
        // A retry repeats exactly the initial load with the same parameters.
        showLoading("");
        presenter.loadTaskInfo();
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();

    }

    /**
     * 设置任务、考试的状态
     */
    private void setTxt(TrainingTaskBean taskBean) {
        // With no stored account the token stays empty, and the page URL is built with an empty
        // token value.
        UserAccountBean userAccountBean = MDaoManager.getUserAccountBean();
        String token = "";
        if (userAccountBean != null) {
            token = userAccountBean.getToken();
        }
        if (taskId == 0) {//表示参加的是考试
            // A has_exam of 0 shows the not-taken text; any other value shows the score block.
            if (taskBean.getHas_exam() == 0) {
                tvTrainStatus.setVisibility(View.VISIBLE);
                llTaskExperience.setVisibility(View.GONE);
                tvCommitTask.setText("开始考试");
                tvTrainStatus.setText("暂未参加考试");
                llExamExperience.setVisibility(View.GONE);
            } else {
                llExamExperience.setVisibility(View.VISIBLE);
                // The experience value is prefixed with a plus sign, so 20 is shown as "+20".
                tvTrainingExamExperience.setText("+" + String.valueOf(taskBean.getExperience()));
                tvTrainingExamScore.setText(String.valueOf(taskBean.getFraction()));
                tvTrainStatus.setVisibility(View.GONE);
                llTaskExperience.setVisibility(View.GONE);
                tvCommitTask.setText("查看考试结果");
            }
            //加载url
            String h5Url = String.format("https://m.training-portal.example/h5.html?type=%s&id=%s&gt=%s&token=%s", 15, exam_id, getType, token);
            webview.loadUrl(h5Url);
        } else {//表示参加的是作业
            // From the labels, 0 means not submitted and 2 means scored. Any other value shows the
            // text that says it is waiting for the mentor's score.
            int comment_status = taskBean.getComment_status();
            if (comment_status == 0) {
                tvTrainStatus.setVisibility(View.VISIBLE);
                llTaskExperience.setVisibility(View.GONE);
                tvCommitTask.setText("提交作业");
                tvTrainStatus.setText("暂未提交作业");
            } else if (comment_status == 2) {
                tvTrainStatus.setVisibility(View.GONE);
                llTaskExperience.setVisibility(View.VISIBLE);
                tvCommitTask.setText("查看我的作业");
                // The homework score is shown as a plain number, without the plus sign used for
                // exam experience.
                tvTrainingTaskExperience.setText(String.valueOf(taskBean.getComment_fraction()));
            } else {
                tvCommitTask.setText("查看我的作业");
                tvTrainStatus.setVisibility(View.VISIBLE);
                tvTrainStatus.setText("等待导师打分");
                llTaskExperience.setVisibility(View.GONE);
            }
            String h5Url = String.format("https://m.training-portal.example/h5.html?type=%s&id=%s&gt=%s&token=%s", 16, taskId, getType, token);
            webview.loadUrl(h5Url);
        }
    }

    /**
     * A null bean returns early and leaves the labels from initView; loadTaskSuccess still hides
     * the no-data state afterwards.
     */
    private void setData(TrainingTaskBean taskBean) {
        if (taskBean == null) {
            return;
        }
        ivTrainingTask.setTrainingImageUrl(taskBean.getImage());
        tvTaskName.setText(taskBean.getName());
        setTxt(taskBean);
        // For homework the template link appears only when the attachment list is non-empty. For
        // exams it is always shown.
        if (taskId != 0) {
            if (taskBean.getAttachment() == null || taskBean.getAttachment().size() <= 0) {
                llGetPsd.setVisibility(View.GONE);
            } else {
                llGetPsd.setVisibility(View.VISIBLE);
            }
        } else {
            llGetPsd.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void loadTaskSuccess(TrainingTaskBean taskBean) {
        setData(taskBean);
        // Runs after setData even when the bean was null.
        networkView.setNoData(false);
    }

    @Override
    public void onNetworkError() {
        super.onNetworkError();
        // Shows the error view, whose retry tap leads back to networkErrClickRefresh.
        networkView.setNetError(true);
    }

    @Override
    public void getTaskPSDSuccess() {
        ToastUtils.showButtomToast("获取成功，模板将在5分钟内发至你的邮箱");
    }

    @Override
    public Map<String, String> getInfoParams() {
        // A fresh map is built on each call, unlike psdParams. For example, taskId 7 and getType 2
        // give {id=7, get_type=2}, while taskId 0 with exam_id 5 gives {exam_id=5, get_type=2}.
        Map<String, String> pamras = new HashMap<>();
        if (taskId != 0) {
            pamras.put("id", String.valueOf(taskId));
            pamras.put("get_type", String.valueOf(getType));
        } else {
            pamras.put("exam_id", String.valueOf(exam_id));
            pamras.put("get_type", String.valueOf(getType));
        }
        return pamras;
    }

    @Override
    public String getInfoPath() {
        // Homework uses the topic info path and exams the exam content path, matching the keys
        // built in getInfoParams.
        return taskId != 0 ? "api/v1.6.0/app/training_task_topic/info" : "api/v1.6.0/app/training_task_exam/get_exam_content";
    }

    @Override
    public Map<String, String> getPSDParams() {
        // For exam_id 5 the map holds exam_id=5 plus any to_email already put there by the dialog.
        if (taskId == 0) {//获取考试试卷，需要传exam_id
            psdParams.put("exam_id", String.valueOf(exam_id));
        } else {//获取作业模板
            psdParams.put("id", String.valueOf(taskId));
        }
        return psdParams;
    }

    @Override
    public String getPSDPath() {
        if (taskId == 0) {//获取考试试卷
            return "api/v1.6.0/app/training_task_exam/get_exam_paper";
        } else {//获取作业模板
            return "api/v1.6.0/app/training_task_topic/get_task_template";
        }
    }

    @Override
    public void onComplete() {
        // Closes the indicator opened by initData, the retry and the email dialog.
        super.onComplete();
        hideLoading();
    }

    @OnClick({R.id.ll_get_psd, R.id.tv_commit_task})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_get_psd://获取试卷
                showInputDialog();
                break;
            case R.id.tv_commit_task:
                if (taskId != 0) {//作业
                    // A null task (not loaded yet) or a comment_status of 0 falls through to the
                    // submit screen. Any other status opens the comment view.
                    if (presenter.getTrainingTaskInfo() != null && presenter.getTrainingTaskInfo().getComment_status() != 0) {//查看作业
                        startActivity(new Intent(this, TrainingTaskCommentActivity.class)
                                .putExtra("taskId", taskId)
                                .putExtra("get_type", getType));
                    } else {// 提交作业
                        // Request code 1111 is the one onActivityResult checks before reloading.
                        startActivityForResult(new Intent(this, SendZuoYeActivity.class)
                                .putExtra("get_type", getType)
                                .putExtra("taskId", taskId)
                                .putExtra("training_class_id", training_class_id), 1111);
                    }
                } else {//考试
                    // Only a has_exam of exactly 1 opens the result screen. Otherwise the answer
                    // screen opens, with the reference answer cast to Serializable, or null when
                    // no task has loaded.
                    if (presenter.getTrainingTaskInfo() != null && presenter.getTrainingTaskInfo().getHas_exam() == 1) {//查看考试结果
                        startActivity(new Intent(this, TrainingExamResultActivity.class)
                                .putExtra("exam_id", exam_id)
                                .putExtra("get_type", getType)
                                .putExtra("training_id", trainingID));
                    } else {//开始考试
                        startActivityForResult(new Intent(this, TrainingAnswerActivity.class)
                                .putExtra("exam_id", exam_id)
                                .putExtra("get_type", getType)
                                .putExtra("training_id", trainingID)
                                .putExtra("training_class_id", training_class_id)
                                .putExtra("training_answer", presenter.getTrainingTaskInfo() == null ? null
                                        : (Serializable) presenter.getTrainingTaskInfo().getReference_answer()), 1111);
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads so the status and button reflect the submission, and sets RESULT_OK so the
        // calling screen also sees that something changed.
        if (requestCode == 1111 && resultCode == RESULT_OK) {//提交成功
            presenter.loadTaskInfo();
            setResult(RESULT_OK);
        }
    }

    //输入发送试卷的邮箱
    private void showInputDialog() {
        TrainingGetEmailDialog dialog = new TrainingGetEmailDialog(this);
        dialog.setTitle("邮箱");
        dialog.setInputLength(25, 1);
        dialog.setPositiveText("确定");
        dialog.setNegativeText("取消");
        dialog.setDialogClickListener(new DialogClickListener() {
            @Override
            public void onPositive(String content) {
                // An invalid address only shows a toast, and no request is sent.
                if (VerifyUtils.isEmail(content)) {
                    showLoading("");
                    // Saving the address to the local user record lets the next dialog prefill it.
                    UserBean userBean = MDaoManager.getUserBean();
                    if (userBean != null) {
                        userBean.setEmail(content);
                        MDaoManager.insertOrReplaceUserBean(userBean);
                    }
                    // Must be put before getTaskPSD so the map returned by getPSDParams already
                    // carries the address.
                    psdParams.put("to_email", content);
                    presenter.getTaskPSD();
                } else {
                    ToastUtils.showButtomToast("请输入正确的邮箱");
                }
            }

            @Override
            public void onNegative() {

            }
        });
        dialog.setMessage("作业模板将以邮件形式发到你的邮箱,请确保邮箱填写准确");
        UserBean userBean = MDaoManager.getUserBean();
        // Prefills a stored non-empty email; otherwise shows a hint only.
        if (userBean != null && !StringUtils.isNull(userBean.getEmail())) {
            dialog.setEditText(userBean.getEmail());
        } else {
            dialog.setHint("请输入你的邮箱");
        }
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // The null check covers the field having been cleared already, as unbind sets it to null.
        // Releasing before super.onDestroy frees the web view while the activity still holds it.
        if (webview != null) {
            webview.release();
            webview = null;
        }
        super.onDestroy();


    }


}
