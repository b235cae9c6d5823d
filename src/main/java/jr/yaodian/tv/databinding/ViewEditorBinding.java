/*
 * Exposes the four RelativeLayout containers of the view_editor layout as final fields and
 * provides static inflate and bind factories for it. The layout declares no variables, so the
 * binding only carries view references, which the concrete subclass supplies through the
 * constructor. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated versions, which call inflateInternal or bind with the view_editor layout id.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

public abstract class ViewEditorBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final RelativeLayout thirdLayout;

  @NonNull
  public final RelativeLayout fourthLayout;

  /**
   * Stores each container unchanged; the concrete subclass decides which mapped view goes into
   * each field.
   */
  public ViewEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout firstLayout, RelativeLayout secondLayout, RelativeLayout thirdLayout,
      RelativeLayout fourthLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
  }

  @NonNull
  public static ViewEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from view_editor, since the deprecated overload looks it up by that
   * layout id.
   */
  public static ViewEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEditorBinding>inflateInternal(inflater, R.layout.view_editor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, leaving the caller to attach binding.getRoot().
    return ViewDataBinding.<ViewEditorBinding>inflateInternal(inflater, R.layout.view_editor, null, false, component);
  }

  @Deprecated
  public static ViewEditorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewEditorBinding)bind(component, view, R.layout.view_editor);
  }
}
