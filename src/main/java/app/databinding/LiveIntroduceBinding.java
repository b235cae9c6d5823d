/*
 * Base binding for an introduction-editing layout. It exposes the edit field, the clear icon, the
 * two sections and the counter text, and it carries a bindable LiveIntroduceViewModel field for
 * the layout's expressions.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.live.vm.LiveIntroduceViewModel;

public abstract class LiveIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final EditText introEdit;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView counterText;

  @Bindable
  public LiveIntroduceViewModel mViewModel;

  public LiveIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etIntro, ImageView ivClear, LinearLayout llFirst, LinearLayout llSecond,
      TextView tvTitle, TextView tvTitleNum, TextView tvTitleTip, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introEdit = etIntro;
    this.clearIcon = ivClear;
    this.firstLayout = llFirst;
    this.secondLayout = llSecond;
    // counterText is taken from the tvTitleNum argument.
    this.counterText = tvTitleNum;
  }
}
