/*
 * Abstract binding for the pk_ranking_item layout, holding its rank image, avatar image and score
 * text as final fields set once in the constructor. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.pk_ranking_item. The variants without a
 * component argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class PkRankingItemBinding extends ViewDataBinding {
  @NonNull
  public final BaseImageView avatarImage;

  @NonNull
  public final ImageView rankImage;

  @NonNull
  public final TextView scoreText;

  /**
   * The parameter order is rankImage, avatarImage, scoreText, which differs from the field order.
   * Subclasses must pass views in this order.
   */
  public PkRankingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rankImage, BaseImageView avatarImage, TextView scoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankImage = rankImage;
    this.avatarImage = avatarImage;
    this.scoreText = scoreText;
  }

  @NonNull
  public static PkRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PkRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PkRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PkRankingItemBinding>inflateInternal(inflater, R.layout.pk_ranking_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PkRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is inflated without parent layout
    // params and left detached.
    return ViewDataBinding.<PkRankingItemBinding>inflateInternal(inflater, R.layout.pk_ranking_item, null, false, component);
  }

  public static PkRankingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PkRankingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against pk_ranking_item through the component and narrows the
    // generic result to this type.
    return (PkRankingItemBinding)bind(component, view, R.layout.pk_ranking_item);
  }
}
