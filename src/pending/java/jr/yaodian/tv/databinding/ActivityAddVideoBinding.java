/*
 * Declares the typed binding for the activity_add_video layout. It exposes two buttons, two image
 * views, a check box, an edit text, a text view, a title view and three container layouts,
 * together with a bindable publish view model. The subclass passes the located views into the
 * constructor, which keeps them as non-null finals. All static factories resolve to the framework
 * bind or inflateInternal helpers with the activity_add_video layout id, and the overloads without
 * a component fill in DataBindingUtil's default one. Storing the model and refreshing the views on
 * change is the job of the subclass's setPublishViewModel.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.R;
import jr.yaodian.tv.publish.viewmodel.PublishViewModel;
import jr.yaodian.tv.widget.TitleView;

public abstract class ActivityAddVideoBinding extends ViewDataBinding {

    /**
     * Read back by getPublishViewModel; the subclass reads the province, the check state and the
     * click commands from it while binding.
     */
    @Bindable
    public PublishViewModel mPublishViewModel;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final BaseImageView firstImageView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final BaseImageView secondImageView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final EditText editText;

    /**
     * Argument order is fixed: the subclass supplies each view cast from a specific slot of its
     * mapped array in exactly this sequence, so reordering here means reordering there.
     */
    public ActivityAddVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      Button  firstButton,
                                      BaseImageView firstImageView,
                                      ConstraintLayout constraintLayout,
                                      CheckBox  checkBox,
                                      Button secondButton,
                                      RelativeLayout relativeLayout,
                                      TitleView titleView,
                                      TextView textView,
                                      BaseImageView secondImageView,
                                      FrameLayout frameLayout,
                                      EditText  editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.firstImageView = firstImageView;
        this.constraintLayout = constraintLayout;
        this.checkBox = checkBox;
        this.secondButton = secondButton;
        this.relativeLayout = relativeLayout;
        this.titleView = titleView;
        this.textView = textView;
        this.secondImageView = secondImageView;
        this.frameLayout = frameLayout;
        this.editText = editText;
    }

    /**
     * Implemented by the subclass, which stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setPublishViewModel(@Nullable PublishViewModel publishViewModel);

    @Nullable
    public PublishViewModel getPublishViewModel() {
        return mPublishViewModel;
    }

    /**
     * Wraps an existing activity_add_video view tree using the default component.
     */
    public static ActivityAddVideoBinding bind(@NonNull View _root) {
        return bind(_root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddVideoBinding bind(@NonNull View _root, @Nullable Object _bindingComponent) {
        return (ActivityAddVideoBinding)bind(_bindingComponent, _root, R.layout.activity_add_video);
    }

    /**
     * Inflates with the given parent and attachment flag through the deprecated overload below.
     */
    @NonNull
    public static ActivityAddVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent or attachment.
     */
    @NonNull
    public static ActivityAddVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant that the non-deprecated three-argument overload forwards to.
     */
    @NonNull
    @Deprecated
    public static ActivityAddVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object _bindingComponent) {
        return (ActivityAddVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_video,
                root, attachToRoot, _bindingComponent);
    }

    /**
     * Deprecated explicit-component form; it passes a null parent and false for attachment to
     * inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivityAddVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object _bindingComponent) {
        return (ActivityAddVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_video,
                null, false, _bindingComponent);
    }
}
