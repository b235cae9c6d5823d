/*
 * Holds typed references to the four views of the frame_giftview layout and offers static
 * factories that either inflate that layout or bind a view that is already inflated. The short
 * inflate and bind overloads fill in the data binding library's default component and forward to
 * the deprecated overloads, which hand R.layout.frame_giftview to ViewDataBinding. A concrete
 * subclass supplies the view instances through the constructor, and callers then read the public
 * final fields directly.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.R;

public abstract class FrameGiftviewBinding extends ViewDataBinding {
  @NonNull
  public final BaseImageView avatarImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView iconImage;

  /**
   * Arguments arrive in this order rather than field order, and subclasses pass them by position,
   * so reordering these parameters means changing every caller in step.
   */
  public FrameGiftviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, BaseImageView avatarImage, LinearLayout infoLayout, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.iconImage = iconImage;
  }

  @NonNull
  public static FrameGiftviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrameGiftviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FrameGiftviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrameGiftviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view stays
    // detached from it.
    return ViewDataBinding.<FrameGiftviewBinding>inflateInternal(inflater, R.layout.frame_giftview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FrameGiftviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no container layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<FrameGiftviewBinding>inflateInternal(inflater, R.layout.frame_giftview, null, false, component);
  }

  @Deprecated
  public static FrameGiftviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrameGiftviewBinding)bind(component, view, R.layout.frame_giftview);
  }
}
