/*
 * Gives typed access to the records screen's list, refresh layout and title view, and holds the
 * view model variable for that layout. The inflate overloads build a new tree from
 * R.layout.activity_top_up_records, and the bind overloads wrap a tree that already exists; each
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent() to its
 * deprecated sibling, which does the work. ActivityTopUpRecordsBindingImpl implements
 * setTopUpRecordsViewModel and fills the view fields through the constructor.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import jr.yaodian.tv.personal.TopUpRecordsViewModel;
import jr.yaodian.tv.widget.BaseRecycleView;
import jr.yaodian.tv.widget.TitleView;

public abstract class ActivityTopUpRecordsBinding extends ViewDataBinding {
    @NonNull
    public final BaseRecycleView recordsList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TitleView titleView;
    /**
     * Written by the subclass setter and null until setTopUpRecordsViewModel runs;
     * getTopUpRecordsViewModel returns whatever was set last, including null.
     */
    @Bindable
    public TopUpRecordsViewModel topUpRecordsViewModel;

    /**
     * ActivityTopUpRecordsBindingImpl stores the value, marks it dirty and requests a rebind; null
     * is accepted.
     */
    public abstract void setTopUpRecordsViewModel(@Nullable TopUpRecordsViewModel topUpRecordsViewModel);

    /**
     * Views are assigned by position. The int _localFieldCount goes straight to ViewDataBinding as the count of
     * observed local fields.
     */
    public ActivityTopUpRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseRecycleView recordsList, SmartRefreshLayout refreshLayout, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordsList = recordsList;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }

    @Nullable
    public TopUpRecordsViewModel getTopUpRecordsViewModel() {
        return this.topUpRecordsViewModel;
    }

    @NonNull
    public static ActivityTopUpRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params for the new tree, and attachToRoot true also adds
        // the tree to that root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTopUpRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate and bind overloads pass the same layout number R.layout.activity_top_up_records. Keep them
        // identical, or the cast to this type can fail.
        return (ActivityTopUpRecordsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_top_up_records, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTopUpRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTopUpRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityTopUpRecordsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_top_up_records, null, false, component);
    }

    /**
     * The view must come from this layout, since the two-argument bind casts its result to this
     * type.
     */
    public static ActivityTopUpRecordsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTopUpRecordsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTopUpRecordsBinding) ViewDataBinding.bind(component, view, R.layout.activity_top_up_records);
    }
}
