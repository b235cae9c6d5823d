package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the thumbnail and transition image views of one item.
 */
public abstract class TransitionBinding extends ViewDataBinding {
  
  @NonNull
  public final ImageView thumbnail;
  
  @NonNull
  public final ImageView transition;
  
  /**
   * Stored by position: imageView becomes thumbnail.
   */
  public TransitionBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView imageView, ImageView transitionImageView) {
    super(bindingComponent, root, localFieldCount);
    this.thumbnail = imageView;
    this.transition = transitionImageView;
  }
}
