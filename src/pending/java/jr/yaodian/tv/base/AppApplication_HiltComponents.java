/*
 * Declares Dagger's component tree for the app, from which Dagger generates the implementation
 * that performs all injection. ApplicationC is the singleton root, and each module with a
 * subcomponents attribute hangs one child under the component that installs it. ApplicationC holds
 * ActivityRetainedC and ServiceC, ActivityRetainedC holds ActivityC, ActivityC holds FragmentC and
 * ViewC, and FragmentC holds ViewWithFragmentC. Each activity, fragment or dialog is injected
 * through the component whose injector interfaces it implements, and every child sees all bindings
 * of its ancestors. Builder bindings and entry-point interfaces let Hilt's component managers
 * create a child from its parent at runtime.
 */
package jr.yaodian.tv.base;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import jr.yaodian.tv.di.AppModule;
import jr.yaodian.tv.ui.home.activity.HomeSearchActivity_GeneratedInjector;
import jr.yaodian.tv.ui.home.activity.MainActivity_GeneratedInjector;
import jr.yaodian.tv.ui.home.fragment.HomeFragment_GeneratedInjector;
import jr.yaodian.tv.ui.home.fragment.HomeSearchRuralFragment_GeneratedInjector;
import jr.yaodian.tv.ui.home.fragment.HomeSearchUserFragment_GeneratedInjector;
import jr.yaodian.tv.ui.home.vm.HomeSearchViewModel_HiltModule;
import jr.yaodian.tv.ui.home.vm.HomeViewModel_HiltModule;
import jr.yaodian.tv.ui.home.vm.MainViewModel_HiltModule;
import jr.yaodian.tv.ui.login.activity.BindPhoneNumActivity_GeneratedInjector;
import jr.yaodian.tv.ui.login.activity.LoginActivity_GeneratedInjector;
import jr.yaodian.tv.ui.login.activity.LoginOtherActivity_GeneratedInjector;
import jr.yaodian.tv.ui.login.activity.SplashActivity_GeneratedInjector;
import jr.yaodian.tv.ui.login.activity.VerificationCodeActivity_GeneratedInjector;
import jr.yaodian.tv.ui.login.vm.LoginOtherViewModel_HiltModule;
import jr.yaodian.tv.ui.login.vm.LoginViewModel_HiltModule;
import jr.yaodian.tv.ui.login.vm.SplashViewModel_HiltModule;
import jr.yaodian.tv.ui.login.vm.VerificationCodeViewModel_HiltModule;
import jr.yaodian.tv.ui.message.activity.CommentsActivity_GeneratedInjector;
import jr.yaodian.tv.ui.message.activity.FollowActivity_GeneratedInjector;
import jr.yaodian.tv.ui.message.activity.LikeActivity_GeneratedInjector;
import jr.yaodian.tv.ui.message.activity.MessageActivity_GeneratedInjector;
import jr.yaodian.tv.ui.message.activity.SystemMessageActivity_GeneratedInjector;
import jr.yaodian.tv.ui.message.vm.MessageViewModel_HiltModule;
import jr.yaodian.tv.ui.personal.activity.ChangePhoneStepOneActivity_GeneratedInjector;
import jr.yaodian.tv.ui.personal.activity.ChangePhoneStepThreeActivity_GeneratedInjector;
import jr.yaodian.tv.ui.personal.activity.ChangePhoneStepTwoActivity_GeneratedInjector;
import jr.yaodian.tv.ui.personal.activity.EditNameActivity_GeneratedInjector;
import jr.yaodian.tv.ui.personal.activity.EditPersonalInfoActivity_GeneratedInjector;
import jr.yaodian.tv.ui.personal.activity.EditPhoneActivity_GeneratedInjector;
import jr.yaodian.tv.ui.personal.activity.EditRuralActivity_GeneratedInjector;
import jr.yaodian.tv.ui.personal.activity.OtherInfoActivity_GeneratedInjector;
import jr.yaodian.tv.ui.personal.activity.SettingActivity_GeneratedInjector;
import jr.yaodian.tv.ui.personal.dialog.ReportDialog_GeneratedInjector;
import jr.yaodian.tv.ui.personal.dialog.ShareDialog_GeneratedInjector;
import jr.yaodian.tv.ui.personal.fragment.PersonalFragment_GeneratedInjector;
import jr.yaodian.tv.ui.personal.vm.EditPersonalInfoViewModel_HiltModule;
import jr.yaodian.tv.ui.personal.vm.EditPhoneViewModel_HiltModule;
import jr.yaodian.tv.ui.personal.vm.PersonalViewModel_HiltModule;
import jr.yaodian.tv.ui.personal.vm.ReportViewModel_HiltModule;
import jr.yaodian.tv.ui.personal.vm.SettingViewModel_HiltModule;
import jr.yaodian.tv.ui.personal.vm.ShareViewModel_HiltModule;
import jr.yaodian.tv.ui.rural.activity.RuralActivity_GeneratedInjector;
import jr.yaodian.tv.ui.rural.activity.RuralDetailActivity_GeneratedInjector;
import jr.yaodian.tv.ui.rural.activity.SearchRuralActivity_GeneratedInjector;
import jr.yaodian.tv.ui.rural.fragment.RuralFragment_GeneratedInjector;
import jr.yaodian.tv.ui.rural.fragment.RuralMembersFragment_GeneratedInjector;
import jr.yaodian.tv.ui.rural.vm.RuralDetailViewModel_HiltModule;
import jr.yaodian.tv.ui.rural.vm.RuralViewModel_HiltModule;
import jr.yaodian.tv.ui.rural.vm.SearchRuralViewModel_HiltModule;
import jr.yaodian.tv.ui.video.activity.AliYunPlayerActivity_GeneratedInjector;
import jr.yaodian.tv.ui.video.activity.ReleaseVideoActivity_GeneratedInjector;
import jr.yaodian.tv.ui.video.activity.ShootVideoActivity_GeneratedInjector;
import jr.yaodian.tv.ui.video.activity.SingleVideoPlayActivity_GeneratedInjector;
import jr.yaodian.tv.ui.video.dialog.DeleteVideoDialog_GeneratedInjector;
import jr.yaodian.tv.ui.video.dialog.InputDialog_GeneratedInjector;
import jr.yaodian.tv.ui.video.dialog.OfflineVideoDialog_GeneratedInjector;
import jr.yaodian.tv.ui.video.fragment.AliVideoPlayFragment_GeneratedInjector;
import jr.yaodian.tv.ui.video.fragment.HomeVideoFragment_GeneratedInjector;
import jr.yaodian.tv.ui.video.fragment.SmallVideoFragment_GeneratedInjector;
import jr.yaodian.tv.ui.video.vm.AliVideoPlayViewModel_HiltModule;
import jr.yaodian.tv.ui.video.vm.AliYunPlayerViewModel_HiltModule;
import jr.yaodian.tv.ui.video.vm.DeleteVideoViewModel_HiltModule;
import jr.yaodian.tv.ui.video.vm.InputViewModel_HiltModule;
import jr.yaodian.tv.ui.video.vm.OffLineViewModel_HiltModule;
import jr.yaodian.tv.ui.video.vm.ReleaseVideoViewModel_HiltModule;
import jr.yaodian.tv.ui.video.vm.SmallVideoViewModel_HiltModule;
import jr.yaodian.tv.ui.video.vm.VideoPlayViewModel_HiltModule;

