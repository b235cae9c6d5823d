/*
 * Abstract binding base for a filter item. A subclass finds the cover image, name text and line
 * view and passes them here, where they are kept as public fields after ViewDataBinding's setup.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRecordFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView filterName;

  @NonNull
  public final View lineView;

  public ItemRecordFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView filterName, View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.filterName = filterName;
    this.lineView = lineView;
  }
}
