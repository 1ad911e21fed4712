/*
 * Looks up the three text views of a coin record row by id in the given root view and stores them
 * in the holder's fields, then clears them on unbind. A missing view, or one of the wrong class,
 * makes findRequiredViewAsType throw, and the message names the field.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;

public class CoinAdapter$CategoryHolder_ViewBinding implements Unbinder {
    private CoinAdapter.CategoryHolder target;

    @UiThread
    public CoinAdapter$CategoryHolder_ViewBinding(CoinAdapter.CategoryHolder target, View source) {
        this.target = target;

        target.tvPointTitle = Utils.findRequiredViewAsType(source, R.id.tv_point_title, "field 'tvPointTitle'", TextView.class);
        target.tvPointTime = Utils.findRequiredViewAsType(source, R.id.tv_point_time, "field 'tvPointTime'", TextView.class);
        target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CoinAdapter.CategoryHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The holder reference is dropped before the fields are cleared, so a second unbind fails
        // at the check above.
        this.target = null;

        target.tvPointTitle = null;
        target.tvPointTime = null;
        target.tvPoint = null;
    }
}
