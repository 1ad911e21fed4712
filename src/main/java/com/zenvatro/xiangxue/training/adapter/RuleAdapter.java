/*
 * Lists ExperienceRuleBean entries, one row per rule, showing the rule's name, how it is earned
 * and its value. The list goes to the base adapter at construction. Rows are inflated from
 * item_experience_rule, and each holder looks up its three text views once.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.http.httplib.entity.bean.ExperienceRuleBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;

import java.util.List;

/**
 * Experience rules of a training class: what earns experience and how much.
 */
public class RuleAdapter extends BaseRecycleAdapter<ExperienceRuleBean, RuleAdapter.RuleHolder> {

    public RuleAdapter(Context context, List<ExperienceRuleBean> list) {
        super(context, list);
    }

    @Override
    public RuleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RuleHolder(LayoutInflater.from(mContext).inflate(R.layout.item_experience_rule, parent, false));
    }

    @Override
    public void onBindViewHolder(RuleHolder holder, int position) {
        ExperienceRuleBean rule = getItem(position);
        holder.tvRuleName.setText(rule.getExperience_name());
        holder.tvRuleMethod.setText(rule.getExperience_method());
        // The value gets a leading plus sign through %s, which accepts whatever type the getter
        // returns; for example, a value of 5 shows as "+5".
        holder.tvRuleValue.setText(String.format("+%s", rule.getExperience_value()));
    }

    /**
     * Keeps the three text views so binding a row does not search its view tree again.
     */
    class RuleHolder extends MyBaseHolder {
        TextView tvRuleName;
        TextView tvRuleMethod;
        TextView tvRuleValue;

        RuleHolder(View view) {
            super(view);
            tvRuleName = view.findViewById(R.id.tv_rule_name);
            tvRuleMethod = view.findViewById(R.id.tv_rule_method);
            tvRuleValue = view.findViewById(R.id.tv_rule_value);
        }
    }
}
