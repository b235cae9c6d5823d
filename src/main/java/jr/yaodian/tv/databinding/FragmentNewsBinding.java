package jr.yaodian.tv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the legacy news page's layout (fragment_news); NewsFragment, its one user, binds no
 * view of it.
 */
public abstract class FragmentNewsBinding extends ViewDataBinding {

  protected FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
