/*
 * Holds the three count rows of merge_personal_count, likes, follows and fans, along with the
 * PersonalViewModel variable whose user info fills them. Subclasses implement
 * setPersonalViewModel, and getPersonalViewModel returns mPersonalViewModel, which is null until
 * set. The static inflate and bind overloads resolve merge_personal_count through inflateInternal
 * or bind, using the default component unless one is supplied.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;
import jr.yaodian.tv.ui.personal.vm.PersonalViewModel;

public abstract class MergePersonalCountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFansCount;

  @NonNull
  public final LinearLayout llFollowCount;

  @NonNull
  public final LinearLayout llLikeCount;

  @Bindable
  protected PersonalViewModel mPersonalViewModel;

  protected MergePersonalCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFansCount, LinearLayout llFollowCount, LinearLayout llLikeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFansCount = llFansCount;
    this.llFollowCount = llFollowCount;
    this.llLikeCount = llLikeCount;
  }

  /**
   * Implementations store the model and request a rebind, and that rebind moves the observation to
   * the new model's user-info LiveData.
   */
  public abstract void setPersonalViewModel(@Nullable PersonalViewModel personalViewModel);

  @Nullable
  public PersonalViewModel getPersonalViewModel() {
    return mPersonalViewModel;
  }

  @NonNull
  public static MergePersonalCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MergePersonalCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the detached variant, always with
    // merge_personal_count.
    return (MergePersonalCountBinding)ViewDataBinding.<MergePersonalCountBinding>inflateInternal(inflater, R.layout.merge_personal_count, root, attachToRoot, component);
  }

  @NonNull
  public static MergePersonalCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MergePersonalCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached; the caller places the roots itself.
    return (MergePersonalCountBinding)ViewDataBinding.<MergePersonalCountBinding>inflateInternal(inflater, R.layout.merge_personal_count, null, false, component);
  }

  public static MergePersonalCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergePersonalCountBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from merge_personal_count; the result is cast to this type.
    return (MergePersonalCountBinding)bind(component, view, R.layout.merge_personal_count);
  }
}
