/*
 * Abstract binding for a screen that exposes four constraint-layout sections, a text input, a
 * linear container and three lists. It also holds an included title bar as a nested binding, plus
 * nine text views. A concrete subclass looks these views up and passes them positionally into the
 * constructor, which assigns them to final fields once. The view model is a separate bindable
 * field that starts null until set.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jr.yaodian.tv.ui.home.vm.ReleaseViewModel;
import app.databinding.TitleBarBinding;

public abstract class ReleaseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final ConstraintLayout fourthLayout;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView firstRecycler;

  @NonNull
  public final RecyclerView secondRecycler;

  @NonNull
  public final RecyclerView thirdRecycler;

  @NonNull
  public final TitleBarBinding titleBar2;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final TextView seventhTextView;

  @NonNull
  public final TextView eighthTextView;

  @NonNull
  public final TextView countText;

  @Bindable
  public ReleaseViewModel mViewModel;

  /**
   * Argument order is not field order: textView27 to textView34 fill firstTextView to
   * eighthTextView in turn, and textView35 fills countText. A subclass must pass the views in
   * exactly this sequence.
   */
  public ReleaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout firstButton, ConstraintLayout secondButton, ConstraintLayout firstLayout,
      ConstraintLayout secondLayout, ConstraintLayout thirdLayout, ConstraintLayout fourthLayout,
      EditText inputText, ImageView imageView93, LinearLayout listContainer,
      RecyclerView firstRecycler, RecyclerView secondRecycler, RecyclerView thirdRecycler,
      TitleBarBinding titleBar2, TextView textView27, TextView textView28, TextView textView29,
      TextView textView30, TextView textView31, TextView textView32, TextView textView33,
      TextView textView34, TextView textView35, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.inputText = inputText;
    this.listContainer = listContainer;
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
    this.thirdRecycler = thirdRecycler;
    // The title bar is a nested binding, so its own views are reached through titleBar2 rather
    // than by id.
    this.titleBar2 = titleBar2;
    this.firstTextView = textView27;
    this.secondTextView = textView28;
    this.thirdTextView = textView29;
    this.fourthTextView = textView30;
    this.fifthTextView = textView31;
    this.sixthTextView = textView32;
    this.seventhTextView = textView33;
    this.eighthTextView = textView34;
    this.countText = textView35;
  }
}
