/*
 * Gives typed access to the fragment_small_video layout's RecyclerView and SmartRefreshLayout,
 * plus a bindable SmallVideoViewModel slot, and offers static factories to inflate the layout or
 * bind an existing view tree. The setter is abstract, so the concrete subclass writes the shared
 * protected field and the getter here reads it. All inflate overloads end in inflateInternal and
 * all bind overloads end in the inherited bind, using the same layout id and either the default or
 * a caller-given component.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import jr.yaodian.tv.R;
import jr.yaodian.tv.ui.video.vm.SmallVideoViewModel;

public abstract class FragmentSmallVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerVideo;

  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * Protected so the subclass can assign it; null until a view model is set, and returned as is by
   * the getter.
   */
  @Bindable
  protected SmallVideoViewModel mSmallVideoViewModel;

  /**
   * Both view references are final, set once from the views the subclass extracts from the mapped
   * tree.
   */
  protected FragmentSmallVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerVideo, SmartRefreshLayout smart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerVideo = recyclerVideo;
    this.smart = smart;
  }

  /**
   * Called directly or through the subclass's setVariable when the smallVideoViewModel variable id
   * is passed.
   */
  public abstract void setSmallVideoViewModel(@Nullable SmallVideoViewModel smallVideoViewModel);

  @Nullable
  public SmallVideoViewModel getSmallVideoViewModel() {
    return mSmallVideoViewModel;
  }

  /**
   * Default component; when attachToRoot is false the parent still supplies layout params for the
   * root.
   */
  @NonNull
  public static FragmentSmallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_small_video, root, attachToRoot, component);
  }

  /**
   * Parent null and attachment false, so the root has no container layout params until added to
   * one.
   */
  @NonNull
  public static FragmentSmallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallVideoBinding>inflateInternal(inflater, R.layout.fragment_small_video, null, false, component);
  }

  /**
   * Expects a view tree inflated from fragment_small_video and uses the default component.
   */
  public static FragmentSmallVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; the cast narrows the inherited bind's base-type result.
   */
  @Deprecated
  public static FragmentSmallVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSmallVideoBinding)bind(component, view, R.layout.fragment_small_video);
  }
}
