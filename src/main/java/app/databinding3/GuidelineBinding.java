package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivReleaseCover;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvRelease;

  /**
   * Arguments are positional: root, guideline, close icon, release cover, release text. Swapping the two
   * ImageViews compiles but binds the wrong view.
   */
  public GuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, Guideline tvFullScreenBack, ImageView ivClose, ImageView ivReleaseCover,
      TextView tvRelease) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.ivClose = ivClose;
    this.ivReleaseCover = ivReleaseCover;
    this.tvRelease = tvRelease;
  }
}
