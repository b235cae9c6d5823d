/*
 * Gives typed access to the dialog_ranking layout and its one BaseRecycleView, so callers reach
 * the list without looking it up by id. Every static factory ends in one of two ViewDataBinding
 * helpers: bind wraps a view that is already inflated, and inflateInternal inflates a new one.
 * Both are keyed by R.layout.dialog_ranking, and the overloads that take no component fill in
 * DataBindingUtil's default one. The concrete subclass finds the views and hands them to the
 * constructor.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;
import jr.yaodian.tv.widget.BaseRecycleView;

public abstract class DialogRankingBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecycleView recyclerView;

  /**
   * The view arrives already found in the inflated tree, and _localFieldCount goes to
   * ViewDataBinding as the number of observable fields to watch.
   */
  public DialogRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecycleView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static DialogRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRankingBinding)bind(component, view, R.layout.dialog_ranking);
  }

  @NonNull
  public static DialogRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogRankingBinding)inflateInternal(inflater, R.layout.dialog_ranking, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not attached to any container.
    return (DialogRankingBinding)inflateInternal(inflater, R.layout.dialog_ranking, null, false, component);
  }
}
