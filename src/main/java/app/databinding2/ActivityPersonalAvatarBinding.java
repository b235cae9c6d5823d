/*
 * Declares the typed view handles for the activity_personal_avatar layout and the static factories
 * that produce a binding for it. Overloads that take no component fill in DataBindingUtil's
 * default component and delegate; the component-taking ones call inflateInternal or
 * ViewDataBinding.bind with this layout id. The three view fields are final and are set only by
 * the protected constructor, so they stay fixed once a binding exists.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

/**
 * The abstract binding of layout activity_personal_avatar: the avatar shown large, its back and edit controls.
 */
public abstract class ActivityPersonalAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView editButton;

  protected ActivityPersonalAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, ImageView backView, TextView editButton) {
    // The superclass is initialised before the view fields are assigned, and the local field count
    // comes from the concrete subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.backView = backView;
    this.editButton = editButton;
  }

  @NonNull
  public static ActivityPersonalAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument overload is the only place the attached case names the layout id, so this
    // overload only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalAvatarBinding>inflateInternal(inflater, R.layout.activity_personal_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root unattached, for callers that
    // add it to a parent themselves.
    return ViewDataBinding.<ActivityPersonalAvatarBinding>inflateInternal(inflater, R.layout.activity_personal_avatar, null, false, component);
  }

  public static ActivityPersonalAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the inherited bind helper is cast to this type, so the view must belong to a
    // binding created for activity_personal_avatar.
    return (ActivityPersonalAvatarBinding) bind(component, view, R.layout.activity_personal_avatar);
  }
}
