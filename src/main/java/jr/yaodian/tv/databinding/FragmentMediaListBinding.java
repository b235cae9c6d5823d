package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 媒体列表Fragment的DataBinding类
 */
public abstract class FragmentMediaListBinding extends ViewDataBinding {
    /**
     * 列表RecyclerView
     */
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentMediaListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        // The binding subclass passes 0 here because this layout observes no data fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * 绑定视图
     * @param view 视图
     * @return 绑定类
     */
    public static FragmentMediaListBinding bind(@NonNull View view) {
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
    public static FragmentMediaListBinding inflate(@NonNull LayoutInflater inflater,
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
    public static FragmentMediaListBinding bind(@NonNull View view, @Nullable Object component) {
        // Every factory in this class passes this same layout id. If one differs from the rest, it
        // binds views from another layout and the cast fails.
        return (FragmentMediaListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_media_list);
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
    public static FragmentMediaListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent false, the parent only supplies layout params and the returned root
        // stays detached.
        return (FragmentMediaListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_media_list, parent, attachToParent, component);
    }

    /**
     * 绑定布局
     * @param inflater 布局填充器
     * @return 绑定类
     */
    @NonNull
    public static FragmentMediaListBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static FragmentMediaListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the caller must attach the returned root itself.
        return (FragmentMediaListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_media_list, null, false, component);
    }
}
