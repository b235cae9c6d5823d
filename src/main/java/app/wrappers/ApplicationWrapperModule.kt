package app.wrappers

import dagger.Module
import jr.yaodian.repository.network.NetworkModule

/**
 * The application-wide bindings that AppComponent2 lists: the network module (Moshi, OkHttp,
 * Retrofit and the api interfaces that the repositories inject).
 */
@Module(includes = [NetworkModule::class])
interface ApplicationWrapperModule
