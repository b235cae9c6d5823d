/*
 * Abstract binding whose layout is a single Lottie animation view. The concrete subclass passes
 * that view in, and it is kept as a final field that callers reach directly.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  public LottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }
}
