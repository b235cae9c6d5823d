/*
 * Holds typed references to six text views of the view_publisher_more layout and one bindable
 * PublisherMoreView variable. It also offers static factories that either inflate that layout or
 * attach to a view tree that is already inflated. Every factory funnels into
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.view_publisher_more, and
 * casts what the data binding library returns for that layout to this type. Subclasses supply
 * setMoreView, and the getter only reads the stored field.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.live.widget.PublisherMoreView;

public abstract class ViewPublisherMoreBinding extends ViewDataBinding {
  /**
   * Last value passed to setMoreView, and null until it is set; the rebind pass reads it to wire
   * up click handling.
   */
  @Bindable
  public PublisherMoreView mMoreView;
  @NonNull
  public final TextView tvFollow;
  @NonNull
  public final TextView tvShare;
  @NonNull
  public final TextView tvReport;
  @NonNull
  public final TextView tvBlock;
  @NonNull
  public final TextView tvMute;
  @NonNull
  public final TextView tvRemove;


  public ViewPublisherMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvFollow,
      TextView tvShare,
      TextView tvReport,
      TextView tvBlock,
      TextView tvMute,
      TextView tvRemove
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFollow = tvFollow;
    this.tvShare = tvShare;
    this.tvReport = tvReport;
    this.tvBlock = tvBlock;
    this.tvMute = tvMute;
    this.tvRemove = tvRemove;
  }

  public abstract void setMoreView(@Nullable PublisherMoreView moreView);

  @Nullable
  public PublisherMoreView getMoreView() {
    return mMoreView;
  }

  @NonNull
  public static ViewPublisherMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPublisherMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the returned root view is
    // not added to it.
    return (ViewPublisherMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_publisher_more, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPublisherMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPublisherMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewPublisherMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_publisher_more, null, false, component);
  }

  public static ViewPublisherMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPublisherMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a tree already inflated from view_publisher_more; no new views are created.
    return (ViewPublisherMoreBinding)bind(component, view, R.layout.view_publisher_more);
  }
}
