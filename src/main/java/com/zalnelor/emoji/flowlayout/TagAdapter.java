package com.zalnelor.emoji.flowlayout;

import android.view.View;

import java.util.List;

/**
 * The tags of a TagFlowLayout, as its one user (EasierTextLayout) fills it: the data list it is built
 * over, a view per item, and notifyDataChanged() to build the tags again from the list.
 */
public abstract class TagAdapter<T> {
    private final List<T> data;
    private TagFlowLayout layout;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }

    public void notifyDataChanged() {
        if (layout != null) layout.rebuild();
    }
}
