/*
 * Abstract binding for the fragment_rank_list layout that exposes its single RecyclerView as a
 * final field, with static factories. The inflate overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those inflate
 * R.layout.fragment_rank_list via ViewDataBinding.inflateInternal, while bind wraps an already
 * inflated view. FragmentRankListBindingImpl passes the RecyclerView in through the constructor.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentRankListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount counts the observable fields a subclass watches; FragmentRankListBindingImpl
   * passes 0.
   */
  public FragmentRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentRankListBinding>inflateInternal(inflater, R.layout.fragment_rank_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is not attached to any container.
    return ViewDataBinding.<FragmentRankListBinding>inflateInternal(inflater, R.layout.fragment_rank_list, null, false, component);
  }

  public static FragmentRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_rank_list.
    return (FragmentRankListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_rank_list);
  }
}
