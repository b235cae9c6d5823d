package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 直播列表Fragment的DataBinding类
 */
public abstract class FragmentLiveListBinding extends ViewDataBinding {
    /**
     * 刷新布局
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * 直播列表RecyclerView
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * 构造函数
     * @param bindingComponent 绑定组件
     * @param view 视图
     * @param localFieldCount 本地字段数量
     * @param refreshLayout 刷新布局
     * @param recyclerView 直播列表RecyclerView
     */
    public FragmentLiveListBinding(Object bindingComponent, View view, int localFieldCount,
        SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        // The binding subclass passes 0 here because this layout observes no data fields.
        super(bindingComponent, view, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * 绑定视图
     * @param view 视图
     * @return 绑定类
     */
    public static FragmentLiveListBinding bind(@NonNull View view) {
        // Uses the app-wide default component; if none has been set, the binding is created
        // without one.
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
    public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 绑定视图
     * @param view 视图
     * @param component 绑定组件
     * @return 绑定类
     */
    @Deprecated
    public static FragmentLiveListBinding bind(@NonNull View view, @Nullable Object component) {
        // Every factory in this class passes this same layout id. If one differs from the rest, it
        // binds views from another layout and the cast fails.
        return (FragmentLiveListBinding) ViewDataBinding.bind(component, view, jr.yaodian.tv.R.layout.fragment_live_list);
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
    public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent false, the parent only supplies layout params and the returned root
        // stays detached.
        return (FragmentLiveListBinding) ViewDataBinding.inflateInternal(inflater, jr.yaodian.tv.R.layout.fragment_live_list, parent, attachToParent, component);
    }

    /**
     * 绑定布局
     * @param inflater 布局填充器
     * @return 绑定类
     */
    @NonNull
    public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root's layout params are not resolved against a container, so the
        // caller must attach the root itself.
        return (FragmentLiveListBinding) ViewDataBinding.inflateInternal(inflater, jr.yaodian.tv.R.layout.fragment_live_list, null, false, component);
    }
}
