/*
 * Exposes the seven views of the little_giftview layout as final fields and offers bind and
 * inflate entry points for it. Each overload without a component argument forwards with
 * DataBindingUtil.getDefaultComponent(). Every path ends in ViewDataBinding's bind or
 * inflateInternal called with R.layout.little_giftview, and the result is cast to this type.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvafen.atlas.common.widget.BaseImageView;

public abstract class LittleGiftviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final BaseImageView avatarImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ConstraintLayout giftContainer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final BaseImageView giftImage;

  /**
   * The view arguments are assigned in field order. Two are ConstraintLayouts and two are
   * BaseImageViews, so swapping same-typed arguments would compile but bind the wrong views.
   */
  public LittleGiftviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, BaseImageView avatarImage, LinearLayout infoLayout,
      ConstraintLayout giftContainer, TextView nameText, TextView countText,
      BaseImageView giftImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.infoLayout = infoLayout;
    this.giftContainer = giftContainer;
    this.nameText = nameText;
    this.countText = countText;
    this.giftImage = giftImage;
  }

  /**
   * Attaches to an existing little_giftview view with the default component.
   */
  public static LittleGiftviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of a little_giftview layout.
   */
  @Deprecated
  public static LittleGiftviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LittleGiftviewBinding)bind(component, view, R.layout.little_giftview);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static LittleGiftviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to a null parent and attachToRoot false in the four-argument form.
   */
  @NonNull
  public static LittleGiftviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LittleGiftviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parented inflation reaches inflateInternal here together with the layout id.
    return (LittleGiftviewBinding)inflateInternal(inflater, R.layout.little_giftview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LittleGiftviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout parameters declared on the root element in XML are not applied.
    return (LittleGiftviewBinding)inflateInternal(inflater, R.layout.little_giftview, null, false, component);
  }
}
