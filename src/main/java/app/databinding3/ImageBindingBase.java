/*
 * Holds the single ImageView of the edit cut recycler item for a generated subclass and creates
 * bindings for item_edit_cut_recycler. Inflating goes through inflateInternal and wrapping an
 * existing view goes through bind. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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

/**
 * The abstract binding of layout item_edit_cut_recycler: the views and variables its ImageBinding binds.
 */
public abstract class ImageBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  /**
   * iv is final and set only here. _localFieldCount goes to ViewDataBinding as the number of
   * fields the subclass observes.
   */
  protected ImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @NonNull
  public static ImageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it inflates the same layout as the deprecated form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root gives a parentless item view, and attachToRoot true also adds it to root.
    return ViewDataBinding.<ImageBindingBase>inflateInternal(inflater, jr.yaodian.shortvideo.R.layout.item_edit_cut_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static ImageBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates detached, with a null root and false, leaving attachment to the caller.
    return ViewDataBinding.<ImageBindingBase>inflateInternal(inflater, jr.yaodian.shortvideo.R.layout.item_edit_cut_recycler, null, false, component);
  }

  public static ImageBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper returns this type for item_edit_cut_recycler, so view must come
    // from that layout.
    return (ImageBindingBase) bind(component, view, jr.yaodian.shortvideo.R.layout.item_edit_cut_recycler);
  }
}
