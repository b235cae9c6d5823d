/*
 * Exposes the three views of the view_ali_player layout, a ConstraintLayout container, an
 * ImageView and a TextureView, as final fields set once at construction. No bindable variables are
 * declared, so callers drive these views directly. Every static factory funnels into
 * ViewDataBinding.inflateInternal or bind with the view_ali_player layout id.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

public abstract class ViewAliPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constPlayer;

  @NonNull
  public final ImageView ivCover;

  /**
   * A TextureView draws through a SurfaceTexture that exists only while the view is attached to a
   * window, so anything rendering into it has to wait for that texture to become available.
   */
  @NonNull
  public final TextureView textureView;

  protected ViewAliPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constPlayer, ImageView ivCover, TextureView textureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constPlayer = constPlayer;
    this.ivCover = ivCover;
    this.textureView = textureView;
  }

  /**
   * Default-component overload; when attachToRoot is true the inflated tree is added to root, and
   * the returned binding wraps the views that were added.
   */
  @NonNull
  public static ViewAliPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAliPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAliPlayerBinding>inflateInternal(inflater, R.layout.view_ali_player, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAliPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAliPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAliPlayerBinding>inflateInternal(inflater, R.layout.view_ali_player, null, false, component);
  }

  @NonNull
  public static ViewAliPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAliPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAliPlayerBinding)bind(component, view, R.layout.view_ali_player);
  }
}
