/*
 * Holds a top bar's root ConstraintLayout and its choose and cover image views, each assigned once
 * in the constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TopBarBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ConstraintLayout root;

  /**
   * ivChoose comes before ivCover. Both are ImageViews, so swapping them compiles but exchanges
   * the fields.
   */
  public TopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView ivChoose, ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.ivChoose = ivChoose;
    this.ivCover = ivCover;
  }
}
