/*
 * Declares the typed binding for activity_diamond. It holds four view references filled in by the
 * generated subclass, one bindable DiamondExchangeViewModel with a getter and an abstract setter,
 * and static factories. The inflate overloads that take no component forward DataBindingUtil's
 * default component to the deprecated variants, which call inflateInternal with this layout id.
 * bind attaches to a view already inflated from that layout.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.personal.DiamondExchangeViewModel;
import jr.yaodian.tv.widget.BaseRecycleView;
import jr.yaodian.tv.widget.TitleView;

/**
 * 钻石兑换画面
 *
 */
public abstract class ActivityDiamondBinding extends ViewDataBinding {

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final BaseRecycleView recordList;

    @NonNull
    public final TextView exchangeText;

    @NonNull
    public final TitleView titleBar;

    /**
     * Stores whatever setDiamondExchange receives, and the getter returns it unchanged, null
     * included.
     */
    @Bindable
    public DiamondExchangeViewModel mDiamondExchange;

    /**
     * The views arrive in the order balanceText, recordList, exchangeText, titleBar. The subclass
     * fills them from bindings slots 3, 4, 2 and 1.
     */
    public ActivityDiamondBinding(Object bindingComponent, View root, int localFieldCount,
                                  TextView balanceText, BaseRecycleView recordList, TextView exchangeText,
                                  TitleView titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.balanceText = balanceText;
        this.recordList = recordList;
        this.exchangeText = exchangeText;
        this.titleBar = titleBar;
    }

    public abstract void setDiamondExchange(@Nullable DiamondExchangeViewModel diamondExchange);

    @Nullable
    public DiamondExchangeViewModel getDiamondExchange() {
        return mDiamondExchange;
    }

    @NonNull
    public static ActivityDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDiamondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller must add the root.
        return (ActivityDiamondBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_diamond, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityDiamondBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_diamond, root, attachToRoot, component);
    }

    public static ActivityDiamondBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDiamondBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_diamond; the result is cast to this type.
        return (ActivityDiamondBinding)bind(component, view, R.layout.activity_diamond);
    }
}
