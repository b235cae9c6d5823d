/*
 * Declares the views of the publisher end screen and the view model variable, leaving the binding
 * logic to a subclass. Each static inflate or bind overload without a component supplies
 * DataBindingUtil's default component and delegates to a deprecated overload. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout activity_publisher_end
 * and cast the result to this type. The subclass passes the looked-up views to the constructor,
 * which stores them, and implements setEndViewModel, which schedules the rebind.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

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

import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.live.viewmodel.PublisherEndViewModel;
import jr.yaodian.tv.share.view.SharePublisherEndView;

/**
 * Base class for the publisher end layout. It holds the view fields and the PublisherEndViewModel
 * variable, which is set through setEndViewModel in the subclass.
 */
public abstract class ActivityPublisherEndBinding extends ViewDataBinding {
    /**
     * Last value passed to setEndViewModel. It may be null.
     */
    @Bindable
    public PublisherEndViewModel mEndViewModel;
    /**
     * In the subclass this view receives only the click command. The head image goes to a separate
     * view that is not declared here.
     */
    @NonNull
    public final BaseImageView avatarImage;

    /**
     * The subclass fills this with the watches count, not a duration.
     */
    @NonNull
    public final TextView durationText;

    @NonNull
    public final SharePublisherEndView shareView;

    @NonNull
    public final TextView headText;

    /**
     * The subclass passes an inner view found by id here, not the root view of the binding.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView praisesText;

    @NonNull
    public final TextView watchesText;

    @NonNull
    public final TextView profitText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Parameters are matched by position, not by name. Eight of them are TextViews, so a
     * reordering still compiles but moves texts between views.
     */
    public ActivityPublisherEndBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, BaseImageView avatarImage, SharePublisherEndView shareView, TextView profitText, TextView headText, TextView watchesText, TextView praisesText, TextView timeText, TextView subtitleText, TextView noteText, TextView durationText) {
        // The subclass passes 5 here, one slot per LiveData field it observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.shareView = shareView;
        this.profitText = profitText;
        this.headText = headText;
        this.watchesText = watchesText;
        this.praisesText = praisesText;
        this.timeText = timeText;
        this.subtitleText = subtitleText;
        this.noteText = noteText;
        this.durationText = durationText;
    }

    /**
     * An implementation must store mEndViewModel, mark it dirty, notify the variable id and
     * request a rebind. Otherwise the views keep the old model's values.
     */
    public abstract void setEndViewModel(@Nullable PublisherEndViewModel endViewModel);

    @Nullable
    public PublisherEndViewModel getEndViewModel() {
        // Reading the field schedules no binding, so views may lag behind a model set since the
        // last pass.
        return mEndViewModel;
    }

    @NonNull
    public static ActivityPublisherEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplying the default component here keeps the short overloads equal to the deprecated
        // ones.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPublisherEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPublisherEndBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPublisherEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate and bind overload uses this same layout resource id.
        return (ActivityPublisherEndBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_publisher_end, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityPublisherEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityPublisherEndBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_publisher_end, null, false, bindingComponent);
    }

    @Deprecated
    public static ActivityPublisherEndBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast fails if the view was inflated from some other layout.
        return (ActivityPublisherEndBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_publisher_end);
    }
}
