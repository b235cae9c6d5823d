/*
 * Declares the typed view fields for the view_ali_player_list layout and the static entry points
 * that produce a binding for it. Each inflate overload ends in inflateInternal with that layout
 * id, and each bind overload ends in the ViewDataBinding bind lookup with the same id. Those calls
 * build the concrete subclass, which hands the located views to the protected constructor. The
 * fields are final, so they are fixed once that constructor runs.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jr.yaodian.shortvideo.widget.VideoSeekBar;

/**
 * The abstract binding of layout view_ali_player_list: the views and variables its SeekBarBinding binds.
 */
public abstract class PlayerControlsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final VideoSeekBar seekbar;

  @NonNull
  public final View viewLine;

  /**
   * Protected, so only a subclass can create the binding. viewLine is typed as plain View, so
   * passing any of the other views there by mistake still compiles.
   */
  protected PlayerControlsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, FrameLayout content, ImageView ivPlay, VideoSeekBar seekbar, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.content = content;
    this.ivPlay = ivPlay;
    this.seekbar = seekbar;
    this.viewLine = viewLine;
  }

  @NonNull
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerControlsBinding>inflateInternal(inflater, jr.yaodian.shortvideo.R.layout.view_ali_player_list, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<PlayerControlsBinding>inflateInternal(inflater, jr.yaodian.shortvideo.R.layout.view_ali_player_list, null, false, component);
  }

  public static PlayerControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerControlsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build; the cast assumes the view came
    // from view_ali_player_list.
    return (PlayerControlsBinding) bind(component, view, jr.yaodian.shortvideo.R.layout.view_ali_player_list);
  }
}
