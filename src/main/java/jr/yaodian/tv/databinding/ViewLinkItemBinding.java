/*
 * Holds typed references to seven TextViews and two LinearLayouts of the view_link_item layout and
 * provides static inflate and bind factories for it. No variables are declared, so the class only
 * exposes views, which the concrete subclass fills once through the constructor. Overloads without
 * a component use DataBindingUtil.getDefaultComponent() and route into the deprecated versions,
 * which call inflateInternal or bind with the view_link_item layout id.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

public abstract class ViewLinkItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView seventhText;

  /**
   * Fields are assigned one-to-one from the arguments; a view of the wrong widget type fails at
   * the cast in the concrete subclass, not here.
   */
  public ViewLinkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
      LinearLayout firstLayout, TextView fifthText, TextView sixthText,
      LinearLayout secondLayout, TextView seventhText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.firstLayout = firstLayout;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.secondLayout = secondLayout;
    this.seventhText = seventhText;
  }

  @NonNull
  public static ViewLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from view_link_item because the lookup uses that layout id.
   */
  public static ViewLinkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLinkItemBinding>inflateInternal(inflater, R.layout.view_link_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller adds binding.getRoot() itself.
    return ViewDataBinding.<ViewLinkItemBinding>inflateInternal(inflater, R.layout.view_link_item, null, false, component);
  }

  @Deprecated
  public static ViewLinkItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLinkItemBinding)bind(component, view, R.layout.view_link_item);
  }
}
