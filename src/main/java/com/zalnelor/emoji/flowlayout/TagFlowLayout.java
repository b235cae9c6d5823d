/*
 * Builds one child view per item of an attached TagAdapter and wires each child to report taps,
 * with its index, to a single listener. setAdapter gives the adapter a back-reference, so a later
 * notifyDataChanged calls rebuild, which clears the children and asks for fresh views.
 */
package com.zalnelor.emoji.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A FlowLayout whose children are the views of a TagAdapter; a tap on a tag is reported with its
 * position. Its one user is EasierTextLayout.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        // The link is made before the first rebuild; a null adapter fails here with
        // NullPointerException.
        adapter.attach(this);
        rebuild();
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void rebuild() {
        removeAllViews();
        if (adapter == null) return;
        TagAdapter a = adapter;
        for (int i = 0; i < a.getCount(); i++) {
            View tag = a.getView(this, i, a.getItem(i));
            // Each pass makes a final copy, so each lambda reports its own index, e.g. the third
            // tag reports 2.
            final int position = i;
            tag.setOnClickListener(v -> {
                // The listener is read at tap time, so one set after setAdapter still works; the
                // boolean it returns is ignored.
                if (onTagClickListener != null) onTagClickListener.onTagClick(v, position, TagFlowLayout.this);
            });
            addView(tag, new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
