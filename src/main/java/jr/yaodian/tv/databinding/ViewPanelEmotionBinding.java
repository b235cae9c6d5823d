/*
 * Gives typed access to view_panel_emotion, whose root is a FrameLayout exposed as flEmoJi, with
 * no bindable variables. The static inflate and bind overloads differ only in the parent, attach
 * flag and component they pass on, and all resolve the tree through ViewDataBinding with
 * R.layout.view_panel_emotion.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

public abstract class ViewPanelEmotionBinding extends ViewDataBinding {
  /**
   * The layout's root FrameLayout, which the subclass constructor passes in from slot 0.
   */
  @NonNull
  public final FrameLayout flEmoJi;

  protected ViewPanelEmotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    FrameLayout flEmoJi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEmoJi = flEmoJi;
  }

  /**
   * Attaches to root only when attachToRoot is true; uses DataBindingUtil's default component.
   */
  @NonNull
  public static ViewPanelEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPanelEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPanelEmotionBinding>inflateInternal(inflater, R.layout.view_panel_emotion, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching; the caller must add the returned root view itself.
   */
  @NonNull
  public static ViewPanelEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPanelEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPanelEmotionBinding>inflateInternal(inflater, R.layout.view_panel_emotion, null, false, component);
  }

  /**
   * The cast assumes the view tree was inflated from view_panel_emotion.
   */
  public static ViewPanelEmotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPanelEmotionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPanelEmotionBinding)bind(component, view, R.layout.view_panel_emotion);
  }
}
