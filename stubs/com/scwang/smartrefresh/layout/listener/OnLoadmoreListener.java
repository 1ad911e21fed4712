// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout, 1.0.x "Loadmore" API): called when the content's end is reached.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadmoreListener {
    void onLoadmore(RefreshLayout refreshlayout);
}
