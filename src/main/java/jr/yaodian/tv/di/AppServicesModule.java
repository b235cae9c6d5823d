package jr.yaodian.tv.di;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import android.content.Context;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.qualifiers.ApplicationContext;
import jr.yaodian.tv.data.network.api.CommonService;
import jr.yaodian.tv.data.network.api.LoginService;
import jr.yaodian.tv.data.network.api.MessageService;
import jr.yaodian.tv.data.network.api.VideoService;
import jr.yaodian.tv.data.repository.VideoRepository;
import retrofit2.Retrofit;

/**
 * The older version's Retrofit services in the program's graph (app/di), which the older screens'
 * view models reach through their repositories. They are made from the program's Retrofit, as
 * AppModule makes them in the older graph.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class AppServicesModule {
    private AppServicesModule() {
    }

    @Provides
    static CommonService provideCommonService(Retrofit retrofit) {
        return AppModule.INSTANCE.provideCommonService(retrofit);
    }

    @Provides
    static LoginService provideLoginService(Retrofit retrofit) {
        return AppModule.INSTANCE.provideLoginService(retrofit);
    }

    @Provides
    static MessageService provideMessageService(Retrofit retrofit) {
        return AppModule.INSTANCE.provideMessageService(retrofit);
    }

    @Provides
    static VideoService provideVideoService(Retrofit retrofit) {
        return AppModule.INSTANCE.provideVideoService(retrofit);
    }

    @Provides
    static VideoRepository provideVideoRepository(VideoService service, @ApplicationContext Context context) {
        return AppModule.INSTANCE.provideVideoRepository(service, context);
    }
}
