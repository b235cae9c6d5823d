/*
 * Holds typed references to the views of the activity_message_set layout and to the
 * MessageSetViewModel variable bound to it. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout id, and uses DataBindingUtil's
 * default component when none is given. The instance that comes back is the concrete subclass,
 * which fills the view fields and implements setMessageSet. Callers inflate or bind first, then
 * set the view model, and getMessageSet reads back whatever the setter last stored.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;
import jr.yaodian.tv.personal.MessageSetViewModel;
import jr.yaodian.tv.widget.TitleView;

public abstract class ActivityMessageSetBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TitleView titleView;

  /**
   * Written only by the subclass's setMessageSet, so it stays null until a view model is set.
   */
  @Bindable
  public MessageSetViewModel mMessageSet;

  /**
   * The subclass passes in the views it has already found in the inflated tree, and they are kept
   * as final fields so callers reach them without a findViewById lookup.
   */
  public ActivityMessageSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeLayout, ImageView imageView, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout = relativeLayout;
    this.imageView = imageView;
    this.titleView = titleView;
  }

  public abstract void setMessageSet(@Nullable MessageSetViewModel messageSet);

  @Nullable
  public MessageSetViewModel getMessageSet() {
    return mMessageSet;
  }

  @NonNull
  public static ActivityMessageSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageSetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the overload below inflates the layout detached, with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityMessageSetBinding>inflateInternal(inflater, R.layout.activity_message_set, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityMessageSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityMessageSetBinding>inflateInternal(inflater, R.layout.activity_message_set, null, false, bindingComponent);
  }

  public static ActivityMessageSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageSetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from activity_message_set, because bind looks
    // the layout up by this id.
    return (ActivityMessageSetBinding)bind(bindingComponent, view, R.layout.activity_message_set);
  }
}
