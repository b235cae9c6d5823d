/*
 * Abstract binding base whose only exposed view is a FragmentContainerView. Subclasses locate that
 * view and hand it to this constructor, which stores it after ViewDataBinding's own setup.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ViewMessageListBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView container;

  public ViewMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
