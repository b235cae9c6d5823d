/*
 * Declares the view fields and the view-model slot for the activity_change_provinces layout, plus
 * the static entry points that create or attach a binding for it. The inflate overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads, which inflate
 * the layout through inflateInternal. bind does the same for a view that is already inflated. The
 * concrete subclass implements setChangeProvincesViewModel and fills the view fields from the
 * array of mapped views.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.R;
import jr.yaodian.tv.samecity.viewmodel.ChangeProvincesViewModel;

public abstract class ActivityChangeProvincesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final BaseImageView leftImage;

  @NonNull
  public final BaseImageView rightImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView cityRecyclerView;

  @NonNull
  public final TextView cancelText;

  /**
   * The subclass setter writes this field and also marks the binding dirty, so assigning the field
   * directly would skip the rebind.
   */
  @Bindable
  public ChangeProvincesViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * views are stored exactly as passed, so their order must match the way the subclass reads its
   * bindings array.
   */
  public ActivityChangeProvincesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, EditText searchEditText, FrameLayout frameContainer,
      BaseImageView leftImage, BaseImageView rightImage, LinearLayout contentLayout,
      RecyclerView cityRecyclerView, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.searchEditText = searchEditText;
    this.frameContainer = frameContainer;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.contentLayout = contentLayout;
    this.cityRecyclerView = cityRecyclerView;
    this.cancelText = cancelText;
  }

  public abstract void setChangeProvincesViewModel(@Nullable ChangeProvincesViewModel viewModel);

  /**
   * Returns whatever the setter last stored; this is null before any view model is set.
   */
  @Nullable
  public ChangeProvincesViewModel getChangeProvincesViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangeProvincesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeProvincesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached view tree, which the caller must add
    // to a parent or window itself.
    return ViewDataBinding.<ActivityChangeProvincesBinding>inflateInternal(inflater, R.layout.activity_change_provinces, null, false, component);
  }

  @NonNull
  public static ActivityChangeProvincesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeProvincesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityChangeProvincesBinding>inflateInternal(inflater, R.layout.activity_change_provinces, root, attachToRoot, component);
  }

  public static ActivityChangeProvincesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeProvincesBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the layout id given, so the cast holds only for a view
    // inflated from activity_change_provinces.
    return (ActivityChangeProvincesBinding)bind(component, view, R.layout.activity_change_provinces);
  }
}
