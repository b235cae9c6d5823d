package app.di;

import app.util3.Component2;

import dagger.Subcomponent;
import dagger.hilt.android.scopes.ViewScoped;

@Subcomponent
@ViewScoped
public abstract class ViewSubcomponent implements Component2 {
}
