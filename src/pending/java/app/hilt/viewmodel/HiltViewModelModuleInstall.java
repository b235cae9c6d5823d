package app.hilt.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

import app.hilt.component.ActivityComponent2;

/**
 * Pulls the empty HiltViewModelModule into ActivityComponent2. This class adds no bindings itself.
 */
@Module(includes = HiltViewModelFactory.HiltViewModelModule.class)
@InstallIn(ActivityComponent2.class)
@OriginatingElement(topLevelClass = HiltViewModelFactory.class)
public final class HiltViewModelModuleInstall {}
