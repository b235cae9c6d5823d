/*
 * Abstract binding for the dialog_albums_and_camera layout, exposing three text views for albums,
 * camera and cancel. There are no bound variables; callers attach listeners to these views
 * directly. The static inflate and bind methods create or attach the binding, using
 * DataBindingUtil's default component when none is given.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAlbumsAndCameraBinding extends ViewDataBinding {
  @NonNull
  public final TextView albumsText;

  @NonNull
  public final TextView cameraText;

  @NonNull
  public final TextView cancelText;

  /**
   * The three texts are taken in albums, camera, cancel order, the same as the subclass's slots 1
   * to 3.
   */
  public DialogAlbumsAndCameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView albumsText, TextView cameraText, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumsText = albumsText;
    this.cameraText = cameraText;
    this.cancelText = cancelText;
  }

  @NonNull
  public static DialogAlbumsAndCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root and attaches only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAlbumsAndCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlbumsAndCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates R.layout.dialog_albums_and_camera with no parent.
    return ViewDataBinding.<DialogAlbumsAndCameraBinding>inflateInternal(inflater, R.layout.dialog_albums_and_camera, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogAlbumsAndCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAlbumsAndCameraBinding>inflateInternal(inflater, R.layout.dialog_albums_and_camera, root, attachToRoot, component);
  }

  public static DialogAlbumsAndCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlbumsAndCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of dialog_albums_and_camera.
    return (DialogAlbumsAndCameraBinding)bind(component, view, R.layout.dialog_albums_and_camera);
  }
}
