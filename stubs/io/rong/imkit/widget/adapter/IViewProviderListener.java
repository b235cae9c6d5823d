// Stand-in for RongCloud IMKit's IViewProviderListener (IM SDK, not served): clicks on a list
// item's views, reported by the item providers to the list that hosts them.
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
    void onViewClick(int clickType, T data);

    boolean onViewLongClick(int clickType, T data);
}
