/*
 * Base binding for a same-city feed item. It keeps final references to the container, cover image
 * and avatar image, one bindable feed item view model, and static factories that inflate
 * item_same_city_list or bind a view already inflated from it. Overloads without a component use
 * the default binding component. All of them delegate to the base class with the layout id and
 * cast the result back. The setter is abstract so the concrete binding decides how a new model is
 * marked dirty and redrawn, while the getter reads the backing field directly.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.R;
import jr.yaodian.tv.samecity.viewmodel.SameCityViewModel;

public abstract class ItemSameCityListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final BaseImageView coverImage;

  @NonNull
  public final BaseImageView avatarImage;

  /**
   * Public so the concrete subclass reads it while binding; null until setItemViewModel runs.
   */
  @Bindable
  public SameCityViewModel.FeedItemViewModel mItemViewModel;

  /**
   * The three views are resolved by the subclass and stored once; _localFieldCount passes through
   * to the base class.
   */
  public ItemSameCityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, BaseImageView coverImage, BaseImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
  }

  /**
   * Attaches to an existing item_same_city_list view with the default binding component.
   */
  public static ItemSameCityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSameCityListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSameCityListBinding)bind(component, view, R.layout.item_same_city_list);
  }

  @NonNull
  public static ItemSameCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSameCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSameCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding class registered for
    // item_same_city_list.
    return (ItemSameCityListBinding)inflateInternal(inflater, R.layout.item_same_city_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSameCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root to a container
    // itself.
    return (ItemSameCityListBinding)inflateInternal(inflater, R.layout.item_same_city_list, null, false, component);
  }

  /**
   * Abstract so that the implementation sets its own dirty bit and requests the rebind.
   */
  public abstract void setItemViewModel(@Nullable SameCityViewModel.FeedItemViewModel itemViewModel);

  @Nullable
  public SameCityViewModel.FeedItemViewModel getItemViewModel() {
    // Returns the last model set, or null before any setter call.
    return mItemViewModel;
  }
}
