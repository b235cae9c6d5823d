package app.hilt.lifecycle;

import androidx.lifecycle.SavedStateHandle;

/** Holds the SavedStateHandle of the view model that HiltViewModelFactory is creating. */
public final class SavedStateHandleHolder {
    private SavedStateHandle handle;

    public void setHandle(SavedStateHandle handle) {
        this.handle = handle;
    }
}
