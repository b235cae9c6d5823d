/*
 * Abstract binding for the activity_publisher layout. It holds final references to the layout's
 * camera view, message view, title, bottom bar, control layout and five frame layouts, along with
 * the bindable DlPublisherViewModel variable. The static inflate and bind factories all go through
 * the data binding library, using the default component unless one is given. The concrete subclass
 * supplies the views and implements the view model setter.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.live.viewmodel.DlPublisherViewModel;
import jr.yaodian.tv.live.widget.ExpandMsgView;

import tv.cysavo.media.DlCameraView;

public abstract class ActivityPublisherBinding extends ViewDataBinding {
    @NonNull
    public final DlCameraView cameraView;

    @NonNull
    public final ExpandMsgView messageView;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout remoteLinkFrame;

    @NonNull
    public final FrameLayout frameTopLeft;

    @NonNull
    public final FrameLayout frameTopRight;

    @NonNull
    public final FrameLayout frameBottomLeft;

    @NonNull
    public final FrameLayout frameBottomRight;

    @NonNull
    public final RelativeLayout controlsLayout;

    /**
     * Stored here but assigned only through setDlViewModel in the subclass, which also schedules
     * the rebind; getDlViewModel reads this field.
     */
    @Bindable
    public DlPublisherViewModel mDlViewModel;

    /**
     * The parameter order differs from the field declaration order, so a subclass must pass the
     * views in exactly this sequence; any mismatch would put a view in the wrong field or fail the
     * cast.
     */
    public ActivityPublisherBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandMsgView messageView, FrameLayout frameTopLeft, FrameLayout remoteLinkFrame, FrameLayout frameBottomLeft, FrameLayout frameBottomRight, FrameLayout frameTopRight, RelativeLayout controlsLayout, DlCameraView cameraView, LinearLayout bottomBar, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageView = messageView;
        this.frameTopLeft = frameTopLeft;
        this.remoteLinkFrame = remoteLinkFrame;
        this.frameBottomLeft = frameBottomLeft;
        this.frameBottomRight = frameBottomRight;
        this.frameTopRight = frameTopRight;
        this.controlsLayout = controlsLayout;
        this.cameraView = cameraView;
        this.bottomBar = bottomBar;
        this.titleText = titleText;
    }

    /**
     * The implementation must store the model, mark the binding dirty and request a rebind so the
     * views pick up the change.
     */
    public abstract void setDlViewModel(@Nullable DlPublisherViewModel dlViewModel);

    @Nullable
    public DlPublisherViewModel getDlViewModel() {
        return mDlViewModel;
    }

    /**
     * This overload delegates to the four-argument form with DataBindingUtil's default component.
     */
    @NonNull
    public static ActivityPublisherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPublisherBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is not attached and gets no layout params from
        // a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPublisherBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPublisherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_publisher and returns the binding the library
        // creates for that layout; the cast relies on that layout mapping to this class.
        return (ActivityPublisherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_publisher, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityPublisherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityPublisherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_publisher, null, false, bindingComponent);
    }

    @Deprecated
    public static ActivityPublisherBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view hierarchy that was inflated from activity_publisher.
        return (ActivityPublisherBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_publisher);
    }
}
