/*
 * Holds the views of a panel-switching input screen: a content container, a frame container, a
 * PanelSwitchLayout and an included InputBinding for the input row. It also holds the bindable
 * mInputViewModel, which the subclass passes down to that included binding.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.LinearContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;

import jr.yaodian.shortvideo.player.vm.InputViewModel;

public abstract class InputPanelBinding extends ViewDataBinding {
  @NonNull
  public final LinearContentContainer contentContainer;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final PanelSwitchLayout panelSwitchLayout;

  @NonNull
  public final InputBinding inputBinding;

  /**
   * Has no typed setter here; it is set through setVariable with its variable id.
   */
  @Bindable
  public InputViewModel mInputViewModel;

  /**
   * Only four of the five view arguments are stored as fields.
   */
  public InputPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearContentContainer contentContainer, FrameLayout frameContainer,
      PanelContainer panelContainer, PanelSwitchLayout panelSwitchLayout, InputBinding inputBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.frameContainer = frameContainer;
    this.panelSwitchLayout = panelSwitchLayout;
    this.inputBinding = inputBinding;
  }
}
