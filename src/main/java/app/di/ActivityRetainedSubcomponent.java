/*
 * Declares the Dagger subcomponent behind Hilt's ActivityRetainedComponent. It is scoped with
 * @ActivityRetainedScoped, so each scoped binding is created once per component instance. Its
 * module list includes ActivityModule and ViewModelModule, which make ActivitySubcomponent and
 * ViewModelSubcomponent its children. Dagger lets a child use every binding of its parent, so
 * whatever the modules here provide also reaches activities and view models. Hilt's activity
 * component manager gets an ActivityComponentBuilder through the
 * ActivityComponentBuilderEntryPoint implemented here, and ActivityModule binds that builder to
 * ActivitySubcomponent.Builder. The lifecycle entry point and the Hilt lifecycle module in the
 * list give Hilt's retained component manager access to this component's retained lifecycle.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import app.conversation.model.ConversationViewModelKeyModule;
import app.feature.FeatureViewModelKeyModule;
import dagger.hilt.internal.GeneratedComponent;
import app.homepage.ContactViewModelKeyModule;
import app.homepage.HomeTitleViewModelKeyModule;
import app.homepage.HomeViewModelKeyModule;
import app.homepage.MainViewModelKeyModule;
import app.homepage.ReleaseIdleViewModelKeyModule;
import app.homepage.ReleaseViewModelKeyModule;
import app.homepage.ServiceCenterViewModelKeyModule;
import app.homepage.WelfareViewModelKeyModule;
import app.live.model.AdminViewModelKeyModule;
import app.live.model.AudienceViewModelKeyModule;
import app.live.model.BannedViewModelKeyModule;
import app.live.model.BlackListViewModelKeyModule;
import app.live.model.ChatViewModelKeyModule;
import app.live.model.CommentViewModelKeyModule;
import app.live.model.EndViewModelKeyModule;
import app.live.model.GiftViewModelKeyModule;
import app.live.model.IllegalViewModelKeyModule;
import app.live.model.LiveListViewModelKeyModule;
import app.live.model.MaskingViewModelKeyModule;
import app.live.model.NoticeViewModelKeyModule;
import app.live.model.PlayViewModelKeyModule;
import app.live.model.PullViewModelKeyModule;
import app.live.model.PushViewModelKeyModule;
import app.live.model.ReportViewModelKeyModule;
import app.live.model.SettingViewModelKeyModule;
import app.live.model.SplashViewModelKeyModule;
import mc.LiveWebViewModelModule;
import app.message.model.MessageListViewModelKeyModule;
import app.message.model.MessageViewModelKeyModule;
import app.profile.AccountViewModelKeyModule;
import app.profile.AvatarViewModelKeyModule;
import app.profile.DynamicViewModelKeyModule;
import app.profile.EditInfoViewModelKeyModule;
import app.profile.FansViewModelKeyModule;
import app.profile.FollowViewModelKeyModule;
import app.profile.IntroductionViewModelKeyModule;
import app.profile.LogoutViewModelKeyModule;
import app.profile.NameViewModelKeyModule;
import app.profile.OtherInfoViewModelKeyModule;
import app.profile.PersonalViewModelKeyModule;
import app.profile.TaskViewModelKeyModule;
import app.profile.VisitorViewModelKeyModule;
import app.callbacks.AppProvidersModule;
import app.callbacks.CacheProvidersModule;
import app.callbacks.NetworkProvidersModule;
import app.callbacks.PlayerProvidersModule;
import app.callbacks.StorageProvidersModule;
import app.callbacks.SyncProvidersModule;
import app.callbacks.UserProvidersModule;
import di.modules2.ActivityProvidesModule;
import di.modules2.ServiceProvidesModule;
import di.modules2.ViewProvidesModule;
import app.share.model.ShareDialogViewModelKeyModule;
import app.share.model.ShareFriendsViewModelKeyModule;
import app.share.model.ShareSettingViewModelKeyModule;
import app.share.model.ShareViewModelKeyModule;
import app.web.bridge.WebFragmentHiltModule;
import app.video.listener.WxPageSingletonModule;

import dagger.Subcomponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;

import di.modules.AlbumViewModelKeyModule;
import di.modules.BannerViewModelKeyModule;
import di.modules.BrowseViewModelKeyModule;
import di.modules.CardViewModelKeyModule;
import di.modules.CatalogViewModelKeyModule;
import di.modules.ChannelViewModelKeyModule;
import di.modules.CollectViewModelKeyModule;
import di.modules.DetailViewModelKeyModule;
import di.modules.DiscoverViewModelKeyModule;
import di.modules.DraftViewModelKeyModule;
import di.modules.FavoriteViewModelKeyModule;
import di.modules.FeedViewModelKeyModule;
import di.modules.FriendViewModelKeyModule;
import di.modules.HistoryViewModelKeyModule;
import di.modules.KindnessViewModelKeyModule;
import di.modules.SearchViewModelKeyModule;
import di.modules.TopicViewModelKeyModule;
import di.modules.VideoViewModelKeyModule;

@Subcomponent(modules = {AdminViewModelKeyModule.class, AccountViewModelKeyModule.class, MessageViewModelKeyModule.class, AvatarViewModelKeyModule.class, ContactViewModelKeyModule.class, HomeViewModelKeyModule.class, AudienceViewModelKeyModule.class, BannedViewModelKeyModule.class, WebFragmentHiltModule.class, BlackListViewModelKeyModule.class, DynamicViewModelKeyModule.class, AppProvidersModule.class, ChatViewModelKeyModule.class, HomeTitleViewModelKeyModule.class, EditInfoViewModelKeyModule.class, CommentViewModelKeyModule.class, FansViewModelKeyModule.class, ShareViewModelKeyModule.class, HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class, NetworkProvidersModule.class, MainViewModelKeyModule.class, AlbumViewModelKeyModule.class, BannerViewModelKeyModule.class, BrowseViewModelKeyModule.class, CardViewModelKeyModule.class, CatalogViewModelKeyModule.class, ChannelViewModelKeyModule.class, CollectViewModelKeyModule.class, DetailViewModelKeyModule.class, DiscoverViewModelKeyModule.class, DraftViewModelKeyModule.class, FavoriteViewModelKeyModule.class, FeedViewModelKeyModule.class, FeatureViewModelKeyModule.class, FriendViewModelKeyModule.class, LiveWebViewModelModule.class, HistoryViewModelKeyModule.class, ActivityProvidesModule.class, ServiceProvidesModule.class, EndViewModelKeyModule.class, StorageProvidersModule.class, ConversationViewModelKeyModule.class, GiftViewModelKeyModule.class, IllegalViewModelKeyModule.class, LiveListViewModelKeyModule.class, MaskingViewModelKeyModule.class, FollowViewModelKeyModule.class, ReleaseViewModelKeyModule.class, NoticeViewModelKeyModule.class, PlayViewModelKeyModule.class, PullViewModelKeyModule.class, PushViewModelKeyModule.class, ReportViewModelKeyModule.class, SettingViewModelKeyModule.class, IntroductionViewModelKeyModule.class, KindnessViewModelKeyModule.class, LogoutViewModelKeyModule.class, SplashViewModelKeyModule.class, SearchViewModelKeyModule.class, TopicViewModelKeyModule.class, VideoViewModelKeyModule.class, NameViewModelKeyModule.class, OtherInfoViewModelKeyModule.class, PlayerProvidersModule.class, PersonalViewModelKeyModule.class, UserProvidersModule.class, ReleaseIdleViewModelKeyModule.class, ServiceCenterViewModelKeyModule.class, ActivityModule.class, ViewModelModule.class, SyncProvidersModule.class, ShareFriendsViewModelKeyModule.class, ShareSettingViewModelKeyModule.class, ShareDialogViewModelKeyModule.class, TaskViewModelKeyModule.class, MessageListViewModelKeyModule.class, VisitorViewModelKeyModule.class, CacheProvidersModule.class, ViewProvidesModule.class, WelfareViewModelKeyModule.class, WxPageSingletonModule.class})
@ActivityRetainedScoped
public abstract class ActivityRetainedSubcomponent implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Hilt creates this component only through the methods this builder inherits from
    // ActivityRetainedComponentBuilder, so it declares none of its own. ActivityRetainedModule
    // binds that builder type to this one, which means the component that includes
    // ActivityRetainedModule decides where this subcomponent sits in the graph. Renaming or moving
    // this nested interface requires changing that binding as well.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
}
