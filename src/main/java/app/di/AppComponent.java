/*
 * Declares the singleton-scoped Dagger component at the application root, assembled from the
 * listed modules. It exposes the entry points it implements, including
 * RepositoryApplicationInjector. It has no body, because Dagger generates the concrete
 * implementation from these annotations.
 */
package app.di;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import app.wrappers.ApplicationWrapperModule;

import dagger.Component;
import dagger.hilt.android.flags.FragmentGetContextFix;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ApplicationContextModule.class, ApplicationWrapperModule.class, HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class, ActivityRetainedModule.class, ServiceModule.class})
public abstract class AppComponent implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, RepositoryApplicationInjector {
}
