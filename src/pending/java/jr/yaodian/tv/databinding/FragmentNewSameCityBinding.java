/*
 * Keeps final references to eight views of the same-city layout and two view-model variables, a
 * MainViewModel and a NewSameCityViewModel. The views are fixed by the constructor, while the view
 * models are swapped through the abstract setters, which a concrete subclass implements to store
 * the value and schedule a rebind; the getters only read back the stored fields. The static bind
 * and inflate overloads attach this type to the same-city layout resource, the short forms
 * supplying the default binding component.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvafen.atlas.common.widget.BaseImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import jr.yaodian.tv.app.viewmodel.MainViewModel;
import jr.yaodian.tv.samecity.viewmodel.NewSameCityViewModel;

/**
 * 同城Fragment的DataBinding类
 */
public abstract class FragmentNewSameCityBinding extends ViewDataBinding {
    /**
     * 图标
     */
    @NonNull
    public final ImageView imageView;
    /**
     * 图标
     */
    @NonNull
    public final BaseImageView baseImageView;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final RelativeLayout bottomLayout;
    /**
     * 列表RecyclerView
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * 按钮
     */
    @NonNull
    public final Button button;
    /**
     * 刷新布局
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * 文本View
     */
    @NonNull
    public final TextView textView;
    @Bindable
    public NewSameCityViewModel mSameCityViewModel;
    /**
     * Bindable like the field above and null until setMainViewModel runs; the binding pass reads
     * its province data.
     */
    @Bindable
    public MainViewModel mMainViewModel;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the view models are not
     * constructor arguments and start null.
     */
    public FragmentNewSameCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, BaseImageView baseImageView, RelativeLayout topLayout
        , RelativeLayout bottomLayout, RecyclerView recyclerView, Button button
        , SmartRefreshLayout refreshLayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.baseImageView = baseImageView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.button = button;
        this.refreshLayout = refreshLayout;
        this.textView = textView;
    }

    /**
     * 绑定视图
     * @param view 视图
     * @return 绑定类
     */
    public static FragmentNewSameCityBinding bind(@NonNull View view) {
        // Routes to the two-argument form with the default component, which is null unless one was
        // registered through DataBindingUtil.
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
    public static FragmentNewSameCityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 获取主页ViewModel
     * @return MainViewModel
     */
    @Nullable
    public MainViewModel getMainViewModel() {
        // Returns the stored reference as is, so null before any setter call or after a null was
        // set.
        return mMainViewModel;
    }

    /**
     * 获取同城ViewModel
     * @return NewSameCityViewModel
     */
    @Nullable
    public NewSameCityViewModel getSameCityViewModel() {
        // Returns the stored reference directly; null until setSameCityViewModel gives it a value.
        return mSameCityViewModel;
    }

    /**
     * 绑定视图
     * @param view 视图
     * @param component 绑定组件
     * @return 绑定类
     */
    @Deprecated
    public static FragmentNewSameCityBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever the helper returns for this layout id to this type, so the view must come
        // from the same-city layout.
        return (FragmentNewSameCityBinding) ViewDataBinding.bind(component, view, R.layout.fragment_new_same_city);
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
    public static FragmentNewSameCityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // attachToParent true adds the root to parent; false uses parent only for layout
        // parameters.
        return (FragmentNewSameCityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_same_city, parent, attachToParent, component);
    }

    /**
     * 绑定布局
     * @param inflater 布局填充器
     * @return 绑定类
     */
    @NonNull
    public static FragmentNewSameCityBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static FragmentNewSameCityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach, so the root gets no parent-derived layout parameters.
        return (FragmentNewSameCityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_same_city, null, false, component);
    }

    /**
     * 设置主页ViewModel
     * @param mainViewModel 主页ViewModel
     */
    public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

    /**
     * 设置同城ViewModel
     * @param sameCityViewModel 同城ViewModel
     */
    public abstract void setSameCityViewModel(@Nullable NewSameCityViewModel sameCityViewModel);
}
