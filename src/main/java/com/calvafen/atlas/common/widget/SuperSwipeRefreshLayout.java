package com.calvafen.atlas.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The legacy chat screens' pull-to-refresh (pull down for older messages), on AndroidX's
 * SwipeRefreshLayout: a pull calls the listener, setRefreshResult ends the refresh. The layout
 * shows only its progress spinner and leaves the list in place, which is what the screens ask
 * for with setOnlyShowRefreshProgressBar and setTargetScrollWithLayout.
 */
public class SuperSwipeRefreshLayout extends SwipeRefreshLayout {
    public interface OnPullRefreshListener {
        void onRefresh();
    }

    public SuperSwipeRefreshLayout(Context context) {
        super(context);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        setOnRefreshListener(listener == null ? null : listener::onRefresh);
    }

    /** SwipeRefreshLayout shows only its spinner, as the screens ask. */
    public void setOnlyShowRefreshProgressBar(boolean only) {}

    /** SwipeRefreshLayout leaves the list in place while pulling, as the screens ask. */
    public void setTargetScrollWithLayout(boolean withLayout) {}

    /** Ends the refresh the pull started, whether it loaded anything or not. */
    public void setRefreshResult(boolean finished) {
        setRefreshing(false);
    }
}
