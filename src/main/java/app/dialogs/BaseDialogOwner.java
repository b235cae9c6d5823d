package app.dialogs;

import androidx.databinding.ViewDataBinding;

import com.common.base.BaseViewModel;

/**
 * The bottom dialog that its Hilt base BaseListFragment injects through BaseDialogOwnerEntryPoint. A tap
 * that ClickDispatcher routes to it dismisses it; a subclass gives the layout.
 */
public abstract class BaseDialogOwner extends BaseListFragment<ViewDataBinding, BaseViewModel> {
    public static final int dialogId = 0;
}
