// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout, 1.0.x API): holds its content; a pull down at the top refreshes, a pull up at the end or a list scrolled to its end loads more. Draws no header or footer.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.view.ScrollingView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final float triggerDistance;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private RefreshState state = RefreshState.None;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private OnMultiPurposeListener multiPurposeListener;
    private float downY;
    private boolean downAtTop;
    private boolean downAtEnd;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        triggerDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View target = scrollTarget(this);
        if (target instanceof RecyclerView) {
            ((RecyclerView) target).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        loadmore();
                    }
                }
            });
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View target = scrollTarget(this);
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            downAtTop = target == null || !target.canScrollVertically(-1);
            downAtEnd = target == null || !target.canScrollVertically(1);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            // Only the start and end points of the gesture are compared, and the content never
            // moves with the finger. The library drags the content and its header or footer while
            // the pull goes on.
            if (dy > triggerDistance && downAtTop) {
                refresh();
            } else if (-dy > triggerDistance && downAtEnd) {
                loadmore();
            }
        }
        super.dispatchTouchEvent(ev);
        // Always returns true, whatever the children did. The platform's
        // ViewGroup.dispatchTouchEvent returns whether the event was handled.
        return true;
    }

    private static View scrollTarget(View view) {
        if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof ScrollingView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = scrollTarget(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void refresh() {
        if (enableRefresh && state == RefreshState.None && (refreshListener != null || multiPurposeListener != null)) {
            setState(RefreshState.Refreshing);
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
            if (multiPurposeListener != null) {
                multiPurposeListener.onRefresh(this);
            }
        }
    }

    private void loadmore() {
        if (enableLoadmore && state == RefreshState.None && (loadmoreListener != null || multiPurposeListener != null)) {
            setState(RefreshState.Loading);
            if (loadmoreListener != null) {
                loadmoreListener.onLoadmore(this);
            }
            if (multiPurposeListener != null) {
                multiPurposeListener.onLoadmore(this);
            }
        }
    }

    private void setState(RefreshState newState) {
        RefreshState oldState = state;
        state = newState;
        if (multiPurposeListener != null) {
            // Listeners here only ever see None, Refreshing and Loading. The library's layout also
            // reports the pulling, releasing and finishing states in between.
            multiPurposeListener.onStateChanged(this, oldState, newState);
        }
    }

    public boolean isRefreshing() {
        return state == RefreshState.Refreshing;
    }

    public boolean isLoading() {
        return state == RefreshState.Loading;
    }

    public SmartRefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) {
            setState(RefreshState.None);
        }
        return this;
    }

    public SmartRefreshLayout finishLoadmore() {
        if (state == RefreshState.Loading) {
            setState(RefreshState.None);
        }
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        return this;
    }

    /** Nothing is dragged on screen here, so there is no over-scroll to turn off. */
    public SmartRefreshLayout setEnableOverScrollDrag(boolean enable) {
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        multiPurposeListener = listener;
        return this;
    }
}
