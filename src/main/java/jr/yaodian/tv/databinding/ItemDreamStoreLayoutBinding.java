/*
 * Abstract binding for item_dream_store_layout. It exposes one BaseImageView and five TextViews as
 * final fields and declares no bindable variables. The constructor only stores views the subclass
 * has already located. All static inflate and bind methods resolve
 * R.layout.item_dream_store_layout through ViewDataBinding, and the overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.R;

public abstract class ItemDreamStoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BaseImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * The parameter order fixes which located view lands in which field. The subclass must pass its
   * bindings slots in exactly this order: image, then textView through textView5.
   */
  public ItemDreamStoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseImageView imageView, TextView textView, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @NonNull
  public static ItemDreamStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemDreamStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDreamStoreLayoutBinding>inflateInternal(inflater, R.layout.item_dream_store_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDreamStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemDreamStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached and gets no container layout parameters
    // at inflation.
    return ViewDataBinding.<ItemDreamStoreLayoutBinding>inflateInternal(inflater, R.layout.item_dream_store_layout, null, false, component);
  }

  public static ItemDreamStoreLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an item_dream_store_layout for the binding to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemDreamStoreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDreamStoreLayoutBinding)bind(component, view, R.layout.item_dream_store_layout);
  }
}
