/*
 * Holds typed references to fourteen views of the view_pk layout, grouped into me, center and
 * other parts. It also holds two bindable strings, meBar and otherBar, that feed the two bar text
 * views. A subclass implements the two setters so that each records its own dirty bit and
 * schedules a rebind; the getters only read the fields. The bind and inflate overloads route to
 * ViewDataBinding with this layout's id and default to DataBindingUtil's default component.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvafen.atlas.common.widget.BaseImageView;

public abstract class ViewPkBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView meBarText;

  @NonNull
  public final TextView meTitleText;

  @NonNull
  public final TextView otherBarText;

  @NonNull
  public final TextView otherTitleText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final ImageView meAvatarIcon;

  @NonNull
  public final BaseImageView otherAvatarView;

  @NonNull
  public final TextView otherNameText;

  @NonNull
  public final ImageView otherIcon;

  @NonNull
  public final TextView meNameText;

  @NonNull
  public final LinearLayout meLayout;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final LinearLayout otherLayout;

  /**
   * Holds the bare value; the subclass builds the shown bar text from it and a string resource, so
   * set it through setMeBar.
   */
  @Bindable
  public String mMeBar;

  /**
   * Holds the bare value; the subclass appends a resource suffix to it, so set it through
   * setOtherBar for the text to refresh.
   */
  @Bindable
  public String mOtherBar;

  /**
   * Stores the fourteen views exactly as the subclass resolved them, in parameter order, with no
   * id check.
   */
  public ViewPkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView meBarText, TextView meTitleText, TextView otherBarText,
      TextView otherTitleText, TextView scoreText, ImageView meAvatarIcon,
      BaseImageView otherAvatarView, TextView otherNameText, ImageView otherIcon,
      TextView meNameText, LinearLayout meLayout, LinearLayout centerLayout,
      LinearLayout otherLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.meBarText = meBarText;
    this.meTitleText = meTitleText;
    this.otherBarText = otherBarText;
    this.otherTitleText = otherTitleText;
    this.scoreText = scoreText;
    this.meAvatarIcon = meAvatarIcon;
    this.otherAvatarView = otherAvatarView;
    this.otherNameText = otherNameText;
    this.otherIcon = otherIcon;
    this.meNameText = meNameText;
    this.meLayout = meLayout;
    this.centerLayout = centerLayout;
    this.otherLayout = otherLayout;
  }

  public static ViewPkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library's lookup for this layout id yields a subtype of this
    // class.
    return (ViewPkBinding)ViewDataBinding.bind(component, view, R.layout.view_pk);
  }

  @NonNull
  public static ViewPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only lends layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ViewPkBinding)ViewDataBinding.<ViewPkBinding>inflateInternal(inflater, R.layout.view_pk, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the tree stays unattached.
    return (ViewPkBinding)ViewDataBinding.<ViewPkBinding>inflateInternal(inflater, R.layout.view_pk, null, false, component);
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind. Writing mMeBar
   * directly leaves the bar text unchanged.
   */
  public abstract void setMeBar(@Nullable String meBar);

  @Nullable
  public String getMeBar() {
    return mMeBar;
  }

  /**
   * The same contract as setMeBar applies, with its own dirty bit, so the two texts can be
   * refreshed separately.
   */
  public abstract void setOtherBar(@Nullable String otherBar);

  @Nullable
  public String getOtherBar() {
    return mOtherBar;
  }
}
