/*
 * Abstract binding base for a chat screen built on the panel-switch library. It holds the content
 * container, a FrameLayout panel host and the included chat input binding, plus a bindable
 * LiveChatViewModel that subclasses push into their views. The constructor forwards the
 * observed-field count to ViewDataBinding and stores three of the views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.LinearContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;

import jr.yaodian.live.vm.LiveChatViewModel;

public abstract class BaseLiveChatBinding extends ViewDataBinding {

    @NonNull public final LinearContentContainer contentContainer;
    @NonNull public final FrameLayout panelContainer;
    @NonNull public final AbstractChatInputBinding inputBar;

    @Bindable public LiveChatViewModel viewModel;

    public BaseLiveChatBinding(Object bindingComponent, View rootElement,
                                    int localFieldCount, LinearContentContainer contentContainer,
                                    FrameLayout panelContainer,
                                    PanelContainer panelContainer0,
                                    PanelSwitchLayout panelSwitchLayout,
                                    AbstractChatInputBinding inputBar) {
        super(bindingComponent, rootElement, localFieldCount);
        this.contentContainer = contentContainer;
        this.panelContainer = panelContainer;
        this.inputBar = inputBar;
    }
}
