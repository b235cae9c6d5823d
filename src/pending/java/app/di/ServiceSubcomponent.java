package app.di;

import app.util3.Component2;

import dagger.Subcomponent;
import dagger.hilt.android.scopes.ServiceScoped;

/**
 * Child of AppComponent2 through ServiceModule. It has no modules of its own, so it sees only root
 * bindings.
 */
@Subcomponent
@ServiceScoped
public abstract class ServiceSubcomponent implements Component2 {
}
