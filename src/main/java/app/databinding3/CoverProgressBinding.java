/*
 * Gives typed, non-null access to the cover image and circular progress bar of an inflated layout;
 * the concrete subclass finds both views and passes them in once.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dinuscxj.progressbar.CircleProgressBar;

public abstract class CoverProgressBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgressBar progressBar;

  @NonNull
  public final ImageView ivCover;

  public CoverProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressBar progressBar, ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.ivCover = ivCover;
  }
}
