/*
 * Declares the view fields of the item_my_like_dynamic layout and the static entry points that
 * produce a binding for it. Each inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id. The data binding registry then creates the concrete
 * subclass, which passes its views in through the protected constructor. The overloads without a
 * component only add DataBindingUtil.getDefaultComponent(). Every field is final and assigned
 * once, so the views stay fixed for the life of the binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding of layout item_my_like_dynamic: the views and variables its ExpandableCardBindingImpl binds.
 */
public abstract class ExpandableCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout textLayout;

  @NonNull
  public final android.widget.FrameLayout pictureLayout;

  @NonNull
  public final android.widget.FrameLayout videoLayout;

  @NonNull
  public final android.widget.ImageView avatarImage;

  @NonNull
  public final android.widget.ImageView expand;

  @NonNull
  public final android.widget.ImageView pictureImage;

  @NonNull
  public final android.widget.ImageView videoCover;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView picturesList;

  @NonNull
  public final android.widget.TextView commentView;

  @NonNull
  public final android.widget.TextView followView;

  @NonNull
  public final com.common.widget.expandTextview.ExpandableTextView contentView;

  @NonNull
  public final android.widget.TextView likeView;

  @NonNull
  public final android.widget.TextView nameView;

  @NonNull
  public final android.widget.TextView shareView;

  @NonNull
  public final android.widget.TextView timeView;

  /**
   * Views are stored in parameter order, and several neighbours share a type: three FrameLayouts,
   * four ImageViews, and TextViews on both sides of contentView. Swapping two arguments of the
   * same type still compiles but wires views to the wrong fields.
   */
  protected ExpandableCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout textLayout, android.widget.FrameLayout pictureLayout, android.widget.FrameLayout videoLayout, android.widget.ImageView avatarImage, android.widget.ImageView expand, android.widget.ImageView pictureImage, android.widget.ImageView videoCover, androidx.recyclerview.widget.RecyclerView picturesList, android.widget.TextView commentView, android.widget.TextView followView, com.common.widget.expandTextview.ExpandableTextView contentView, android.widget.TextView likeView, android.widget.TextView nameView, android.widget.TextView shareView, android.widget.TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textLayout = textLayout;
    this.pictureLayout = pictureLayout;
    this.videoLayout = videoLayout;
    this.avatarImage = avatarImage;
    this.expand = expand;
    this.pictureImage = pictureImage;
    this.videoCover = videoCover;
    this.picturesList = picturesList;
    this.commentView = commentView;
    this.followView = followView;
    this.contentView = contentView;
    this.likeView = likeView;
    this.nameView = nameView;
    this.shareView = shareView;
    this.timeView = timeView;
  }

  @NonNull
  public static ExpandableCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless the app installed one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandableCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_my_like_dynamic and adds it to root only when attachToRoot is true. The type
    // argument cast holds because the layout id matches this binding class.
    return ViewDataBinding.<ExpandableCardBinding>inflateInternal(inflater, jr.yaodian.tv.R.layout.item_my_like_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ExpandableCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandableCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the inflated root gets no layout params from a container and comes back
    // detached.
    return ViewDataBinding.<ExpandableCardBinding>inflateInternal(inflater, jr.yaodian.tv.R.layout.item_my_like_dynamic, null, false, component);
  }

  public static ExpandableCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpandableCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated instead of inflating a new one. The cast holds only
    // for views built from item_my_like_dynamic.
    return (ExpandableCardBinding) bind(component, view, jr.yaodian.tv.R.layout.item_my_like_dynamic);
  }
}
