/*
 * Gives typed access to the views of the merge_personal_header layout, an avatar ImageView and
 * four TextViews, and holds one bindable PersonalViewModel. Callers get an instance from inflate
 * or bind, which pass the layout id to the data binding library and receive its concrete subclass.
 * That subclass implements setPersonalViewModel and copies model values into the views. The view
 * fields are final and fixed at construction, while the model can be replaced at any time.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;
import jr.yaodian.tv.ui.personal.vm.PersonalViewModel;

public abstract class MergePersonalHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRural;

  /**
   * Last model passed to setPersonalViewModel; null until one is set.
   */
  @Bindable
  protected PersonalViewModel mPersonalViewModel;

  protected MergePersonalHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvEdit, TextView tvFollow, TextView tvNickName,
      TextView tvRural) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvEdit = tvEdit;
    this.tvFollow = tvFollow;
    this.tvNickName = tvNickName;
    this.tvRural = tvRural;
  }

  /**
   * The concrete subclass stores the model, marks its bindings dirty and schedules a rebind; null
   * is accepted.
   */
  public abstract void setPersonalViewModel(@Nullable PersonalViewModel personalViewModel);

  @Nullable
  public PersonalViewModel getPersonalViewModel() {
    return mPersonalViewModel;
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated tree is added to root; otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static MergePersonalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MergePersonalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MergePersonalHeaderBinding>inflateInternal(inflater, R.layout.merge_personal_header, root, attachToRoot, component);
  }

  @NonNull
  public static MergePersonalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MergePersonalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MergePersonalHeaderBinding>inflateInternal(inflater, R.layout.merge_personal_header, null, false, component);
  }

  @NonNull
  public static MergePersonalHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MergePersonalHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (MergePersonalHeaderBinding)bind(component, view, R.layout.merge_personal_header);
  }
}
