/*
 * Declares the Dagger subcomponent behind Hilt's ViewModelComponent. ActivityRetainedSubcomponent
 * creates it through ViewModelModule, so it sees every binding of that parent and its ancestors.
 * Hilt makes a fresh instance for each view model it builds, so a @ViewModelScoped binding is
 * shared only inside one view model. HiltViewModelFactory reaches into this component through
 * ViewModelFactoriesEntryPoint to get the view-model providers it creates instances from. Its
 * modules add bindings that only this level can see.
 */
package app.di;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import app.conversation.model.ConversationViewModelBindsModule;
import app.feature.FeatureViewModelBindsModule;
import dagger.hilt.internal.GeneratedComponent;
import app.homepage.ContactViewModelBindsModule;
import app.homepage.HomeTitleViewModelBindsModule;
import app.homepage.HomeViewModelBindsModule;
import app.homepage.MainViewModelBindsModule;
import app.homepage.ReleaseIdleViewModelBindsModule;
import app.homepage.ReleaseViewModelBindsModule;
import app.homepage.ServiceCenterViewModelBindsModule;
import app.homepage.WelfareViewModelBindsModule;
import app.live.model.AdminViewModelBindsModule;
import app.live.model.AudienceViewModelBindsModule;
import app.live.model.BannedViewModelBindsModule;
import app.live.model.BlackListViewModelBindsModule;
import app.live.model.ChatViewModelBindsModule;
import app.live.model.CommentViewModelBindsModule;
import app.live.model.EndViewModelBindsModule;
import app.live.model.GiftViewModelBindsModule;
import app.live.model.IllegalViewModelBindsModule;
import app.live.model.LiveListViewModelBindsModule;
import app.live.model.MaskingViewModelBindsModule;
import app.live.model.NoticeViewModelBindsModule;
import app.live.model.PlayViewModelBindsModule;
import app.live.model.PullViewModelBindsModule;
import app.live.model.PushViewModelBindsModule;
import app.live.model.ReportViewModelBindsModule;
import app.live.model.SettingViewModelBindsModule;
import app.live.model.SplashViewModelBindsModule;
import mc.LiveWebActivityModule;
import app.message.model.MessageListViewModelBindsModule;
import app.message.model.MessageViewModelBindsModule;
import app.profile.AccountViewModelBindsModule;
import app.profile.AvatarViewModelBindsModule;
import app.profile.DynamicViewModelBindsModule;
import app.profile.EditInfoViewModelBindsModule;
import app.profile.FansViewModelBindsModule;
import app.profile.FollowViewModelBindsModule;
import app.profile.IntroductionViewModelBindsModule;
import app.profile.LogoutViewModelBindsModule;
import app.profile.NameViewModelBindsModule;
import app.profile.OtherInfoViewModelBindsModule;
import app.profile.PersonalViewModelBindsModule;
import app.profile.TaskViewModelBindsModule;
import app.profile.VisitorViewModelBindsModule;
import app.callbacks.AppBindingsModule;
import app.callbacks.CacheBindingsModule;
import app.callbacks.NetworkBindingsModule;
import app.callbacks.PlayerBindingsModule;
import app.callbacks.StorageBindingsModule;
import app.callbacks.SyncBindingsModule;
import app.callbacks.UserBindingsModule;
import di.modules2.ActivityAbstractModule;
import di.modules2.ServiceAbstractModule;
import di.modules2.ViewAbstractModule;
import app.share.model.ShareDialogViewModelBindsModule;
import app.share.model.ShareFriendsViewModelBindsModule;
import app.share.model.ShareSettingViewModelBindsModule;
import app.share.model.ShareViewModelBindsModule;
import app.hilt.viewmodel.HiltViewModelModuleInstall;
import app.web.bridge.WebActivityHiltModule;
import app.video.listener.WxPageViewModelModule;

import dagger.Subcomponent;
import dagger.hilt.android.scopes.ViewModelScoped;

