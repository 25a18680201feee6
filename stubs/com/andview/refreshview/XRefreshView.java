package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the XRefreshView library (not served by any registry): a layout around one
 * scrolling child. A pull down at its top, startRefresh() or auto refresh on first show asks the
 * listener to refresh; with load-more on, a pull up at its end asks it to load more.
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

    /**
     * A drag down that ends at the child's top refreshes; with load-more on, a drag up that ends at
     * its end loads more.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View child = getChildAt(0);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && child != null) {
            float drag = event.getY() - downY;
            if (drag > 100 && !child.canScrollVertically(-1)) {
                startRefresh();
            } else if (drag < -100 && loadEnable && !loading && !refreshing && listener != null && !child.canScrollVertically(1)) {
                loading = true;
                listener.onLoadMore(false);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    public interface XRefreshViewListener {
        void onRefresh(boolean isPullDown);

        void onLoadMore(boolean isSilence);
    }
}
