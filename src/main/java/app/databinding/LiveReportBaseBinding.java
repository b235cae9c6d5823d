/*
 * Holds the report dialog's views as public final fields set once in the constructor: a
 * RecyclerView, an EditText, a TextView, a LinearLayout, the commit TextView, a FrameLayout and a
 * LottieAnimationView. LiveReportBinding passes them in its mapping order.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

/**
 * The abstract binding of layout dialog_live_report: the views its LiveReportBinding binds.
 */
public abstract class LiveReportBaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout coverLayout;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Arguments must follow this order; two TextView parameters of the same type would compile even
   * if swapped.
   */
  protected LiveReportBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, EditText etContent, TextView title, LinearLayout coverLayout, TextView tvCommit, FrameLayout loadingFrame, LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.etContent = etContent;
    // In LiveReportBinding this field receives the view whose id is tv_count.
    this.title = title;
    this.coverLayout = coverLayout;
    this.tvCommit = tvCommit;
    this.loadingFrame = loadingFrame;
    this.animationView = animationView;
  }
}