/**
 * Serves only as a namespace for the nested component and module types; nothing is stored here.
 */
public final class AppApplication_HiltComponents {
  /**
   * Private so no instance can be made; callers use the nested types directly.
   */
  private AppApplication_HiltComponents() {
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          AppModule.class,
          ApplicationContextModule.class
      }
  )
  @Singleton
  public abstract static class ApplicationC implements AppApplication_GeneratedInjector,
      ApplicationComponent,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Child of ApplicationC that holds the view-model modules, so whatever they bind is visible to
   * ActivityC and FragmentC below, where the view-model factory modules live. It injects no
   * Android class itself. Its only child is ActivityC, added by ActivityCBuilderModule, and the
   * activity builder entry point lets Hilt open an ActivityC from it. A module left off this list
   * is not part of the graph, so nothing below could see its bindings.
   */
  @Subcomponent(
      modules = {
          AliVideoPlayViewModel_HiltModule.class,
          AliYunPlayerViewModel_HiltModule.class,
          ActivityCBuilderModule.class,
          DeleteVideoViewModel_HiltModule.class,
          EditPersonalInfoViewModel_HiltModule.class,
          EditPhoneViewModel_HiltModule.class,
          HomeSearchViewModel_HiltModule.class,
          HomeViewModel_HiltModule.class,
          InputViewModel_HiltModule.class,
          LoginOtherViewModel_HiltModule.class,
          LoginViewModel_HiltModule.class,
          MainViewModel_HiltModule.class,
          MessageViewModel_HiltModule.class,
          OffLineViewModel_HiltModule.class,
          PersonalViewModel_HiltModule.class,
          ReleaseVideoViewModel_HiltModule.class,
          ReportViewModel_HiltModule.class,
          RuralDetailViewModel_HiltModule.class,
          RuralViewModel_HiltModule.class,
          SearchRuralViewModel_HiltModule.class,
          SettingViewModel_HiltModule.class,
          ShareViewModel_HiltModule.class,
          SmallVideoViewModel_HiltModule.class,
          SplashViewModel_HiltModule.class,
          VerificationCodeViewModel_HiltModule.class,
          VideoPlayViewModel_HiltModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent {
    // Declares no methods of its own: building relies entirely on those inherited from
    // ActivityRetainedComponentBuilder, and ActivityRetainedCBuilderModule exposes it under that
    // library type.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Injects every activity whose injector interface is listed, with one component per activity
   * instance created through its builder. Its modules attach FragmentC and ViewC as children and
   * add the activity-level view-model factory bindings. The entry points hand those factories and
   * the fragment and view builders to Hilt. An activity missing from this list cannot be injected,
   * since no component method accepts it.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          DefaultViewModelFactories.ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements HomeSearchActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      BindPhoneNumActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      LoginOtherActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      VerificationCodeActivity_GeneratedInjector,
      CommentsActivity_GeneratedInjector,
      FollowActivity_GeneratedInjector,
      LikeActivity_GeneratedInjector,
      MessageActivity_GeneratedInjector,
      SystemMessageActivity_GeneratedInjector,
      ChangePhoneStepOneActivity_GeneratedInjector,
      ChangePhoneStepThreeActivity_GeneratedInjector,
      ChangePhoneStepTwoActivity_GeneratedInjector,
      EditNameActivity_GeneratedInjector,
      EditPersonalInfoActivity_GeneratedInjector,
      EditPhoneActivity_GeneratedInjector,
      EditRuralActivity_GeneratedInjector,
      OtherInfoActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      RuralActivity_GeneratedInjector,
      RuralDetailActivity_GeneratedInjector,
      SearchRuralActivity_GeneratedInjector,
      AliYunPlayerActivity_GeneratedInjector,
      ReleaseVideoActivity_GeneratedInjector,
      ShootVideoActivity_GeneratedInjector,
      SingleVideoPlayActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Adds nothing beyond ActivityComponentBuilder; ActivityCBuilderModule binds it to that type
     * so ActivityRetainedC can supply it.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of ActivityC with no modules and no injectors of its own, so views built through
   * ViewComponentBuilder see only the activity's bindings and those above it.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Reached only through FragmentC, because ViewWithFragmentCBuilderModule is installed there
   * alone; unlike ViewC, it therefore also sees fragment bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * The subcomponents attribute makes ActivityC a child of whichever component installs this
   * module, here ActivityRetainedC, and makes ActivityC.Builder injectable there.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC, so ViewC hangs under activities.
   */
  @Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed in FragmentC's modules, not ActivityC's; moving it would change what ViewWithFragmentC
   * can inject.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each FragmentC is built from, and can inject bindings of, an
   * activity component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Injects the listed fragments and dialogs. Its modules add ViewWithFragmentC as a child and add
   * the fragment-level view-model factories, which can reach bindings from ActivityRetainedC two
   * levels up.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          DefaultViewModelFactories.FragmentModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements ReportDialog_GeneratedInjector,
      PersonalFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      HomeSearchRuralFragment_GeneratedInjector,
      HomeSearchUserFragment_GeneratedInjector,
      RuralFragment_GeneratedInjector,
      RuralMembersFragment_GeneratedInjector,
      SmallVideoFragment_GeneratedInjector,
      HomeVideoFragment_GeneratedInjector,
      InputDialog_GeneratedInjector,
      ShareDialog_GeneratedInjector,
      DeleteVideoDialog_GeneratedInjector,
      OfflineVideoDialog_GeneratedInjector,
      AliVideoPlayFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Inherits all its methods from FragmentComponentBuilder; FragmentCBuilderModule exposes it
    // under that type.
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Direct child of ApplicationC with no modules or injectors, so services built through it see
   * only application-level bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installed in ApplicationC, which places ServiceC beside ActivityRetainedC rather than under
   * any activity.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Aliases ServiceC.Builder to ServiceComponentBuilder, the type that the service entry point
     * on ApplicationC hands to Hilt.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ApplicationC and nowhere else, making ActivityRetainedC the single path from the
   * root down to activities and fragments.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Supplies the builder that ApplicationC exposes through its retained-component entry point;
     * without it, Dagger could not satisfy that entry point.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }
}
