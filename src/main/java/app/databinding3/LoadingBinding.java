/*
 * Holds the views of a loading layout, a FrameLayout container, an included ViewLoadingBinding and
 * a content text view, and declares no bindable variables.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import databinding.ViewLoadingBinding;

public abstract class LoadingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final ViewLoadingBinding loadingBinding;

  @NonNull
  public final TextView contentText;

  /**
   * Stores the three objects as the subclass casts them from its mapped slots.
   */
  public LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout loadingContainer, ViewLoadingBinding loadingBinding, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingContainer = loadingContainer;
    this.loadingBinding = loadingBinding;
    this.contentText = contentText;
  }
}
