package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calvafen.atlas.common.widget.BaseImageView;

/**
 * 主页的DataBinding类
 */
public abstract class FragmentNewHomeLayoutBinding extends ViewDataBinding {
    /**
     * 分页视图
     */
    @NonNull
    public final ViewPager viewPager;
    /**
     * Tab布局视图
     */
    @NonNull
    public final TabLayout tabLayout;
    /**
     * 图标
     */
    @NonNull
    public final BaseImageView baseImageView;

    public FragmentNewHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager viewPager, TabLayout tabLayout, BaseImageView baseImageView) {
        // The binding subclass passes 0 here because this layout observes no data fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.baseImageView = baseImageView;
    }

    /**
     * 绑定视图
     * @param view 视图
     * @return 绑定类
     */
    public static FragmentNewHomeLayoutBinding bind(@NonNull View view) {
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
    public static FragmentNewHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
    public static FragmentNewHomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Every factory in this class passes this same layout id. If one differs from the rest, it
        // binds views from another layout and the cast fails.
        return (FragmentNewHomeLayoutBinding) ViewDataBinding.bind(component, view, R.layout.fragment_new_home_layout);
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
    public static FragmentNewHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent false, the parent only supplies layout params and the returned root
        // stays detached.
        return (FragmentNewHomeLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_home_layout, parent, attachToParent, component);
    }

    /**
     * 绑定布局
     * @param inflater 布局填充器
     * @return 绑定类
     */
    @NonNull
    public static FragmentNewHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static FragmentNewHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the caller must attach the returned root itself.
        return (FragmentNewHomeLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_home_layout, null, false, component);
    }
}