import di.modules.AlbumViewModelBindsModule;
import di.modules.BannerViewModelBindsModule;
import di.modules.BrowseViewModelBindsModule;
import di.modules.CardViewModelBindsModule;
import di.modules.CatalogViewModelBindsModule;
import di.modules.ChannelViewModelBindsModule;
import di.modules.CollectViewModelBindsModule;
import di.modules.DetailViewModelBindsModule;
import di.modules.DiscoverViewModelBindsModule;
import di.modules.DraftViewModelBindsModule;
import di.modules.FavoriteViewModelBindsModule;
import di.modules.FeedViewModelBindsModule;
import di.modules.FriendViewModelBindsModule;
import di.modules.HistoryViewModelBindsModule;
import di.modules.KindnessViewModelBindsModule;
import di.modules.SearchViewModelBindsModule;
import di.modules.TopicViewModelBindsModule;
import di.modules.VideoViewModelBindsModule;

@Subcomponent(modules = {AdminViewModelBindsModule.class, AccountViewModelBindsModule.class, MessageViewModelBindsModule.class, AvatarViewModelBindsModule.class, ContactViewModelBindsModule.class, HomeViewModelBindsModule.class, AudienceViewModelBindsModule.class, BannedViewModelBindsModule.class, WebActivityHiltModule.class, BlackListViewModelBindsModule.class, DynamicViewModelBindsModule.class, AppBindingsModule.class, ChatViewModelBindsModule.class, HomeTitleViewModelBindsModule.class, EditInfoViewModelBindsModule.class, CommentViewModelBindsModule.class, FansViewModelBindsModule.class, ShareViewModelBindsModule.class, HiltViewModelModuleInstall.class, NetworkBindingsModule.class, MainViewModelBindsModule.class, AlbumViewModelBindsModule.class, BannerViewModelBindsModule.class, BrowseViewModelBindsModule.class, CardViewModelBindsModule.class, CatalogViewModelBindsModule.class, ChannelViewModelBindsModule.class, CollectViewModelBindsModule.class, DetailViewModelBindsModule.class, DiscoverViewModelBindsModule.class, DraftViewModelBindsModule.class, FavoriteViewModelBindsModule.class, FeedViewModelBindsModule.class, FeatureViewModelBindsModule.class, FriendViewModelBindsModule.class, LiveWebActivityModule.class, HistoryViewModelBindsModule.class, ActivityAbstractModule.class, ServiceAbstractModule.class, EndViewModelBindsModule.class, StorageBindingsModule.class, ConversationViewModelBindsModule.class, GiftViewModelBindsModule.class, IllegalViewModelBindsModule.class, LiveListViewModelBindsModule.class, MaskingViewModelBindsModule.class, FollowViewModelBindsModule.class, ReleaseViewModelBindsModule.class, NoticeViewModelBindsModule.class, PlayViewModelBindsModule.class, PullViewModelBindsModule.class, PushViewModelBindsModule.class, ReportViewModelBindsModule.class, SettingViewModelBindsModule.class, IntroductionViewModelBindsModule.class, KindnessViewModelBindsModule.class, LogoutViewModelBindsModule.class, SplashViewModelBindsModule.class, SearchViewModelBindsModule.class, TopicViewModelBindsModule.class, VideoViewModelBindsModule.class, NameViewModelBindsModule.class, OtherInfoViewModelBindsModule.class, PlayerBindingsModule.class, PersonalViewModelBindsModule.class, UserBindingsModule.class, ReleaseIdleViewModelBindsModule.class, ServiceCenterViewModelBindsModule.class, SyncBindingsModule.class, ShareFriendsViewModelBindsModule.class, ShareSettingViewModelBindsModule.class, ShareDialogViewModelBindsModule.class, TaskViewModelBindsModule.class, MessageListViewModelBindsModule.class, VisitorViewModelBindsModule.class, CacheBindingsModule.class, ViewAbstractModule.class, WelfareViewModelBindsModule.class, WxPageViewModelModule.class})
@ViewModelScoped
public abstract class ViewModelSubcomponent implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Hilt builds this component through the inherited ViewModelComponentBuilder methods, which
    // supply the inputs for each view model before build.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
}
