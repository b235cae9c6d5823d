/*
 * Builds and holds the app's object graph under Dagger Hilt. The application component lazily
 * creates one shared Moshi, OkHttpClient and Retrofit, five API services and five repositories,
 * each on first use under double-checked locking. Data flows from Moshi into OkHttpClient and
 * Retrofit, from Retrofit into each service, and from each service into its repository. Nested
 * builders make activity and fragment subcomponents, which turn a map of view-model class names to
 * providers of assisted factories into a ViewModelProvider.Factory. Those providers reach the
 * application singletons only through lazily made SwitchingProvider objects, so nothing is built
 * until something calls get on them. Every inject method is empty, and the view, service and
 * retained components hold no state.
 */
package jr.yaodian.tv.base;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.squareup.moshi.Moshi;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import jr.yaodian.tv.data.network.api.CommonService;
import jr.yaodian.tv.data.network.api.LoginService;
import jr.yaodian.tv.data.network.api.MessageService;
import jr.yaodian.tv.data.network.api.UploadService;
import jr.yaodian.tv.data.network.api.VideoService;
import jr.yaodian.tv.data.repository.CommonRepository;
import jr.yaodian.tv.data.repository.MessageRepository;
import jr.yaodian.tv.data.repository.UploadRepository;
import jr.yaodian.tv.data.repository.UserInfoRepository;
import jr.yaodian.tv.data.repository.VideoRepository;
import jr.yaodian.tv.di.AppModule;
import jr.yaodian.tv.di.AppModule_ProvideCommonRepositoryFactory;
import jr.yaodian.tv.di.AppModule_ProvideCommonServiceFactory;
import jr.yaodian.tv.di.AppModule_ProvideLoginServiceFactory;
import jr.yaodian.tv.di.AppModule_ProvideMessageRepositoryFactory;
import jr.yaodian.tv.di.AppModule_ProvideMessageServiceFactory;
import jr.yaodian.tv.di.AppModule_ProvideMoShiFactory;
import jr.yaodian.tv.di.AppModule_ProvideOkHttpClientFactory;
import jr.yaodian.tv.di.AppModule_ProvideRetrofitFactory;
import jr.yaodian.tv.di.AppModule_ProvideUploadRepositoryFactory;
import jr.yaodian.tv.di.AppModule_ProvideUploadServiceFactory;
import jr.yaodian.tv.di.AppModule_ProvideUserInfoRepositoryFactory;
import jr.yaodian.tv.di.AppModule_ProvideVideoRepositoryFactory;
import jr.yaodian.tv.di.AppModule_ProvideVideoServiceFactory;
import jr.yaodian.tv.ui.home.activity.HomeSearchActivity;
import jr.yaodian.tv.ui.home.activity.MainActivity;
import jr.yaodian.tv.ui.home.fragment.HomeFragment;
import jr.yaodian.tv.ui.home.fragment.HomeSearchRuralFragment;
import jr.yaodian.tv.ui.home.fragment.HomeSearchUserFragment;
import jr.yaodian.tv.ui.home.vm.HomeSearchViewModel_AssistedFactory;
import jr.yaodian.tv.ui.home.vm.HomeSearchViewModel_AssistedFactory_Factory;
import jr.yaodian.tv.ui.home.vm.HomeViewModel_AssistedFactory;
import jr.yaodian.tv.ui.home.vm.HomeViewModel_AssistedFactory_Factory;
import jr.yaodian.tv.ui.home.vm.MainViewModel_AssistedFactory;
import jr.yaodian.tv.ui.home.vm.MainViewModel_AssistedFactory_Factory;
import jr.yaodian.tv.ui.login.activity.BindPhoneNumActivity;
import jr.yaodian.tv.ui.login.activity.LoginActivity;
import jr.yaodian.tv.ui.login.activity.LoginOtherActivity;
import jr.yaodian.tv.ui.login.activity.SplashActivity;
import jr.yaodian.tv.ui.login.activity.VerificationCodeActivity;
import jr.yaodian.tv.ui.login.vm.LoginOtherViewModel_AssistedFactory;
import jr.yaodian.tv.ui.login.vm.LoginOtherViewModel_AssistedFactory_Factory;
import jr.yaodian.tv.ui.login.vm.LoginViewModel_AssistedFactory;
import jr.yaodian.tv.ui.login.vm.LoginViewModel_AssistedFactory_Factory;
import jr.yaodian.tv.ui.login.vm.SplashViewModel_AssistedFactory;
import jr.yaodian.tv.ui.login.vm.SplashViewModel_AssistedFactory_Factory;
import jr.yaodian.tv.ui.login.vm.VerificationCodeViewModel_AssistedFactory;
import jr.yaodian.tv.ui.login.vm.VerificationCodeViewModel_AssistedFactory_Factory;
import jr.yaodian.tv.ui.message.activity.CommentsActivity;
import jr.yaodian.tv.ui.message.activity.FollowActivity;
import jr.yaodian.tv.ui.message.activity.LikeActivity;
import jr.yaodian.tv.ui.message.activity.MessageActivity;
import jr.yaodian.tv.ui.message.activity.SystemMessageActivity;
import jr.yaodian.tv.ui.message.vm.MessageViewModel_AssistedFactory;
import jr.yaodian.tv.ui.message.vm.MessageViewModel_AssistedFactory_Factory;
import jr.yaodian.tv.ui.personal.activity.ChangePhoneStepOneActivity;
import jr.yaodian.tv.ui.personal.activity.ChangePhoneStepThreeActivity;
import jr.yaodian.tv.ui.personal.activity.ChangePhoneStepTwoActivity;
import jr.yaodian.tv.ui.personal.activity.EditNameActivity;
import jr.yaodian.tv.ui.personal.activity.EditPersonalInfoActivity;
import jr.yaodian.tv.ui.personal.activity.EditPhoneActivity;
import jr.yaodian.tv.ui.personal.activity.EditRuralActivity;
import jr.yaodian.tv.ui.personal.activity.OtherInfoActivity;
import jr.yaodian.tv.ui.personal.activity.SettingActivity;
import jr.yaodian.tv.ui.personal.dialog.ReportDialog;
import jr.yaodian.tv.ui.personal.dialog.ShareDialog;
import jr.yaodian.tv.ui.personal.fragment.PersonalFragment;
import jr.yaodian.tv.ui.personal.vm.EditPersonalInfoViewModel_AssistedFactory;
import jr.yaodian.tv.ui.personal.vm.EditPersonalInfoViewModel_AssistedFactory_Factory;
import jr.yaodian.tv.ui.personal.vm.EditPhoneViewModel_AssistedFactory;
import jr.yaodian.tv.ui.personal.vm.EditPhoneViewModel_AssistedFactory_Factory;
import jr.yaodian.tv.ui.personal.vm.PersonalViewModel_AssistedFactory;
import jr.yaodian.tv.ui.personal.vm.PersonalViewModel_AssistedFactory_Factory;
import jr.yaodian.tv.ui.personal.vm.ReportViewModel_AssistedFactory;
import jr.yaodian.tv.ui.personal.vm.ReportViewModel_AssistedFactory_Factory;
import jr.yaodian.tv.ui.personal.vm.SettingViewModel_AssistedFactory;
import jr.yaodian.tv.ui.personal.vm.SettingViewModel_AssistedFactory_Factory;
import jr.yaodian.tv.ui.personal.vm.ShareViewModel_AssistedFactory;
import jr.yaodian.tv.ui.personal.vm.ShareViewModel_AssistedFactory_Factory;
import jr.yaodian.tv.ui.rural.activity.RuralActivity;
import jr.yaodian.tv.ui.rural.activity.RuralDetailActivity;
import jr.yaodian.tv.ui.rural.activity.SearchRuralActivity;
import jr.yaodian.tv.ui.rural.fragment.RuralFragment;
import jr.yaodian.tv.ui.rural.fragment.RuralMembersFragment;
import jr.yaodian.tv.ui.rural.vm.RuralDetailViewModel_AssistedFactory;
import jr.yaodian.tv.ui.rural.vm.RuralDetailViewModel_AssistedFactory_Factory;
import jr.yaodian.tv.ui.rural.vm.RuralViewModel_AssistedFactory;
import jr.yaodian.tv.ui.rural.vm.RuralViewModel_AssistedFactory_Factory;
import jr.yaodian.tv.ui.rural.vm.SearchRuralViewModel_AssistedFactory;
import jr.yaodian.tv.ui.rural.vm.SearchRuralViewModel_AssistedFactory_Factory;
import jr.yaodian.tv.ui.video.activity.AliYunPlayerActivity;
import jr.yaodian.tv.ui.video.activity.ReleaseVideoActivity;
import jr.yaodian.tv.ui.video.activity.ShootVideoActivity;
import jr.yaodian.tv.ui.video.activity.SingleVideoPlayActivity;
import jr.yaodian.tv.ui.video.dialog.DeleteVideoDialog;
import jr.yaodian.tv.ui.video.dialog.InputDialog;
import jr.yaodian.tv.ui.video.dialog.OfflineVideoDialog;
import jr.yaodian.tv.ui.video.fragment.AliVideoPlayFragment;
import jr.yaodian.tv.ui.video.fragment.HomeVideoFragment;
import jr.yaodian.tv.ui.video.fragment.SmallVideoFragment;
import jr.yaodian.tv.ui.video.vm.AliVideoPlayViewModel_AssistedFactory;
import jr.yaodian.tv.ui.video.vm.AliVideoPlayViewModel_AssistedFactory_Factory;
import jr.yaodian.tv.ui.video.vm.AliYunPlayerViewModel_AssistedFactory;
import jr.yaodian.tv.ui.video.vm.AliYunPlayerViewModel_AssistedFactory_Factory;
import jr.yaodian.tv.ui.video.vm.DeleteVideoViewModel_AssistedFactory;
import jr.yaodian.tv.ui.video.vm.DeleteVideoViewModel_AssistedFactory_Factory;
import jr.yaodian.tv.ui.video.vm.InputViewModel_AssistedFactory;
import jr.yaodian.tv.ui.video.vm.InputViewModel_AssistedFactory_Factory;
import jr.yaodian.tv.ui.video.vm.OffLineViewModel_AssistedFactory;
import jr.yaodian.tv.ui.video.vm.OffLineViewModel_AssistedFactory_Factory;
import jr.yaodian.tv.ui.video.vm.ReleaseVideoViewModel_AssistedFactory;
import jr.yaodian.tv.ui.video.vm.ReleaseVideoViewModel_AssistedFactory_Factory;
import jr.yaodian.tv.ui.video.vm.SmallVideoViewModel_AssistedFactory;
import jr.yaodian.tv.ui.video.vm.SmallVideoViewModel_AssistedFactory_Factory;
import jr.yaodian.tv.ui.video.vm.VideoPlayViewModel_AssistedFactory;
import jr.yaodian.tv.ui.video.vm.VideoPlayViewModel_AssistedFactory_Factory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root component. Its only instance state is the context module plus the per-binding cache fields
 * below. Each cache starts as a MemoizedSentinel and a getter replaces it with the real object
 * once, so for the life of one component every caller of, for example, getRetrofit receives the
 * same Retrofit.
 */
