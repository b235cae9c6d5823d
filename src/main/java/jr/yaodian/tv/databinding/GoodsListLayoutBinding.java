/*
 * Abstract binding for goods_list_layout that exposes its single BaseRecycleView child and a
 * bindable GoodsListViewModel. Its static inflate and bind overloads all lead to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.goods_list_layout, using
 * the default component unless one is passed. Callers then hand the model to setGoods.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;
import jr.yaodian.tv.personal.GoodsListViewModel;
import jr.yaodian.tv.widget.BaseRecycleView;

/**
 * 商品列表
 */
public abstract class GoodsListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final BaseRecycleView goodsRecyclerView;

    /**
     * Model for the list. It is null until setGoods or setVariable supplies it, and getGoods
     * returns it unchanged.
     */
    @Bindable
    public GoodsListViewModel mGoods;

    /**
     * Called by the concrete subclass once it has found the recycler view in the mapped tree.
     */
    public GoodsListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , jr.yaodian.tv.widget.BaseRecycleView goodsRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsRecyclerView = goodsRecyclerView;
    }

    @Nullable
    public GoodsListViewModel getGoods() {
        return mGoods;
    }

    public abstract void setGoods(@Nullable GoodsListViewModel GoodsListViewModel);

    @NonNull
    public static GoodsListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This is a two-step chain: this overload adds the default component, and the
        // four-argument overload below does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GoodsListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from goods_list_layout and that the component
        // maps that layout to this type.
        return (GoodsListLayoutBinding)bind(component, view, R.layout.goods_list_layout);
    }

    @NonNull
    @Deprecated
    public static GoodsListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the returned tree is detached, so the caller must
        // add binding.getRoot() itself.
        return ViewDataBinding.<GoodsListLayoutBinding>inflateInternal(inflater, R.layout.goods_list_layout, null, false, component);
    }

    @NonNull
    @Deprecated
    public static GoodsListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GoodsListLayoutBinding>inflateInternal(inflater, R.layout.goods_list_layout, root, attachToRoot, component);
    }
}
