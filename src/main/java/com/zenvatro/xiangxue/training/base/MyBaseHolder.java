/*
 * Base ViewHolder that binds the subclass's annotated fields against the item view as soon as it
 * is constructed.
 */
package com.zenvatro.xiangxue.training.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class MyBaseHolder extends RecyclerView.ViewHolder {
    public MyBaseHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
