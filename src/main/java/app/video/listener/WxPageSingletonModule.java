/*
 * Empty Dagger module installed in the singleton component; it adds no bindings.
 */
package app.video.listener;

@dagger.Module
@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent.class)
public final class WxPageSingletonModule {
}
