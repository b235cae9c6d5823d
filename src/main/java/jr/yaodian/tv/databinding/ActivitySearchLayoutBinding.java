/*
 * Gives typed access to the four views of activity_search_layout: a top bar, a search edit view,
 * and two RecyclerViews for results and suggestions. It declares no bindable variables, so the
 * binding only supplies views. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overload that passes
 * R.layout.activity_search_layout to ViewDataBinding.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jr.yaodian.tv.R;
import jr.yaodian.tv.widget.SearchEditextView;

public abstract class ActivitySearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SearchEditextView searchEdit;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final RecyclerView suggestionList;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Arguments are matched by position. The implementation passes slots 2, 3, 1 and 4 of its
   * bindings array, in that order.
   */
  public ActivitySearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topBar, RecyclerView resultList, SearchEditextView searchEdit,
      RecyclerView suggestionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.resultList = resultList;
    this.searchEdit = searchEdit;
    this.suggestionList = suggestionList;
  }

  @NonNull
  public static ActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() itself.
    return ViewDataBinding.<ActivitySearchLayoutBinding>inflateInternal(inflater, R.layout.activity_search_layout, null, false, component);
  }

  @NonNull
  public static ActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated root becomes a child of root.
    return ViewDataBinding.<ActivitySearchLayoutBinding>inflateInternal(inflater, R.layout.activity_search_layout, root, attachToRoot, component);
  }

  public static ActivitySearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one. The cast holds only for a view inflated
    // from activity_search_layout.
    return (ActivitySearchLayoutBinding)bind(component, view, R.layout.activity_search_layout);
  }
}
