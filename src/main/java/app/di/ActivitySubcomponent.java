/*
 * Declares the Dagger subcomponent behind Hilt's ActivityComponent, with @ActivityScoped bindings
 * kept once per component instance. It is a child of ActivityRetainedSubcomponent through
 * ActivityModule, so it sees every retained binding. Through FragmentModule and ViewModule it
 * becomes the parent of FragmentSubcomponent and ViewSubcomponent. Dagger generates the methods of
 * each injector or entry-point interface it implements, and activities use those methods to get
 * their members and dependencies from this graph.
 */
package app.di;

import dagger.Subcomponent;
import dagger.hilt.android.scopes.ActivityScoped;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import conversation.ConversationActivityEntryPoint;
import app.feature.FeatureActivityEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import app.hilt.personal.AccountSafeInjector;
import app.hilt.personal.ApplyLogoutAccountInjector;
import app.hilt.personal.AvatarSettingInjector;
import app.hilt.personal.EditIntroductionInjector;
import app.hilt.personal.EditNameInjector;
import app.hilt.personal.EditPersonalInfoInjector;
import app.hilt.personal.LogoutAccountInjector;
import app.hilt.personal.OtherInfoInjector;
import app.hilt.personal.OtherInfoNewInjector;
import app.hilt.personal.PersonalAvatarInjector;
import app.hilt.personal.PersonalDynamicInjector;
import app.hilt.personal.PersonalInjector;
import app.hilt.personal.PersonalTaskInjector;
import app.injection.AddMoreOverlyInjector;
import app.injection.AliRecordInjector;
import app.injection.ChooseCoverInjector;
import app.injection.ChooseMusicInjector;
import app.injection.EditVideoEntryPoint;
import app.injection.NearLocationInjector;
import app.injection.PreviewMediaInjector;
import app.injection.ReleaseAllDetailInjector;
import app.injection.ReleaseAllInjector;
import app.injection.ReleaseVideoInjector;
import app.injection.ShootVideoEntryPoint;
import app.injection.VideoPreviewEntryPoint;
import app.live.injection.LiveBlackEntryPoint;
import app.live.injection.LiveEndEntryPoint;
import app.live.injection.LiveIllegalEntryPoint;
import app.live.injection.LiveListEntryPoint;
import app.live.injection.LiveMaskingWordsEntryPoint;
import app.live.injection.LivePlayEntryPoint;
import app.live.injection.LiveSettingEntryPoint;
import app.live.injection.LiveSplashEntryPoint;
import app.live.injection.LiveBannedEntryPoint;
import app.live.injection.LiveManagerEntryPoint;
import app.live.injection.PullLiveEntryPoint;
import app.live.injection.PushLiveEntryPoint;
import mc.LiveWebActivityEntryPoint;
import app.login.BindPhoneNumInjector;
import app.login.LoginInjector;
import app.login.LoginOtherInjector;
import app.login.VerificationCodeInjector;
import le.ContactServiceActivityEntryPoint;
import le.MainActivityEntryPoint;
import le.ReleaseActivityEntryPoint;
import le.ReleaseIdleActivityEntryPoint;
import le.ServiceCenterActivityEntryPoint;
import app.message.MessageActivityEntryPoint;
import app.player.inject.AliYunListPlayerInjector;
import app.player.inject.SingleVideoPlayInjector;
import app.tracking.SmartRefreshActivityInjector;
import splash.hilt.SplashActivityInjector;
import app.web.bridge.WebActivityEntryPoint;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import app.video.listener.WXPageActivityInjector;

@Subcomponent(modules = {HiltWrapper_ActivityModule.class, HiltWrapper_DefaultViewModelFactories_ActivityModule.class, FragmentModule.class, ViewModule.class})
@ActivityScoped
public abstract class ActivitySubcomponent implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, LiveBlackEntryPoint, LiveEndEntryPoint, LiveIllegalEntryPoint, LiveListEntryPoint, LiveMaskingWordsEntryPoint, LivePlayEntryPoint, LiveSettingEntryPoint, LiveSplashEntryPoint, PullLiveEntryPoint, PushLiveEntryPoint, LiveWebActivityEntryPoint, FeatureActivityEntryPoint, BindPhoneNumInjector, LoginInjector, LoginOtherInjector, VerificationCodeInjector, ConversationActivityEntryPoint, AddMoreOverlyInjector, AliRecordInjector, ChooseCoverInjector, ChooseMusicInjector, EditVideoEntryPoint, NearLocationInjector, PreviewMediaInjector, ReleaseAllInjector, ReleaseAllDetailInjector, ReleaseVideoInjector, ShootVideoEntryPoint, VideoPreviewEntryPoint, AliYunListPlayerInjector, SingleVideoPlayInjector, SmartRefreshActivityInjector, ContactServiceActivityEntryPoint, MainActivityEntryPoint, ReleaseActivityEntryPoint, ReleaseIdleActivityEntryPoint, ServiceCenterActivityEntryPoint, SplashActivityInjector, MessageActivityEntryPoint, AccountSafeInjector, ApplyLogoutAccountInjector, AvatarSettingInjector, EditIntroductionInjector, EditNameInjector, EditPersonalInfoInjector, LogoutAccountInjector, OtherInfoInjector, OtherInfoNewInjector, PersonalInjector, PersonalAvatarInjector, PersonalDynamicInjector, PersonalTaskInjector, WebActivityEntryPoint, WXPageActivityInjector, LiveBannedEntryPoint, LiveManagerEntryPoint {
    /**
     * Hilt builds this component through the inherited ActivityComponentBuilder methods, which
     * take the activity instance before build.
     */
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
}
