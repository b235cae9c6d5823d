package app.hilt.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ViewModelComponent;

/**
 * Pulls the empty HiltViewModelModule into ViewModelComponent. This class adds no bindings itself.
 */
@Module(includes = HiltViewModelFactory.HiltViewModelModule.class)
@InstallIn(ViewModelComponent.class)
@OriginatingElement(topLevelClass = HiltViewModelFactory.class)
public final class HiltViewModelModuleInstall {}
