package binding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The abstract binding of layout dialog_record_props: the props grid and the confirm button that
 * app.databinding3.DialogRecordPropsBinding binds.
 */
public abstract class RecordPropsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView closeButton;

  protected RecordPropsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.closeButton = closeButton;
  }
}
