/*
 * Lists a lecturer's cases in a RecyclerView. onCreateViewHolder inflates one row layout per
 * holder, and the Lecturer holder binds its four views through ButterKnife. onBindViewHolder fills
 * those views from the entity's organization_cases bean and wires a tap that opens
 * CaseDetailActivity with the case id. Data and context come from BaseRecycleAdapter through
 * getItem and mContext.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.http.httplib.entity.LecturerCaseEntity;
import com.http.httplib.entity.bean.LecturerCaseBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.CaseDetailActivity;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;
import com.zenvatro.xiangxue.training.widget.NetImageView;

import java.util.List;

public class LecturerCasesAdapter extends BaseRecycleAdapter<LecturerCaseEntity, LecturerCasesAdapter.Lecturer> {
    public LecturerCasesAdapter(Context context) {
        super(context);
    }

    public LecturerCasesAdapter(Context context, List<LecturerCaseEntity> mData) {
        super(context, mData);
    }

    @Override
    public LecturerCasesAdapter.Lecturer onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_history_project, parent, false);
        return new LecturerCasesAdapter.Lecturer(view);
    }

    @Override
    public void onBindViewHolder(LecturerCasesAdapter.Lecturer holder, final int position) {
        // Each bind sets a new listener, replacing the one left from the holder's previous item.
        // The listener captures the bind-time position, so getItem runs again at click time with
        // that same position.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, CaseDetailActivity.class).putExtra("caseId", getItem(position).getCases_id()));
            }
        });
        // When the entity has no organization_cases, all three views get an empty string, so a
        // recycled holder does not keep showing the previous row's values.
        LecturerCaseBean organization_cases = getItem(position).getOrganization_cases();
        holder.ivProject.setCourseImage(organization_cases == null ? "" : organization_cases.getOrganization_small_logo());
        // The description goes through Html.fromHtml, so any markup in it is rendered rather than
        // shown as raw text.
        holder.tvProjectDirection.setText(Html.fromHtml(organization_cases == null ? "" : organization_cases.getDescription()));
        holder.tvProjectName.setText(organization_cases == null ? "" : organization_cases.getTitle());
    }

    class Lecturer extends MyBaseHolder {
        @BindView(R.id.iv_project)
        NetImageView ivProject;
        @BindView(R.id.tv_project_name)
        TextView tvProjectName;
        @BindView(R.id.tv_project_direction)
        TextView tvProjectDirection;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public Lecturer(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
