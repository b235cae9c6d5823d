/*
 * Abstract binding for the rank_dialog_item layout, holding two ImageViews, an avatar
 * BaseImageView and four TextViews as final fields filled by the constructor. The inflate and bind
 * overloads differ only in parent, attach flag and component, and all reach ViewDataBinding with
 * R.layout.rank_dialog_item. The ones without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.R;

public abstract class RankDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final BaseImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView rankImage;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView timeText;

  /**
   * Four TextView parameters sit side by side: nameText, levelText, scoreText, timeText. A caller
   * that swaps two of them still compiles, so arguments must follow this signature.
   */
  public RankDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rankImage, BaseImageView avatarImage, TextView nameText, TextView levelText,
      TextView scoreText, TextView timeText, ImageView badgeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankImage = rankImage;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.levelText = levelText;
    this.scoreText = scoreText;
    this.timeText = timeText;
    this.badgeImage = badgeImage;
  }

  @NonNull
  public static RankDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point. It differs from the four-argument form only by choosing the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RankDialogItemBinding>inflateInternal(inflater, R.layout.rank_dialog_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RankDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<RankDialogItemBinding>inflateInternal(inflater, R.layout.rank_dialog_item, null, false, component);
  }

  public static RankDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves view against rank_dialog_item through component and casts the generic binding to
    // this type.
    return (RankDialogItemBinding)bind(component, view, R.layout.rank_dialog_item);
  }
}
