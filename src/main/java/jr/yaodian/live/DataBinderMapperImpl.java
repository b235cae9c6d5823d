/*
 * Turns this module's layout resource ids into the binding objects that wrap inflated views, for
 * the AndroidX data binding library. INTERNAL_LAYOUT_ID_LOOKUP converts an R.layout id into a key
 * from 1 to 77. getDataBinder switches on that key, compares the root view's tag with one exact
 * string and constructs the matching binding class. getLayoutId goes the other way, from that tag
 * string back to the R.layout id, through InnerLayoutIdLookup. The key constants, both tables and
 * the switch must stay in step, because each layout needs its own key, tag string and case. Ids
 * and tags this class does not know get null or 0, and collectDependencies names eight further
 * mappers.
 */
package jr.yaodian.live;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.ActivityLiveEndBinding;
import app.databinding.AdminListBinding;
import app.databinding.AgreementBinding;
import app.databinding.AvatarBindingImpl;
import app.databinding.BannedDetailBinding;
import app.databinding.BannedListBinding;
import app.databinding.BannedUserItemBinding;
import app.databinding.BlackListBinding;
import app.databinding.BlackListBindingImpl;
import app.databinding.BlackListItemBinding;
import app.databinding.ItemLiveEndBlackListBinding;
import app.databinding.CancelConfirmDialogBinding;
import app.databinding.ChatBinding;
import app.databinding.ChatInputBinding;
import app.databinding.ChatTipBinding;
import app.databinding.ClarityBinding;
import app.databinding.CommentSettingsBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.DialogLiveCloseTipBinding;
import app.databinding.DialogLivePermissionBinding;
import app.databinding.ConfirmDialogBindingImpl;
import app.databinding.ContentBinding;
import app.databinding.DialogBinding;
import app.databinding.DialogButtonsBinding;
import app.databinding.DialogLiveConfrimFollowBinding;
import app.databinding.DialogContentBinding;
import app.databinding.EmptyBinding;
import app.databinding.EmptyImageBinding;
import app.databinding.FollowItemBindingImpl;
import app.databinding.FragmentContainerBindingImpl;
import app.databinding.FragmentPushLiveBinding;
import app.databinding.ImageItemBinding;
import app.databinding.IconTitleBinding;
import app.databinding.IntroduceBindingImpl;
import app.databinding.IntroduceStartBindingImpl;
import app.databinding.LiveAnchorBinding;
import app.databinding.LiveBindingImpl;
import app.databinding.LiveCardBindingImpl;
import app.databinding.LiveChatBindingImpl;
import app.databinding.LiveCoverBinding;
import app.databinding.LiveItemBinding;
import app.databinding.LiveManagerBinding;
import app.databinding.LivePlayBinding;
import app.databinding.LiveReportBinding;
import app.databinding.LiveRoomFragmentBinding;
import app.databinding.LiveSettingBindingImpl;
import app.databinding.LiveTitleBarBinding2;
import app.databinding.LiveTitleListBinding;
import app.databinding.LiveToolBinding;
import app.databinding.DialogLivePullMoreBinding;
import app.databinding.ManageListBinding;
import app.databinding.MaskingWordBinding;
import app.databinding.MaskingWordItemBinding;
import app.databinding.MaskingWordsBinding;
import app.databinding.MessageBinding;
import app.databinding.MoreListBinding;
import app.databinding.PreLiveBinding;
import app.databinding.PullLiveBindingImpl;
import app.databinding.PullPageBinding;
import app.databinding.QualityBinding;
import app.databinding.RecyclerTitleBinding;
import app.databinding.RemoveBannedItemBinding;
import app.databinding.SimpleContentBinding;
import app.databinding.SimpleFrameBinding;
import app.databinding.SmartRefreshListBinding;
import app.databinding.TitleBarBinding;
import app.databinding.TitleDescBinding;
import app.databinding.UserAdminItemBinding;
import app.databinding.UserCardBinding;
import app.databinding.UserItemBindingImpl;
import app.databinding.UserManageBindingImpl;
import app.databinding.ViewerItemBindingImpl;
import app.databinding.WatcherListBinding;
import app.databinding.WeexPageBinding;
import app.databinding.ActivityLiveWxPageBinding;
import app.databinding.WordItemBinding;
import app.databinding.WxListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the lookups the data binding library calls on a mapper and keeps no instance state, so
 * every instance answers the same way. Its tables are static and are filled once by class
 * initializers; no method here writes to them later. Adding a layout takes four matching edits: a
 * new key constant, a put in each static block, and a new switch case, all using the same tag
 * string. Keys run in alphabetical order of layout name, but the switch only needs them to be
 * distinct and above 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Key 1, the lowest, selects LiveBindingImpl for activity_live_banned. No key may be 0, because
   * SparseIntArray.get returns 0 for an absent id and getDataBinder reads 0 as a layout it does
   * not handle.
   */
  private static final int LAYOUT_ACTIVITYLIVEBANNED = 1;

  /**
   * Key 2: a view inflated from activity_live_black with the matching tag becomes a
   * BlackListBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYLIVEBLACK = 2;

  /**
   * Key 3 selects ActivityLiveEndBinding for activity_live_end.
   */
  private static final int LAYOUT_ACTIVITYLIVEEND = 3;

  /**
   * Key 4 selects BannedDetailBinding for activity_live_illegal.
   */
  private static final int LAYOUT_ACTIVITYLIVEILLEGAL = 4;

  /**
   * Key 5 selects WxListBinding for activity_live_list.
   */
  private static final int LAYOUT_ACTIVITYLIVELIST = 5;

  /**
   * Key 6 selects LiveTitleListBinding for activity_live_manager.
   */
  private static final int LAYOUT_ACTIVITYLIVEMANAGER = 6;

  /**
   * Key 7 selects MaskingWordsBinding for activity_live_masking_words.
   */
  private static final int LAYOUT_ACTIVITYLIVEMASKINGWORDS = 7;

  /**
   * Key 8 selects LivePlayBinding for activity_live_play.
   */
  private static final int LAYOUT_ACTIVITYLIVEPLAY = 8;

  /**
   * Key 9 selects LiveManagerBinding for activity_live_setting.
   */
  private static final int LAYOUT_ACTIVITYLIVESETTING = 9;

  /**
   * Key 10 selects SimpleFrameBinding for activity_live_splash.
   */
  private static final int LAYOUT_ACTIVITYLIVESPLASH = 10;

  /**
   * Key 11 selects ActivityLiveWxPageBinding for activity_live_wx_page.
   */
  private static final int LAYOUT_ACTIVITYLIVEWXPAGE = 11;

  /**
   * Key 12 selects PullPageBinding for activity_pull_live.
   */
  private static final int LAYOUT_ACTIVITYPULLLIVE = 12;

  /**
   * Key 13 selects FragmentPushLiveBinding for activity_push_live.
   */
  private static final int LAYOUT_ACTIVITYPUSHLIVE = 13;

  /**
   * Key 14, the last of the activity layouts, selects FragmentContainerBindingImpl for
   * activity_web.
   */
  private static final int LAYOUT_ACTIVITYWEB = 14;

  /**
   * Key 15, the first dialog layout, selects ConfirmDialogBindingImpl for dialog_add_manager.
   */
  private static final int LAYOUT_DIALOGADDMANAGER = 15;

  /**
   * Key 16 selects LiveChatBindingImpl for dialog_chat_input.
   */
  private static final int LAYOUT_DIALOGCHATINPUT = 16;

  /**
   * Key 17 selects MaskingWordBinding, singular, for dialog_live_add_masking_word. Key 7 uses the
   * plural MaskingWordsBinding.
   */
  private static final int LAYOUT_DIALOGLIVEADDMASKINGWORD = 17;

  /**
   * Key 18 selects ConfirmDialogBinding for dialog_live_album_permission. Key 15 uses
   * ConfirmDialogBindingImpl instead.
   */
  private static final int LAYOUT_DIALOGLIVEALBUMPERMISSION = 18;

  /**
   * Key 19 selects BannedListBinding for dialog_live_banned_list.
   */
  private static final int LAYOUT_DIALOGLIVEBANNEDLIST = 19;

  /**
   * Key 20 selects BlackListBinding for dialog_live_black_list. Key 2 uses BlackListBindingImpl.
   */
  private static final int LAYOUT_DIALOGLIVEBLACKLIST = 20;

  /**
   * Key 21 selects QualityBinding for dialog_live_clarity.
   */
  private static final int LAYOUT_DIALOGLIVECLARITY = 21;

  /**
   * Key 22 selects DialogLiveCloseTipBinding for dialog_live_close_tip.
   */
  private static final int LAYOUT_DIALOGLIVECLOSETIP = 22;

  /**
   * Key 23 selects CommentSettingsBinding for dialog_live_comments_setting.
   */
  private static final int LAYOUT_DIALOGLIVECOMMENTSSETTING = 23;

  /**
   * Key 24 selects DialogButtonsBinding for dialog_live_confrim_black, with the spelling of the
   * resource name kept exactly.
   */
  private static final int LAYOUT_DIALOGLIVECONFRIMBLACK = 24;

  /**
   * Key 25 selects DialogLiveConfrimFollowBinding for dialog_live_confrim_follow.
   */
  private static final int LAYOUT_DIALOGLIVECONFRIMFOLLOW = 25;

  /**
   * Key 26 selects DialogBinding for dialog_live_end_tip.
   */
  private static final int LAYOUT_DIALOGLIVEENDTIP = 26;

  /**
   * Key 27 selects LiveCardBindingImpl for dialog_live_hot.
   */
  private static final int LAYOUT_DIALOGLIVEHOT = 27;

  /**
   * Key 28 selects IntroduceBindingImpl for dialog_live_introduce.
   */
  private static final int LAYOUT_DIALOGLIVEINTRODUCE = 28;

  /**
   * Key 29 selects IntroduceStartBindingImpl for dialog_live_like_vibration.
   */
  private static final int LAYOUT_DIALOGLIVELIKEVIBRATION = 29;

  /**
   * Key 30 selects ManageListBinding for dialog_live_manage, which sorts before
   * dialog_live_manager_list.
   */
  private static final int LAYOUT_DIALOGLIVEMANAGE = 30;

  /**
   * Key 31 selects AdminListBinding for dialog_live_manager_list.
   */
  private static final int LAYOUT_DIALOGLIVEMANAGERLIST = 31;

  /**
   * Key 32 selects MoreListBinding for dialog_live_more.
   */
  private static final int LAYOUT_DIALOGLIVEMORE = 32;

  /**
   * Key 33 selects EmptyBinding for dialog_live_more_content_manage.
   */
  private static final int LAYOUT_DIALOGLIVEMORECONTENTMANAGE = 33;

  /**
   * Key 34 selects LiveToolBinding for dialog_live_more_new.
   */
  private static final int LAYOUT_DIALOGLIVEMORENEW = 34;

  /**
   * Key 35 selects CancelConfirmDialogBinding for dialog_live_pause_tip.
   */
  private static final int LAYOUT_DIALOGLIVEPAUSETIP = 35;

  /**
   * Key 36 selects DialogLivePermissionBinding for dialog_live_permission.
   */
  private static final int LAYOUT_DIALOGLIVEPERMISSION = 36;

  /**
   * Key 37 selects AgreementBinding for dialog_live_personal_agreement.
   */
  private static final int LAYOUT_DIALOGLIVEPERSONALAGREEMENT = 37;

  /**
   * Key 38 selects DialogLivePullMoreBinding for dialog_live_pull_more.
   */
  private static final int LAYOUT_DIALOGLIVEPULLMORE = 38;

  /**
   * Key 39 selects LiveReportBinding for dialog_live_report.
   */
  private static final int LAYOUT_DIALOGLIVEREPORT = 39;

  /**
   * Key 40 selects LiveSettingBindingImpl for dialog_live_setting. Key 9, for
   * activity_live_setting, uses a different class.
   */
  private static final int LAYOUT_DIALOGLIVESETTING = 40;

  /**
   * Key 41 selects UserManageBindingImpl for dialog_live_user_manage.
   */
  private static final int LAYOUT_DIALOGLIVEUSERMANAGE = 41;

  /**
   * Key 42 selects DialogContentBinding for dialog_live_warning.
   */
  private static final int LAYOUT_DIALOGLIVEWARNING = 42;

  /**
   * Key 43 selects ClarityBinding for dialog_pre_live_setting. Key 21, for dialog_live_clarity,
   * uses QualityBinding.
   */
  private static final int LAYOUT_DIALOGPRELIVESETTING = 43;

  /**
   * Key 44 selects UserCardBinding for dialog_user_card.
   */
  private static final int LAYOUT_DIALOGUSERCARD = 44;

  /**
   * Key 45, the last dialog layout, selects WatcherListBinding for dialog_watcher_list.
   */
  private static final int LAYOUT_DIALOGWATCHERLIST = 45;

  /**
   * Key 46, the first fragment layout, selects LiveRoomFragmentBinding for fragment_live.
   */
  private static final int LAYOUT_FRAGMENTLIVE = 46;

  /**
   * Key 47 selects SmartRefreshListBinding for fragment_live_list.
   */
  private static final int LAYOUT_FRAGMENTLIVELIST = 47;

  /**
   * Key 48 selects PullLiveBindingImpl for fragment_live_pull.
   */
  private static final int LAYOUT_FRAGMENTLIVEPULL = 48;

  /**
   * Key 49 selects WeexPageBinding for fragment_live_wx_page. Key 11 uses
   * ActivityLiveWxPageBinding for the activity form.
   */
  private static final int LAYOUT_FRAGMENTLIVEWXPAGE = 49;

  /**
   * Key 50 selects PreLiveBinding for fragment_pre_live.
   */
  private static final int LAYOUT_FRAGMENTPRELIVE = 50;

  /**
   * Key 51 selects LiveTitleBarBinding2 for fragment_web. Key 14, for activity_web, uses another
   * class.
   */
  private static final int LAYOUT_FRAGMENTWEB = 51;

  /**
   * Key 52, the first list item layout, selects MessageBinding for item_chat_list.
   */
  private static final int LAYOUT_ITEMCHATLIST = 52;

  /**
   * Key 53 selects ViewerItemBindingImpl for item_follow_not_live.
   */
  private static final int LAYOUT_ITEMFOLLOWNOTLIVE = 53;

  /**
   * Key 54 selects UserItemBindingImpl for item_live_banned_list.
   */
  private static final int LAYOUT_ITEMLIVEBANNEDLIST = 54;

  /**
   * Key 55 selects BlackListItemBinding for item_live_black_list.
   */
  private static final int LAYOUT_ITEMLIVEBLACKLIST = 55;

  /**
   * Key 56 selects RemoveBannedItemBinding for item_live_end_banned_list.
   */
  private static final int LAYOUT_ITEMLIVEENDBANNEDLIST = 56;

  /**
   * Key 57 selects ItemLiveEndBlackListBinding for item_live_end_black_list.
   */
  private static final int LAYOUT_ITEMLIVEENDBLACKLIST = 57;

  /**
   * Key 58 selects BannedUserItemBinding for item_live_end_manager_list.
   */
  private static final int LAYOUT_ITEMLIVEENDMANAGERLIST = 58;

  /**
   * Key 59 selects WordItemBinding for item_live_end_masking_words.
   */
  private static final int LAYOUT_ITEMLIVEENDMASKINGWORDS = 59;

  /**
   * Key 60 selects LiveAnchorBinding for item_live_hot.
   */
  private static final int LAYOUT_ITEMLIVEHOT = 60;

  /**
   * Key 61 selects LiveItemBinding for item_live_list.
   */
  private static final int LAYOUT_ITEMLIVELIST = 61;

  /**
   * Key 62 selects UserAdminItemBinding for item_live_manager_list.
   */
  private static final int LAYOUT_ITEMLIVEMANAGERLIST = 62;

  /**
   * Key 63 selects MaskingWordItemBinding for item_live_masking_words. Key 59, the end-of-live
   * variant, uses WordItemBinding.
   */
  private static final int LAYOUT_ITEMLIVEMASKINGWORDS = 63;

  /**
   * Key 64 selects IconTitleBinding for item_live_more.
   */
  private static final int LAYOUT_ITEMLIVEMORE = 64;

  /**
   * Key 65 selects ContentBinding for item_live_report.
   */
  private static final int LAYOUT_ITEMLIVEREPORT = 65;

  /**
   * Key 66 selects FollowItemBindingImpl for item_live_watcher.
   */
  private static final int LAYOUT_ITEMLIVEWATCHER = 66;

  /**
   * Key 67, the last item layout, selects AvatarBindingImpl for item_watch_list.
   */
  private static final int LAYOUT_ITEMWATCHLIST = 67;

  /**
   * Key 68, the first view layout, selects TitleDescBinding for view_banned_list_empty.
   */
  private static final int LAYOUT_VIEWBANNEDLISTEMPTY = 68;

  /**
   * Key 69 selects ChatBinding for view_live_chat.
   */
  private static final int LAYOUT_VIEWLIVECHAT = 69;

  /**
   * Key 70 selects ChatTipBinding for view_live_chat_list_header.
   */
  private static final int LAYOUT_VIEWLIVECHATLISTHEADER = 70;

  /**
   * Key 71 selects ChatInputBinding for view_live_input. Key 16, for dialog_chat_input, uses
   * LiveChatBindingImpl.
   */
  private static final int LAYOUT_VIEWLIVEINPUT = 71;

  /**
   * Key 72 selects ImageItemBinding for view_live_list_empty.
   */
  private static final int LAYOUT_VIEWLIVELISTEMPTY = 72;

  /**
   * Key 73 selects RecyclerTitleBinding for view_live_list_footer.
   */
  private static final int LAYOUT_VIEWLIVELISTFOOTER = 73;

  /**
   * Key 74 selects SimpleContentBinding for view_live_player.
   */
  private static final int LAYOUT_VIEWLIVEPLAYER = 74;

  /**
   * Key 75 selects TitleBarBinding for view_live_title_bar.
   */
  private static final int LAYOUT_VIEWLIVETITLEBAR = 75;

  /**
   * Key 76 selects LiveCoverBinding for view_report_cover.
   */
  private static final int LAYOUT_VIEWREPORTCOVER = 76;

  /**
   * Key 77, the highest, selects EmptyImageBinding for view_watcher_list_empty. The count of keys
   * equals the capacity given to both lookup tables.
   */
  private static final int LAYOUT_VIEWWATCHERLISTEMPTY = 77;

  /**
   * Maps each R.layout id of this module to its key, so getDataBinder can switch on small ints
   * from 1 to 77 rather than on resource ids. The 77 is only a starting capacity, and a further
   * put would grow the array. An id never put here reads back as 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(77);

  static {
    // Runs once when the class is initialized, so the table is full before getDataBinder first
    // reads it. Each layout is paired with the constant of the same name, and each key is used
    // once. If two layouts shared a key, both would reach one case, and the layout whose tag
    // string differs would always fail its tag test and throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.activity_live_banned, LAYOUT_ACTIVITYLIVEBANNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.activity_live_black, LAYOUT_ACTIVITYLIVEBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.activity_live_end, LAYOUT_ACTIVITYLIVEEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.activity_live_illegal, LAYOUT_ACTIVITYLIVEILLEGAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.activity_live_list, LAYOUT_ACTIVITYLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.activity_live_manager, LAYOUT_ACTIVITYLIVEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.activity_live_masking_words, LAYOUT_ACTIVITYLIVEMASKINGWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.activity_live_play, LAYOUT_ACTIVITYLIVEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.activity_live_setting, LAYOUT_ACTIVITYLIVESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.activity_live_splash, LAYOUT_ACTIVITYLIVESPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.activity_live_wx_page, LAYOUT_ACTIVITYLIVEWXPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.activity_pull_live, LAYOUT_ACTIVITYPULLLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.activity_push_live, LAYOUT_ACTIVITYPUSHLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.dialog_add_manager, LAYOUT_DIALOGADDMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.dialog_chat_input, LAYOUT_DIALOGCHATINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.dialog_live_add_masking_word, LAYOUT_DIALOGLIVEADDMASKINGWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.dialog_live_album_permission, LAYOUT_DIALOGLIVEALBUMPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.dialog_live_banned_list, LAYOUT_DIALOGLIVEBANNEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.dialog_live_black_list, LAYOUT_DIALOGLIVEBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.dialog_live_clarity, LAYOUT_DIALOGLIVECLARITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.dialog_live_close_tip, LAYOUT_DIALOGLIVECLOSETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.dialog_live_comments_setting, LAYOUT_DIALOGLIVECOMMENTSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.dialog_live_confrim_black, LAYOUT_DIALOGLIVECONFRIMBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.dialog_live_confrim_follow, LAYOUT_DIALOGLIVECONFRIMFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.dialog_live_end_tip, LAYOUT_DIALOGLIVEENDTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.dialog_live_hot, LAYOUT_DIALOGLIVEHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.dialog_live_introduce, LAYOUT_DIALOGLIVEINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.dialog_live_like_vibration, LAYOUT_DIALOGLIVELIKEVIBRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.dialog_live_manage, LAYOUT_DIALOGLIVEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.dialog_live_manager_list, LAYOUT_DIALOGLIVEMANAGERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.dialog_live_more, LAYOUT_DIALOGLIVEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.dialog_live_more_content_manage, LAYOUT_DIALOGLIVEMORECONTENTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.dialog_live_more_new, LAYOUT_DIALOGLIVEMORENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.dialog_live_pause_tip, LAYOUT_DIALOGLIVEPAUSETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.dialog_live_permission, LAYOUT_DIALOGLIVEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.dialog_live_personal_agreement, LAYOUT_DIALOGLIVEPERSONALAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.dialog_live_pull_more, LAYOUT_DIALOGLIVEPULLMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.dialog_live_report, LAYOUT_DIALOGLIVEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.dialog_live_setting, LAYOUT_DIALOGLIVESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.dialog_live_user_manage, LAYOUT_DIALOGLIVEUSERMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.dialog_live_warning, LAYOUT_DIALOGLIVEWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.dialog_pre_live_setting, LAYOUT_DIALOGPRELIVESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.dialog_user_card, LAYOUT_DIALOGUSERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.dialog_watcher_list, LAYOUT_DIALOGWATCHERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.fragment_live, LAYOUT_FRAGMENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.fragment_live_list, LAYOUT_FRAGMENTLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.fragment_live_pull, LAYOUT_FRAGMENTLIVEPULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.fragment_live_wx_page, LAYOUT_FRAGMENTLIVEWXPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.fragment_pre_live, LAYOUT_FRAGMENTPRELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.item_chat_list, LAYOUT_ITEMCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.item_follow_not_live, LAYOUT_ITEMFOLLOWNOTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.item_live_banned_list, LAYOUT_ITEMLIVEBANNEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.item_live_black_list, LAYOUT_ITEMLIVEBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.item_live_end_banned_list, LAYOUT_ITEMLIVEENDBANNEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.item_live_end_black_list, LAYOUT_ITEMLIVEENDBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.item_live_end_manager_list, LAYOUT_ITEMLIVEENDMANAGERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.item_live_end_masking_words, LAYOUT_ITEMLIVEENDMASKINGWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.item_live_hot, LAYOUT_ITEMLIVEHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.item_live_list, LAYOUT_ITEMLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.item_live_manager_list, LAYOUT_ITEMLIVEMANAGERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.item_live_masking_words, LAYOUT_ITEMLIVEMASKINGWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.item_live_more, LAYOUT_ITEMLIVEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.item_live_report, LAYOUT_ITEMLIVEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.item_live_watcher, LAYOUT_ITEMLIVEWATCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.item_watch_list, LAYOUT_ITEMWATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.view_banned_list_empty, LAYOUT_VIEWBANNEDLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.view_live_chat, LAYOUT_VIEWLIVECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.view_live_chat_list_header, LAYOUT_VIEWLIVECHATLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.view_live_input, LAYOUT_VIEWLIVEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.view_live_list_empty, LAYOUT_VIEWLIVELISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.view_live_list_footer, LAYOUT_VIEWLIVELISTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.view_live_player, LAYOUT_VIEWLIVEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.view_live_title_bar, LAYOUT_VIEWLIVETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.view_report_cover, LAYOUT_VIEWREPORTCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.live.R.layout.view_watcher_list_empty, LAYOUT_VIEWWATCHERLISTEMPTY);
  }

  /**
   * Lists the mappers for the modules this one depends on, so the library can also resolve layouts
   * and tags that this class answers with null or 0. It builds a new ArrayList and new mapper
   * objects on every call, and adds them in the order shown, the AndroidX base-adapters mapper
   * first. The caller gets a mutable list that this class does not keep, so changing it has no
   * effect here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 8 equals the number of adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.common.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.telbevex.weex.DataBinderMapperImpl());
    result.add(new jr.yaodian.login.DataBinderMapperImpl());
    result.add(new jr.yaodian.message.DataBinderMapperImpl());
    result.add(new jr.yaodian.repository.DataBinderMapperImpl());
    result.add(new tv.fenrorix.share.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. It first maps layoutId to a key, then, for a
   * key it knows, requires the view's tag to equal the one string for that layout, and constructs
   * the binding class for that case from component and view. Example: for
   * R.layout.dialog_user_card the lookup gives 44, the tag must be "layout/dialog_user_card_0",
   * and the result is a new UserCardBinding. A layout of another module returns null, and a known
   * layout with a missing or wrong tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means layoutId is not one of this module's layouts, because every key stored
    // in the lookup is 1 or more.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown id skips the tag read entirely, so an untagged view from another module falls
    // through to the null return instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view of a known layout must carry a tag, since the tag is what the switch checks.
      // Without one the call fails here, before any binding is built.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 77 keys has a case, and each case either returns a binding or throws, so a
      // known key never reaches the null return at the end.
      switch(localizedLayoutId) {
        // Example: R.layout.activity_live_banned maps to key 1, and a root tagged
        // "layout/activity_live_banned_0" gets a LiveBindingImpl built from component and view.
        case  LAYOUT_ACTIVITYLIVEBANNED: {
          if ("layout/activity_live_banned_0".equals(tag)) {
            return new LiveBindingImpl(component, view);
          }
          // The String literal's equals is also false for a tag that is not a String, so such a
          // tag ends here too and is shown through its toString in the message. Every case below
          // follows this same pattern of one exact match and one throw.
          throw new IllegalArgumentException("The tag for activity_live_banned is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEBLACK: {
          if ("layout/activity_live_black_0".equals(tag)) {
            return new BlackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_black is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEEND: {
          if ("layout/activity_live_end_0".equals(tag)) {
            return new ActivityLiveEndBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_end is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEILLEGAL: {
          if ("layout/activity_live_illegal_0".equals(tag)) {
            return new BannedDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_illegal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVELIST: {
          if ("layout/activity_live_list_0".equals(tag)) {
            return new WxListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEMANAGER: {
          if ("layout/activity_live_manager_0".equals(tag)) {
            return new LiveTitleListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEMASKINGWORDS: {
          if ("layout/activity_live_masking_words_0".equals(tag)) {
            return new MaskingWordsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_masking_words is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEPLAY: {
          if ("layout/activity_live_play_0".equals(tag)) {
            return new LivePlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVESETTING: {
          if ("layout/activity_live_setting_0".equals(tag)) {
            return new LiveManagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVESPLASH: {
          if ("layout/activity_live_splash_0".equals(tag)) {
            return new SimpleFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEWXPAGE: {
          if ("layout/activity_live_wx_page_0".equals(tag)) {
            return new ActivityLiveWxPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_wx_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPULLLIVE: {
          if ("layout/activity_pull_live_0".equals(tag)) {
            return new PullPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pull_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUSHLIVE: {
          if ("layout/activity_push_live_0".equals(tag)) {
            return new FragmentPushLiveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new FragmentContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDMANAGER: {
          if ("layout/dialog_add_manager_0".equals(tag)) {
            return new ConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHATINPUT: {
          if ("layout/dialog_chat_input_0".equals(tag)) {
            return new LiveChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEADDMASKINGWORD: {
          if ("layout/dialog_live_add_masking_word_0".equals(tag)) {
            return new MaskingWordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_add_masking_word is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEALBUMPERMISSION: {
          if ("layout/dialog_live_album_permission_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_album_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEBANNEDLIST: {
          if ("layout/dialog_live_banned_list_0".equals(tag)) {
            return new BannedListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_banned_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEBLACKLIST: {
          if ("layout/dialog_live_black_list_0".equals(tag)) {
            return new BlackListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_black_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVECLARITY: {
          if ("layout/dialog_live_clarity_0".equals(tag)) {
            return new QualityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_clarity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVECLOSETIP: {
          if ("layout/dialog_live_close_tip_0".equals(tag)) {
            return new DialogLiveCloseTipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_close_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVECOMMENTSSETTING: {
          if ("layout/dialog_live_comments_setting_0".equals(tag)) {
            return new CommentSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_comments_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVECONFRIMBLACK: {
          if ("layout/dialog_live_confrim_black_0".equals(tag)) {
            return new DialogButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_confrim_black is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVECONFRIMFOLLOW: {
          if ("layout/dialog_live_confrim_follow_0".equals(tag)) {
            return new DialogLiveConfrimFollowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_confrim_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEENDTIP: {
          if ("layout/dialog_live_end_tip_0".equals(tag)) {
            return new DialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_end_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEHOT: {
          if ("layout/dialog_live_hot_0".equals(tag)) {
            return new LiveCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEINTRODUCE: {
          if ("layout/dialog_live_introduce_0".equals(tag)) {
            return new IntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVELIKEVIBRATION: {
          if ("layout/dialog_live_like_vibration_0".equals(tag)) {
            return new IntroduceStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_like_vibration is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEMANAGE: {
          if ("layout/dialog_live_manage_0".equals(tag)) {
            return new ManageListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEMANAGERLIST: {
          if ("layout/dialog_live_manager_list_0".equals(tag)) {
            return new AdminListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_manager_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEMORE: {
          if ("layout/dialog_live_more_0".equals(tag)) {
            return new MoreListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEMORECONTENTMANAGE: {
          if ("layout/dialog_live_more_content_manage_0".equals(tag)) {
            return new EmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_more_content_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEMORENEW: {
          if ("layout/dialog_live_more_new_0".equals(tag)) {
            return new LiveToolBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_more_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEPAUSETIP: {
          if ("layout/dialog_live_pause_tip_0".equals(tag)) {
            return new CancelConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_pause_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEPERMISSION: {
          if ("layout/dialog_live_permission_0".equals(tag)) {
            return new DialogLivePermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEPERSONALAGREEMENT: {
          if ("layout/dialog_live_personal_agreement_0".equals(tag)) {
            return new AgreementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_personal_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEPULLMORE: {
          if ("layout/dialog_live_pull_more_0".equals(tag)) {
            return new DialogLivePullMoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_pull_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEREPORT: {
          if ("layout/dialog_live_report_0".equals(tag)) {
            return new LiveReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_report is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVESETTING: {
          if ("layout/dialog_live_setting_0".equals(tag)) {
            return new LiveSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEUSERMANAGE: {
          if ("layout/dialog_live_user_manage_0".equals(tag)) {
            return new UserManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_user_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEWARNING: {
          if ("layout/dialog_live_warning_0".equals(tag)) {
            return new DialogContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRELIVESETTING: {
          if ("layout/dialog_pre_live_setting_0".equals(tag)) {
            return new ClarityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pre_live_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERCARD: {
          if ("layout/dialog_user_card_0".equals(tag)) {
            return new UserCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWATCHERLIST: {
          if ("layout/dialog_watcher_list_0".equals(tag)) {
            return new WatcherListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_watcher_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVE: {
          if ("layout/fragment_live_0".equals(tag)) {
            return new LiveRoomFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVELIST: {
          if ("layout/fragment_live_list_0".equals(tag)) {
            return new SmartRefreshListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEPULL: {
          if ("layout/fragment_live_pull_0".equals(tag)) {
            return new PullLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_pull is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEWXPAGE: {
          if ("layout/fragment_live_wx_page_0".equals(tag)) {
            return new WeexPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_wx_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRELIVE: {
          if ("layout/fragment_pre_live_0".equals(tag)) {
            return new PreLiveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pre_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new LiveTitleBarBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATLIST: {
          if ("layout/item_chat_list_0".equals(tag)) {
            return new MessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLLOWNOTLIVE: {
          if ("layout/item_follow_not_live_0".equals(tag)) {
            return new ViewerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follow_not_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEBANNEDLIST: {
          if ("layout/item_live_banned_list_0".equals(tag)) {
            return new UserItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_banned_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEBLACKLIST: {
          if ("layout/item_live_black_list_0".equals(tag)) {
            return new BlackListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_black_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEENDBANNEDLIST: {
          if ("layout/item_live_end_banned_list_0".equals(tag)) {
            return new RemoveBannedItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_end_banned_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEENDBLACKLIST: {
          if ("layout/item_live_end_black_list_0".equals(tag)) {
            return new ItemLiveEndBlackListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_end_black_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEENDMANAGERLIST: {
          if ("layout/item_live_end_manager_list_0".equals(tag)) {
            return new BannedUserItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_end_manager_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEENDMASKINGWORDS: {
          if ("layout/item_live_end_masking_words_0".equals(tag)) {
            return new WordItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_end_masking_words is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEHOT: {
          if ("layout/item_live_hot_0".equals(tag)) {
            return new LiveAnchorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVELIST: {
          if ("layout/item_live_list_0".equals(tag)) {
            return new LiveItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEMANAGERLIST: {
          if ("layout/item_live_manager_list_0".equals(tag)) {
            return new UserAdminItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_manager_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEMASKINGWORDS: {
          if ("layout/item_live_masking_words_0".equals(tag)) {
            return new MaskingWordItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_masking_words is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEMORE: {
          if ("layout/item_live_more_0".equals(tag)) {
            return new IconTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEREPORT: {
          if ("layout/item_live_report_0".equals(tag)) {
            return new ContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEWATCHER: {
          if ("layout/item_live_watcher_0".equals(tag)) {
            return new FollowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_watcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWATCHLIST: {
          if ("layout/item_watch_list_0".equals(tag)) {
            return new AvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_watch_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBANNEDLISTEMPTY: {
          if ("layout/view_banned_list_empty_0".equals(tag)) {
            return new TitleDescBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_banned_list_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLIVECHAT: {
          if ("layout/view_live_chat_0".equals(tag)) {
            return new ChatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_live_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLIVECHATLISTHEADER: {
          if ("layout/view_live_chat_list_header_0".equals(tag)) {
            return new ChatTipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_live_chat_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLIVEINPUT: {
          if ("layout/view_live_input_0".equals(tag)) {
            return new ChatInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_live_input is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLIVELISTEMPTY: {
          if ("layout/view_live_list_empty_0".equals(tag)) {
            return new ImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_live_list_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLIVELISTFOOTER: {
          if ("layout/view_live_list_footer_0".equals(tag)) {
            return new RecyclerTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_live_list_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLIVEPLAYER: {
          if ("layout/view_live_player_0".equals(tag)) {
            return new SimpleContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_live_player is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLIVETITLEBAR: {
          if ("layout/view_live_title_bar_0".equals(tag)) {
            return new TitleBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_live_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREPORTCOVER: {
          if ("layout/view_report_cover_0".equals(tag)) {
            return new LiveCoverBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_report_cover is invalid. Received: " + tag);
        }
        // The last case, for key 77. No default is needed, because the lookup stores no key
        // outside 1 to 77.
        case  LAYOUT_VIEWWATCHERLISTEMPTY: {
          if ("layout/view_watcher_list_empty_0".equals(tag)) {
            return new EmptyImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_watcher_list_empty is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0: a layout this class does not know returns null rather
    // than throwing.
    return null;
  }

  /**
   * Handles a layout whose binding spans several root views. For this module's layouts it only
   * checks that the first view is tagged. Every input that does not throw ends in null, known
   * layout or not, so no binding is built from an array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so it never throws, even for this
    // module's layouts.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same key lookup as the single-view overload. A result of 0 skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and the other views in the array are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The same rule as the single-view overload: a known layout with an untagged first view
        // fails instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every non-throwing path ends here, including a known layout whose first view is properly
    // tagged.
    return null;
  }

  /**
   * Reverses the tag mapping: given a root view's tag string, it returns the R.layout id that
   * getDataBinder accepts with that same tag. A null or unknown tag gives 0, the same value the
   * key lookup uses for a miss. Example: "layout/fragment_live_0" returns R.layout.fragment_live,
   * and getDataBinder with that id and a view tagged the same way builds a
   * LiveRoomFragmentBinding.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without touching InnerLayoutIdLookup, so the reverse table is
    // not built for it.
    if (tag == null) {
      return 0;
    }
    // The key must match exactly, including the "layout/" prefix and the "_0" suffix. A bare name
    // such as "activity_web" finds nothing and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields a null Integer. It is turned into 0 here, because unboxing null would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeps the reverse table in its own nested class, so Java builds it only when sKeys is first
   * read, normally from getLayoutId with a non-null tag, and not when the outer mapper is loaded.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Maps each exact tag string to its R.layout id, with 77 entries that match the key constants
     * and switch cases one for one. Its strings must stay identical to those the switch compares
     * against, or getLayoutId and getDataBinder would disagree about a layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(77);

    static {
      // Filled once while the nested class is initialized. A capacity of 77 rounds up to a
      // 128-slot table, and its resize threshold at the default 0.75 load is 96, so all 77 puts
      // fit without resizing.
      sKeys.put("layout/activity_live_banned_0", jr.yaodian.live.R.layout.activity_live_banned);
      sKeys.put("layout/activity_live_black_0", jr.yaodian.live.R.layout.activity_live_black);
      sKeys.put("layout/activity_live_end_0", jr.yaodian.live.R.layout.activity_live_end);
      sKeys.put("layout/activity_live_illegal_0", jr.yaodian.live.R.layout.activity_live_illegal);
      sKeys.put("layout/activity_live_list_0", jr.yaodian.live.R.layout.activity_live_list);
      sKeys.put("layout/activity_live_manager_0", jr.yaodian.live.R.layout.activity_live_manager);
      sKeys.put("layout/activity_live_masking_words_0", jr.yaodian.live.R.layout.activity_live_masking_words);
      sKeys.put("layout/activity_live_play_0", jr.yaodian.live.R.layout.activity_live_play);
      sKeys.put("layout/activity_live_setting_0", jr.yaodian.live.R.layout.activity_live_setting);
      sKeys.put("layout/activity_live_splash_0", jr.yaodian.live.R.layout.activity_live_splash);
      sKeys.put("layout/activity_live_wx_page_0", jr.yaodian.live.R.layout.activity_live_wx_page);
      sKeys.put("layout/activity_pull_live_0", jr.yaodian.live.R.layout.activity_pull_live);
      sKeys.put("layout/activity_push_live_0", jr.yaodian.live.R.layout.activity_push_live);
      sKeys.put("layout/activity_web_0", jr.yaodian.live.R.layout.activity_web);
      sKeys.put("layout/dialog_add_manager_0", jr.yaodian.live.R.layout.dialog_add_manager);
      sKeys.put("layout/dialog_chat_input_0", jr.yaodian.live.R.layout.dialog_chat_input);
      sKeys.put("layout/dialog_live_add_masking_word_0", jr.yaodian.live.R.layout.dialog_live_add_masking_word);
      sKeys.put("layout/dialog_live_album_permission_0", jr.yaodian.live.R.layout.dialog_live_album_permission);
      sKeys.put("layout/dialog_live_banned_list_0", jr.yaodian.live.R.layout.dialog_live_banned_list);
      sKeys.put("layout/dialog_live_black_list_0", jr.yaodian.live.R.layout.dialog_live_black_list);
      sKeys.put("layout/dialog_live_clarity_0", jr.yaodian.live.R.layout.dialog_live_clarity);
      sKeys.put("layout/dialog_live_close_tip_0", jr.yaodian.live.R.layout.dialog_live_close_tip);
      sKeys.put("layout/dialog_live_comments_setting_0", jr.yaodian.live.R.layout.dialog_live_comments_setting);
      sKeys.put("layout/dialog_live_confrim_black_0", jr.yaodian.live.R.layout.dialog_live_confrim_black);
      sKeys.put("layout/dialog_live_confrim_follow_0", jr.yaodian.live.R.layout.dialog_live_confrim_follow);
      sKeys.put("layout/dialog_live_end_tip_0", jr.yaodian.live.R.layout.dialog_live_end_tip);
      sKeys.put("layout/dialog_live_hot_0", jr.yaodian.live.R.layout.dialog_live_hot);
      sKeys.put("layout/dialog_live_introduce_0", jr.yaodian.live.R.layout.dialog_live_introduce);
      sKeys.put("layout/dialog_live_like_vibration_0", jr.yaodian.live.R.layout.dialog_live_like_vibration);
      sKeys.put("layout/dialog_live_manage_0", jr.yaodian.live.R.layout.dialog_live_manage);
      sKeys.put("layout/dialog_live_manager_list_0", jr.yaodian.live.R.layout.dialog_live_manager_list);
      sKeys.put("layout/dialog_live_more_0", jr.yaodian.live.R.layout.dialog_live_more);
      sKeys.put("layout/dialog_live_more_content_manage_0", jr.yaodian.live.R.layout.dialog_live_more_content_manage);
      sKeys.put("layout/dialog_live_more_new_0", jr.yaodian.live.R.layout.dialog_live_more_new);
      sKeys.put("layout/dialog_live_pause_tip_0", jr.yaodian.live.R.layout.dialog_live_pause_tip);
      sKeys.put("layout/dialog_live_permission_0", jr.yaodian.live.R.layout.dialog_live_permission);
      sKeys.put("layout/dialog_live_personal_agreement_0", jr.yaodian.live.R.layout.dialog_live_personal_agreement);
      sKeys.put("layout/dialog_live_pull_more_0", jr.yaodian.live.R.layout.dialog_live_pull_more);
      sKeys.put("layout/dialog_live_report_0", jr.yaodian.live.R.layout.dialog_live_report);
      sKeys.put("layout/dialog_live_setting_0", jr.yaodian.live.R.layout.dialog_live_setting);
      sKeys.put("layout/dialog_live_user_manage_0", jr.yaodian.live.R.layout.dialog_live_user_manage);
      sKeys.put("layout/dialog_live_warning_0", jr.yaodian.live.R.layout.dialog_live_warning);
      sKeys.put("layout/dialog_pre_live_setting_0", jr.yaodian.live.R.layout.dialog_pre_live_setting);
      sKeys.put("layout/dialog_user_card_0", jr.yaodian.live.R.layout.dialog_user_card);
      sKeys.put("layout/dialog_watcher_list_0", jr.yaodian.live.R.layout.dialog_watcher_list);
      sKeys.put("layout/fragment_live_0", jr.yaodian.live.R.layout.fragment_live);
      sKeys.put("layout/fragment_live_list_0", jr.yaodian.live.R.layout.fragment_live_list);
      sKeys.put("layout/fragment_live_pull_0", jr.yaodian.live.R.layout.fragment_live_pull);
      sKeys.put("layout/fragment_live_wx_page_0", jr.yaodian.live.R.layout.fragment_live_wx_page);
      sKeys.put("layout/fragment_pre_live_0", jr.yaodian.live.R.layout.fragment_pre_live);
      sKeys.put("layout/fragment_web_0", jr.yaodian.live.R.layout.fragment_web);
      sKeys.put("layout/item_chat_list_0", jr.yaodian.live.R.layout.item_chat_list);
      sKeys.put("layout/item_follow_not_live_0", jr.yaodian.live.R.layout.item_follow_not_live);
      sKeys.put("layout/item_live_banned_list_0", jr.yaodian.live.R.layout.item_live_banned_list);
      sKeys.put("layout/item_live_black_list_0", jr.yaodian.live.R.layout.item_live_black_list);
      sKeys.put("layout/item_live_end_banned_list_0", jr.yaodian.live.R.layout.item_live_end_banned_list);
      sKeys.put("layout/item_live_end_black_list_0", jr.yaodian.live.R.layout.item_live_end_black_list);
      sKeys.put("layout/item_live_end_manager_list_0", jr.yaodian.live.R.layout.item_live_end_manager_list);
      sKeys.put("layout/item_live_end_masking_words_0", jr.yaodian.live.R.layout.item_live_end_masking_words);
      sKeys.put("layout/item_live_hot_0", jr.yaodian.live.R.layout.item_live_hot);
      sKeys.put("layout/item_live_list_0", jr.yaodian.live.R.layout.item_live_list);
      sKeys.put("layout/item_live_manager_list_0", jr.yaodian.live.R.layout.item_live_manager_list);
      sKeys.put("layout/item_live_masking_words_0", jr.yaodian.live.R.layout.item_live_masking_words);
      sKeys.put("layout/item_live_more_0", jr.yaodian.live.R.layout.item_live_more);
      sKeys.put("layout/item_live_report_0", jr.yaodian.live.R.layout.item_live_report);
      sKeys.put("layout/item_live_watcher_0", jr.yaodian.live.R.layout.item_live_watcher);
      sKeys.put("layout/item_watch_list_0", jr.yaodian.live.R.layout.item_watch_list);
      sKeys.put("layout/view_banned_list_empty_0", jr.yaodian.live.R.layout.view_banned_list_empty);
      sKeys.put("layout/view_live_chat_0", jr.yaodian.live.R.layout.view_live_chat);
      sKeys.put("layout/view_live_chat_list_header_0", jr.yaodian.live.R.layout.view_live_chat_list_header);
      sKeys.put("layout/view_live_input_0", jr.yaodian.live.R.layout.view_live_input);
      sKeys.put("layout/view_live_list_empty_0", jr.yaodian.live.R.layout.view_live_list_empty);
      sKeys.put("layout/view_live_list_footer_0", jr.yaodian.live.R.layout.view_live_list_footer);
      sKeys.put("layout/view_live_player_0", jr.yaodian.live.R.layout.view_live_player);
      sKeys.put("layout/view_live_title_bar_0", jr.yaodian.live.R.layout.view_live_title_bar);
      sKeys.put("layout/view_report_cover_0", jr.yaodian.live.R.layout.view_report_cover);
      sKeys.put("layout/view_watcher_list_empty_0", jr.yaodian.live.R.layout.view_watcher_list_empty);
    }
  }

  /**
   * Names a BR variable id. The generated bindings here set their variables by number, so this
   * module keeps no table of names, as the library modules' mappers do.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Every localId, whether known, zero or negative, gets null from this mapper.
    return null;
  }
}
