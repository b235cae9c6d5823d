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
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional: root, guideline, back icon, forward icon, title. Swapping the two
   * ImageViews compiles but binds the wrong view.
   */
  public GuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, Guideline tvFullScreenBack, ImageView ivBack, ImageView ivForward,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.ivBack = ivBack;
    this.ivForward = ivForward;
    this.tvTitle = tvTitle;
  }
}
