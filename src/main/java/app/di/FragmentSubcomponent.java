package app.di;

import dagger.Subcomponent;
import dagger.hilt.android.scopes.FragmentScoped;

import app.album.AlbumFragmentInjector;
import app.album.AlbumListFragmentInjector;
import app.album.MediaFragmentInjector;
import app.album.MediaListFragmentInjector;
import app.hilt.tab.PhotoAlbumFragmentInjector;
import app.hilt.tab.TabMusicInjector;
import app.hilt.tab.TabVoiceInjector;
import app.ui.AliVideoPlayFragmentInjector;
import app.dialogs.ActivityEntryPoint;
import app.comment.CommentFragmentEntryPoint;
import app.dialogs.InputDialogEntryPoint;
import app.dialogs.NameDialogEntryPoint;
import app.dialogs.PDialogEntryPoint;
import app.dialogs.SDialogEntryPoint;
import app.dialogs.VideoCommentsEntryPoint;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.dialog.inject.BInjector;
import app.dialog.inject.DInjector;
import app.dialog.inject.FInjector;
import app.dialog.inject.JInjector;
import app.dialog.inject.LInjector;
import app.dialog.inject.OInjector;
import app.dialog.inject.ZInjector;
import app.dialog2.RecordAdjustDialogEntryPoint;
import app.dialog2.RecordDialogEntryPoint;
import app.dialog2.RecordFaceDialogEntryPoint;
import app.dialog2.RecordFilterDialogEntryPoint;
import app.dialog2.RecordFragmentEntryPoint;
import app.dialog2.RecordMenuDialogEntryPoint;
import app.dialog2.RecordMusicDialogEntryPoint;
import app.dialog2.RecordNormalFaceDialogEntryPoint;
import app.dialog2.RecordPropsDialogEntryPoint;
import app.dialog2.RecordSpeedDialogEntryPoint;
import app.dialog2.RecordTimerDialogEntryPoint;
import app.edit.EditDialogEntryPoint;
import app.dialog2.EditMusicDialogEntryPoint;
import app.dialog2.EditOverlyDialogEntryPoint;
import app.dialog2.PhotoAlbumDialogEntryPoint;
import app.feature.FeatureFragmentEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import app.hilt.fragment.ChooseBackgroundFragmentEntryPoint;
import app.hilt.fragment.MyLikeDynamicFragmentInjector;
import app.hilt.fragment.MyParticipateFragmentInjector;
import app.hilt.fragment.MyReleaseDynamicFragmentInjector;
import app.hilt.fragment.MyReleaseFragmentInjector;
import app.hilt.fragment.OtherReleaseDynamicFragmentInjector;
import app.hilt.fragment.OtherReleaseFragmentInjector;
import app.hilt.fragment.PersonalFragmentInjector;
import app.hilt.fragment.PersonalNewFragmentInjector;
import app.hilt.fragment.PublicWelfareItemFragmentEntryPoint;
import app.hilt.fragment.TopLevelFragmentEntryPoint;
import app.home.hilt.HomeNewFragmentEntryPoint;
import app.home.hilt.HomeTitleFragmentEntryPoint;
import app.home.hilt.ServiceCenterFragmentEntryPoint;
import app.dialog.CardInjector;
import app.dialog.DailyKindnessInjector;
import app.dialog.EntryPointInjector;
import app.dialog.ProgressDialogInjector;
import app.dialog.SheetInjector;
import app.dialog.TaskInjector;
import mivanor.CustomConversationFragmentInjector;
import mivanor.CustomConversationListFragmentInjector;
import app.live.dialog.LiveAdminListDialogInjector;
import app.live.dialog.LiveBannedListDialogInjector;
import app.live.dialog.LiveBlackListDialogInjector;
import app.live.dialog.LiveChatInputDialogInjector;
import app.live.dialog.LiveDialogInjector;
import app.live.callback.LiveFragmentInjector;
import app.live.callback.LiveListFragmentInjector;
import app.live.dialog.LiveReportDialogInjector;
import app.live.callback.PreLiveFragmentInjector;
import app.live.callback.PullLiveFragmentInjector;
import app.live.dialog.UserCardDialogInjector;
import app.dialog2.VideoFragmentEntryPoint;
import app.liveweb.LiveWebFragmentEntryPoint;
import app.message.MessageFragmentEntryPoint;
import app.page.PageFragmentEntryPoint;
import app.page.PageListFragmentEntryPoint;
import app.screen.ScreenFragmentEntryPoint;
import app.share.ShareAndSettingDialogInjector;
import app.share.ShareAndSettingOldDialogInjector;
import app.share.ShareDialogHostInjector;
import app.share.ShareFriendsDialogInjector;
import app.square.SquareDetailFragmentEntryPoint;
import app.square.SquareFragmentEntryPoint;
import app.square.SquareListFragmentEntryPoint;
import app.web.bridge.WebFragmentEntryPoint;
import app.video.listener.WXPageFragmentInjector;