public final class DaggerAppApplication_HiltComponents_ApplicationC extends AppApplication_HiltComponents.ApplicationC {
  /**
   * Source of both the Application and the Context. It is set once by the constructor and read by
   * the memoized getters, by the application-level SwitchingProvider and by both provideFactory
   * calls.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Provider handle that stays null until first requested and then holds a SwitchingProvider with
   * a fixed id. It is volatile but not locked, so two racing threads may each store a new
   * SwitchingProvider; either one forwards to the same getter, and the last write simply wins.
   */
  private volatile Provider<Application> provideApplicationProvider;

  /**
   * Provider handles for the repositories, handed to view-model assisted factories. A factory
   * built with one of these does not build the repository itself; the repository and the whole
   * chain below it are only built when something calls get on the handle.
   */
  private volatile Provider<VideoRepository> provideVideoRepositoryProvider;

  private volatile Provider<UserInfoRepository> provideUserInfoRepositoryProvider;

  private volatile Provider<UploadRepository> provideUploadRepositoryProvider;

  private volatile Provider<CommonRepository> provideCommonRepositoryProvider;

  private volatile Provider<MessageRepository> provideMessageRepositoryProvider;

  /**
   * The only consumer in this component is the main view model's assisted factory, which receives
   * Moshi as a provider rather than as a built object.
   */
  private volatile Provider<Moshi> provideMoShiProvider;

  /**
   * A field holding a MemoizedSentinel means the binding has not been built yet. Each field gets
   * its own sentinel instance, which also serves as that field's lock, so building one binding
   * never blocks threads that only want an unrelated, already built binding.
   */
  private volatile Object moshi = new MemoizedSentinel();

  /**
   * Built from the application Context plus the same Moshi instance that Retrofit later receives.
   */
  private volatile Object okHttpClient = new MemoizedSentinel();

  /**
   * Built from the shared OkHttpClient and Moshi; every service field below is derived from this
   * one instance.
   */
  private volatile Object retrofit = new MemoizedSentinel();

  /**
   * Services are built from the shared Retrofit, and repositories from their services. The first
   * repository request can therefore trigger Moshi, OkHttpClient, Retrofit and the service, in
   * that order, before the repository itself.
   */
  private volatile Object videoService = new MemoizedSentinel();

  private volatile Object videoRepository = new MemoizedSentinel();

  /**
   * Consumed only by the user-info repository; no repository of a matching name exists.
   */
  private volatile Object loginService = new MemoizedSentinel();

  private volatile Object userInfoRepository = new MemoizedSentinel();

  private volatile Object uploadService = new MemoizedSentinel();

  private volatile Object uploadRepository = new MemoizedSentinel();

  private volatile Object commonService = new MemoizedSentinel();

  private volatile Object commonRepository = new MemoizedSentinel();

  private volatile Object messageService = new MemoizedSentinel();

  /**
   * After its sentinel has been replaced, none of these fields changes again, which is what lets
   * the unlocked fast path in each getter return the stored value directly.
   */
  private volatile Object messageRepository = new MemoizedSentinel();

