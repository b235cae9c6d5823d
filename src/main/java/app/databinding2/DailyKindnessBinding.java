/*
 * Declares sixteen final view handles for dailog_daily_kindness and the usual inflate and bind
 * factories. Those factories supply DataBindingUtil's default component when none is given, then
 * call inflateInternal or ViewDataBinding.bind with that layout id. The protected constructor
 * takes its views by position, under parameter names that mostly differ from the fields they fill.
 * The argument order, not the names, decides which view each field holds.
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
 * The abstract binding of layout dailog_daily_kindness: the views and variables its DailyKindnessBindingImpl binds.
 */
public abstract class DailyKindnessBinding extends ViewDataBinding {
  /**
   * constraintLayout3 and llContent are both ConstraintLayouts, so swapping the first and fifth
   * constructor arguments would still compile.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout3;

  @NonNull
  public final android.widget.ImageView closeButton;

  @NonNull
  public final android.widget.ImageView ivThird;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llContent;

  @NonNull
  public final android.widget.TextView lunarMonthDay;

  @NonNull
  public final android.widget.TextView ganZhiYear;

  @NonNull
  public final android.widget.TextView location;

  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.TextView confirmButton;

  @NonNull
  public final android.widget.TextView monthDay;

  @NonNull
  public final android.widget.TextView temper;

  @NonNull
  public final android.widget.TextView tips;

  @NonNull
  public final android.widget.TextView type;

  @NonNull
  public final android.widget.TextView week;

  @NonNull
  public final android.widget.TextView year;

  /**
   * Parameters map to fields by position. For example, the second argument (iconArrow) becomes
   * closeButton, the fourth (imageView4) becomes ivCover and the ninth (introText) becomes
   * content.
   */
  protected DailyKindnessBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout constraintLayout3, android.widget.ImageView iconArrow, android.widget.ImageView ivThird, android.widget.ImageView imageView4, androidx.constraintlayout.widget.ConstraintLayout llContent, android.widget.TextView textView9, android.widget.TextView textView5, android.widget.TextView textView12, android.widget.TextView introText, android.widget.TextView textView16, android.widget.TextView textView8, android.widget.TextView textView10, android.widget.TextView secondTitleText, android.widget.TextView textView11, android.widget.TextView textView72, android.widget.TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout3 = constraintLayout3;
    this.closeButton = iconArrow;
    this.ivThird = ivThird;
    this.ivCover = imageView4;
    this.llContent = llContent;
    // The sixth to eighth arguments (textView9, textView5, textView12) fill lunarMonthDay,
    // ganZhiYear and location.
    this.lunarMonthDay = textView9;
    this.ganZhiYear = textView5;
    this.location = textView12;
    this.content = introText;
    // The tenth to twelfth arguments (textView16, textView8, textView10) fill confirmButton,
    // monthDay and temper.
    this.confirmButton = textView16;
    this.monthDay = textView8;
    this.temper = textView10;
    // The thirteenth argument (secondTitleText) fills tips. The fourteenth to sixteenth
    // (textView11, textView72, textView6) fill type, week and year.
    this.tips = secondTitleText;
    this.type = textView11;
    this.week = textView72;
    this.year = textView6;
  }

  @NonNull
  public static DailyKindnessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is added here before delegating to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyKindnessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DailyKindnessBinding>inflateInternal(inflater, jr.yaodian.tv.R.layout.dailog_daily_kindness, root, attachToRoot, component);
  }

  @NonNull
  public static DailyKindnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyKindnessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root for the caller to attach.
    return ViewDataBinding.<DailyKindnessBinding>inflateInternal(inflater, jr.yaodian.tv.R.layout.dailog_daily_kindness, null, false, component);
  }

  public static DailyKindnessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailyKindnessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view belongs to a binding made for dailog_daily_kindness.
    return (DailyKindnessBinding) bind(component, view, jr.yaodian.tv.R.layout.dailog_daily_kindness);
  }
}
