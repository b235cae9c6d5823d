/*
 * Declares the typed handle for the view_total_gift layout: six final view references and static
 * factories that inflate the layout or bind an existing view to it. It has no bindable variables,
 * so callers set the text views directly. The overloads without a component fetch the default
 * component and delegate to the deprecated ones. Those pass the fixed layout id to the
 * ViewDataBinding helpers.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewTotalGiftBinding extends ViewDataBinding {
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView totalText;
    /**
     * Subclasses must pass the views in this parameter order; the fields are final and set only
     * here.
     */
    public ViewTotalGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView valueText, TextView labelText, TextView unitText, LinearLayout detailLayout, TextView countText, TextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueText = valueText;
        this.labelText = labelText;
        this.unitText = unitText;
        this.detailLayout = detailLayout;
        this.countText = countText;
        this.totalText = totalText;
    }
    @NonNull
    public static ViewTotalGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewTotalGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Inflates view_total_gift; attachToRoot decides whether the new view is added to root.
        return androidx.databinding.ViewDataBinding.<ViewTotalGiftBinding>inflateInternal(inflater, jr.yaodian.tv.R.layout.view_total_gift, root, attachToRoot, component);
    }
    @NonNull
    public static ViewTotalGiftBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewTotalGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent, so the caller is responsible for adding the returned root view.
        return androidx.databinding.ViewDataBinding.<ViewTotalGiftBinding>inflateInternal(inflater, jr.yaodian.tv.R.layout.view_total_gift, null, false, component);
    }
    public static ViewTotalGiftBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewTotalGiftBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast succeeds only when view belongs to view_total_gift and the layout id resolves
        // to this binding type.
        return (ViewTotalGiftBinding)bind(component, view, jr.yaodian.tv.R.layout.view_total_gift);
    }
}
