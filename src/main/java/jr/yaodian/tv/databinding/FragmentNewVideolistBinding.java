/*
 * Holds final references to eleven views of the video-list layout: two text views, three relative
 * layouts, two recycler views, an image, a button, a refresh layout and a plain divider view, all
 * set once by the constructor. The static bind and inflate methods tie a view or an inflater to
 * that layout resource and cast the result to this type. The shorter overloads fill in the default
 * binding component, so every path ends in the ViewDataBinding helpers with the same layout id.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvafen.atlas.common.widget.BaseImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 视频列表Fragment的DataBinding类
 */
public abstract class FragmentNewVideolistBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final TextView countTextView;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RecyclerView videoRecyclerView;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final BaseImageView coverImageView;
    @NonNull
    public final Button actionButton;
    /**
     * 刷新布局
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Typed as a plain View, so callers get only View methods through this field.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final RecyclerView secondaryRecyclerView;

    /**
     * Subclasses pass every view already resolved; _localFieldCount goes to the base class to size
     * its table of observed fields.
     */
    public FragmentNewVideolistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleTextView, TextView countTextView, RelativeLayout headerLayout
        , RecyclerView videoRecyclerView, RelativeLayout emptyLayout, BaseImageView coverImageView
        , Button actionButton, SmartRefreshLayout refreshLayout, View divider
        , RelativeLayout footerLayout, RecyclerView secondaryRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTextView = titleTextView;
        this.countTextView = countTextView;
        this.headerLayout = headerLayout;
        this.videoRecyclerView = videoRecyclerView;
        this.emptyLayout = emptyLayout;
        this.coverImageView = coverImageView;
        this.actionButton = actionButton;
        this.refreshLayout = refreshLayout;
        this.divider = divider;
        this.footerLayout = footerLayout;
        this.secondaryRecyclerView = secondaryRecyclerView;
    }

    /**
     * 绑定视图
     * @param view 视图
     * @return 绑定类
     */
    public static FragmentNewVideolistBinding bind(@NonNull View view) {
        // Delegates with the default component so both bind overloads share one lookup path.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 绑定布局
     * @param inflater 布局填充器
     * @param parent 父视图
     * @param attachToParent 是否依附到父视图
     * @return 绑定类
     */
    @NonNull
    public static FragmentNewVideolistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The default component stays null unless one was registered through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 绑定视图
     * @param view 视图
     * @param component 绑定组件
     * @return 绑定类
     */
    @Deprecated
    public static FragmentNewVideolistBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding the helper returns for this layout id is of this type.
        return (FragmentNewVideolistBinding) ViewDataBinding.bind(component, view, R.layout.fragment_new_videolist);
    }

    /**
     * 绑定布局
     * @param inflater 布局填充器
     * @param parent 父视图
     * @param attachToParent 是否依附到父视图
     * @param component 绑定组件
     * @return 绑定类
     */
    @Deprecated
    @NonNull
    public static FragmentNewVideolistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true the inflated root is added to parent; with false, parent
        // only supplies layout parameters, and a null parent supplies none.
        return (FragmentNewVideolistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_videolist, parent, attachToParent, component);
    }

    /**
     * 绑定布局
     * @param inflater 布局填充器
     * @return 绑定类
     */
    @NonNull
    public static FragmentNewVideolistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 绑定布局
     * @param inflater 布局填充器
     * @param component 绑定组件
     * @return 绑定类
     */
    @Deprecated
    @NonNull
    public static FragmentNewVideolistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and false, so the root is neither attached nor given parent-based
        // layout parameters.
        return (FragmentNewVideolistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_videolist, null, false, component);
    }
}