@Subcomponent(modules = {ViewWithFragmentModule.class})
@FragmentScoped
public abstract class FragmentSubcomponent implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, LiveAdminListDialogInjector, LiveBannedListDialogInjector, LiveBlackListDialogInjector, LiveChatInputDialogInjector, LiveFragmentInjector, LiveListFragmentInjector, PreLiveFragmentInjector, PullLiveFragmentInjector, LiveDialogInjector, LiveReportDialogInjector, CustomConversationFragmentInjector, CustomConversationListFragmentInjector, UserCardDialogInjector, VideoFragmentEntryPoint, EditMusicDialogEntryPoint, EditOverlyDialogEntryPoint, PhotoAlbumDialogEntryPoint, EditDialogEntryPoint, LiveWebFragmentEntryPoint, FeatureFragmentEntryPoint, ScreenFragmentEntryPoint, PageFragmentEntryPoint, PageListFragmentEntryPoint, RecordDialogEntryPoint, RecordMenuDialogEntryPoint, RecordMusicDialogEntryPoint, RecordSpeedDialogEntryPoint, RecordTimerDialogEntryPoint, RecordAdjustDialogEntryPoint, RecordFaceDialogEntryPoint, RecordFilterDialogEntryPoint, RecordNormalFaceDialogEntryPoint, RecordPropsDialogEntryPoint, RecordFragmentEntryPoint, AlbumFragmentInjector, AlbumListFragmentInjector, MediaFragmentInjector, MediaListFragmentInjector, PhotoAlbumFragmentInjector, TabMusicInjector, TabVoiceInjector, ActivityEntryPoint, CommentFragmentEntryPoint, InputDialogEntryPoint, NameDialogEntryPoint, PDialogEntryPoint, SDialogEntryPoint, VideoCommentsEntryPoint, AliVideoPlayFragmentInjector, EntryPointInjector, DailyKindnessInjector, SheetInjector, TaskInjector, CardInjector, ProgressDialogInjector, HomeNewFragmentEntryPoint, HomeTitleFragmentEntryPoint, ServiceCenterFragmentEntryPoint, SquareFragmentEntryPoint, SquareListFragmentEntryPoint, SquareDetailFragmentEntryPoint, MessageFragmentEntryPoint, BInjector, DInjector, FInjector, JInjector, LInjector, OInjector, ZInjector, ChooseBackgroundFragmentEntryPoint, MyLikeDynamicFragmentInjector, MyParticipateFragmentInjector, MyReleaseDynamicFragmentInjector, MyReleaseFragmentInjector, OtherReleaseDynamicFragmentInjector, OtherReleaseFragmentInjector, PersonalFragmentInjector, PersonalNewFragmentInjector, TopLevelFragmentEntryPoint, PublicWelfareItemFragmentEntryPoint, WebFragmentEntryPoint, WXPageFragmentInjector, ShareAndSettingDialogInjector, ShareAndSettingOldDialogInjector, ShareFriendsDialogInjector, ShareDialogHostInjector {
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
}
