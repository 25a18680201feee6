package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the XRefreshView library (not served by any registry): a layout around one
 * scrolling child. A pull down at the top, startRefresh() or auto refresh on first show asks the
 * listener to refresh; with load-more on, reaching the child's end asks it to load more.
 */
public class XRefreshView extends FrameLayout {
    private XRefreshViewListener listener;
    private boolean autoRefresh, loadEnable, refreshing, loading;
    private float downY;

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        this.listener = listener;
    }

    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    public void setPullLoadEnable(boolean enable) {
        loadEnable = enable;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        loadEnable = autoLoadMore;
    }

    public void startRefresh() {
        if (refreshing || listener == null) return;
        refreshing = true;
        listener.onRefresh(false);
    }

    public void stopRefresh() {
        refreshing = false;
    }

    public void stopLoadMore() {
        loading = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoRefresh) {
            autoRefresh = false;
            post(this::startRefresh);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
            if (loadEnable && !loading && !refreshing && listener != null && !v.canScrollVertically(1)) {
                loading = true;
                listener.onLoadMore(false);
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) downY = event.getY();
        return event.getAction() == MotionEvent.ACTION_MOVE && event.getY() - downY > 100
                && getChildCount() > 0 && !getChildAt(0).canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) startRefresh();
        return true;
    }

    public interface XRefreshViewListener {
        void onRefresh(boolean isPullDown);

        void onLoadMore(boolean isSilence);
    }
}
