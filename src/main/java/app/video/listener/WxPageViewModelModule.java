/*
 * Empty abstract Dagger module in the ViewModel component, with no bindings.
 */
package app.video.listener;

@dagger.Module
@dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class WxPageViewModelModule {
}
