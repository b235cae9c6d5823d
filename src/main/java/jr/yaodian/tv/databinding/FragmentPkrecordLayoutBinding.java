/*
 * Abstract binding for the fragment_pkrecord_layout layout that holds its RecyclerView and
 * SmartRefreshLayout as final fields and offers static ways to create it. The inflate overloads
 * without a component fetch DataBindingUtil's default component and delegate to the
 * component-taking overloads. Those inflate R.layout.fragment_pkrecord_layout through
 * ViewDataBinding.inflateInternal, while bind wraps a view that is already inflated.
 * FragmentPkrecordLayoutBindingImpl supplies the two views through the constructor.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPkrecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Subclasses pass views they have already found; _localFieldCount is how many observable fields
   * they watch, and FragmentPkrecordLayoutBindingImpl passes 0.
   */
  public FragmentPkrecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentPkrecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPkrecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPkrecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentPkrecordLayoutBinding>inflateInternal(inflater, R.layout.fragment_pkrecord_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPkrecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the returned root detached, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentPkrecordLayoutBinding>inflateInternal(inflater, R.layout.fragment_pkrecord_layout, null, false, component);
  }

  public static FragmentPkrecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPkrecordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_pkrecord_layout.
    return (FragmentPkrecordLayoutBinding)ViewDataBinding.bind(component, view, R.layout.fragment_pkrecord_layout);
  }
}
