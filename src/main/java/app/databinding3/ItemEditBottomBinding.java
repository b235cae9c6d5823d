/*
 * Holds the bottom panel and seven option texts of the edit screen's bottom bar, and declares
 * setViewModel for the subclass that binds them to an EditVideoViewModel.
 * ItemEditBottomBindingImpl fills the fields through this constructor and sends one click command
 * from the model to all seven texts. The inflate overloads create a tree with inflateInternal for
 * item_edit_bottom, and the bind overloads wrap views that already exist. Forms without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jr.yaodian.shortvideo.vm.EditVideoViewModel;

/**
 * The abstract binding of layout item_edit_bottom: the views and variables its ItemEditBottomBindingImpl binds.
 */
public abstract class ItemEditBottomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final TextView sixthOptionText;

  @NonNull
  public final TextView musicButton;

  @NonNull
  public final TextView secondOptionText;

  @NonNull
  public final TextView thirdOptionText;

  @NonNull
  public final TextView fourthOptionText;

  @NonNull
  public final TextView seventhOptionText;

  @NonNull
  public final TextView fifthOptionText;

  /**
   * The parameter order is not the order of slots in the layout. ItemEditBottomBindingImpl passes
   * slots 0, 6, 1, 2, 3, 4, 7, 5, so reordering parameters here silently swaps which text each
   * field holds.
   */
  protected ItemEditBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bottomPanel, TextView sixthOptionText, TextView musicButton, TextView secondOptionText, TextView thirdOptionText, TextView fourthOptionText, TextView seventhOptionText, TextView fifthOptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPanel = bottomPanel;
    this.sixthOptionText = sixthOptionText;
    this.musicButton = musicButton;
    this.secondOptionText = secondOptionText;
    this.thirdOptionText = thirdOptionText;
    this.fourthOptionText = fourthOptionText;
    this.seventhOptionText = seventhOptionText;
    this.fifthOptionText = fifthOptionText;
  }

  /**
   * In ItemEditBottomBindingImpl this stores the model, ORs in dirty bit 0x1 and requests a
   * rebind. A null model then leaves every text with a null click command.
   */
  public abstract void setViewModel(@Nullable EditVideoViewModel viewModel);

  @NonNull
  public static ItemEditBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this form and the deprecated one inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root inflates the bar without a parent, and attachToRoot true also adds it to root.
    return ViewDataBinding.<ItemEditBottomBinding>inflateInternal(inflater, jr.yaodian.shortvideo.R.layout.item_edit_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates detached, so the caller must attach the root view and then call
    // setViewModel.
    return ViewDataBinding.<ItemEditBottomBinding>inflateInternal(inflater, jr.yaodian.shortvideo.R.layout.item_edit_bottom, null, false, component);
  }

  public static ItemEditBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding mapper returning this type for item_edit_bottom, so view must
    // come from that layout.
    return (ItemEditBottomBinding) bind(component, view, jr.yaodian.shortvideo.R.layout.item_edit_bottom);
  }
}
