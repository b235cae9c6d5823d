/*
 * Base binding for a card layout. A subclass passes every mapped view of the card, but only the
 * RecyclerView is exposed, as recyclerView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LiveCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Argument order is fixed: LiveCardBindingImpl passes slots 1, 2, 5, 6, 3 and 4 in this order.
   */
  public LiveCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constCard, ImageView ivLove, LinearLayout llTime,
      RecyclerView recyclerView, TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
