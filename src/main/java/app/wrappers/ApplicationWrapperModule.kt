package app.wrappers

import dagger.Module

/**
 * The application-wide module that AppComponent lists. The network and storage bindings are in
 * the modules the graph names for them (app.callbacks.NetworkProvidersModule and
 * StorageProvidersModule), which Dagger's step processes from their Java sources.
 */
@Module
interface ApplicationWrapperModule
