/*
 * Shows the training homework screen; it only sets its layout and leaves view setup and listeners
 * to BaseActivity.
 */
package com.zenvatro.xiangxue.training.activity.training;

import android.os.Bundle;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity;

/**
 * 训练作业
 */
public class TrainingTaskActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already in place when the base
        // onCreate runs.
        setContentView(R.layout.activity_training_task);
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
    }
}
