/*
 * Gives typed access to the sixteen views of the level_enterview layout and creates the binding
 * either by inflating that layout or by attaching to a view that is already inflated. Every public
 * bind and inflate overload ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.level_enterview. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() before forwarding. Instances come from a concrete subclass
 * whose constructor fills each final view field once.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.widget.StrokeTextView;

public abstract class LevelEnterviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final StrokeTextView strokeTitleText;

  @NonNull
  public final StrokeTextView strokeSubtitleText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View lineView;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the view arguments are assigned in the
   * same order as the fields. Several arguments share a type (four LinearLayouts, five TextViews),
   * so a swapped pair would still compile but would wire the wrong views.
   */
  public LevelEnterviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout contentLayout, LinearLayout bottomLayout,
      FrameLayout frameContainer, LinearLayout topLayout, LinearLayout footerLayout,
      TextView titleText, TextView subtitleText, TextView infoText, StrokeTextView strokeTitleText,
      StrokeTextView strokeSubtitleText, View divider, TextView priceText, TextView countText,
      TextView statusText, View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.frameContainer = frameContainer;
    this.topLayout = topLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.infoText = infoText;
    this.strokeTitleText = strokeTitleText;
    this.strokeSubtitleText = strokeSubtitleText;
    this.divider = divider;
    this.priceText = priceText;
    this.countText = countText;
    this.statusText = statusText;
    this.lineView = lineView;
  }

  /**
   * Attaches to an existing level_enterview view using the default binding component.
   */
  public static LevelEnterviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of bind is cast to LevelEnterviewBinding, so view is expected to be the root of a
   * level_enterview layout.
   */
  @Deprecated
  public static LevelEnterviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LevelEnterviewBinding)bind(component, view, R.layout.level_enterview);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static LevelEnterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as passing a null parent and attachToRoot false to the four-argument form.
   */
  @NonNull
  public static LevelEnterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LevelEnterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both three- and four-argument inflation with a parent reach inflateInternal here, along with
    // the layout id.
    return (LevelEnterviewBinding)inflateInternal(inflater, R.layout.level_enterview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LevelEnterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout parameters declared on the root element in XML are not applied.
    return (LevelEnterviewBinding)inflateInternal(inflater, R.layout.level_enterview, null, false, component);
  }
}
