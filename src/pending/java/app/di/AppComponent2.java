package app.di;

import app.application.ApplicationModule;
import app.util3.Component2;
import app.singleton.AppComponentMarker;
import app.wrappers.ApplicationWrapperModule;

import dagger.Component;
import dagger.hilt.android.flags.FragmentGetContextFix;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ApplicationModule.class, ApplicationWrapperModule.class, dagger.hilt.android.flags.a_2.class, ActivityRetainedModule.class, ServiceModule.class})
public abstract class AppComponent2 implements FragmentGetContextFix.a_2, dagger.hilt.android.internal.managers.c_2.a_2, AppComponentMarker, Component2, RepositoryApplicationInjector {
}
