package com.calvafen.atlas.common.widget.recycler;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener of the legacy version's {@link ExRecyclerView}: tells
 * each move, the stop of a scroll, and reaching the bottom of the list.
 */
public class OnExScrollListener extends RecyclerView.OnScrollListener {
    protected final Context context;
    private boolean scrolling;

    public OnExScrollListener(Context context) {
        this.context = context;
    }

    public boolean isScrolling() {
        return scrolling;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        scrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
        if (!scrolling) {
            onStopScroll();
            if (!recyclerView.canScrollVertically(1)) onBottom();
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        onMoved(dx, dy);
    }

    public void onMoved(int distanceX, int distanceY) {
    }

    public void onStopScroll() {
    }

    public void onBottom() {
    }
}
