/*
 * Exposes the views of the fragment_adress_book layout as final fields and holds the
 * FriendViewModel that the concrete subclass binds to them. Callers get an instance from inflate,
 * which builds the view tree along with its binding, or from bind, which wraps a view already
 * inflated from that layout. The overloads without a component pass DataBindingUtil's default
 * component to the longer ones, which call ViewDataBinding with the layout resource id.
 * setFriendViewModel is left to the subclass, which marks the binding dirty and schedules the
 * rebind.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import jr.yaodian.tv.im.viewModel.FriendViewModel;
import jr.yaodian.tv.live.widget.MyLetterListView;
import jr.yaodian.tv.widget.LiveTitleView;

public abstract class FragmentAdressBookBinding extends ViewDataBinding {
  @NonNull
  public final MyLetterListView letterListView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LiveTitleView titleView;

  /**
   * Written by the subclass's setFriendViewModel and returned by getFriendViewModel. It stays null
   * until a model is set.
   */
  @Bindable
  public FriendViewModel mFriendViewModel;

  /**
   * Receives views the subclass has already located from the inflated tree. _localFieldCount is
   * the number of observable fields the base class tracks, and the subclass passes 0.
   */
  public FragmentAdressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyLetterListView letterListView, View divider, ImageView imageView,
      LinearLayout linearLayout, ProgressBar progressBar, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView, LiveTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.letterListView = letterListView;
    this.divider = divider;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  public abstract void setFriendViewModel(@Nullable FriendViewModel friendViewModel);

  @Nullable
  public FriendViewModel getFriendViewModel() {
    return mFriendViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static FragmentAdressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view is not attached anywhere and gets no layout
   * parameters from a container.
   */
  @NonNull
  public static FragmentAdressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component. The view is expected to come from fragment_adress_book, because
   * the overload below casts the result to this type.
   */
  public static FragmentAdressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdressBookBinding>inflateInternal(inflater, R.layout.fragment_adress_book, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAdressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdressBookBinding>inflateInternal(inflater, R.layout.fragment_adress_book, null, false, component);
  }

  @Deprecated
  public static FragmentAdressBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding produced for fragment_adress_book is a
    // FragmentAdressBookBinding.
    return (FragmentAdressBookBinding)bind(component, view, R.layout.fragment_adress_book);
  }
}
