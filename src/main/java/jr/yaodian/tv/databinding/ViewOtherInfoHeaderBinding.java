/*
 * Gives typed access to the view_other_info_header layout: a text view, two included layouts
 * exposed as their own bindings, and one bindable PersonalViewModel. Every static inflate and bind
 * overload ends in a ViewDataBinding call keyed by R.layout.view_other_info_header, so that layout
 * id is what ties these entry points to the right view tree. Subclasses must implement
 * setPersonalViewModel to store the model and schedule a rebind.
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
import jr.yaodian.tv.ui.personal.vm.PersonalViewModel;

public abstract class ViewOtherInfoHeaderBinding extends ViewDataBinding {
  /**
   * Included title bar held as its nested binding rather than a plain view, so its own bindings
   * can be run from the parent.
   */
  @NonNull
  public final app.databinding.TitleBarBinding titleBar;

  @NonNull
  public final TextView tvSmallVideo;

  @NonNull
  public final MergePersonalHeaderBinding viewPersonalHeader;

  /**
   * Stays null until setPersonalViewModel is called; getPersonalViewModel returns the field as is.
   */
  @Bindable
  protected PersonalViewModel mPersonalViewModel;

  protected ViewOtherInfoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       app.databinding.TitleBarBinding titleBar, TextView tvSmallVideo,
                                       MergePersonalHeaderBinding viewPersonalHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvSmallVideo = tvSmallVideo;
    this.viewPersonalHeader = viewPersonalHeader;
  }

  public abstract void setPersonalViewModel(@Nullable PersonalViewModel personalViewModel);

  @Nullable
  public PersonalViewModel getPersonalViewModel() {
    return mPersonalViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; the tree is attached to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static ViewOtherInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOtherInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOtherInfoHeaderBinding>inflateInternal(inflater, R.layout.view_other_info_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  public static ViewOtherInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOtherInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOtherInfoHeaderBinding>inflateInternal(inflater, R.layout.view_other_info_header, null, false, component);
  }

  /**
   * Binds to an already inflated view; the cast assumes that tree came from
   * view_other_info_header.
   */
  public static ViewOtherInfoHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOtherInfoHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOtherInfoHeaderBinding)bind(component, view, R.layout.view_other_info_header);
  }
}
