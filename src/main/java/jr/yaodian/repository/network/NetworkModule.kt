package jr.yaodian.repository.network

import api.ApplicationApi
import api.CommentApi
import api.ShareApi
import api.LiveApi
import api.HomeApi
import api.DealApi
import api.MessageApi
import api.UploadApi
import api.UserApi
import api.VideoApi
import api.WelfareApi
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import jr.yaodian.repository.UserInfoManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Moshi, OkHttp, Retrofit on [Api.baseUrl] and the api interfaces that the repositories inject.
 * Every request carries the signed-in user's token in the authorization header.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder().build()

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val token = UserInfoManager.getUserInfo()?.token
            val request = chain.request().newBuilder().addHeader("Content-Type", "application/json")
            if (!token.isNullOrEmpty()) request.addHeader("authorization", token)
            chain.proceed(request.build())
        }
        .build()

    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient, moshi: Moshi): Retrofit = Retrofit.Builder()
        .baseUrl(Api.baseUrl.trimEnd('/') + "/")
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    @Provides
    fun provideCommentApi(retrofit: Retrofit): CommentApi = retrofit.create(CommentApi::class.java)

    @Provides
    fun provideMessageApi(retrofit: Retrofit): MessageApi = retrofit.create(MessageApi::class.java)

    @Provides
    fun provideUploadApi(retrofit: Retrofit): UploadApi = retrofit.create(UploadApi::class.java)

    @Provides
    fun provideUserApi(retrofit: Retrofit): UserApi = retrofit.create(UserApi::class.java)

    @Provides
    fun provideWelfareApi(retrofit: Retrofit): WelfareApi = retrofit.create(WelfareApi::class.java)

    @Provides
    fun provideApplicationApi(retrofit: Retrofit): ApplicationApi = retrofit.create(ApplicationApi::class.java)

    @Provides
    fun provideDealApi(retrofit: Retrofit): DealApi = retrofit.create(DealApi::class.java)

    @Provides
    fun provideHomeApi(retrofit: Retrofit): HomeApi = retrofit.create(HomeApi::class.java)

    @Provides
    fun provideLiveApi(retrofit: Retrofit): LiveApi = retrofit.create(LiveApi::class.java)

    @Provides
    fun provideShareApi(retrofit: Retrofit): ShareApi = retrofit.create(ShareApi::class.java)

    @Provides
    fun provideVideoApi(retrofit: Retrofit): VideoApi = retrofit.create(VideoApi::class.java)
}