  /**
   * Private so that only Builder.build can create a component, and that path checks the module is
   * non-null first.
   */
  private DaggerAppApplication_HiltComponents_ApplicationC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
  }

  /**
   * Entry point. Callers must pass an ApplicationContextModule before build, or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns the provider for the Application, creating it on first call with id 0.
   */
  @SuppressWarnings("unchecked")
  private Provider<Application> getApplicationProvider() {
    // The field is read once into local so the method returns exactly what it saw or made, never a
    // second read that another thread may have changed in between.
    Object local = provideApplicationProvider;
    // No lock here: a SwitchingProvider is cheap and stateless apart from its id, so a duplicate
    // made by a race only costs an allocation.
    if (local == null) {
      local = new SwitchingProvider<Application>(0);
      this.provideApplicationProvider = ((Provider<Application>) local);
    }
    return ((Provider<Application>) local);
  }

  /**
   * Returns the single Moshi, building it on first call.
   */
  @SuppressWarnings("unchecked")
  private Moshi getMoshi() {
    Object local = moshi;
    // Fast path. Once the field holds a Moshi, no lock is taken on later calls.
    if (local instanceof MemoizedSentinel) {
      // Locks the sentinel object it just read, not this component. Example: threads A and B both
      // see the sentinel; A takes the lock, builds and stores; B then gets the same lock, rereads
      // the field, finds A's Moshi and returns it without building a second one.
      synchronized (local) {
        // The reread is what makes the double check work: without it, B in the example above would
        // build and store a second Moshi.
        local = moshi;
        if (local instanceof MemoizedSentinel) {
          // provideMoShi takes no arguments, so Moshi is the root of the network chain and
          // triggers no other getter while this lock is held.
          local = AppModule_ProvideMoShiFactory.provideMoShi();
          // reentrantCheck returns local unless the field was already filled with a different
          // object during the call above, in which case it throws IllegalStateException; it
          // catches a binding that recursively asked for itself and produced two values.
          moshi = DoubleCheck.reentrantCheck(moshi, local);
        }
      }
    }
    // The cast holds because the field contains either the sentinel, excluded by both checks, or
    // the Moshi stored here.
    return (Moshi) local;
  }

  /**
   * Returns the single OkHttpClient. getMoshi is called while this field's lock is held; across
   * these getters locks are only taken from dependent to dependency (Retrofit, then OkHttpClient,
   * then Moshi) and never in reverse.
   */
  @SuppressWarnings("unchecked")
  private OkHttpClient getOkHttpClient() {
    Object local = okHttpClient;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = okHttpClient;
        if (local instanceof MemoizedSentinel) {
          // provideContext is evaluated again on every call to the module rather than cached, but
          // it only runs once here because of the memoization around it.
          local = AppModule_ProvideOkHttpClientFactory.provideOkHttpClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), getMoshi());
          okHttpClient = DoubleCheck.reentrantCheck(okHttpClient, local);
        }
      }
    }
    return (OkHttpClient) local;
  }

  /**
   * Returns the single Retrofit, built from the same OkHttpClient and Moshi every other caller
   * sees, so all five services share one client and one Moshi.
   */
  @SuppressWarnings("unchecked")
  private Retrofit getRetrofit() {
    Object local = retrofit;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = retrofit;
        if (local instanceof MemoizedSentinel) {
          // Argument order matters only for evaluation: getOkHttpClient runs first, and it already
          // forces Moshi, so the following getMoshi call takes the fast path.
          local = AppModule_ProvideRetrofitFactory.provideRetrofit(getOkHttpClient(), getMoshi());
          retrofit = DoubleCheck.reentrantCheck(retrofit, local);
        }
      }
    }
    return (Retrofit) local;
  }

  /**
   * Returns the single VideoService. The first call may build Retrofit and everything beneath it.
   * Every service getter in this class follows this same pattern, differing only in its factory
   * method and cast.
   */
  @SuppressWarnings("unchecked")
  private VideoService getVideoService() {
    Object local = videoService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = videoService;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideVideoServiceFactory.provideVideoService(getRetrofit());
          videoService = DoubleCheck.reentrantCheck(videoService, local);
        }
      }
    }
    return (VideoService) local;
  }

  /**
   * Returns the single VideoRepository; it is the only repository that takes the application
   * Context in addition to its service.
   */
  @SuppressWarnings("unchecked")
  private VideoRepository getVideoRepository() {
    Object local = videoRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = videoRepository;
        if (local instanceof MemoizedSentinel) {
          // getVideoService is called while the videoRepository lock is held, keeping the
          // dependent-to-dependency lock order.
          local = AppModule_ProvideVideoRepositoryFactory.provideVideoRepository(getVideoService(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          videoRepository = DoubleCheck.reentrantCheck(videoRepository, local);
        }
      }
    }
    return (VideoRepository) local;
  }

  /**
   * Id 1 must match the VideoRepository case in the application-level SwitchingProvider.get. A
   * mismatched id would hand back some other type through the unchecked cast and fail only when
   * the caller uses the result.
   */
  @SuppressWarnings("unchecked")
  private Provider<VideoRepository> getVideoRepositoryProvider() {
    Object local = provideVideoRepositoryProvider;
    if (local == null) {
      local = new SwitchingProvider<VideoRepository>(1);
      this.provideVideoRepositoryProvider = ((Provider<VideoRepository>) local);
    }
    return ((Provider<VideoRepository>) local);
  }

  /**
   * Returns the single LoginService, built from the shared Retrofit.
   */
  @SuppressWarnings("unchecked")
  private LoginService getLoginService() {
    Object local = loginService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = loginService;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideLoginServiceFactory.provideLoginService(getRetrofit());
          loginService = DoubleCheck.reentrantCheck(loginService, local);
        }
      }
    }
    return (LoginService) local;
  }

  /**
   * Returns the single UserInfoRepository, built from LoginService rather than from a service
   * sharing its name.
   */
  @SuppressWarnings("unchecked")
  private UserInfoRepository getUserInfoRepository() {
    Object local = userInfoRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = userInfoRepository;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideUserInfoRepositoryFactory.provideUserInfoRepository(getLoginService());
          userInfoRepository = DoubleCheck.reentrantCheck(userInfoRepository, local);
        }
      }
    }
    return (UserInfoRepository) local;
  }

  /**
   * Id 2 maps to the UserInfoRepository case; this handle is the most widely passed one, going to
   * more view-model factories than any other repository provider.
   */
  @SuppressWarnings("unchecked")
  private Provider<UserInfoRepository> getUserInfoRepositoryProvider() {
    Object local = provideUserInfoRepositoryProvider;
    if (local == null) {
      local = new SwitchingProvider<UserInfoRepository>(2);
      this.provideUserInfoRepositoryProvider = ((Provider<UserInfoRepository>) local);
    }
    return ((Provider<UserInfoRepository>) local);
  }

  /**
   * Returns the single UploadService, used only by UploadRepository.
   */
  @SuppressWarnings("unchecked")
  private UploadService getUploadService() {
    Object local = uploadService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = uploadService;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideUploadServiceFactory.provideUploadService(getRetrofit());
          uploadService = DoubleCheck.reentrantCheck(uploadService, local);
        }
      }
    }
    return (UploadService) local;
  }

  /**
   * Returns the single UploadRepository, built from UploadService alone.
   */
  @SuppressWarnings("unchecked")
  private UploadRepository getUploadRepository() {
    Object local = uploadRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = uploadRepository;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideUploadRepositoryFactory.provideUploadRepository(getUploadService());
          uploadRepository = DoubleCheck.reentrantCheck(uploadRepository, local);
        }
      }
    }
    return (UploadRepository) local;
  }

  /**
   * Id 3 maps to the UploadRepository case; only the edit-personal-info and release-video
   * factories receive it.
   */
  @SuppressWarnings("unchecked")
  private Provider<UploadRepository> getUploadRepositoryProvider() {
    Object local = provideUploadRepositoryProvider;
    if (local == null) {
      local = new SwitchingProvider<UploadRepository>(3);
      this.provideUploadRepositoryProvider = ((Provider<UploadRepository>) local);
    }
    return ((Provider<UploadRepository>) local);
  }

  /**
   * Returns the single CommonService, built from the shared Retrofit.
   */
  @SuppressWarnings("unchecked")
  private CommonService getCommonService() {
    Object local = commonService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = commonService;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideCommonServiceFactory.provideCommonService(getRetrofit());
          commonService = DoubleCheck.reentrantCheck(commonService, local);
        }
      }
    }
    return (CommonService) local;
  }

  /**
   * Returns the single CommonRepository, built from CommonService alone.
   */
  @SuppressWarnings("unchecked")
  private CommonRepository getCommonRepository() {
    Object local = commonRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = commonRepository;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideCommonRepositoryFactory.provideCommonRepository(getCommonService());
          commonRepository = DoubleCheck.reentrantCheck(commonRepository, local);
        }
      }
    }
    return (CommonRepository) local;
  }

  /**
   * Id 4 maps to the CommonRepository case in the application-level SwitchingProvider.
   */
  @SuppressWarnings("unchecked")
  private Provider<CommonRepository> getCommonRepositoryProvider() {
    Object local = provideCommonRepositoryProvider;
    if (local == null) {
      local = new SwitchingProvider<CommonRepository>(4);
      this.provideCommonRepositoryProvider = ((Provider<CommonRepository>) local);
    }
    return ((Provider<CommonRepository>) local);
  }

  /**
   * Returns the single MessageService, built from the shared Retrofit.
   */
  @SuppressWarnings("unchecked")
  private MessageService getMessageService() {
    Object local = messageService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = messageService;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideMessageServiceFactory.provideMessageService(getRetrofit());
          messageService = DoubleCheck.reentrantCheck(messageService, local);
        }
      }
    }
    return (MessageService) local;
  }

  /**
   * Returns the single MessageRepository, built from MessageService alone.
   */
  @SuppressWarnings("unchecked")
  private MessageRepository getMessageRepository() {
    Object local = messageRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = messageRepository;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideMessageRepositoryFactory.provideMessageRepository(getMessageService());
          messageRepository = DoubleCheck.reentrantCheck(messageRepository, local);
        }
      }
    }
    return (MessageRepository) local;
  }

  /**
   * Id 5 maps to the MessageRepository case; only the main and message view-model factories
   * receive it.
   */
  @SuppressWarnings("unchecked")
  private Provider<MessageRepository> getMessageRepositoryProvider() {
    Object local = provideMessageRepositoryProvider;
    if (local == null) {
      local = new SwitchingProvider<MessageRepository>(5);
      this.provideMessageRepositoryProvider = ((Provider<MessageRepository>) local);
    }
    return ((Provider<MessageRepository>) local);
  }

  /**
   * Id 6 maps to the Moshi case. Unlike the repository handles, this one exposes a building block
   * of the network chain directly, sharing the same Moshi that OkHttpClient and Retrofit use.
   */
  @SuppressWarnings("unchecked")
  private Provider<Moshi> getMoshiProvider() {
    Object local = provideMoShiProvider;
    if (local == null) {
      local = new SwitchingProvider<Moshi>(6);
      this.provideMoShiProvider = ((Provider<Moshi>) local);
    }
    return ((Provider<Moshi>) local);
  }

  /**
   * Empty: the application receives no injected fields, so calling it has no effect beyond
   * satisfying the component contract.
   */
  @Override
  public void injectAppApplication(AppApplication appApplication) {
  }

  /**
   * Returns a new builder on each call. The retained component it makes holds no fields, so
   * retained scope adds no objects beyond this component's singletons.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  /**
   * Services get a component that discards the Service passed in and exposes nothing.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  /**
   * Builder for the root component; only the context module is actually kept.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null immediately with NullPointerException; calling it twice keeps the last module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      // Still null-checks its argument, so passing null throws even though the module is then
      // discarded.
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Throws IllegalStateException naming ApplicationContextModule if applicationContextModule was
     * never called; otherwise the component is created around that module.
     */
    public AppApplication_HiltComponents.ApplicationC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerAppApplication_HiltComponents_ApplicationC(applicationContextModule);
    }
  }

  /**
   * One class serves seven bindings by switching on id instead of needing a class per binding. It
   * holds no value itself, so every get goes back to a memoized getter, or for id 0 to the module.
   */
  private final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    /**
     * Dispatches on the id fixed at construction; the unchecked cast relies on each getter above
     * pairing its type with the matching id.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // android.app.Application
        // The Application is not cached in a field: each get asks the module again.
        return (T) ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerAppApplication_HiltComponents_ApplicationC.this.applicationContextModule);

        case 1: // jr.yaodian.tv.data.repository.VideoRepository
        return (T) DaggerAppApplication_HiltComponents_ApplicationC.this.getVideoRepository();

        case 2: // jr.yaodian.tv.data.repository.UserInfoRepository
        return (T) DaggerAppApplication_HiltComponents_ApplicationC.this.getUserInfoRepository();

        case 3: // jr.yaodian.tv.data.repository.UploadRepository
        return (T) DaggerAppApplication_HiltComponents_ApplicationC.this.getUploadRepository();

        case 4: // jr.yaodian.tv.data.repository.CommonRepository
        return (T) DaggerAppApplication_HiltComponents_ApplicationC.this.getCommonRepository();

        case 5: // jr.yaodian.tv.data.repository.MessageRepository
        return (T) DaggerAppApplication_HiltComponents_ApplicationC.this.getMessageRepository();

        case 6: // com.squareup.moshi.Moshi
        return (T) DaggerAppApplication_HiltComponents_ApplicationC.this.getMoshi();

        // Reached only if an id outside 0 to 6 was passed to the constructor, which none of the
        // getters above do.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Takes no input; each build gives a fresh, stateless retained component.
   */
  private final class ActivityRetainedCBuilder implements AppApplication_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public AppApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * Holds nothing and only hands out activity builders, so separate instances are interchangeable.
   */
  private final class ActivityRetainedCImpl extends AppApplication_HiltComponents.ActivityRetainedC {
    private ActivityRetainedCImpl() {
    }

    /**
     * Returns a new builder on each call; the activity it receives is mandatory.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    /**
     * Collects the one activity an activity component needs.
     */
    private final class ActivityCBuilder implements AppApplication_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        // A null activity throws at once rather than at build time.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public AppApplication_HiltComponents.ActivityC build() {
        // Throws IllegalStateException if activity was never set; otherwise the component is bound
        // to that activity.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    /**
     * Per-activity component. It caches 25 provider handles, one per view-model assisted factory,
     * and builds the view-model factory from them on demand.
     */
    private final class ActivityCImpl extends AppApplication_HiltComponents.ActivityC {
      /**
       * Owner passed to the activity-level provideFactory; no other member of this component reads
       * it.
       */
      private final Activity activity;

      /**
       * Provider caches that stay null until the map is first built. Later map builds reuse the
       * same handles, so every map made by one activity component points at the same providers.
       */
      private volatile Provider<MainViewModel_AssistedFactory> mainViewModel_AssistedFactoryProvider;

      private volatile Provider<HomeSearchViewModel_AssistedFactory> homeSearchViewModel_AssistedFactoryProvider;

      private volatile Provider<RuralViewModel_AssistedFactory> ruralViewModel_AssistedFactoryProvider;

      private volatile Provider<VerificationCodeViewModel_AssistedFactory> verificationCodeViewModel_AssistedFactoryProvider;

      private volatile Provider<LoginOtherViewModel_AssistedFactory> loginOtherViewModel_AssistedFactoryProvider;

      private volatile Provider<LoginViewModel_AssistedFactory> loginViewModel_AssistedFactoryProvider;

      private volatile Provider<HomeViewModel_AssistedFactory> homeViewModel_AssistedFactoryProvider;

      private volatile Provider<MessageViewModel_AssistedFactory> messageViewModel_AssistedFactoryProvider;

      private volatile Provider<SettingViewModel_AssistedFactory> settingViewModel_AssistedFactoryProvider;

      private volatile Provider<EditPersonalInfoViewModel_AssistedFactory> editPersonalInfoViewModel_AssistedFactoryProvider;

      private volatile Provider<PersonalViewModel_AssistedFactory> personalViewModel_AssistedFactoryProvider;

      private volatile Provider<AliVideoPlayViewModel_AssistedFactory> aliVideoPlayViewModel_AssistedFactoryProvider;

      private volatile Provider<AliYunPlayerViewModel_AssistedFactory> aliYunPlayerViewModel_AssistedFactoryProvider;

      private volatile Provider<VideoPlayViewModel_AssistedFactory> videoPlayViewModel_AssistedFactoryProvider;

      private volatile Provider<InputViewModel_AssistedFactory> inputViewModel_AssistedFactoryProvider;

      private volatile Provider<ShareViewModel_AssistedFactory> shareViewModel_AssistedFactoryProvider;

      private volatile Provider<ReportViewModel_AssistedFactory> reportViewModel_AssistedFactoryProvider;

      private volatile Provider<SmallVideoViewModel_AssistedFactory> smallVideoViewModel_AssistedFactoryProvider;

      private volatile Provider<SearchRuralViewModel_AssistedFactory> searchRuralViewModel_AssistedFactoryProvider;

      private volatile Provider<EditPhoneViewModel_AssistedFactory> editPhoneViewModel_AssistedFactoryProvider;

      private volatile Provider<ReleaseVideoViewModel_AssistedFactory> releaseVideoViewModel_AssistedFactoryProvider;

      private volatile Provider<OffLineViewModel_AssistedFactory> offLineViewModel_AssistedFactoryProvider;

      private volatile Provider<DeleteVideoViewModel_AssistedFactory> deleteVideoViewModel_AssistedFactoryProvider;

      private volatile Provider<RuralDetailViewModel_AssistedFactory> ruralDetailViewModel_AssistedFactoryProvider;

      private volatile Provider<SplashViewModel_AssistedFactory> splashViewModel_AssistedFactoryProvider;

      private ActivityCImpl(Activity activityParam) {
        this.activity = activityParam;
      }

      /**
       * Each call builds a fresh factory and a fresh 25-entry map; the returned set always holds
       * exactly one element.
       */
      @Override
      public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
        return Collections.<ViewModelProvider.Factory>singleton(getProvideFactory());
      }

      /**
       * Empty, as are all activity inject methods below: no fields of the activity are set and
       * calling them has no side effect.
       */
      @Override
      public void injectEditRuralActivity(EditRuralActivity editRuralActivity) {
      }

      @Override
      public void injectAliYunPlayerActivity(AliYunPlayerActivity aliYunPlayerActivity) {
      }

      @Override
      public void injectMainActivity(MainActivity mainActivity) {
      }

      @Override
      public void injectSingleVideoPlayActivity(SingleVideoPlayActivity singleVideoPlayActivity) {
      }

      @Override
      public void injectReleaseVideoActivity(ReleaseVideoActivity releaseVideoActivity) {
      }

      @Override
      public void injectChangePhoneStepOneActivity(ChangePhoneStepOneActivity changePhoneStepOneActivity) {
      }

      @Override
      public void injectChangePhoneStepThreeActivity(ChangePhoneStepThreeActivity changePhoneStepThreeActivity) {
      }

      @Override
      public void injectChangePhoneStepTwoActivity(ChangePhoneStepTwoActivity changePhoneStepTwoActivity) {
      }

      @Override
      public void injectMessageActivity(MessageActivity messageActivity) {
      }

      @Override
      public void injectSystemMessageActivity(SystemMessageActivity systemMessageActivity) {
      }

      @Override
      public void injectShootVideoActivity(ShootVideoActivity shootVideoActivity) {
      }

      @Override
      public void injectRuralActivity(RuralActivity ruralActivity) {
      }

      @Override
      public void injectSettingActivity(SettingActivity settingActivity) {
      }

      @Override
      public void injectLoginActivity(LoginActivity loginActivity) {
      }

      @Override
      public void injectEditPhoneActivity(EditPhoneActivity editPhoneActivity) {
      }

      @Override
      public void injectOtherInfoActivity(OtherInfoActivity otherInfoActivity) {
      }

      @Override
      public void injectCommentsActivity(CommentsActivity commentsActivity) {
      }

      @Override
      public void injectLoginOtherActivity(LoginOtherActivity loginOtherActivity) {
      }

      @Override
      public void injectSplashActivity(SplashActivity splashActivity) {
      }

      @Override
      public void injectEditPersonalInfoActivity(EditPersonalInfoActivity editPersonalInfoActivity) {
      }

      @Override
      public void injectBindPhoneNumActivity(BindPhoneNumActivity bindPhoneNumActivity) {
      }

      @Override
      public void injectEditNameActivity(EditNameActivity editNameActivity) {
      }

      @Override
      public void injectVerificationCodeActivity(VerificationCodeActivity verificationCodeActivity) {
      }

      @Override
      public void injectHomeSearchActivity(HomeSearchActivity homeSearchActivity) {
      }

      @Override
      public void injectLikeActivity(LikeActivity likeActivity) {
      }

      @Override
      public void injectFollowActivity(FollowActivity followActivity) {
      }

      @Override
      public void injectSearchRuralActivity(SearchRuralActivity searchRuralActivity) {
      }

      @Override
      public void injectRuralDetailActivity(RuralDetailActivity ruralDetailActivity) {
      }

      /**
       * Fragment components made from this builder reach this activity component's provider caches
       * through the enclosing instance.
       */
      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      /**
       * View components hold nothing; the builder exists only to satisfy the interface.
       */
      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      /**
       * Not memoized: every call makes a new factory object. Its four inputs are the root
       * component's cached handles, so repeated factories share the same Application source,
       * repositories and Moshi, and nothing is built until one of them is asked for a value.
       */
      private MainViewModel_AssistedFactory getMainViewModel_AssistedFactory() {
        return MainViewModel_AssistedFactory_Factory.newInstance(DaggerAppApplication_HiltComponents_ApplicationC.this.getApplicationProvider(), DaggerAppApplication_HiltComponents_ApplicationC.this.getMessageRepositoryProvider(), DaggerAppApplication_HiltComponents_ApplicationC.this.getCommonRepositoryProvider(), DaggerAppApplication_HiltComponents_ApplicationC.this.getMoshiProvider());
      }

      /**
       * Id 10 selects a case in this component's own SwitchingProvider, further down, not the
       * application-level one whose ids run from 0 to 6. Ids here follow the alphabetical order of
       * the view-model class names used as map keys.
       */
      @SuppressWarnings("unchecked")
      private Provider<MainViewModel_AssistedFactory> getMainViewModel_AssistedFactoryProvider() {
        Object local = mainViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<MainViewModel_AssistedFactory>(10);
          this.mainViewModel_AssistedFactoryProvider = ((Provider<MainViewModel_AssistedFactory>) local);
        }
        return ((Provider<MainViewModel_AssistedFactory>) local);
      }

      /**
       * Receives the Application, CommonRepository and UserInfoRepository handles, all unresolved
       * at this point.
       */
      private HomeSearchViewModel_AssistedFactory getHomeSearchViewModel_AssistedFactory() {
        return HomeSearchViewModel_AssistedFactory_Factory.newInstance(DaggerAppApplication_HiltComponents_ApplicationC.this.getApplicationProvider(), DaggerAppApplication_HiltComponents_ApplicationC.this.getCommonRepositoryProvider(), DaggerAppApplication_HiltComponents_ApplicationC.this.getUserInfoRepositoryProvider());
      }

      /**
       * Id 5 here means the home-search factory within the activity numbering; the same number at
       * the application level means MessageRepository, so the two ranges must never be mixed.
       */
      @SuppressWarnings("unchecked")
      private Provider<HomeSearchViewModel_AssistedFactory> getHomeSearchViewModel_AssistedFactoryProvider(
          ) {
        Object local = homeSearchViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<HomeSearchViewModel_AssistedFactory>(5);
          this.homeSearchViewModel_AssistedFactoryProvider = ((Provider<HomeSearchViewModel_AssistedFactory>) local);
        }
        return ((Provider<HomeSearchViewModel_AssistedFactory>) local);
      }

      /**
       * Needs only the Application and CommonRepository handles.
       */
      private RuralViewModel_AssistedFactory getRuralViewModel_AssistedFactory() {
        return RuralViewModel_AssistedFactory_Factory.newInstance(DaggerAppApplication_HiltComponents_ApplicationC.this.getApplicationProvider(), DaggerAppApplication_HiltComponents_ApplicationC.this.getCommonRepositoryProvider());
      }

      @SuppressWarnings("unchecked")
      private Provider<RuralViewModel_AssistedFactory> getRuralViewModel_AssistedFactoryProvider() {
        Object local = ruralViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<RuralViewModel_AssistedFactory>(17);
          this.ruralViewModel_AssistedFactoryProvider = ((Provider<RuralViewModel_AssistedFactory>) local);
        }
        return ((Provider<RuralViewModel_AssistedFactory>) local);
      }

      /**
       * Needs only the Application and UserInfoRepository handles; the login, login-other,
       * setting, edit-phone and splash factories take the same pair.
       */
      private VerificationCodeViewModel_AssistedFactory getVerificationCodeViewModel_AssistedFactory() {
        return VerificationCodeViewModel_AssistedFactory_Factory.newInstance(DaggerAppApplication_HiltComponents_ApplicationC.this.getApplicationProvider(), DaggerAppApplication_HiltComponents_ApplicationC.this.getUserInfoRepositoryProvider());
      }

      @SuppressWarnings("unchecked")
      private Provider<VerificationCodeViewModel_AssistedFactory> getVerificationCodeViewModel_AssistedFactoryProvider(
          ) {
        Object local = verificationCodeViewModel_AssistedFactoryProvider;
        if (local == null) {
          // Id 23 is the highest but one, matching this view model's place near the end of the
          // alphabetical order.
          local = new SwitchingProvider<VerificationCodeViewModel_AssistedFactory>(23);
          this.verificationCodeViewModel_AssistedFactoryProvider = ((Provider<VerificationCodeViewModel_AssistedFactory>) local);
        }
        return ((Provider<VerificationCodeViewModel_AssistedFactory>) local);
      }

      /**
       * Same two inputs as the verification-code factory; each call still yields a distinct
       * factory object.
       */
      private LoginOtherViewModel_AssistedFactory getLoginOtherViewModel_AssistedFactory() {
        return LoginOtherViewModel_AssistedFactory_Factory.newInstance(DaggerAppApplication_HiltComponents_ApplicationC.this.getApplicationProvider(), DaggerAppApplication_HiltComponents_ApplicationC.this.getUserInfoRepositoryProvider());
      }

      @SuppressWarnings("unchecked")
      private Provider<LoginOtherViewModel_AssistedFactory> getLoginOtherViewModel_AssistedFactoryProvider(
          ) {
        Object local = loginOtherViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<LoginOtherViewModel_AssistedFactory>(8);
          this.loginOtherViewModel_AssistedFactoryProvider = ((Provider<LoginOtherViewModel_AssistedFactory>) local);
        }
        return ((Provider<LoginOtherViewModel_AssistedFactory>) local);
      }

      /**
       * Same inputs as the login-other factory; the cached provider with id 9 is what the map
       * stores, not this method's result.
       */
      private LoginViewModel_AssistedFactory getLoginViewModel_AssistedFactory() {
        return LoginViewModel_AssistedFactory_Factory.newInstance(DaggerAppApplication_HiltComponents_ApplicationC.this.getApplicationProvider(), DaggerAppApplication_HiltComponents_ApplicationC.this.getUserInfoRepositoryProvider());
      }

      @SuppressWarnings("unchecked")
      private Provider<LoginViewModel_AssistedFactory> getLoginViewModel_AssistedFactoryProvider() {
        Object local = loginViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<LoginViewModel_AssistedFactory>(9);
          this.loginViewModel_AssistedFactoryProvider = ((Provider<LoginViewModel_AssistedFactory>) local);
        }
        return ((Provider<LoginViewModel_AssistedFactory>) local);
      }

      /**
       * Receives CommonRepository and VideoRepository handles, so showing it can eventually build
       * both network branches.
       */
      private HomeViewModel_AssistedFactory getHomeViewModel_AssistedFactory() {
        return HomeViewModel_AssistedFactory_Factory.newInstance(DaggerAppApplication_HiltComponents_ApplicationC.this.getApplicationProvider(), DaggerAppApplication_HiltComponents_ApplicationC.this.getCommonRepositoryProvider(), DaggerAppApplication_HiltComponents_ApplicationC.this.getVideoRepositoryProvider());
      }

      @SuppressWarnings("unchecked")
      private Provider<HomeViewModel_AssistedFactory> getHomeViewModel_AssistedFactoryProvider() {
        Object local = homeViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<HomeViewModel_AssistedFactory>(6);
          this.homeViewModel_AssistedFactoryProvider = ((Provider<HomeViewModel_AssistedFactory>) local);
        }
        return ((Provider<HomeViewModel_AssistedFactory>) local);
      }

      /**
       * The only factory besides the main one that receives the MessageRepository handle, together
       * with UserInfoRepository.
       */
      private MessageViewModel_AssistedFactory getMessageViewModel_AssistedFactory() {
        return MessageViewModel_AssistedFactory_Factory.newInstance(DaggerAppApplication_HiltComponents_ApplicationC.this.getApplicationProvider(), DaggerAppApplication_HiltComponents_ApplicationC.this.getMessageRepositoryProvider(), DaggerAppApplication_HiltComponents_ApplicationC.this.getUserInfoRepositoryProvider());
      }

      @SuppressWarnings("unchecked")
      private Provider<MessageViewModel_AssistedFactory> getMessageViewModel_AssistedFactoryProvider(
          ) {
        Object local = messageViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<MessageViewModel_AssistedFactory>(11);
          this.messageViewModel_AssistedFactoryProvider = ((Provider<MessageViewModel_AssistedFactory>) local);
        }
        return ((Provider<MessageViewModel_AssistedFactory>) local);
      }

      /**
       * Needs the Application and UserInfoRepository handles.
       */
      private SettingViewModel_AssistedFactory getSettingViewModel_AssistedFactory() {
        return SettingViewModel_AssistedFactory_Factory.newInstance(DaggerAppApplication_HiltComponents_ApplicationC.this.getApplicationProvider(), DaggerAppApplication_HiltComponents_ApplicationC.this.getUserInfoRepositoryProvider());
      }

      @SuppressWarnings("unchecked")
      private Provider<SettingViewModel_AssistedFactory> getSettingViewModel_AssistedFactoryProvider(
          ) {
        Object local = settingViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<SettingViewModel_AssistedFactory>(19);
          this.settingViewModel_AssistedFactoryProvider = ((Provider<SettingViewModel_AssistedFactory>) local);
        }
        return ((Provider<SettingViewModel_AssistedFactory>) local);
      }

      /**
       * Receives both UserInfoRepository and UploadRepository handles; one of only two factories
       * given the upload repository.
       */
      private EditPersonalInfoViewModel_AssistedFactory getEditPersonalInfoViewModel_AssistedFactory() {
        return EditPersonalInfoViewModel_AssistedFactory_Factory.newInstance(DaggerAppApplication_HiltComponents_ApplicationC.this.getApplicationProvider(), DaggerAppApplication_HiltComponents_ApplicationC.this.getUserInfoRepositoryProvider(), DaggerAppApplication_HiltComponents_ApplicationC.this.getUploadRepositoryProvider());
      }

      @SuppressWarnings("unchecked")
      private Provider<EditPersonalInfoViewModel_AssistedFactory> getEditPersonalInfoViewModel_AssistedFactoryProvider(
          ) {
        Object local = editPersonalInfoViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<EditPersonalInfoViewModel_AssistedFactory>(3);
          this.editPersonalInfoViewModel_AssistedFactoryProvider = ((Provider<EditPersonalInfoViewModel_AssistedFactory>) local);
        }
        return ((Provider<EditPersonalInfoViewModel_AssistedFactory>) local);
      }

      /**
       * Receives VideoRepository and UserInfoRepository handles, the same set as the two
       * video-play factories.
       */
      private PersonalViewModel_AssistedFactory getPersonalViewModel_AssistedFactory() {
        return PersonalViewModel_AssistedFactory_Factory.newInstance(DaggerAppApplication_HiltComponents_ApplicationC.this.getApplicationProvider(), DaggerAppApplication_HiltComponents_ApplicationC.this.getVideoRepositoryProvider(), DaggerAppApplication_HiltComponents_ApplicationC.this.getUserInfoRepositoryProvider());
      }

      @SuppressWarnings("unchecked")
      private Provider<PersonalViewModel_AssistedFactory> getPersonalViewModel_AssistedFactoryProvider(
          ) {
        Object local = personalViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<PersonalViewModel_AssistedFactory>(13);
          this.personalViewModel_AssistedFactoryProvider = ((Provider<PersonalViewModel_AssistedFactory>) local);
        }
        return ((Provider<PersonalViewModel_AssistedFactory>) local);
      }

      /**
       * Receives the Application, VideoRepository and UserInfoRepository handles.
       */
      private AliVideoPlayViewModel_AssistedFactory getAliVideoPlayViewModel_AssistedFactory() {
        return AliVideoPlayViewModel_AssistedFactory_Factory.newInstance(DaggerAppApplication_HiltComponents_ApplicationC.this.getApplicationProvider(), DaggerAppApplication_HiltComponents_ApplicationC.this.getVideoRepositoryProvider(), DaggerAppApplication_HiltComponents_ApplicationC.this.getUserInfoRepositoryProvider());
      }

      @SuppressWarnings("unchecked")
      private Provider<AliVideoPlayViewModel_AssistedFactory> getAliVideoPlayViewModel_AssistedFactoryProvider(
          ) {
        Object local = aliVideoPlayViewModel_AssistedFactoryProvider;
        if (local == null) {
          // Id 0 in the activity numbering; at the application level 0 means the Application,
          // which is unrelated.
          local = new SwitchingProvider<AliVideoPlayViewModel_AssistedFactory>(0);
          this.aliVideoPlayViewModel_AssistedFactoryProvider = ((Provider<AliVideoPlayViewModel_AssistedFactory>) local);
        }
        return ((Provider<AliVideoPlayViewModel_AssistedFactory>) local);
      }

      /**
       * Receives only the Application and VideoRepository handles, like the input, small-video,
       * offline and delete-video factories.
       */
      private AliYunPlayerViewModel_AssistedFactory getAliYunPlayerViewModel_AssistedFactory() {
        return AliYunPlayerViewModel_AssistedFactory_Factory.newInstance(DaggerAppApplication_HiltComponents_ApplicationC.this.getApplicationProvider(), DaggerAppApplication_HiltComponents_ApplicationC.this.getVideoRepositoryProvider());
      }

      @SuppressWarnings("unchecked")
      private Provider<AliYunPlayerViewModel_AssistedFactory> getAliYunPlayerViewModel_AssistedFactoryProvider(
          ) {
        Object local = aliYunPlayerViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<AliYunPlayerViewModel_AssistedFactory>(1);
          this.aliYunPlayerViewModel_AssistedFactoryProvider = ((Provider<AliYunPlayerViewModel_AssistedFactory>) local);
        }
        return ((Provider<AliYunPlayerViewModel_AssistedFactory>) local);
      }

      /**
       * Receives VideoRepository and UserInfoRepository handles.
       */
      private VideoPlayViewModel_AssistedFactory getVideoPlayViewModel_AssistedFactory() {
        return VideoPlayViewModel_AssistedFactory_Factory.newInstance(DaggerAppApplication_HiltComponents_ApplicationC.this.getApplicationProvider(), DaggerAppApplication_HiltComponents_ApplicationC.this.getVideoRepositoryProvider(), DaggerAppApplication_HiltComponents_ApplicationC.this.getUserInfoRepositoryProvider());
      }

      @SuppressWarnings("unchecked")
      private Provider<VideoPlayViewModel_AssistedFactory> getVideoPlayViewModel_AssistedFactoryProvider(
          ) {
        Object local = videoPlayViewModel_AssistedFactoryProvider;
        if (local == null) {
          // Id 24 is the last activity-level id, because this view model's name sorts last among
          // the map keys.
          local = new SwitchingProvider<VideoPlayViewModel_AssistedFactory>(24);
          this.videoPlayViewModel_AssistedFactoryProvider = ((Provider<VideoPlayViewModel_AssistedFactory>) local);
        }
        return ((Provider<VideoPlayViewModel_AssistedFactory>) local);
      }

      /**
       * Receives only the Application and VideoRepository handles.
       */
      private InputViewModel_AssistedFactory getInputViewModel_AssistedFactory() {
        return InputViewModel_AssistedFactory_Factory.newInstance(DaggerAppApplication_HiltComponents_ApplicationC.this.getApplicationProvider(), DaggerAppApplication_HiltComponents_ApplicationC.this.getVideoRepositoryProvider());
      }

      @SuppressWarnings("unchecked")
      private Provider<InputViewModel_AssistedFactory> getInputViewModel_AssistedFactoryProvider() {
        Object local = inputViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<InputViewModel_AssistedFactory>(7);
          this.inputViewModel_AssistedFactoryProvider = ((Provider<InputViewModel_AssistedFactory>) local);
        }
        return ((Provider<InputViewModel_AssistedFactory>) local);
      }

      /**
       * Receives CommonRepository and VideoRepository handles.
       */
      private ShareViewModel_AssistedFactory getShareViewModel_AssistedFactory() {
        return ShareViewModel_AssistedFactory_Factory.newInstance(DaggerAppApplication_HiltComponents_ApplicationC.this.getApplicationProvider(), DaggerAppApplication_HiltComponents_ApplicationC.this.getCommonRepositoryProvider(), DaggerAppApplication_HiltComponents_ApplicationC.this.getVideoRepositoryProvider());
      }

      @SuppressWarnings("unchecked")
      private Provider<ShareViewModel_AssistedFactory> getShareViewModel_AssistedFactoryProvider(
          ) {
        Object local = shareViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<ShareViewModel_AssistedFactory>(20);
          this.shareViewModel_AssistedFactoryProvider = ((Provider<ShareViewModel_AssistedFactory>) local);
        }
        return ((Provider<ShareViewModel_AssistedFactory>) local);
      }

      /**
       * Receives only the Application and CommonRepository handles.
       */
      private ReportViewModel_AssistedFactory getReportViewModel_AssistedFactory() {
        return ReportViewModel_AssistedFactory_Factory.newInstance(DaggerAppApplication_HiltComponents_ApplicationC.this.getApplicationProvider(), DaggerAppApplication_HiltComponents_ApplicationC.this.getCommonRepositoryProvider());
      }

      @SuppressWarnings("unchecked")
      private Provider<ReportViewModel_AssistedFactory> getReportViewModel_AssistedFactoryProvider(
          ) {
        Object local = reportViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<ReportViewModel_AssistedFactory>(15);
          this.reportViewModel_AssistedFactoryProvider = ((Provider<ReportViewModel_AssistedFactory>) local);
        }
        return ((Provider<ReportViewModel_AssistedFactory>) local);
      }

      /**
       * Receives only the Application and VideoRepository handles.
       */
      private SmallVideoViewModel_AssistedFactory getSmallVideoViewModel_AssistedFactory() {
        return SmallVideoViewModel_AssistedFactory_Factory.newInstance(DaggerAppApplication_HiltComponents_ApplicationC.this.getApplicationProvider(), DaggerAppApplication_HiltComponents_ApplicationC.this.getVideoRepositoryProvider());
      }

      @SuppressWarnings("unchecked")
      private Provider<SmallVideoViewModel_AssistedFactory> getSmallVideoViewModel_AssistedFactoryProvider(
          ) {
        Object local = smallVideoViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<SmallVideoViewModel_AssistedFactory>(21);
          this.smallVideoViewModel_AssistedFactoryProvider = ((Provider<SmallVideoViewModel_AssistedFactory>) local);
        }
        return ((Provider<SmallVideoViewModel_AssistedFactory>) local);
      }

      /**
       * Receives only the Application and CommonRepository handles.
       */
      private SearchRuralViewModel_AssistedFactory getSearchRuralViewModel_AssistedFactory() {
        return SearchRuralViewModel_AssistedFactory_Factory.newInstance(DaggerAppApplication_HiltComponents_ApplicationC.this.getApplicationProvider(), DaggerAppApplication_HiltComponents_ApplicationC.this.getCommonRepositoryProvider());
      }

      @SuppressWarnings("unchecked")
      private Provider<SearchRuralViewModel_AssistedFactory> getSearchRuralViewModel_AssistedFactoryProvider(
          ) {
        Object local = searchRuralViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<SearchRuralViewModel_AssistedFactory>(18);
          this.searchRuralViewModel_AssistedFactoryProvider = ((Provider<SearchRuralViewModel_AssistedFactory>) local);
        }
        return ((Provider<SearchRuralViewModel_AssistedFactory>) local);
      }

      /**
       * Receives only the Application and UserInfoRepository handles.
       */
      private EditPhoneViewModel_AssistedFactory getEditPhoneViewModel_AssistedFactory() {
        return EditPhoneViewModel_AssistedFactory_Factory.newInstance(DaggerAppApplication_HiltComponents_ApplicationC.this.getApplicationProvider(), DaggerAppApplication_HiltComponents_ApplicationC.this.getUserInfoRepositoryProvider());
      }

      @SuppressWarnings("unchecked")
      private Provider<EditPhoneViewModel_AssistedFactory> getEditPhoneViewModel_AssistedFactoryProvider(
          ) {
        Object local = editPhoneViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<EditPhoneViewModel_AssistedFactory>(4);
          this.editPhoneViewModel_AssistedFactoryProvider = ((Provider<EditPhoneViewModel_AssistedFactory>) local);
        }
        return ((Provider<EditPhoneViewModel_AssistedFactory>) local);
      }

      /**
       * The other factory given the UploadRepository handle, alongside VideoRepository.
       */
      private ReleaseVideoViewModel_AssistedFactory getReleaseVideoViewModel_AssistedFactory() {
        return ReleaseVideoViewModel_AssistedFactory_Factory.newInstance(DaggerAppApplication_HiltComponents_ApplicationC.this.getApplicationProvider(), DaggerAppApplication_HiltComponents_ApplicationC.this.getVideoRepositoryProvider(), DaggerAppApplication_HiltComponents_ApplicationC.this.getUploadRepositoryProvider());
      }

      @SuppressWarnings("unchecked")
      private Provider<ReleaseVideoViewModel_AssistedFactory> getReleaseVideoViewModel_AssistedFactoryProvider(
          ) {
        Object local = releaseVideoViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<ReleaseVideoViewModel_AssistedFactory>(14);
          this.releaseVideoViewModel_AssistedFactoryProvider = ((Provider<ReleaseVideoViewModel_AssistedFactory>) local);
        }
        return ((Provider<ReleaseVideoViewModel_AssistedFactory>) local);
      }

      /**
       * Receives only the Application and VideoRepository handles.
       */
      private OffLineViewModel_AssistedFactory getOffLineViewModel_AssistedFactory() {
        return OffLineViewModel_AssistedFactory_Factory.newInstance(DaggerAppApplication_HiltComponents_ApplicationC.this.getApplicationProvider(), DaggerAppApplication_HiltComponents_ApplicationC.this.getVideoRepositoryProvider());
      }

      @SuppressWarnings("unchecked")
      private Provider<OffLineViewModel_AssistedFactory> getOffLineViewModel_AssistedFactoryProvider(
          ) {
        Object local = offLineViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<OffLineViewModel_AssistedFactory>(12);
          this.offLineViewModel_AssistedFactoryProvider = ((Provider<OffLineViewModel_AssistedFactory>) local);
        }
        return ((Provider<OffLineViewModel_AssistedFactory>) local);
      }

      /**
       * Receives only the Application and VideoRepository handles.
       */
      private DeleteVideoViewModel_AssistedFactory getDeleteVideoViewModel_AssistedFactory() {
        return DeleteVideoViewModel_AssistedFactory_Factory.newInstance(DaggerAppApplication_HiltComponents_ApplicationC.this.getApplicationProvider(), DaggerAppApplication_HiltComponents_ApplicationC.this.getVideoRepositoryProvider());
      }

      @SuppressWarnings("unchecked")
      private Provider<DeleteVideoViewModel_AssistedFactory> getDeleteVideoViewModel_AssistedFactoryProvider(
          ) {
        Object local = deleteVideoViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<DeleteVideoViewModel_AssistedFactory>(2);
          this.deleteVideoViewModel_AssistedFactoryProvider = ((Provider<DeleteVideoViewModel_AssistedFactory>) local);
        }
        return ((Provider<DeleteVideoViewModel_AssistedFactory>) local);
      }

      /**
       * Receives CommonRepository and UserInfoRepository handles.
       */
      private RuralDetailViewModel_AssistedFactory getRuralDetailViewModel_AssistedFactory() {
        return RuralDetailViewModel_AssistedFactory_Factory.newInstance(DaggerAppApplication_HiltComponents_ApplicationC.this.getApplicationProvider(), DaggerAppApplication_HiltComponents_ApplicationC.this.getCommonRepositoryProvider(), DaggerAppApplication_HiltComponents_ApplicationC.this.getUserInfoRepositoryProvider());
      }

      @SuppressWarnings("unchecked")
      private Provider<RuralDetailViewModel_AssistedFactory> getRuralDetailViewModel_AssistedFactoryProvider(
          ) {
        Object local = ruralDetailViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<RuralDetailViewModel_AssistedFactory>(16);
          this.ruralDetailViewModel_AssistedFactoryProvider = ((Provider<RuralDetailViewModel_AssistedFactory>) local);
        }
        return ((Provider<RuralDetailViewModel_AssistedFactory>) local);
      }

      /**
       * Receives only the Application and UserInfoRepository handles.
       */
      private SplashViewModel_AssistedFactory getSplashViewModel_AssistedFactory() {
        return SplashViewModel_AssistedFactory_Factory.newInstance(DaggerAppApplication_HiltComponents_ApplicationC.this.getApplicationProvider(), DaggerAppApplication_HiltComponents_ApplicationC.this.getUserInfoRepositoryProvider());
      }

      @SuppressWarnings("unchecked")
      private Provider<SplashViewModel_AssistedFactory> getSplashViewModel_AssistedFactoryProvider(
          ) {
        Object local = splashViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<SplashViewModel_AssistedFactory>(22);
          this.splashViewModel_AssistedFactoryProvider = ((Provider<SplashViewModel_AssistedFactory>) local);
        }
        return ((Provider<SplashViewModel_AssistedFactory>) local);
      }

      /**
       * Builds the lookup table handed to the view-model factory. Keys are fully qualified
       * view-model class names as strings, and values are the cached provider handles, raw-cast to
       * the wildcard type.
       */
      private Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> getMapOfStringAndProviderOfViewModelAssistedFactoryOf(
          ) {
        // MapBuilder is sized for 25 entries and the entries go in in alphabetical key order, the
        // same order as the activity-level ids 0 to 24. Adding a view model means adding a field,
        // two getters, a new id case and a map entry, and keeping the size argument in step.
        return MapBuilder.<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>newMapBuilder(25).put("jr.yaodian.tv.ui.video.vm.AliVideoPlayViewModel", ((Provider) getAliVideoPlayViewModel_AssistedFactoryProvider())).put("jr.yaodian.tv.ui.video.vm.AliYunPlayerViewModel", ((Provider) getAliYunPlayerViewModel_AssistedFactoryProvider())).put("jr.yaodian.tv.ui.video.vm.DeleteVideoViewModel", ((Provider) getDeleteVideoViewModel_AssistedFactoryProvider())).put("jr.yaodian.tv.ui.personal.vm.EditPersonalInfoViewModel", ((Provider) getEditPersonalInfoViewModel_AssistedFactoryProvider())).put("jr.yaodian.tv.ui.personal.vm.EditPhoneViewModel", ((Provider) getEditPhoneViewModel_AssistedFactoryProvider())).put("jr.yaodian.tv.ui.home.vm.HomeSearchViewModel", ((Provider) getHomeSearchViewModel_AssistedFactoryProvider())).put("jr.yaodian.tv.ui.home.vm.HomeViewModel", ((Provider) getHomeViewModel_AssistedFactoryProvider())).put("jr.yaodian.tv.ui.video.vm.InputViewModel", ((Provider) getInputViewModel_AssistedFactoryProvider())).put("jr.yaodian.tv.ui.login.vm.LoginOtherViewModel", ((Provider) getLoginOtherViewModel_AssistedFactoryProvider())).put("jr.yaodian.tv.ui.login.vm.LoginViewModel", ((Provider) getLoginViewModel_AssistedFactoryProvider())).put("jr.yaodian.tv.ui.home.vm.MainViewModel", ((Provider) getMainViewModel_AssistedFactoryProvider())).put("jr.yaodian.tv.ui.message.vm.MessageViewModel", ((Provider) getMessageViewModel_AssistedFactoryProvider())).put("jr.yaodian.tv.ui.video.vm.OffLineViewModel", ((Provider) getOffLineViewModel_AssistedFactoryProvider())).put("jr.yaodian.tv.ui.personal.vm.PersonalViewModel", ((Provider) getPersonalViewModel_AssistedFactoryProvider())).put("jr.yaodian.tv.ui.video.vm.ReleaseVideoViewModel", ((Provider) getReleaseVideoViewModel_AssistedFactoryProvider())).put("jr.yaodian.tv.ui.personal.vm.ReportViewModel", ((Provider) getReportViewModel_AssistedFactoryProvider())).put("jr.yaodian.tv.ui.rural.vm.RuralDetailViewModel", ((Provider) getRuralDetailViewModel_AssistedFactoryProvider())).put("jr.yaodian.tv.ui.rural.vm.RuralViewModel", ((Provider) getRuralViewModel_AssistedFactoryProvider())).put("jr.yaodian.tv.ui.rural.vm.SearchRuralViewModel", ((Provider) getSearchRuralViewModel_AssistedFactoryProvider())).put("jr.yaodian.tv.ui.personal.vm.SettingViewModel", ((Provider) getSettingViewModel_AssistedFactoryProvider())).put("jr.yaodian.tv.ui.personal.vm.ShareViewModel", ((Provider) getShareViewModel_AssistedFactoryProvider())).put("jr.yaodian.tv.ui.video.vm.SmallVideoViewModel", ((Provider) getSmallVideoViewModel_AssistedFactoryProvider())).put("jr.yaodian.tv.ui.login.vm.SplashViewModel", ((Provider) getSplashViewModel_AssistedFactoryProvider())).put("jr.yaodian.tv.ui.login.vm.VerificationCodeViewModel", ((Provider) getVerificationCodeViewModel_AssistedFactoryProvider())).put("jr.yaodian.tv.ui.video.vm.VideoPlayViewModel", ((Provider) getVideoPlayViewModel_AssistedFactoryProvider())).build();
      }

      /**
       * Combines the activity, the Application from the module and a newly built map. It is
       * rebuilt on every call, so two calls never return the same factory object.
       */
      private ViewModelProvider.Factory getProvideFactory() {
        return ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity, ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerAppApplication_HiltComponents_ApplicationC.this.applicationContextModule), getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
      }

      /**
       * Requires a non-null view, but ViewCImpl discards it.
       */
      private final class ViewCBuilder implements AppApplication_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public AppApplication_HiltComponents.ViewC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      /**
       * Stateless; the constructor argument is ignored.
       */
      private final class ViewCImpl extends AppApplication_HiltComponents.ViewC {
        private ViewCImpl(View viewParam) {
        }
      }

      /**
       * Collects the one fragment a fragment component needs.
       */
      private final class FragmentCBuilder implements AppApplication_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          // A null fragment throws at once rather than at build time.
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public AppApplication_HiltComponents.FragmentC build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }

      /**
       * Holds only its fragment. Every view-model lookup goes through the enclosing ActivityCImpl
       * map, so a fragment and its host activity resolve view models through the same provider
       * handles.
       */
      private final class FragmentCImpl extends AppApplication_HiltComponents.FragmentC {
        private final Fragment fragment;

        private FragmentCImpl(Fragment fragmentParam) {
          this.fragment = fragmentParam;
        }

        /**
         * Like the activity version, a fresh single-element set with a newly built factory on
         * every call.
         */
        @Override
        public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
          return Collections.<ViewModelProvider.Factory>singleton(getProvideFactory());
        }

        /**
         * Empty, as are all fragment and dialog inject methods below: no fields are set.
         */
        @Override
        public void injectReportDialog(ReportDialog reportDialog) {
        }

        @Override
        public void injectHomeFragment(HomeFragment homeFragment) {
        }

        @Override
        public void injectHomeSearchRuralFragment(HomeSearchRuralFragment homeSearchRuralFragment) {
        }

        @Override
        public void injectHomeSearchUserFragment(HomeSearchUserFragment homeSearchUserFragment) {
        }

        @Override
        public void injectPersonalFragment(PersonalFragment personalFragment) {
        }

        @Override
        public void injectHomeVideoFragment(HomeVideoFragment homeVideoFragment) {
        }

        @Override
        public void injectRuralFragment(RuralFragment ruralFragment) {
        }

        @Override
        public void injectRuralMembersFragment(RuralMembersFragment ruralMembersFragment) {
        }

        @Override
        public void injectAliVideoPlayFragment(AliVideoPlayFragment aliVideoPlayFragment) {
        }

        @Override
        public void injectSmallVideoFragment(SmallVideoFragment smallVideoFragment) {
        }

        @Override
        public void injectInputDialog(InputDialog inputDialog) {
        }

        @Override
        public void injectOfflineVideoDialog(OfflineVideoDialog offlineVideoDialog) {
        }

        @Override
        public void injectDeleteVideoDialog(DeleteVideoDialog deleteVideoDialog) {
        }

        @Override
        public void injectShareDialog(ShareDialog shareDialog) {
        }

        /**
         * Returns a new builder; the component it builds keeps nothing from the view.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        /**
         * Same shape as the activity version, but bound to the fragment through the fragment-level
         * provideFactory; the map is built by the enclosing activity component.
         */
        private ViewModelProvider.Factory getProvideFactory() {
          return ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(fragment, ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerAppApplication_HiltComponents_ApplicationC.this.applicationContextModule), ActivityCImpl.this.getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
        }

        /**
         * Requires a non-null view, which ViewWithFragmentCImpl then discards.
         */
        private final class ViewWithFragmentCBuilder implements AppApplication_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public AppApplication_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }

        /**
         * Stateless; the constructor argument is ignored.
         */
        private final class ViewWithFragmentCImpl extends AppApplication_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCImpl(View viewParam) {
          }
        }
      }

      /**
       * Separate from the application-level SwitchingProvider, with its own numbering from 0 to
       * 24. get builds a new assisted factory on every call, because the getters it forwards to
       * are not memoized; only the handle that wraps it is cached.
       */
      private final class SwitchingProvider<T> implements Provider<T> {
        private final int id;

        SwitchingProvider(int id) {
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // Each case pairs an id with one factory getter; the getter methods above must pass the
          // matching id, or the unchecked cast returns the wrong factory type.
          switch (id) {
            case 0: // jr.yaodian.tv.ui.video.vm.AliVideoPlayViewModel_AssistedFactory
            return (T) ActivityCImpl.this.getAliVideoPlayViewModel_AssistedFactory();

            case 1: // jr.yaodian.tv.ui.video.vm.AliYunPlayerViewModel_AssistedFactory
            return (T) ActivityCImpl.this.getAliYunPlayerViewModel_AssistedFactory();

            case 2: // jr.yaodian.tv.ui.video.vm.DeleteVideoViewModel_AssistedFactory
            return (T) ActivityCImpl.this.getDeleteVideoViewModel_AssistedFactory();

            case 3: // jr.yaodian.tv.ui.personal.vm.EditPersonalInfoViewModel_AssistedFactory
            return (T) ActivityCImpl.this.getEditPersonalInfoViewModel_AssistedFactory();

            case 4: // jr.yaodian.tv.ui.personal.vm.EditPhoneViewModel_AssistedFactory
            return (T) ActivityCImpl.this.getEditPhoneViewModel_AssistedFactory();

            case 5: // jr.yaodian.tv.ui.home.vm.HomeSearchViewModel_AssistedFactory
            return (T) ActivityCImpl.this.getHomeSearchViewModel_AssistedFactory();

            case 6: // jr.yaodian.tv.ui.home.vm.HomeViewModel_AssistedFactory
            return (T) ActivityCImpl.this.getHomeViewModel_AssistedFactory();

            case 7: // jr.yaodian.tv.ui.video.vm.InputViewModel_AssistedFactory
            return (T) ActivityCImpl.this.getInputViewModel_AssistedFactory();

            case 8: // jr.yaodian.tv.ui.login.vm.LoginOtherViewModel_AssistedFactory
            return (T) ActivityCImpl.this.getLoginOtherViewModel_AssistedFactory();

            case 9: // jr.yaodian.tv.ui.login.vm.LoginViewModel_AssistedFactory
            return (T) ActivityCImpl.this.getLoginViewModel_AssistedFactory();

            case 10: // jr.yaodian.tv.ui.home.vm.MainViewModel_AssistedFactory
            return (T) ActivityCImpl.this.getMainViewModel_AssistedFactory();

            case 11: // jr.yaodian.tv.ui.message.vm.MessageViewModel_AssistedFactory
            return (T) ActivityCImpl.this.getMessageViewModel_AssistedFactory();

            case 12: // jr.yaodian.tv.ui.video.vm.OffLineViewModel_AssistedFactory
            return (T) ActivityCImpl.this.getOffLineViewModel_AssistedFactory();

            case 13: // jr.yaodian.tv.ui.personal.vm.PersonalViewModel_AssistedFactory
            return (T) ActivityCImpl.this.getPersonalViewModel_AssistedFactory();

            case 14: // jr.yaodian.tv.ui.video.vm.ReleaseVideoViewModel_AssistedFactory
            return (T) ActivityCImpl.this.getReleaseVideoViewModel_AssistedFactory();

            case 15: // jr.yaodian.tv.ui.personal.vm.ReportViewModel_AssistedFactory
            return (T) ActivityCImpl.this.getReportViewModel_AssistedFactory();

            case 16: // jr.yaodian.tv.ui.rural.vm.RuralDetailViewModel_AssistedFactory
            return (T) ActivityCImpl.this.getRuralDetailViewModel_AssistedFactory();

            case 17: // jr.yaodian.tv.ui.rural.vm.RuralViewModel_AssistedFactory
            return (T) ActivityCImpl.this.getRuralViewModel_AssistedFactory();

            case 18: // jr.yaodian.tv.ui.rural.vm.SearchRuralViewModel_AssistedFactory
            return (T) ActivityCImpl.this.getSearchRuralViewModel_AssistedFactory();

            case 19: // jr.yaodian.tv.ui.personal.vm.SettingViewModel_AssistedFactory
            return (T) ActivityCImpl.this.getSettingViewModel_AssistedFactory();

            case 20: // jr.yaodian.tv.ui.personal.vm.ShareViewModel_AssistedFactory
            return (T) ActivityCImpl.this.getShareViewModel_AssistedFactory();

            case 21: // jr.yaodian.tv.ui.video.vm.SmallVideoViewModel_AssistedFactory
            return (T) ActivityCImpl.this.getSmallVideoViewModel_AssistedFactory();

            case 22: // jr.yaodian.tv.ui.login.vm.SplashViewModel_AssistedFactory
            return (T) ActivityCImpl.this.getSplashViewModel_AssistedFactory();

            case 23: // jr.yaodian.tv.ui.login.vm.VerificationCodeViewModel_AssistedFactory
            return (T) ActivityCImpl.this.getVerificationCodeViewModel_AssistedFactory();

            case 24: // jr.yaodian.tv.ui.video.vm.VideoPlayViewModel_AssistedFactory
            return (T) ActivityCImpl.this.getVideoPlayViewModel_AssistedFactory();

            // Reached only if an id outside 0 to 24 was passed to the constructor, which none of
            // this component's getters do.
            default: throw new AssertionError(id);
          }
        }
      }
    }
  }

  /**
   * Collects the one service a service component needs; a null service throws at once.
   */
  private final class ServiceCBuilder implements AppApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AppApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service was never set; otherwise a new, stateless service
      // component is returned.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  /**
   * Stateless; the Service passed in is not stored.
   */
  private final class ServiceCImpl extends AppApplication_HiltComponents.ServiceC {
    private ServiceCImpl(Service serviceParam) {
    }
  }
}
