/*
 * Abstract binding type for the dialog_live_end layout. It exposes two ConstraintLayouts and two
 * TextViews, plus a bindable LivePlayViewModel variable. Static factories inflate or bind the
 * layout: the short overloads supply DataBindingUtil's default component and forward to the
 * deprecated ones, which call ViewDataBinding with R.layout.dialog_live_end and cast the result.
 * Setting the view model is left abstract, so a concrete subclass decides how a new value is
 * stored and bound.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;
import jr.yaodian.tv.live.viewmodel.LivePlayViewModel;

public abstract class DialogLiveEndBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;
    public DialogLiveEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ConstraintLayout rootLayout, ConstraintLayout contentLayout, TextView titleText, TextView messageText) {
        // The base class is built before the four view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Bindable
    public LivePlayViewModel livePlay;

    /**
     * Abstract: every concrete subclass must supply how the view model is stored and applied. Null
     * is allowed.
     */
    public abstract void setLivePlay(@Nullable LivePlayViewModel vm);

    @Nullable
    public LivePlayViewModel getLivePlay() {
        return livePlay;
    }

    @NonNull
    public static DialogLiveEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot has LayoutInflater's meaning: when true, the layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLiveEndBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLiveEndBinding bind(@NonNull View view) {
        // The view must be the root of a dialog_live_end layout, or the cast further down fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLiveEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal creating the binding generated for this layout id.
        return (DialogLiveEndBinding)ViewDataBinding.inflateInternal( inflater, R.layout.dialog_live_end, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogLiveEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned root has no parent, so the caller must attach it.
        return (DialogLiveEndBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_live_end, null, false, component);
    }

    @Deprecated
    public static DialogLiveEndBinding bind(@NonNull View view, @Nullable Object component) {
        // This forwards to ViewDataBinding's static bind(Object, View, int) with this layout id.
        return (DialogLiveEndBinding)bind(component, view, R.layout.dialog_live_end);
    }
}
