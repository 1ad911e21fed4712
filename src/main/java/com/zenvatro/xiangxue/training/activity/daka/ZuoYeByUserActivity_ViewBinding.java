/*
 * Assigns the activity's RecyclerView and SmartRefreshLayout fields from views in its layout, and
 * clears them on unbind. The one-argument constructor searches the window's decor view, so the
 * layout must already be set. findRequiredViewAsType fails when an id is missing or the view has
 * another type. A second unbind throws, because the first one nulls the stored target before the
 * fields are cleared and the base bindings are released.
 */
package com.zenvatro.xiangxue.training.activity.daka;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZuoYeByUserActivity_ViewBinding extends BaseActivity_ViewBinding {
	private ZuoYeByUserActivity target;

	@UiThread
	public ZuoYeByUserActivity_ViewBinding(ZuoYeByUserActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ZuoYeByUserActivity_ViewBinding(ZuoYeByUserActivity target, View source) {
		super(target, source);

		this.target = target;

		target.rvLecturer = Utils.findRequiredViewAsType(source, R.id.rv_lecturer, "field 'rvLecturer'", RecyclerView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
	}

	@Override
	public void unbind() {
		ZuoYeByUserActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rvLecturer = null;
		target.refreshLayout = null;

		super.unbind();
	}
}
