/*
 * Holds the four views of the record props item, which are cover, download icon, circular progress
 * bar and divider, for a generated subclass and builds bindings for item_record_props. The inflate
 * overloads use inflateInternal to make a new tree, and the bind overloads wrap an existing one.
 * Forms without a component pass DataBindingUtil.getDefaultComponent().
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dinuscxj.progressbar.CircleProgressBar;

/**
 * The abstract binding of layout item_record_props: the views and variables its DownloadBinding binds.
 */
public abstract class DownloadBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final CircleProgressBar progressBar;

  @NonNull
  public final View viewLine;

  /**
   * Each view is stored once into a final field, so these references stay fixed for the life of
   * the binding. _localFieldCount goes to ViewDataBinding as the subclass's count of watched
   * fields.
   */
  protected DownloadBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, ImageView ivDownload, CircleProgressBar progressBar, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivDownload = ivDownload;
    this.progressBar = progressBar;
    this.viewLine = viewLine;
  }

  @NonNull
  public static DownloadBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this form and the deprecated one inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the item is inflated standalone. With attachToRoot true the view is added
    // to root as part of inflation.
    return ViewDataBinding.<DownloadBindingBase>inflateInternal(inflater, jr.yaodian.shortvideo.R.layout.item_record_props, root, attachToRoot, component);
  }

  @NonNull
  public static DownloadBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates detached, so an adapter or caller must attach the returned root view itself.
    return ViewDataBinding.<DownloadBindingBase>inflateInternal(inflater, jr.yaodian.shortvideo.R.layout.item_record_props, null, false, component);
  }

  public static DownloadBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding mapper returning this type for item_record_props, so view
    // must come from that layout.
    return (DownloadBindingBase) bind(component, view, jr.yaodian.shortvideo.R.layout.item_record_props);
  }
}
