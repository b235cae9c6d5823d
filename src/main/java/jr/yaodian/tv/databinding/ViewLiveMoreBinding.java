/*
 * Exposes seven TextViews of the view_live_more layout plus a bindable LivePlayMoreView, and
 * provides static inflate and bind factories. The concrete subclass fills the fields and
 * implements setMoreView, and the binding pass reads that value to attach click handling.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to deprecated versions
 * that call inflateInternal or bind with the view_live_more layout id.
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
import jr.yaodian.tv.live.widget.LivePlayMoreView;

public abstract class ViewLiveMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  /**
   * Holds the last LivePlayMoreView given to setMoreView and is null until then; the binding pass
   * reads its clickListener.
   */
  @Bindable
  public LivePlayMoreView mMoreView;

  /**
   * Stores the views one-to-one; _localFieldCount is zero from the concrete subclass because no
   * observable fields are tracked.
   */
  public ViewLiveMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
      TextView fifthText, TextView sixthText, TextView seventhText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
  }

  /**
   * Implementations store the value in mMoreView, mark it dirty and request a rebind; null is
   * allowed.
   */
  public abstract void setMoreView(@Nullable LivePlayMoreView moreView);

  /**
   * Reads the field directly, so it reflects the latest setter call even before the rebind has
   * run.
   */
  @Nullable
  public LivePlayMoreView getMoreView() {
    return mMoreView;
  }

  @NonNull
  public static ViewLiveMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLiveMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Requires a view inflated from view_live_more, since the lookup is keyed by that layout id.
   */
  public static ViewLiveMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLiveMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLiveMoreBinding>inflateInternal(inflater, R.layout.view_live_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewLiveMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached hierarchy, so the caller must attach binding.getRoot() to a parent.
    return ViewDataBinding.<ViewLiveMoreBinding>inflateInternal(inflater, R.layout.view_live_more, null, false, component);
  }

  @Deprecated
  public static ViewLiveMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLiveMoreBinding)bind(component, view, R.layout.view_live_more);
  }
}
