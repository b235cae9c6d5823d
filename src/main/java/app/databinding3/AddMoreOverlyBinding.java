/*
 * Holds a fragment container view, set once by the protected constructor for a subclass to supply.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/** Binding of activity_add_more_overly: the container the overlay fragment goes into. */
public abstract class AddMoreOverlyBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * The local field count goes straight to ViewDataBinding; the container is stored as given.
   */
  protected AddMoreOverlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }
}
