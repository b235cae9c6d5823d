/*
 * Holds the four views of a cover-filter item: a cover image, a filter-name text, a background
 * view and a divider line. Each is assigned once from a constructor argument.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CoverFilterBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvFilterName;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine;

  /**
   * viewBg and viewLine are both plain Views and are taken by position. Swapping them compiles but
   * exchanges the fields.
   */
  public CoverFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, TextView tvFilterName, View viewBg, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvFilterName = tvFilterName;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
  }
}
