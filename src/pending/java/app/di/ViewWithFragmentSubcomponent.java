package app.di;

import app.util3.Component2;

import dagger.Subcomponent;
import dagger.hilt.android.scopes.ViewScoped;

/**
 * Child of FragmentSubcomponent, so unlike ViewSubcomponent it sees fragment-scoped bindings.
 */
@Subcomponent
@ViewScoped
public abstract class ViewWithFragmentSubcomponent implements Component2 {
}
