/*
 * Adds scroll-state callbacks and a load-more footer to CommonExRecyclerView. initView runs from
 * the constructor. It registers a scroll listener that forwards movement, stop and bottom-reached
 * events to an OnScrollStateChangeListener, and it inflates a default footer whose load-more label
 * starts hidden. Reaching the bottom raises one load-more request and sets isLoadingMore, which
 * blocks further requests until setHasMore(true) or finishLoadingMore clears it. setHasMore also
 * switches the label between loading and no-more text, and touch events go to an optional listener
 * before the RecyclerView sees them.
 */
package com.calvafen.atlas.common.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import jr.yaodian.tv.R;

/**
 * @说明： 继承RecyclerView,支持头部,底部,加载中,更多,显示到底部
 */
public class ExRecyclerView extends CommonExRecyclerView {
    public Context context;

    public TextView btnLoadMore;

    public OnExScrollListener scrollListener;

    public OnScrollStateChangeListener onScrollStateChangeListener;

    public onTouchEventListener onTouchEventListener;

    /**
     * Fields with initializers, such as this one and isNeedFooter, are assigned only after
     * initView has run inside the superclass constructor, so initView must not set them.
     */
    public boolean hasMore = false;

    public boolean isLoadingMore;

    public boolean isNeedFooter = true;

    public ExRecyclerView(Context context) {
        super(context);
    }

    public ExRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ExRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        // context, scrollListener and btnLoadMore are assigned here during the superclass
        // constructor; they have no field initializers, so these values survive construction.
        this.context = context;
        // 监听滑动
        addOnScrollListener(scrollListener = new OnExScrollListener(context) {

            @Override
            public void onMoved(int distanceX, int distanceY) {
                super.onMoved(distanceX, distanceY);
                if (onScrollStateChangeListener != null) {
                    onScrollStateChangeListener.onRecyclerViewScroll();
                }
            }

            @Override
            public void onStopScroll() {
                super.onStopScroll();
                if (onScrollStateChangeListener != null) {
                    onScrollStateChangeListener.onRecyclerViewStopScroll();
                }
            }

            @Override
            public void onBottom() {
                super.onBottom();
                // The flag turns every bottom event after the first into a no-op until a caller
                // clears it, so only one load-more request is outstanding; with no listener set,
                // the flag stays unchanged.
                if (onScrollStateChangeListener != null && !isLoadingMore) {
                    isLoadingMore = true;
                    onScrollStateChangeListener.onRecyclerViewLoadingMore();
                }
            }
        });

        initDefaultFooterView(context);
    }

    @Override
    public void onDestroy() {
        // The listener is removed before its field is cleared, since the reference is needed to
        // unregister it; afterwards isScrolling returns false.
        removeOnScrollListener(scrollListener);
        super.onDestroy();
        onScrollStateChangeListener = null;
        scrollListener = null;
    }

    private void initDefaultFooterView(Context context) {
        //footerView为CommonExRecyclerView内部维护全局footerView
        if (footerView == null) {
            footerView = LayoutInflater.from(context).inflate(R.layout.comm_footer, null);
            footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            btnLoadMore = (TextView) footerView.findViewById(R.id.btnLoadMore);
            btnLoadMore.setVisibility(GONE);
        }
    }

    public void setNeedDefaultFooter(boolean bool) {
        this.isNeedFooter = bool;
    }

    public boolean isScrolling() {
        if (scrollListener != null) return scrollListener.isScrolling();
        return false;
    }

    /**
     * @desc 加载更多完成
     */
    public void finishLoadingMore() {
        if (!isNeedFooter) {
            footerView.setVisibility(GONE);
        }
        // When there is more data, a finished load clears the flag and hides the label; otherwise
        // the label is shown with the no-more text set by setHasMore.
        if (hasMore) {
            if (isLoadingMore) {
                isLoadingMore = false;
                btnLoadMore.setVisibility(GONE);
            }
        } else {
            btnLoadMore.setVisibility(VISIBLE);
        }
    }

    /**
     * @desc 设置是否有更多数据
     */
    public void setHasMore(boolean bHasMore) {
        if (!isNeedFooter) {
            footerView.setVisibility(GONE);
        }
        hasMore = bHasMore;
        btnLoadMore.setVisibility(VISIBLE);
        if (hasMore) {
            isLoadingMore = false;
            btnLoadMore.setText(context.getString(R.string.loading));
        } else {
            btnLoadMore.setText(context.getString(R.string.no_more));
        }
    }


    public void setBLoadVisibility() {
        btnLoadMore.setVisibility(VISIBLE);
        footerView.setVisibility(VISIBLE);
    }

    public void setBLoadGone() {
        btnLoadMore.setVisibility(GONE);
        footerView.setVisibility(GONE);
    }

    public void setOnScrollStateChangeListener(OnScrollStateChangeListener onScrollStateChangeListener) {
        this.onScrollStateChangeListener = onScrollStateChangeListener;
    }

    public interface OnScrollStateChangeListener {
        void onRecyclerViewScroll();

        void onRecyclerViewStopScroll();

        void onRecyclerViewLoadingMore();
    }

    public void setOnTouchEventListener(onTouchEventListener onTouchEventListener) {
        this.onTouchEventListener = onTouchEventListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // When the listener returns true, the expression short-circuits and RecyclerView's own
        // handling, scrolling included, never receives the event.
        return (onTouchEventListener != null && onTouchEventListener.dispatchTouchEvent(motionEvent)) || super.onTouchEvent(motionEvent);
    }

    public interface onTouchEventListener {
        boolean dispatchTouchEvent(MotionEvent motionEvent);
    }

}
