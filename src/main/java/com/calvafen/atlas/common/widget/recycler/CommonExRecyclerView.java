/*
 * Extends RecyclerView so that a header view, a footer view and item click and long-click
 * listeners can be kept on the view and handed to an ExCommonAdapter. The setters only store these
 * values. setAdapter copies them into the adapter, so they must be set before setAdapter to take
 * effect. onDestroy clears them from both the adapter and the view, and canScrollVertically
 * narrows when upward scrolling is reported.
 */
package com.calvafen.atlas.common.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @说明： 继承RecyclerView,支持头部,底部
 */
public class CommonExRecyclerView extends RecyclerView {
    public View headerView;
    public View footerView;

    public ExCommonAdapter.OnItemClickListener onItemClickListener;
    public ExCommonAdapter.OnItemLongClickListener onItemLongClickListener;

    public CommonExRecyclerView(Context context) {
        super(context);
        initView(context);
    }

    public CommonExRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommonExRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Every constructor calls this hook right after the RecyclerView constructor, so a subclass
     * override runs before the subclass's own field initializers.
     */
    public void initView(Context context) {

    }

    public void onDestroy() {
        // The adapter's references are cleared first so it no longer holds these views and
        // listeners; an adapter of any other type is left untouched.
        if (getAdapter() != null && getAdapter() instanceof ExCommonAdapter) {
            ((ExCommonAdapter) getAdapter()).setOnItemClickListener(null);
            ((ExCommonAdapter) getAdapter()).setOnItemLongClickListener(null);
            ((ExCommonAdapter) getAdapter()).setHeaderView(null);
            ((ExCommonAdapter) getAdapter()).setFooterView(null);
        }
        onItemClickListener = null;
        onItemLongClickListener = null;

        headerView = null;
        footerView = null;
    }

    // 添加头部View
    public void addHeaderView(View v) {
        // This only stores the view; it reaches the adapter on the next setAdapter call.
        this.headerView = v;
    }

    // 添加底部View
    public void addFooterView(View v) {
        this.footerView = v;
    }

    // 获取头部View
    public View getHeaderView() {
        return headerView;
    }

    // 获取底部View
    public View getFooterView() {
        return footerView;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof ExCommonAdapter) {
            ExCommonAdapter mExAdapter = (ExCommonAdapter) adapter;
            mExAdapter.setOnItemClickListener(onItemClickListener);
            mExAdapter.setOnItemLongClickListener(onItemLongClickListener);
            mExAdapter.setHeaderView(headerView);
            mExAdapter.setFooterView(footerView);
        }
    }

    public void setOnItemClickListener(ExCommonAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(ExCommonAdapter.OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }


    @Override
    public boolean canScrollVertically(int direction) {
        // check if scrolling up
        if (direction < 1) {
            boolean original = super.canScrollVertically(direction);
            // Upward scrolling (any direction below 1, so zero too) is allowed only when the
            // superclass agrees and the first attached child's top is above the list top: a top of
            // -10 gives true and a top of 0 gives false; with no child the superclass result
            // stands.
            return original && (getChildAt(0) == null || getChildAt(0).getTop() < 0);
        }
        return super.canScrollVertically(direction);
    }
}
