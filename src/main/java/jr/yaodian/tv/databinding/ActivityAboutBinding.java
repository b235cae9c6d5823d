/*
 * Declares the typed binding for the activity_about layout. It exposes the title view and a
 * bindable about view model. Every static factory ends in the framework's bind or inflateInternal
 * helper with the same layout id, and the overloads without a component argument substitute
 * DataBindingUtil's default component. The concrete subclass implements setAbout, which stores the
 * value that getAbout returns and schedules a rebind.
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
import jr.yaodian.tv.personal.AboutViewModel;
import jr.yaodian.tv.widget.TitleView;

public abstract class ActivityAboutBinding extends ViewDataBinding {

    /**
     * Set through the subclass's setAbout, which also flags the binding dirty; assigning this
     * public field directly skips that rebind request.
     */
    @Bindable
    public AboutViewModel mAbout;

    @NonNull
    public final TitleView titleView;

    /**
     * The subclass passes in the title view it found in its mapped view array; _localFieldCount
     * tells the base class how many observable slots to reserve.
     */
    public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TitleView  titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setAbout(@Nullable AboutViewModel about);

    @Nullable
    public AboutViewModel getAbout() {
        return mAbout;
    }

    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ActivityAboutBinding)bind(_bindingComponent, view, R.layout.activity_about);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view to
     * a hierarchy itself.
     */
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object _bindingComponent) {
        return (ActivityAboutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about,
                root, attachToRoot, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object _bindingComponent) {
        return (ActivityAboutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_about,
                null, false, _bindingComponent);
    }
}
