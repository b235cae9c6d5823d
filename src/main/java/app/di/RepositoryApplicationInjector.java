package app.di;

import dagger.hilt.components.SingletonComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.repository.RepositoryApplication;

/**
 * AppComponent implements this, so Dagger generates injectApplication for field injection of
 * RepositoryApplication.
 */
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = RepositoryApplication.class)
@GeneratedEntryPoint
public interface RepositoryApplicationInjector {

    void injectApplication(RepositoryApplication repositoryApplication);

}
