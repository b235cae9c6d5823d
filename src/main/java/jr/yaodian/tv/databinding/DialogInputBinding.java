/*
 * Gives typed access to the views of the dialog_input layout and to one InputViewModel variable,
 * and creates instances either by inflating that layout or by binding a view already inflated from
 * it. The inflate and bind overloads without a component look up the default binding component and
 * hand it to the deprecated overloads, which call ViewDataBinding with R.layout.dialog_input. A
 * subclass supplies the setter for the view model, and the getter only reads the protected field
 * that setter writes.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.LinearContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;

import jr.yaodian.tv.R;
import jr.yaodian.shortvideo.player.vm.InputViewModel;

public abstract class DialogInputBinding extends ViewDataBinding {
  @NonNull
  public final LinearContentContainer contentContainer;

  @NonNull
  public final PanelView emoJiPanelView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final PanelContainer panelContainer;

  @NonNull
  public final PanelSwitchLayout panelSwitchLayout;

  /**
   * This is a binding for an included layout, not a plain view, so it keeps its own variables and
   * pending bindings apart from this one.
   */
  @NonNull
  public final ViewMessageInputBinding viewInput;

  /**
   * Written only by a subclass's setInputViewModel and null until that runs, so getInputViewModel
   * can return null.
   */
  @Bindable
  protected InputViewModel mInputViewModel;

  protected DialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearContentContainer contentContainer, PanelView emoJiPanelView, FrameLayout flContainer,
      PanelContainer panelContainer, PanelSwitchLayout panelSwitchLayout,
      ViewMessageInputBinding viewInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.emoJiPanelView = emoJiPanelView;
    this.flContainer = flContainer;
    this.panelContainer = panelContainer;
    this.panelSwitchLayout = panelSwitchLayout;
    this.viewInput = viewInput;
  }

  /**
   * Null is allowed; the implementation stores the value, marks it dirty and requests a rebind, so
   * views change on the next binding pass rather than at once.
   */
  public abstract void setInputViewModel(@Nullable InputViewModel inputViewModel);

  @Nullable
  public InputViewModel getInputViewModel() {
    return mInputViewModel;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputBinding>inflateInternal(inflater, R.layout.dialog_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root view is left detached and takes no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInputBinding>inflateInternal(inflater, R.layout.dialog_input, null, false, component);
  }

  public static DialogInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_input, since bind resolves the binding by
    // that layout id.
    return (DialogInputBinding)bind(component, view, R.layout.dialog_input);
  }
}
