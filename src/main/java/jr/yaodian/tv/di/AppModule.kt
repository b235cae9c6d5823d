/*
 * Builds, in the singleton Hilt graph, the HTTP stack and the API services and repositories on top
 * of it. The one Moshi feeds both AuthorizationInterceptor and the Retrofit converter; the
 * OkHttpClient goes into Retrofit, each service comes from retrofit.create, and each repository
 * wraps its service. Moshi, the client, Retrofit and the message service and repository are
 * singletons; the other services and repositories are unscoped, so each injection gets a new
 * instance.
 */
package jr.yaodian.tv.di

import android.content.Context
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import jr.yaodian.tv.data.network.AuthorizationInterceptor
import jr.yaodian.tv.data.network.BaseUrlInterceptor
import jr.yaodian.tv.data.network.api.CommonService
import jr.yaodian.tv.data.network.api.LoginService
import jr.yaodian.tv.data.network.api.MessageService
import jr.yaodian.tv.data.network.api.UploadService
import jr.yaodian.tv.data.network.api.VideoService
import jr.yaodian.tv.data.repository.CommonRepository
import jr.yaodian.tv.data.repository.MessageRepository
import jr.yaodian.tv.data.repository.UploadRepository
import jr.yaodian.tv.data.repository.UserInfoRepository
import jr.yaodian.tv.data.repository.VideoRepository
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import javax.inject.Singleton

/**
 * The older version's network and repository bindings, as its AppModule_Provide*Factory classes
 * call them. Requests go to the program's one base address.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /**
     * A plain Moshi with no adapters added, shared by the interceptor and the converter.
     */
    @Provides
    @Singleton
    fun provideMoShi(): Moshi = Moshi.Builder().build()

    /**
     * The context is the application's; the client needs nothing from it beyond the interceptors.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(@ApplicationContext context: Context, moShi: Moshi): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(BaseUrlInterceptor())
            .addInterceptor(AuthorizationInterceptor(moShi))
            .build()

    /**
     * The slash is appended because Retrofit rejects a base URL whose path does not end in "/";
     * relative endpoint paths then resolve beneath it.
     */
    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient, moShi: Moshi): Retrofit = Retrofit.Builder()
        .baseUrl(jr.yaodian.repository.network.Api.baseUrl + "/")
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(moShi))
        .build()

    /**
     * Unscoped: each injection calls retrofit.create again, giving a new proxy over the same
     * singleton Retrofit.
     */
    @Provides
    fun provideCommonService(retrofit: Retrofit): CommonService = retrofit.create(CommonService::class.java)

    @Provides
    fun provideLoginService(retrofit: Retrofit): LoginService = retrofit.create(LoginService::class.java)

    @Provides
    fun provideUploadService(retrofit: Retrofit): UploadService = retrofit.create(UploadService::class.java)

    @Provides
    fun provideVideoService(retrofit: Retrofit): VideoService = retrofit.create(VideoService::class.java)

    /**
     * Repositories are unscoped as well, so each injection point gets its own instance built over
     * the service.
     */
    @Provides
    fun provideCommonRepository(service: CommonService) = CommonRepository(service)

    @Provides
    fun provideUploadRepository(service: UploadService) = UploadRepository(service)

    @Provides
    fun provideUserInfoRepository(service: LoginService) = UserInfoRepository(service)

    /**
     * VideoRepository takes the application context as well as the service.
     */
    @Provides
    fun provideVideoRepository(service: VideoService, @ApplicationContext context: Context) =
        VideoRepository(service, context)

    /**
     * Unlike the other services, the message service and its repository are singletons, so one
     * instance is shared across the graph.
     */
    @Provides
    @Singleton
    fun provideMessageService(retrofit: Retrofit): MessageService = retrofit.create(MessageService::class.java)

    @Provides
    @Singleton
    fun provideMessageRepository(service: MessageService) = MessageRepository(service)
}
