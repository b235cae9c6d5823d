/*
 * Gives typed references to twelve views of the fragment_ready_live layout and holds the
 * ReadyLiveViewModel that the layout's expressions read. The bind and inflate overloads all end in
 * ViewDataBinding.bind or inflateInternal with R.layout.fragment_ready_live, filling in the
 * component through DataBindingUtil.getDefaultComponent() when none is given.
 * FragmentReadyLiveBindingImpl supplies the concrete setter. It also keeps four further bound
 * views in its own fields (the root, an image view, a check box and a topic text view), so they
 * are not reachable from this type.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.R;
import jr.yaodian.tv.live.viewmodel.ReadyLiveViewModel;
import jr.yaodian.tv.share.view.ShareLiveView;

public abstract class FragmentReadyLiveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final FrameLayout coverLayout;

  @NonNull
  public final BaseImageView coverImage;

  @NonNull
  public final BaseImageView shareIcon;

  @NonNull
  public final ShareLiveView shareView;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView titleHintText;

  @NonNull
  public final TextView topicLabel;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView publishText;

  /**
   * Null until setReadyLiveViewModel runs; the subclass reads it both when binding and when
   * writing edits back.
   */
  @Bindable
  public ReadyLiveViewModel mReadyLiveViewModel;

  /**
   * Views arrive by position; FragmentReadyLiveBindingImpl passes them in this order from its
   * bindings array, together with 5 observed fields.
   */
  public FragmentReadyLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ConstraintLayout headerLayout, EditText titleEdit,
      FrameLayout coverLayout, BaseImageView coverImage, BaseImageView shareIcon,
      ShareLiveView shareView, TextView startTimeText, TextView titleHintText, TextView topicLabel,
      TextView countText, TextView publishText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.titleEdit = titleEdit;
    this.coverLayout = coverLayout;
    this.coverImage = coverImage;
    this.shareIcon = shareIcon;
    this.shareView = shareView;
    this.startTimeText = startTimeText;
    this.titleHintText = titleHintText;
    this.topicLabel = topicLabel;
    this.countText = countText;
    this.publishText = publishText;
  }

  /**
   * The implementation in this document stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setReadyLiveViewModel(@Nullable ReadyLiveViewModel readyLiveViewModel);

  @Nullable
  public ReadyLiveViewModel getReadyLiveViewModel() {
    return mReadyLiveViewModel;
  }

  /**
   * Wraps a view already inflated from fragment_ready_live; the cast in the delegate assumes that
   * layout.
   */
  public static FragmentReadyLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReadyLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReadyLiveBinding)bind(component, view, R.layout.fragment_ready_live);
  }

  /**
   * Inflates without a parent, through the overload that passes null and false.
   */
  @NonNull
  public static FragmentReadyLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentReadyLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReadyLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentReadyLiveBinding)inflateInternal(inflater, R.layout.fragment_ready_live, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentReadyLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentReadyLiveBinding)inflateInternal(inflater, R.layout.fragment_ready_live, null, false, component);
  }
}
