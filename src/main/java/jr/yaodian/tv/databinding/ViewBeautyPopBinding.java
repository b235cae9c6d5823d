/*
 * Exposes the two text views of the view_beauty_pop layout, one bindable BeautyPopView variable,
 * and static factories that inflate or bind that layout. The variable is set through the abstract
 * setBeautyPop, whose concrete subclass records the value and schedules a rebind; getBeautyPop
 * returns the stored field. The inflate overloads end in the four-argument version that calls
 * ViewDataBinding.inflateInternal with R.layout.view_beauty_pop. The overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;
import jr.yaodian.tv.live.widget.BeautyPopView;

public abstract class ViewBeautyPopBinding extends ViewDataBinding {

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    /**
     * Write this through setBeautyPop rather than directly; otherwise the subclass's dirty flag is
     * not set and the click handler is not rebound.
     */
    @Bindable
    public BeautyPopView mBeautyPop;

    public ViewBeautyPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView primaryText, TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public abstract void setBeautyPop(@Nullable BeautyPopView beautyPop);

    @Nullable
    public BeautyPopView getBeautyPop() {
        return mBeautyPop;
    }

    @NonNull
    public static ViewBeautyPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBeautyPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBeautyPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ViewBeautyPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewBeautyPopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_beauty_pop, root, attachToRoot, component);
    }

    public static ViewBeautyPopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBeautyPopBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewBeautyPopBinding) ViewDataBinding.bind(component, view, R.layout.view_beauty_pop);
    }
}
