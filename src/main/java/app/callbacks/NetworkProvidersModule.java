/*
 * Builds the HTTP stack behind the API interfaces. A Moshi instance and an OkHttp client are
 * passed into one Retrofit, which then generates each service implementation. Dagger orders the
 * calls through the method parameters, so the client and Moshi exist before provideRetrofit runs,
 * and every API provider depends on that Retrofit. No binding here is scoped, so each injection
 * site may get a freshly built object.
 */
package app.callbacks;

import dagger.hilt.android.components.ActivityRetainedComponent;
import api.ApplicationApi;
import api.CommentApi;
import api.DealApi;
import api.HomeApi;
import api.LiveApi;
import api.MessageApi;
import api.ShareApi;
import api.UploadApi;
import api.UserApi;
import api.VideoApi;
import api.WelfareApi;
import com.squareup.moshi.Moshi;
import dagger.Provides;
import jr.yaodian.repository.UserInfoManager;
import jr.yaodian.repository.model.user.UserInfoEntity;
import jr.yaodian.repository.network.Api;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Provides Moshi, the OkHttp client, Retrofit and the API services in ActivityRetainedComponent.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class NetworkProvidersModule {
    /**
     * Plain Moshi with no custom adapters; Retrofit uses it to convert request and response
     * bodies.
     */
    @Provides
    static Moshi provideMoshi() {
        return new Moshi.Builder().build();
    }

    @Provides
    static OkHttpClient provideOkHttpClient() {
        // Signed-in requests carry the user's token in the authorization header.
        return new OkHttpClient.Builder().addInterceptor(chain -> {
            // The user is read each time a request is sent, not when the client is built, so a
            // sign-in or sign-out affects the next call without rebuilding anything.
            Request request = chain.request();
            UserInfoEntity userInfo = UserInfoManager.INSTANCE.getUserInfo();
            // With no user or a null token, the request goes out unchanged.
            if (userInfo != null && userInfo.getToken() != null) {
                // newBuilder copies the request, and addHeader adds this value next to any
                // authorization header already present instead of replacing it.
                request = request.newBuilder().addHeader("authorization", userInfo.getToken()).build();
            }
            return chain.proceed(request);
        }).build();
    }

    /**
     * The client and Moshi arrive as parameters, so the interceptor and converter configured above
     * are the ones this Retrofit uses.
     */
    @Provides
    static Retrofit provideRetrofit(OkHttpClient client, Moshi moshi) {
        // Retrofit rejects a base URL that does not end in a slash, so one is appended to
        // Api.baseUrl.
        return new Retrofit.Builder()
                .baseUrl(Api.baseUrl + "/")
                .client(client)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build();
    }

    @Provides
    static ApplicationApi provideApplicationApi(Retrofit retrofit) {
        // retrofit.create returns a proxy that turns each annotated interface method into an HTTP
        // call; each provider below works the same way for its own interface.
        return retrofit.create(ApplicationApi.class);
    }

    @Provides
    static CommentApi provideCommentApi(Retrofit retrofit) {
        return retrofit.create(CommentApi.class);
    }

    @Provides
    static DealApi provideDealApi(Retrofit retrofit) {
        return retrofit.create(DealApi.class);
    }

    @Provides
    static HomeApi provideHomeApi(Retrofit retrofit) {
        return retrofit.create(HomeApi.class);
    }

    @Provides
    static LiveApi provideLiveApi(Retrofit retrofit) {
        return retrofit.create(LiveApi.class);
    }

    @Provides
    static MessageApi provideMessageApi(Retrofit retrofit) {
        return retrofit.create(MessageApi.class);
    }

    @Provides
    static ShareApi provideShareApi(Retrofit retrofit) {
        return retrofit.create(ShareApi.class);
    }

    @Provides
    static UploadApi provideUploadApi(Retrofit retrofit) {
        return retrofit.create(UploadApi.class);
    }

    @Provides
    static UserApi provideUserApi(Retrofit retrofit) {
        return retrofit.create(UserApi.class);
    }

    @Provides
    static VideoApi provideVideoApi(Retrofit retrofit) {
        return retrofit.create(VideoApi.class);
    }

    @Provides
    static WelfareApi provideWelfareApi(Retrofit retrofit) {
        return retrofit.create(WelfareApi.class);
    }
}
