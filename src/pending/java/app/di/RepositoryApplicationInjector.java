package app.di;

import app.singleton.AppComponentMarker;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.repository.RepositoryApplication;

/**
 * AppComponent2 implements this, so Dagger generates injectApplication for field injection of
 * RepositoryApplication.
 */
@InstallIn(AppComponentMarker.class)
@OriginatingElement(topLevelClass = RepositoryApplication.class)
@GeneratedEntryPoint
public interface RepositoryApplicationInjector {

    void injectApplication(RepositoryApplication repositoryApplication);

}
