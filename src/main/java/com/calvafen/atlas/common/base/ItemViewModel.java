package com.calvafen.atlas.common.base;

import androidx.annotation.NonNull;

/**
 * A list row's view model (the legacy MVVM base's item model): it holds the page's view model,
 * through which the row's commands reach the page's data and events.
 */
public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
