/*
 * Gives typed access to frag_new through an ExRecyclerView, a SuperSwipeRefreshLayout, a
 * BaseEmptyPage and a ProgressBar, all held as final fields. The static factories resolve to
 * ViewDataBinding.bind for a view that is already inflated, or to inflateInternal for a new one.
 * Both are keyed by R.layout.frag_new, and the overloads without a component pass
 * DataBindingUtil's default one. The layout has no bindable variable, so callers work with the
 * views directly.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvafen.atlas.common.widget.BaseEmptyPage;
import com.calvafen.atlas.common.widget.SuperSwipeRefreshLayout;
import com.calvafen.atlas.common.widget.recycler.ExRecyclerView;

import jr.yaodian.tv.R;

public abstract class FragNewBinding extends ViewDataBinding {
  @NonNull
  public final ExRecyclerView recyclerView;

  @NonNull
  public final SuperSwipeRefreshLayout refreshLayout;

  @NonNull
  public final BaseEmptyPage emptyPage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The four views come in already found. _localFieldCount goes to ViewDataBinding as the number
   * of observable fields to watch.
   */
  public FragNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExRecyclerView recyclerView, SuperSwipeRefreshLayout refreshLayout, BaseEmptyPage emptyPage,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyPage = emptyPage;
    this.progressBar = progressBar;
  }

  public static FragNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from frag_new; nothing new is inflated.
    return (FragNewBinding)bind(component, view, R.layout.frag_new);
  }

  @NonNull
  public static FragNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragNewBinding)inflateInternal(inflater, R.layout.frag_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root comes back unattached, with no layout params
    // from a parent.
    return (FragNewBinding)inflateInternal(inflater, R.layout.frag_new, null, false, component);
  }
}
