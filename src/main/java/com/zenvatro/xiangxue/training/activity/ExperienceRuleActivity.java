/*
 * Shows the experience-point rules of one training class in two vertical lists, one for system
 * rules and one for custom rules. initData reads training_class_id and calls getRule, which shows
 * a loading indicator, requests the rules and hands a reply with code 0 to setData. The heading of
 * the custom list is made visible only when that list has items.
 */
package com.zenvatro.xiangxue.training.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.ExperienceRuleEntity;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.adapter.RuleAdapter;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ExperienceRuleActivity extends BaseActivity {

    @BindView(R.id.rv_rule_sys)
    RecyclerView rvRuleSys;
    @BindView(R.id.rv_rule_user)
    RecyclerView rvRuleUser;
    @BindView(R.id.tv_rule_user)
    TextView tv_rule_user;
    RuleAdapter ruleSysAdapter;
    RuleAdapter ruleUserAdapter;

    /**
     * From the "training_class_id" intent extra, defaulting to 0 when absent.
     */
    int training_class_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_experience_rule);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        titleView.setTitle("经验值规则");
    }

    @Override
    protected void initData() {
        super.initData();
        training_class_id=getIntent().getIntExtra("training_class_id",0);

        getRule();

    }

    /**
     * New adapters and layout managers are built on every call, so each load replaces the lists
     * entirely rather than appending to them.
     */
    private void setData(ExperienceRuleEntity data) {
        ruleSysAdapter=new RuleAdapter(this,data.getSystem());
        ruleUserAdapter=new RuleAdapter(this,data.getCustom());
        rvRuleSys.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        rvRuleUser.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        rvRuleSys.setAdapter(ruleSysAdapter);
        rvRuleUser.setAdapter(ruleUserAdapter);
        // The custom-rules heading is only ever switched on here; while the custom list is empty
        // it keeps whatever visibility the layout gives it.
        if (ruleUserAdapter.getItemCount()>0){
            tv_rule_user.setVisibility(View.VISIBLE);
        }
    }

    private void getRule() {
        showLoading("");
        RetrofitHelper.getApi().getExperienceRule(training_class_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<ExperienceRuleEntity>>() {
                    @Override
                    public void requestSuccess(BaseObjData<ExperienceRuleEntity> result) {
                        // A non-zero code leaves both lists unset; the loading indicator is still
                        // hidden by onComplete.
                        if (result.getCode() == 0) {
                            setData(result.getData());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        hideLoading();
                    }

                    // The success path does not hide the loading indicator, so it is hidden here
                    // when the stream completes and in onError when it fails.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                    }
                });
    }
}
