package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding of layout item_live_report: the views its ContentBinding binds.
 */
public abstract class ContentBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  protected ContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }
}
