/*
 * Maps this module's layout resource ids to the ViewDataBinding classes that bind them, for the
 * data binding library's lookups. A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a
 * local number from 1 to 94. getDataBinder then picks a switch block by that number, checks the
 * root view's tag against the expected "layout/<name>_0" string and builds the matching binding.
 * getLayoutId runs the other way, from a tag string to a layout id, through the map held by the
 * nested InnerLayoutIdLookup class. collectDependencies hands the library five mappers from other
 * modules, and a null or 0 result means this mapper does not own the layout or tag.
 */
package jr.yaodian.shortvideo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding3.ActivitySingleVideoPlayBinding;
import app.databinding3.DialogRecordPropsBinding;
import app.databinding3.VideoPlayBinding;
import app.databinding3.ImageBinding;
import app.databinding3.DownloadBinding;
import app.databinding3.SeekBarBinding;
import app.databinding3.VideoCommentsBinding;
import app.databinding3.FragmentContainerBinding;
import app.databinding3.PlayerViewBinding;
import app.databinding3.ConfirmDialogBinding;
import app.databinding3.FragmentChooseOverlyBinding;
import app.databinding3.RestartOutBinding;
import app.databinding3.FilterItemBinding;
import app.databinding3.ViewPagerBinding;
import app.databinding3.SeekBarTimeBinding;
import app.databinding3.ShortVideoRecordBinding;
import app.databinding3.VideoMoreDialogBinding;
import app.databinding3.ListDialogBinding;
import app.databinding3.FragmentMusicEffectBinding;
import app.databinding3.MusicCutBinding;
import app.databinding3.TitleBinding;
import app.databinding3.ProgressBinding;
import app.databinding3.VideoPagerBinding;
import app.databinding3.VideoCutBinding;
import app.databinding3.TitleDialogBinding;
import app.databinding3.ExitDialogBinding;
import app.databinding3.MusicSelectBinding;
import app.databinding3.ProgressItemBindingImpl;
import app.databinding3.CoverImageBindingImpl;
import app.databinding3.LoveButtonBindingImpl;
import app.databinding3.VideoPlayerBindingImpl;
import app.databinding3.DeleteVideoBindingImpl;
import app.databinding3.ConfirmDialogBindingImpl;
import app.databinding3.MusicDubBindingImpl;
import app.databinding3.VideoTabBindingImpl;
import app.databinding3.FilterItemBindingImpl;
import app.databinding3.EmptyMusicBindingImpl;
import app.databinding3.CutVideoBindingImpl;
import app.databinding3.PermissionTipBindingImpl;
import app.databinding3.ExitConfirmBindingImpl;
import app.databinding3.PhotoAlbumBindingImpl;
import app.databinding3.EditOverlyBindingImpl;
import app.databinding3.TransitionBindingImpl;
import app.databinding3.PlayerBindingImpl;
import app.databinding3.ChooseMusicBindingImpl;
import app.databinding3.InputPanelBindingImpl;
import app.databinding3.LoadingBindingImpl;
import app.databinding3.PhotoBindingImpl;
import app.databinding3.ImageBindingImpl;
import app.databinding3.TitleBindingImpl;
import app.databinding3.InputBindingImpl;
import app.databinding3.EditVideoBindingImpl;
import app.databinding3.OffLineDialogBindingImpl;
import app.databinding3.DialogReleaseVideoNoRuralBindingImpl;
import app.databinding3.DownloadItemBindingImpl;
import app.databinding3.ItemEditTransitionBindingImpl;
import app.databinding3.CommentItemBindingImpl;
import app.databinding3.SingleTextBindingImpl;
import app.databinding3.NearLocationBindingImpl;
import app.databinding3.BaseBindingImpl;
import app.databinding3.ReportDialogBindingImpl;
import app.databinding3.CoverFilterBindingImpl;
import app.databinding3.LocationItemBindingImpl;
import app.databinding3.CommentReplyItemBindingImpl;
import app.databinding3.SpeedOptionsBindingImpl;
import app.databinding3.PreviewPagerBindingImpl;
import app.databinding3.FilterSeekBarBinding;
import app.databinding3.DialogReportVideoBinding;
import app.databinding3.MusicItemBinding;
import app.databinding3.CoverChooseBinding;
import app.databinding3.TextOnlyBinding;
import app.databinding3.ReleaseCoverBinding;
import app.databinding3.MainTabBinding;
import app.databinding3.FilterListBinding;
import app.databinding3.ConfirmContentBinding;
import app.databinding3.CardItemBinding;
import app.databinding3.ItemVideoCoverBinding;
import app.databinding3.ActivityRecordBinding;
import app.databinding3.ReleaseFailBinding;
import app.databinding3.ActivityReleaseAllDetailBinding;
import app.databinding3.FilterBinding;
import app.databinding3.ReportContentBinding;
import app.databinding3.AdjustPanelBinding;
import app.databinding3.StrengthSeekBarBinding;
import app.databinding3.RecordControlsBinding;
import app.databinding3.ViewReleaseVideoSuccessBindingImpl;
import app.databinding3.ReleaseVideoBinding;
import app.databinding3.FaceListBindingImpl;
import app.databinding3.TitleOpenBindingImpl;
import app.databinding3.ItemEditBottomBindingImpl;
import app.databinding3.ItemRecordFilterBindingImpl;
import app.databinding3.TitleContentBindingImpl;
import app.databinding3.CoverProgressBindingImpl;
import app.databinding3.ActivityShootVideoBinding;

/**
 * Holds no instance state: its tables are static, filled once in static initializers and only read
 * afterwards. Both getDataBinder overloads and getLayoutId cover the same 94 layouts. A layout
 * added here needs a constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the right block and
 * a tag entry in InnerLayoutIdLookup, all agreeing on the number and the tag string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run from 1 to 94, one per layout, following the alphabetical order of layout
   * names in the static block below; they are declared here in no particular order. Zero is never
   * used, because SparseIntArray.get returns 0 for a key it lacks, so a layout numbered 0 would
   * look like one from another module.
   */
  private static final int LAYOUT_ACTIVITYALIVIDEOCROP = 3;

  private static final int LAYOUT_ACTIVITYALISHORTVIDEORECORD = 2;

  /**
   * Lowest local number: (1 - 1) / 50 = 0, so its case sits in the first switch block of
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYADDMOREOVERLY = 1;

  private static final int LAYOUT_ACTIVITYALIYUNSINGLEPLAYER = 4;

  /**
   * Lands in the second block, since (87 - 1) / 50 = 1.
   */
  private static final int LAYOUT_VIEWRECORDRATE = 87;

  private static final int LAYOUT_DIALOGCOMMENTSOPERATION = 16;

  private static final int LAYOUT_DIALOGHOMEVIDEOPERMISSION = 19;

  /**
   * Highest local number, equal to the capacity of both lookup tables. A new layout numbered 95
   * would still fall in block 1, since (95 - 1) / 50 = 1, but number 101 gives block 2, which
   * getDataBinder has no branch for, so it would return null.
   */
  private static final int LAYOUT_VIEWWXPLAYERLIST = 94;

  private static final int LAYOUT_ACTIVITYPREVIEWMEDIA = 9;

  private static final int LAYOUT_VIEWRELEASEVIDEOCONTINUE = 88;

  private static final int LAYOUT_VIEWRELEASEVIDEOFAILED = 89;

  private static final int LAYOUT_VIEWALIPLAYERLIST = 79;

  private static final int LAYOUT_FRAGMENTMUSICTAB = 43;

  /**
   * One of two merge layouts whose bindings are built from an array of root views; both
   * getDataBinder overloads have a case for it.
   */
  private static final int LAYOUT_MERGEALIRECORDRIGHTCONTROLBTN = 77;

  private static final int LAYOUT_ITEMPHOTOALBUMFOLDER = 63;

  private static final int LAYOUT_VIEWUPLOADVIDEO = 91;

  private static final int LAYOUT_DIALOGPHOTOALBUM = 22;

  private static final int LAYOUT_DIALOGRELEASEACTIVITY = 29;

  private static final int LAYOUT_ITEMRELEASEIMAGE = 69;

  private static final int LAYOUT_ITEMEDITTRANSITION = 60;

  private static final int LAYOUT_ITEMRECORDFACENEW = 64;

  private static final int LAYOUT_VIEWMESSAGEINPUT = 85;

  private static final int LAYOUT_ITEMVIDEOCOMMENT = 73;

  private static final int LAYOUT_ITEMVIDEOTOPIC = 75;

  private static final int LAYOUT_DIALOGREPORTCOMMENT = 35;

  private static final int LAYOUT_ITEMRELEASEACTIVITYMORE = 68;

  private static final int LAYOUT_ITEMRECORDFILTER = 65;

  private static final int LAYOUT_DIALOGRELEASEVIDEOLOADING = 33;

  private static final int LAYOUT_VIEWRELEASEVIDEOSUCCESS = 90;

  private static final int LAYOUT_FRAGMENTMUSICEFFECT = 42;

  private static final int LAYOUT_ACTIVITYSINGLEVIDEOPLAY = 14;

  /**
   * First number of the second block: (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMEDITADJUST = 51;

  private static final int LAYOUT_DIALOGWORKPERMISSION = 39;

  /**
   * Paired in the static block with R.layout.dialog_record_undo; the pairing comes from that put
   * call, not from the constant's name.
   */
  private static final int LAYOUT_DIALOGUNDO = 28;

  private static final int LAYOUT_ITEMEDITOVERLY = 58;

  private static final int LAYOUT_ITEMADJUSTITEM = 48;

  /**
   * Paired with R.layout.item_edit_music_hot by the put call in the static block.
   */
  private static final int LAYOUT_ITEMEDITLATELYMJ = 56;

  private static final int LAYOUT_VIEWATLASPROGRESSBAR = 81;

  private static final int LAYOUT_VIEWVIDEOSEEKBAR = 93;

  private static final int LAYOUT_ITEMPHOTOALBUM = 62;

  private static final int LAYOUT_ACTIVITYVIDEOPREVIEW = 15;

  /**
   * The other merge layout, also handled by the View[] overload of getDataBinder.
   */
  private static final int LAYOUT_MERGEALIRECORDBOTTOMCONTROLBTN = 76;

  private static final int LAYOUT_DIALOGINPUT = 20;

  private static final int LAYOUT_ITEMADDMOREOVERLY = 47;

  private static final int LAYOUT_VIEWALBUMEMPTY = 78;

  private static final int LAYOUT_ITEMEDITCUTRECYCLER = 53;

  private static final int LAYOUT_FRAGMENTPHOTOALBUM = 45;

  private static final int LAYOUT_ACTIVITYRELEASEALLDETAIL = 11;

  private static final int LAYOUT_DIALOGRECORDNORMALFACE = 26;

  private static final int LAYOUT_DIALOGVIDEOMOREREPORT = 38;

  private static final int LAYOUT_ACTIVITYRELEASEALL = 10;

  private static final int LAYOUT_VIEWVIDEOCOMMENTS = 92;

  private static final int LAYOUT_DIALOGDELETEVIDEO = 18;

  private static final int LAYOUT_VIEWMUSICHOTHEADER = 86;

  private static final int LAYOUT_DIALOGRELEASEIMAGECLOSE = 30;

  private static final int LAYOUT_FRAGMENTALIVIDEOPLAY = 40;

  private static final int LAYOUT_ACTIVITYCHOOSECOVER = 5;

  private static final int LAYOUT_DIALOGDELETEIMAGE = 17;

  private static final int LAYOUT_ITEMRECORDSENIORFACE = 67;

  private static final int LAYOUT_ACTIVITYEDITVIDEO = 7;

  private static final int LAYOUT_ITEMNEARLOCATION = 61;

  private static final int LAYOUT_ITEMRECORDPROPS = 66;

  private static final int LAYOUT_FRAGMENTPREVIEWIMAGE = 46;

  private static final int LAYOUT_DIALOGRECORDFACE = 23;

  private static final int LAYOUT_DIALOGRELEASEVIDEOCLOSE = 32;

  private static final int LAYOUT_ACTIVITYNEARLOCATION = 8;

  /**
   * Paired with R.layout.dialog_release_video_no_rural by its put call.
   */
  private static final int LAYOUT_DIALOGRELEASEVIDEONURAL = 34;

  private static final int LAYOUT_ACTIVITYSHOOTVIDEO = 13;

  private static final int LAYOUT_DIALOGRELEASEONE = 31;

  private static final int LAYOUT_ACTIVITYRELEASEVIDEO = 12;

  private static final int LAYOUT_ITEMCHOOSEMUSIC = 49;

  private static final int LAYOUT_ACTIVITYCHOOSEMUSIC = 6;

  private static final int LAYOUT_DIALOGVIDEOAUDIT = 37;

  private static final int LAYOUT_DIALOGRECORDFACEADJUST = 24;

  private static final int LAYOUT_FRAGMENTMUSICVOICE = 44;

  private static final int LAYOUT_ITEMEDITBOTTOM = 52;

  /**
   * Last number of the first block: (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ITEMCOVER = 50;

  private static final int LAYOUT_ITEMEDITOVERLYRECYCLER = 59;

  private static final int LAYOUT_ITEMEDITMUSICCUT = 55;

  private static final int LAYOUT_DIALOGRECORDFILTER = 25;

  private static final int LAYOUT_DIALOGOFFLINEVIDEO = 21;

  private static final int LAYOUT_DIALOGRECORDPROPS = 27;

  private static final int LAYOUT_ITEMEDITHAVERECORDER = 54;

  private static final int LAYOUT_ITEMTRANSITIONEFFECT = 70;

  private static final int LAYOUT_ITEMTRANSITIONFRAME = 71;

  private static final int LAYOUT_ITEMVIDEOACTIVITY = 72;

  private static final int LAYOUT_ITEMVIDEOCOMMENTREPLY = 74;

  private static final int LAYOUT_VIEWMEDIAPLAYER = 84;

  private static final int LAYOUT_VIEWCOLLECTIONMUSICEMPTY = 83;

  private static final int LAYOUT_FRAGMENTCHOOSEOVERLY = 41;

  private static final int LAYOUT_DIALOGREPORTVIDEO = 36;

  private static final int LAYOUT_ITEMEDITMUSICTAB = 57;

  private static final int LAYOUT_VIEWATLASPLAYER = 80;

  private static final int LAYOUT_VIEWCOLLECTLOVE = 82;

  /**
   * Keyed by R.layout ids and valued by the local numbers above; the capacity of 94 equals the
   * number of put calls. A key missing from it reads back as 0, which both getDataBinder overloads
   * treat as a layout of another module.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(94);

  static {
    // SparseIntArray keeps its keys sorted on its own, so the order of these puts has no effect on
    // lookups. Each put joins one layout id to one local number, and the numbers follow the same
    // alphabetical order as the lines.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_more_overly, LAYOUT_ACTIVITYADDMOREOVERLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ali_short_video_record, LAYOUT_ACTIVITYALISHORTVIDEORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ali_video_crop, LAYOUT_ACTIVITYALIVIDEOCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aliyun_single_player, LAYOUT_ACTIVITYALIYUNSINGLEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_cover, LAYOUT_ACTIVITYCHOOSECOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_music, LAYOUT_ACTIVITYCHOOSEMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_video, LAYOUT_ACTIVITYEDITVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_near_location, LAYOUT_ACTIVITYNEARLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_media, LAYOUT_ACTIVITYPREVIEWMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_all, LAYOUT_ACTIVITYRELEASEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_all_detail, LAYOUT_ACTIVITYRELEASEALLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_video, LAYOUT_ACTIVITYRELEASEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shoot_video, LAYOUT_ACTIVITYSHOOTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_video_play, LAYOUT_ACTIVITYSINGLEVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_preview, LAYOUT_ACTIVITYVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comments_operation, LAYOUT_DIALOGCOMMENTSOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_image, LAYOUT_DIALOGDELETEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_video, LAYOUT_DIALOGDELETEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_video_permission, LAYOUT_DIALOGHOMEVIDEOPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input, LAYOUT_DIALOGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_offline_video, LAYOUT_DIALOGOFFLINEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_photo_album, LAYOUT_DIALOGPHOTOALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_record_face, LAYOUT_DIALOGRECORDFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_record_face_adjust, LAYOUT_DIALOGRECORDFACEADJUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_record_filter, LAYOUT_DIALOGRECORDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_record_normal_face, LAYOUT_DIALOGRECORDNORMALFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_record_props, LAYOUT_DIALOGRECORDPROPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_record_undo, LAYOUT_DIALOGUNDO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_release_activity, LAYOUT_DIALOGRELEASEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_release_image_close, LAYOUT_DIALOGRELEASEIMAGECLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_release_one, LAYOUT_DIALOGRELEASEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_release_video_close, LAYOUT_DIALOGRELEASEVIDEOCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_release_video_loading, LAYOUT_DIALOGRELEASEVIDEOLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_release_video_no_rural, LAYOUT_DIALOGRELEASEVIDEONURAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_comment, LAYOUT_DIALOGREPORTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_video, LAYOUT_DIALOGREPORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_audit, LAYOUT_DIALOGVIDEOAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_more_report, LAYOUT_DIALOGVIDEOMOREREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_work_permission, LAYOUT_DIALOGWORKPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ali_video_play, LAYOUT_FRAGMENTALIVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_overly, LAYOUT_FRAGMENTCHOOSEOVERLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_effect, LAYOUT_FRAGMENTMUSICEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_tab, LAYOUT_FRAGMENTMUSICTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_voice, LAYOUT_FRAGMENTMUSICVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_album, LAYOUT_FRAGMENTPHOTOALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_image, LAYOUT_FRAGMENTPREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_more_overly, LAYOUT_ITEMADDMOREOVERLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adjust_item, LAYOUT_ITEMADJUSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_music, LAYOUT_ITEMCHOOSEMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cover, LAYOUT_ITEMCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_adjust, LAYOUT_ITEMEDITADJUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_bottom, LAYOUT_ITEMEDITBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_cut_recycler, LAYOUT_ITEMEDITCUTRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_have_recorder, LAYOUT_ITEMEDITHAVERECORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_music_cut, LAYOUT_ITEMEDITMUSICCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_music_hot, LAYOUT_ITEMEDITLATELYMJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_music_tab, LAYOUT_ITEMEDITMUSICTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_overly, LAYOUT_ITEMEDITOVERLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_overly_recycler, LAYOUT_ITEMEDITOVERLYRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_transition, LAYOUT_ITEMEDITTRANSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_near_location, LAYOUT_ITEMNEARLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_album, LAYOUT_ITEMPHOTOALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_album_folder, LAYOUT_ITEMPHOTOALBUMFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_face_new, LAYOUT_ITEMRECORDFACENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_filter, LAYOUT_ITEMRECORDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_props, LAYOUT_ITEMRECORDPROPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_senior_face, LAYOUT_ITEMRECORDSENIORFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_release_activity_more, LAYOUT_ITEMRELEASEACTIVITYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_release_image, LAYOUT_ITEMRELEASEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transition_effect, LAYOUT_ITEMTRANSITIONEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transition_frame, LAYOUT_ITEMTRANSITIONFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_activity, LAYOUT_ITEMVIDEOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_comment, LAYOUT_ITEMVIDEOCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_comment_reply, LAYOUT_ITEMVIDEOCOMMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_topic, LAYOUT_ITEMVIDEOTOPIC);
    // Together with the next entry, these are the only layouts whose bindings are constructed from
    // a View array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merge_ali_record_bottom_control_btn, LAYOUT_MERGEALIRECORDBOTTOMCONTROLBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merge_ali_record_right_control_btn, LAYOUT_MERGEALIRECORDRIGHTCONTROLBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_album_empty, LAYOUT_VIEWALBUMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ali_player_list, LAYOUT_VIEWALIPLAYERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_atlas_player, LAYOUT_VIEWATLASPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_atlas_progress_bar, LAYOUT_VIEWATLASPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_collect_love, LAYOUT_VIEWCOLLECTLOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_collection_music_empty, LAYOUT_VIEWCOLLECTIONMUSICEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_media_player, LAYOUT_VIEWMEDIAPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_message_input, LAYOUT_VIEWMESSAGEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_music_hot_header, LAYOUT_VIEWMUSICHOTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_record_rate, LAYOUT_VIEWRECORDRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_release_video_continue, LAYOUT_VIEWRELEASEVIDEOCONTINUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_release_video_failed, LAYOUT_VIEWRELEASEVIDEOFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_release_video_success, LAYOUT_VIEWRELEASEVIDEOSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_upload_video, LAYOUT_VIEWUPLOADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_comments, LAYOUT_VIEWVIDEOCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_seek_bar, LAYOUT_VIEWVIDEOSEEKBAR);
    // With this 94th entry the array holds as many keys as its initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_wx_player_list, LAYOUT_VIEWWXPLAYERLIST);
  }

  /**
   * Returns mappers from five other modules whose layouts can be inflated alongside this one's.
   * The library combines them with this mapper, so a layout id unknown here can still be bound by
   * the module that owns it. Each call builds a new list with new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 5 matches the five add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.common.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new jr.yaodian.repository.DataBinderMapperImpl());
    result.add(new tv.fenrorix.share.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout with a single root view. For example, R.layout.dialog_input
   * maps to 20, which gives block (20 - 1) / 50 = 0, and a root tagged "layout/dialog_input_0"
   * yields an InputPanelBindingImpl. A layout id missing from the lookup gives null. An owned
   * layout whose root has no tag throws RuntimeException, and one whose tag is any other value
   * throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get without a default returns 0 for an absent key. Every local number is at
    // least 1, so 0 here means the layout belongs to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the ownership test, so a foreign layout with an untagged root
      // still gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown for any owned layout whose root carries no tag, before a block is chosen.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in blocks of 50
      int block = (localizedLayoutId - 1) / 50;
      // Numbers 1 to 50 give block 0 and 51 to 94 give block 1. For example, 49 gives 48 / 50 = 0
      // and 73 gives 72 / 50 = 1. Each case appears only in its own block's switch, so a number
      // moved across 50 needs its case moved with it.
      if(block == 0) {
        // There is no default branch. Every number from 1 to 50 has a case below that either
        // returns or throws, so block 0 never reaches the second switch.
        switch(localizedLayoutId) {
          // Number 1 in block 0. The string literal comes first in the equals call, so a tag of
          // any type is compared without a cast.
          case  LAYOUT_ACTIVITYADDMOREOVERLY: {
            if("layout/activity_add_more_overly_0".equals(tag)) {
              return new FragmentContainerBinding(component, view);
            }
            // String.equals returns false for a tag that is not a String, so tags of other types
            // also end here; the message shows the tag through its toString.
            throw new IllegalArgumentException("The tag for activity_add_more_overly is invalid. Received: " + tag);
          }
          // Number 2, block 0.
          case  LAYOUT_ACTIVITYALISHORTVIDEORECORD: {
            if("layout/activity_ali_short_video_record_0".equals(tag)) {
              return new ShortVideoRecordBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_ali_short_video_record is invalid. Received: " + tag);
          }
          // Number 3, block 0.
          case  LAYOUT_ACTIVITYALIVIDEOCROP: {
            if("layout/activity_ali_video_crop_0".equals(tag)) {
              return new VideoCutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_ali_video_crop is invalid. Received: " + tag);
          }
          // Number 4, block 0.
          case  LAYOUT_ACTIVITYALIYUNSINGLEPLAYER: {
            if("layout/activity_aliyun_single_player_0".equals(tag)) {
              return new VideoPlayerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_aliyun_single_player is invalid. Received: " + tag);
          }
          // Number 5, block 0.
          case  LAYOUT_ACTIVITYCHOOSECOVER: {
            if("layout/activity_choose_cover_0".equals(tag)) {
              return new CutVideoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_choose_cover is invalid. Received: " + tag);
          }
          // Number 6, block 0.
          case  LAYOUT_ACTIVITYCHOOSEMUSIC: {
            if("layout/activity_choose_music_0".equals(tag)) {
              return new ChooseMusicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_choose_music is invalid. Received: " + tag);
          }
          // Number 7, block 0.
          case  LAYOUT_ACTIVITYEDITVIDEO: {
            if("layout/activity_edit_video_0".equals(tag)) {
              return new EditVideoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_edit_video is invalid. Received: " + tag);
          }
          // Number 8, block 0.
          case  LAYOUT_ACTIVITYNEARLOCATION: {
            if("layout/activity_near_location_0".equals(tag)) {
              return new NearLocationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_near_location is invalid. Received: " + tag);
          }
          // Number 9, block 0.
          case  LAYOUT_ACTIVITYPREVIEWMEDIA: {
            if("layout/activity_preview_media_0".equals(tag)) {
              return new PreviewPagerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_preview_media is invalid. Received: " + tag);
          }
          // Number 10, block 0.
          case  LAYOUT_ACTIVITYRELEASEALL: {
            if("layout/activity_release_all_0".equals(tag)) {
              return new MainTabBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_release_all is invalid. Received: " + tag);
          }
          // Number 11, block 0.
          case  LAYOUT_ACTIVITYRELEASEALLDETAIL: {
            if("layout/activity_release_all_detail_0".equals(tag)) {
              return new ActivityReleaseAllDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_release_all_detail is invalid. Received: " + tag);
          }
          // Number 12, block 0.
          case  LAYOUT_ACTIVITYRELEASEVIDEO: {
            if("layout/activity_release_video_0".equals(tag)) {
              return new ReleaseVideoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_release_video is invalid. Received: " + tag);
          }
          // Number 13, block 0.
          case  LAYOUT_ACTIVITYSHOOTVIDEO: {
            if("layout/activity_shoot_video_0".equals(tag)) {
              return new ActivityShootVideoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_shoot_video is invalid. Received: " + tag);
          }
          // Number 14, block 0.
          case  LAYOUT_ACTIVITYSINGLEVIDEOPLAY: {
            if("layout/activity_single_video_play_0".equals(tag)) {
              return new ActivitySingleVideoPlayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_single_video_play is invalid. Received: " + tag);
          }
          // Number 15, block 0.
          case  LAYOUT_ACTIVITYVIDEOPREVIEW: {
            if("layout/activity_video_preview_0".equals(tag)) {
              return new PlayerViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_video_preview is invalid. Received: " + tag);
          }
          // Number 16, block 0.
          case  LAYOUT_DIALOGCOMMENTSOPERATION: {
            if("layout/dialog_comments_operation_0".equals(tag)) {
              return new VideoMoreDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_comments_operation is invalid. Received: " + tag);
          }
          // Number 17, block 0.
          case  LAYOUT_DIALOGDELETEIMAGE: {
            if("layout/dialog_delete_image_0".equals(tag)) {
              return new TitleDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_delete_image is invalid. Received: " + tag);
          }
          // Number 18, block 0.
          case  LAYOUT_DIALOGDELETEVIDEO: {
            if("layout/dialog_delete_video_0".equals(tag)) {
              return new DeleteVideoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_delete_video is invalid. Received: " + tag);
          }
          // Number 19, block 0.
          case  LAYOUT_DIALOGHOMEVIDEOPERMISSION: {
            if("layout/dialog_home_video_permission_0".equals(tag)) {
              return new PermissionTipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_home_video_permission is invalid. Received: " + tag);
          }
          // Number 20, block 0.
          case  LAYOUT_DIALOGINPUT: {
            if("layout/dialog_input_0".equals(tag)) {
              return new InputPanelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
          }
          // Number 21, block 0.
          case  LAYOUT_DIALOGOFFLINEVIDEO: {
            if("layout/dialog_offline_video_0".equals(tag)) {
              return new OffLineDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_offline_video is invalid. Received: " + tag);
          }
          // Number 22, block 0.
          case  LAYOUT_DIALOGPHOTOALBUM: {
            if("layout/dialog_photo_album_0".equals(tag)) {
              return new BaseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_photo_album is invalid. Received: " + tag);
          }
          // Number 23, block 0.
          case  LAYOUT_DIALOGRECORDFACE: {
            if("layout/dialog_record_face_0".equals(tag)) {
              return new FilterListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_record_face is invalid. Received: " + tag);
          }
          // Number 24, block 0.
          case  LAYOUT_DIALOGRECORDFACEADJUST: {
            if("layout/dialog_record_face_adjust_0".equals(tag)) {
              return new FilterSeekBarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_record_face_adjust is invalid. Received: " + tag);
          }
          // Number 25, block 0.
          case  LAYOUT_DIALOGRECORDFILTER: {
            if("layout/dialog_record_filter_0".equals(tag)) {
              return new FilterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_record_filter is invalid. Received: " + tag);
          }
          // Number 26, block 0.
          case  LAYOUT_DIALOGRECORDNORMALFACE: {
            if("layout/dialog_record_normal_face_0".equals(tag)) {
              return new FaceListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_record_normal_face is invalid. Received: " + tag);
          }
          // Number 27, block 0.
          case  LAYOUT_DIALOGRECORDPROPS: {
            if("layout/dialog_record_props_0".equals(tag)) {
              return new DialogRecordPropsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_record_props is invalid. Received: " + tag);
          }
          // Number 28, block 0. This case returns ConfirmDialogBinding, while number 31 returns
          // ConfirmDialogBindingImpl; they are separate imported types, so callers must cast to
          // the one for their layout.
          case  LAYOUT_DIALOGUNDO: {
            if("layout/dialog_record_undo_0".equals(tag)) {
              return new ConfirmDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_record_undo is invalid. Received: " + tag);
          }
          // Number 29, block 0.
          case  LAYOUT_DIALOGRELEASEACTIVITY: {
            if("layout/dialog_release_activity_0".equals(tag)) {
              return new ListDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_release_activity is invalid. Received: " + tag);
          }
          // Number 30, block 0.
          case  LAYOUT_DIALOGRELEASEIMAGECLOSE: {
            if("layout/dialog_release_image_close_0".equals(tag)) {
              return new ExitDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_release_image_close is invalid. Received: " + tag);
          }
          // Number 31, block 0. It returns ConfirmDialogBindingImpl, not the ConfirmDialogBinding
          // of number 28.
          case  LAYOUT_DIALOGRELEASEONE: {
            if("layout/dialog_release_one_0".equals(tag)) {
              return new ConfirmDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_release_one is invalid. Received: " + tag);
          }
          // Number 32, block 0.
          case  LAYOUT_DIALOGRELEASEVIDEOCLOSE: {
            if("layout/dialog_release_video_close_0".equals(tag)) {
              return new ExitConfirmBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_release_video_close is invalid. Received: " + tag);
          }
          // Number 33, block 0.
          case  LAYOUT_DIALOGRELEASEVIDEOLOADING: {
            if("layout/dialog_release_video_loading_0".equals(tag)) {
              return new LoadingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_release_video_loading is invalid. Received: " + tag);
          }
          // Number 34, block 0.
          case  LAYOUT_DIALOGRELEASEVIDEONURAL: {
            if("layout/dialog_release_video_no_rural_0".equals(tag)) {
              return new DialogReleaseVideoNoRuralBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_release_video_no_rural is invalid. Received: " + tag);
          }
          // Number 35, block 0.
          case  LAYOUT_DIALOGREPORTCOMMENT: {
            if("layout/dialog_report_comment_0".equals(tag)) {
              return new ReportDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_report_comment is invalid. Received: " + tag);
          }
          // Number 36, block 0.
          case  LAYOUT_DIALOGREPORTVIDEO: {
            if("layout/dialog_report_video_0".equals(tag)) {
              return new DialogReportVideoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_report_video is invalid. Received: " + tag);
          }
          // Number 37, block 0.
          case  LAYOUT_DIALOGVIDEOAUDIT: {
            if("layout/dialog_video_audit_0".equals(tag)) {
              return new ConfirmContentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_video_audit is invalid. Received: " + tag);
          }
          // Number 38, block 0.
          case  LAYOUT_DIALOGVIDEOMOREREPORT: {
            if("layout/dialog_video_more_report_0".equals(tag)) {
              return new ReportContentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_video_more_report is invalid. Received: " + tag);
          }
          // Number 39, block 0.
          case  LAYOUT_DIALOGWORKPERMISSION: {
            if("layout/dialog_work_permission_0".equals(tag)) {
              return new TitleOpenBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_work_permission is invalid. Received: " + tag);
          }
          // Number 40, block 0.
          case  LAYOUT_FRAGMENTALIVIDEOPLAY: {
            if("layout/fragment_ali_video_play_0".equals(tag)) {
              return new VideoPlayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ali_video_play is invalid. Received: " + tag);
          }
          // Number 41, block 0.
          case  LAYOUT_FRAGMENTCHOOSEOVERLY: {
            if("layout/fragment_choose_overly_0".equals(tag)) {
              return new FragmentChooseOverlyBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_choose_overly is invalid. Received: " + tag);
          }
          // Number 42, block 0.
          case  LAYOUT_FRAGMENTMUSICEFFECT: {
            if("layout/fragment_music_effect_0".equals(tag)) {
              return new FragmentMusicEffectBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_music_effect is invalid. Received: " + tag);
          }
          // Number 43, block 0.
          case  LAYOUT_FRAGMENTMUSICTAB: {
            if("layout/fragment_music_tab_0".equals(tag)) {
              return new MusicSelectBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_music_tab is invalid. Received: " + tag);
          }
          // Number 44, block 0.
          case  LAYOUT_FRAGMENTMUSICVOICE: {
            if("layout/fragment_music_voice_0".equals(tag)) {
              return new MusicDubBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_music_voice is invalid. Received: " + tag);
          }
          // Number 45, block 0.
          case  LAYOUT_FRAGMENTPHOTOALBUM: {
            if("layout/fragment_photo_album_0".equals(tag)) {
              return new PhotoAlbumBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_photo_album is invalid. Received: " + tag);
          }
          // Number 46, block 0.
          case  LAYOUT_FRAGMENTPREVIEWIMAGE: {
            if("layout/fragment_preview_image_0".equals(tag)) {
              return new PhotoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_preview_image is invalid. Received: " + tag);
          }
          // Number 47, block 0.
          case  LAYOUT_ITEMADDMOREOVERLY: {
            if("layout/item_add_more_overly_0".equals(tag)) {
              return new DownloadItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_add_more_overly is invalid. Received: " + tag);
          }
          // Number 48, block 0.
          case  LAYOUT_ITEMADJUSTITEM: {
            if("layout/item_adjust_item_0".equals(tag)) {
              return new CoverFilterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_adjust_item is invalid. Received: " + tag);
          }
          // Number 49, block 0.
          case  LAYOUT_ITEMCHOOSEMUSIC: {
            if("layout/item_choose_music_0".equals(tag)) {
              return new MusicItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_choose_music is invalid. Received: " + tag);
          }
          // Number 50, the last case of block 0.
          case  LAYOUT_ITEMCOVER: {
            if("layout/item_cover_0".equals(tag)) {
              return new CardItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_cover is invalid. Received: " + tag);
          }
        }
      }
      // Tested separately rather than with else. Any block 0 number has already returned or thrown
      // above, so only numbers 51 to 94 get here.
      if(block == 1) {
        switch(localizedLayoutId) {
          // Number 51, the first case of block 1.
          case  LAYOUT_ITEMEDITADJUST: {
            if("layout/item_edit_adjust_0".equals(tag)) {
              return new AdjustPanelBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_edit_adjust is invalid. Received: " + tag);
          }
          // Number 52, block 1.
          case  LAYOUT_ITEMEDITBOTTOM: {
            if("layout/item_edit_bottom_0".equals(tag)) {
              return new ItemEditBottomBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_edit_bottom is invalid. Received: " + tag);
          }
          // Number 53, block 1. It returns ImageBinding, while number 59 returns the separate type
          // ImageBindingImpl.
          case  LAYOUT_ITEMEDITCUTRECYCLER: {
            if("layout/item_edit_cut_recycler_0".equals(tag)) {
              return new ImageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_edit_cut_recycler is invalid. Received: " + tag);
          }
          // Number 54, block 1.
          case  LAYOUT_ITEMEDITHAVERECORDER: {
            if("layout/item_edit_have_recorder_0".equals(tag)) {
              return new RestartOutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_edit_have_recorder is invalid. Received: " + tag);
          }
          // Number 55, block 1.
          case  LAYOUT_ITEMEDITMUSICCUT: {
            if("layout/item_edit_music_cut_0".equals(tag)) {
              return new MusicCutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_edit_music_cut is invalid. Received: " + tag);
          }
          // Number 56, block 1.
          case  LAYOUT_ITEMEDITLATELYMJ: {
            if("layout/item_edit_music_hot_0".equals(tag)) {
              return new ProgressItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_edit_music_hot is invalid. Received: " + tag);
          }
          // Number 57, block 1.
          case  LAYOUT_ITEMEDITMUSICTAB: {
            if("layout/item_edit_music_tab_0".equals(tag)) {
              return new VideoTabBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_edit_music_tab is invalid. Received: " + tag);
          }
          // Number 58, block 1.
          case  LAYOUT_ITEMEDITOVERLY: {
            if("layout/item_edit_overly_0".equals(tag)) {
              return new EditOverlyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_edit_overly is invalid. Received: " + tag);
          }
          // Number 59, block 1. It returns ImageBindingImpl, not the ImageBinding of number 53.
          case  LAYOUT_ITEMEDITOVERLYRECYCLER: {
            if("layout/item_edit_overly_recycler_0".equals(tag)) {
              return new ImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_edit_overly_recycler is invalid. Received: " + tag);
          }
          // Number 60, block 1.
          case  LAYOUT_ITEMEDITTRANSITION: {
            if("layout/item_edit_transition_0".equals(tag)) {
              return new ItemEditTransitionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_edit_transition is invalid. Received: " + tag);
          }
          // Number 61, block 1.
          case  LAYOUT_ITEMNEARLOCATION: {
            if("layout/item_near_location_0".equals(tag)) {
              return new LocationItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_near_location is invalid. Received: " + tag);
          }
          // Number 62, block 1.
          case  LAYOUT_ITEMPHOTOALBUM: {
            if("layout/item_photo_album_0".equals(tag)) {
              return new CoverChooseBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_photo_album is invalid. Received: " + tag);
          }
          // Number 63, block 1.
          case  LAYOUT_ITEMPHOTOALBUMFOLDER: {
            if("layout/item_photo_album_folder_0".equals(tag)) {
              return new ItemVideoCoverBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_photo_album_folder is invalid. Received: " + tag);
          }
          // Number 64, block 1.
          case  LAYOUT_ITEMRECORDFACENEW: {
            if("layout/item_record_face_new_0".equals(tag)) {
              return new StrengthSeekBarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_record_face_new is invalid. Received: " + tag);
          }
          // Number 65, block 1.
          case  LAYOUT_ITEMRECORDFILTER: {
            if("layout/item_record_filter_0".equals(tag)) {
              return new ItemRecordFilterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_record_filter is invalid. Received: " + tag);
          }
          // Number 66, block 1.
          case  LAYOUT_ITEMRECORDPROPS: {
            if("layout/item_record_props_0".equals(tag)) {
              return new DownloadBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_record_props is invalid. Received: " + tag);
          }
          // Number 67, block 1. It returns FilterItemBinding, while number 70 returns the separate
          // type FilterItemBindingImpl.
          case  LAYOUT_ITEMRECORDSENIORFACE: {
            if("layout/item_record_senior_face_0".equals(tag)) {
              return new FilterItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_record_senior_face is invalid. Received: " + tag);
          }
          // Number 68, block 1. It returns TitleBinding, while number 72 returns TitleBindingImpl.
          case  LAYOUT_ITEMRELEASEACTIVITYMORE: {
            if("layout/item_release_activity_more_0".equals(tag)) {
              return new TitleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_release_activity_more is invalid. Received: " + tag);
          }
          // Number 69, block 1.
          case  LAYOUT_ITEMRELEASEIMAGE: {
            if("layout/item_release_image_0".equals(tag)) {
              return new CoverImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_release_image is invalid. Received: " + tag);
          }
          // Number 70, block 1. It returns FilterItemBindingImpl, not the FilterItemBinding of
          // number 67.
          case  LAYOUT_ITEMTRANSITIONEFFECT: {
            if("layout/item_transition_effect_0".equals(tag)) {
              return new FilterItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_transition_effect is invalid. Received: " + tag);
          }
          // Number 71, block 1.
          case  LAYOUT_ITEMTRANSITIONFRAME: {
            if("layout/item_transition_frame_0".equals(tag)) {
              return new TransitionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_transition_frame is invalid. Received: " + tag);
          }
          // Number 72, block 1. It returns TitleBindingImpl, not the TitleBinding of number 68.
          case  LAYOUT_ITEMVIDEOACTIVITY: {
            if("layout/item_video_activity_0".equals(tag)) {
              return new TitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_video_activity is invalid. Received: " + tag);
          }
          // Number 73, block 1.
          case  LAYOUT_ITEMVIDEOCOMMENT: {
            if("layout/item_video_comment_0".equals(tag)) {
              return new CommentItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_video_comment is invalid. Received: " + tag);
          }
          // Number 74, block 1.
          case  LAYOUT_ITEMVIDEOCOMMENTREPLY: {
            if("layout/item_video_comment_reply_0".equals(tag)) {
              return new CommentReplyItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_video_comment_reply is invalid. Received: " + tag);
          }
          // Number 75, block 1.
          case  LAYOUT_ITEMVIDEOTOPIC: {
            if("layout/item_video_topic_0".equals(tag)) {
              return new TextOnlyBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_video_topic is invalid. Received: " + tag);
          }
          // Number 76, block 1: a merge layout reached here when the caller passes just one root
          // view.
          case  LAYOUT_MERGEALIRECORDBOTTOMCONTROLBTN: {
            if("layout/merge_ali_record_bottom_control_btn_0".equals(tag)) {
              // This binding's constructor takes an array of roots, so the single view is wrapped
              // in a one-element array; the other layouts pass the view directly.
              return new ActivityRecordBinding(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for merge_ali_record_bottom_control_btn is invalid. Received: " + tag);
          }
          // Number 77, block 1: the second merge layout, handled the same way as number 76.
          case  LAYOUT_MERGEALIRECORDRIGHTCONTROLBTN: {
            if("layout/merge_ali_record_right_control_btn_0".equals(tag)) {
              // The single view is wrapped in a one-element array, as for number 76.
              return new RecordControlsBinding(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for merge_ali_record_right_control_btn is invalid. Received: " + tag);
          }
          // Number 78, block 1.
          case  LAYOUT_VIEWALBUMEMPTY: {
            if("layout/view_album_empty_0".equals(tag)) {
              return new TitleContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_album_empty is invalid. Received: " + tag);
          }
          // Number 79, block 1.
          case  LAYOUT_VIEWALIPLAYERLIST: {
            if("layout/view_ali_player_list_0".equals(tag)) {
              return new SeekBarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_ali_player_list is invalid. Received: " + tag);
          }
          // Number 80, block 1.
          case  LAYOUT_VIEWATLASPLAYER: {
            if("layout/view_atlas_player_0".equals(tag)) {
              return new ViewPagerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_atlas_player is invalid. Received: " + tag);
          }
          // Number 81, block 1.
          case  LAYOUT_VIEWATLASPROGRESSBAR: {
            if("layout/view_atlas_progress_bar_0".equals(tag)) {
              return new ProgressBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_atlas_progress_bar is invalid. Received: " + tag);
          }
          // Number 82, block 1.
          case  LAYOUT_VIEWCOLLECTLOVE: {
            if("layout/view_collect_love_0".equals(tag)) {
              return new LoveButtonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_collect_love is invalid. Received: " + tag);
          }
          // Number 83, block 1.
          case  LAYOUT_VIEWCOLLECTIONMUSICEMPTY: {
            if("layout/view_collection_music_empty_0".equals(tag)) {
              return new EmptyMusicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_collection_music_empty is invalid. Received: " + tag);
          }
          // Number 84, block 1.
          case  LAYOUT_VIEWMEDIAPLAYER: {
            if("layout/view_media_player_0".equals(tag)) {
              return new PlayerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_media_player is invalid. Received: " + tag);
          }
          // Number 85, block 1.
          case  LAYOUT_VIEWMESSAGEINPUT: {
            if("layout/view_message_input_0".equals(tag)) {
              return new InputBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_message_input is invalid. Received: " + tag);
          }
          // Number 86, block 1.
          case  LAYOUT_VIEWMUSICHOTHEADER: {
            if("layout/view_music_hot_header_0".equals(tag)) {
              return new SingleTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_music_hot_header is invalid. Received: " + tag);
          }
          // Number 87, block 1.
          case  LAYOUT_VIEWRECORDRATE: {
            if("layout/view_record_rate_0".equals(tag)) {
              return new SpeedOptionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_record_rate is invalid. Received: " + tag);
          }
          // Number 88, block 1.
          case  LAYOUT_VIEWRELEASEVIDEOCONTINUE: {
            if("layout/view_release_video_continue_0".equals(tag)) {
              return new ReleaseCoverBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_release_video_continue is invalid. Received: " + tag);
          }
          // Number 89, block 1.
          case  LAYOUT_VIEWRELEASEVIDEOFAILED: {
            if("layout/view_release_video_failed_0".equals(tag)) {
              return new ReleaseFailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_release_video_failed is invalid. Received: " + tag);
          }
          // Number 90, block 1.
          case  LAYOUT_VIEWRELEASEVIDEOSUCCESS: {
            if("layout/view_release_video_success_0".equals(tag)) {
              return new ViewReleaseVideoSuccessBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_release_video_success is invalid. Received: " + tag);
          }
          // Number 91, block 1.
          case  LAYOUT_VIEWUPLOADVIDEO: {
            if("layout/view_upload_video_0".equals(tag)) {
              return new CoverProgressBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_upload_video is invalid. Received: " + tag);
          }
          // Number 92, block 1.
          case  LAYOUT_VIEWVIDEOCOMMENTS: {
            if("layout/view_video_comments_0".equals(tag)) {
              return new VideoCommentsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_video_comments is invalid. Received: " + tag);
          }
          // Number 93, block 1.
          case  LAYOUT_VIEWVIDEOSEEKBAR: {
            if("layout/view_video_seek_bar_0".equals(tag)) {
              return new SeekBarTimeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_video_seek_bar is invalid. Received: " + tag);
          }
          // Number 94, the last case. A layout numbered beyond it needs a new case here, or in a
          // new block once past 100.
          case  LAYOUT_VIEWWXPLAYERLIST: {
            if("layout/view_wx_player_list_0".equals(tag)) {
              return new VideoPagerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_wx_player_list is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached for a layout id this mapper does not own, and for any owned number whose block has
    // no branch or whose switch has no case for it.
    return null;
  }

  /**
   * Builds the binding for a layout with several sibling root views. Only the two merge layouts,
   * numbers 76 and 77, have cases. Every other owned layout falls out of the switch and gets null
   * rather than an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, android.view.View[] view, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees that view[0] below
    // exists.
    if(view == null || view.length == 0) {
      return null;
    }
    // As in the single-view overload, a result of 0 means the layout id is unknown here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the remaining views go to the binding constructor as
      // they are.
      final Object tag = view[0].getTag();
      if(tag == null) {
        // Thrown only for an owned layout whose first root has no tag.
        throw new RuntimeException("view must have a tag");
      }
      // With just two cases there is no split into blocks, and numbers 76 and 77 need no range
      // arithmetic.
      switch(localizedLayoutId) {
        case  LAYOUT_MERGEALIRECORDBOTTOMCONTROLBTN: {
          if("layout/merge_ali_record_bottom_control_btn_0".equals(tag)) {
            // The array is passed through as received, unlike the single-view overload, which
            // builds a one-element array.
            return new ActivityRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for merge_ali_record_bottom_control_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGEALIRECORDRIGHTCONTROLBTN: {
          if("layout/merge_ali_record_right_control_btn_0".equals(tag)) {
            // The array is passed through as received, the same as for number 76.
            return new RecordControlsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for merge_ali_record_right_control_btn is invalid. Received: " + tag);
        }
      }
    }
    // Reached for foreign layouts and for owned layouts other than the two merge layouts.
    return null;
  }

  /**
   * Maps a root tag back to its layout id. For example, "layout/view_collect_love_0" gives
   * R.layout.view_collect_love. A null tag, or one not in the table such as a tag with a suffix
   * other than "_0", gives 0, meaning the tag is not owned here.
   */
  @Override
  public int getLayoutId(String tag) {
    // Because of this check, a null tag returns before the nested class is touched, so it never
    // causes sKeys to be built.
    if(tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, which fills sKeys once; later
    // calls only read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0 before
    // the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Java initializes a nested class on its first use, not when the outer class loads. The 94
   * string keys are therefore built only when getLayoutId first runs with a non-null tag.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds 94 up to a table of 128 buckets, with a resize threshold of 96 at the default
     * 0.75 load factor, so all 94 entries fit without a resize. Keys are the exact tag strings
     * that getDataBinder compares against.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(94);

    static {
      // Each key here is the tag one getDataBinder case accepts, and each value is a key of
      // INTERNAL_LAYOUT_ID_LOOKUP. A tag found here therefore leads back to a layout this mapper
      // binds.
      sKeys.put("layout/activity_add_more_overly_0", R.layout.activity_add_more_overly);
      sKeys.put("layout/activity_ali_short_video_record_0", R.layout.activity_ali_short_video_record);
      sKeys.put("layout/activity_ali_video_crop_0", R.layout.activity_ali_video_crop);
      sKeys.put("layout/activity_aliyun_single_player_0", R.layout.activity_aliyun_single_player);
      sKeys.put("layout/activity_choose_cover_0", R.layout.activity_choose_cover);
      sKeys.put("layout/activity_choose_music_0", R.layout.activity_choose_music);
      sKeys.put("layout/activity_edit_video_0", R.layout.activity_edit_video);
      sKeys.put("layout/activity_near_location_0", R.layout.activity_near_location);
      sKeys.put("layout/activity_preview_media_0", R.layout.activity_preview_media);
      sKeys.put("layout/activity_release_all_0", R.layout.activity_release_all);
      sKeys.put("layout/activity_release_all_detail_0", R.layout.activity_release_all_detail);
      sKeys.put("layout/activity_release_video_0", R.layout.activity_release_video);
      sKeys.put("layout/activity_shoot_video_0", R.layout.activity_shoot_video);
      sKeys.put("layout/activity_single_video_play_0", R.layout.activity_single_video_play);
      sKeys.put("layout/activity_video_preview_0", R.layout.activity_video_preview);
      sKeys.put("layout/dialog_comments_operation_0", R.layout.dialog_comments_operation);
      sKeys.put("layout/dialog_delete_image_0", R.layout.dialog_delete_image);
      sKeys.put("layout/dialog_delete_video_0", R.layout.dialog_delete_video);
      sKeys.put("layout/dialog_home_video_permission_0", R.layout.dialog_home_video_permission);
      sKeys.put("layout/dialog_input_0", R.layout.dialog_input);
      sKeys.put("layout/dialog_offline_video_0", R.layout.dialog_offline_video);
      sKeys.put("layout/dialog_photo_album_0", R.layout.dialog_photo_album);
      sKeys.put("layout/dialog_record_face_0", R.layout.dialog_record_face);
      sKeys.put("layout/dialog_record_face_adjust_0", R.layout.dialog_record_face_adjust);
      sKeys.put("layout/dialog_record_filter_0", R.layout.dialog_record_filter);
      sKeys.put("layout/dialog_record_normal_face_0", R.layout.dialog_record_normal_face);
      sKeys.put("layout/dialog_record_props_0", R.layout.dialog_record_props);
      sKeys.put("layout/dialog_record_undo_0", R.layout.dialog_record_undo);
      sKeys.put("layout/dialog_release_activity_0", R.layout.dialog_release_activity);
      sKeys.put("layout/dialog_release_image_close_0", R.layout.dialog_release_image_close);
      sKeys.put("layout/dialog_release_one_0", R.layout.dialog_release_one);
      sKeys.put("layout/dialog_release_video_close_0", R.layout.dialog_release_video_close);
      sKeys.put("layout/dialog_release_video_loading_0", R.layout.dialog_release_video_loading);
      sKeys.put("layout/dialog_release_video_no_rural_0", R.layout.dialog_release_video_no_rural);
      sKeys.put("layout/dialog_report_comment_0", R.layout.dialog_report_comment);
      sKeys.put("layout/dialog_report_video_0", R.layout.dialog_report_video);
      sKeys.put("layout/dialog_video_audit_0", R.layout.dialog_video_audit);
      sKeys.put("layout/dialog_video_more_report_0", R.layout.dialog_video_more_report);
      sKeys.put("layout/dialog_work_permission_0", R.layout.dialog_work_permission);
      sKeys.put("layout/fragment_ali_video_play_0", R.layout.fragment_ali_video_play);
      sKeys.put("layout/fragment_choose_overly_0", R.layout.fragment_choose_overly);
      sKeys.put("layout/fragment_music_effect_0", R.layout.fragment_music_effect);
      sKeys.put("layout/fragment_music_tab_0", R.layout.fragment_music_tab);
      sKeys.put("layout/fragment_music_voice_0", R.layout.fragment_music_voice);
      sKeys.put("layout/fragment_photo_album_0", R.layout.fragment_photo_album);
      sKeys.put("layout/fragment_preview_image_0", R.layout.fragment_preview_image);
      sKeys.put("layout/item_add_more_overly_0", R.layout.item_add_more_overly);
      sKeys.put("layout/item_adjust_item_0", R.layout.item_adjust_item);
      sKeys.put("layout/item_choose_music_0", R.layout.item_choose_music);
      sKeys.put("layout/item_cover_0", R.layout.item_cover);
      sKeys.put("layout/item_edit_adjust_0", R.layout.item_edit_adjust);
      sKeys.put("layout/item_edit_bottom_0", R.layout.item_edit_bottom);
      sKeys.put("layout/item_edit_cut_recycler_0", R.layout.item_edit_cut_recycler);
      sKeys.put("layout/item_edit_have_recorder_0", R.layout.item_edit_have_recorder);
      sKeys.put("layout/item_edit_music_cut_0", R.layout.item_edit_music_cut);
      sKeys.put("layout/item_edit_music_hot_0", R.layout.item_edit_music_hot);
      sKeys.put("layout/item_edit_music_tab_0", R.layout.item_edit_music_tab);
      sKeys.put("layout/item_edit_overly_0", R.layout.item_edit_overly);
      sKeys.put("layout/item_edit_overly_recycler_0", R.layout.item_edit_overly_recycler);
      sKeys.put("layout/item_edit_transition_0", R.layout.item_edit_transition);
      sKeys.put("layout/item_near_location_0", R.layout.item_near_location);
      sKeys.put("layout/item_photo_album_0", R.layout.item_photo_album);
      sKeys.put("layout/item_photo_album_folder_0", R.layout.item_photo_album_folder);
      sKeys.put("layout/item_record_face_new_0", R.layout.item_record_face_new);
      sKeys.put("layout/item_record_filter_0", R.layout.item_record_filter);
      sKeys.put("layout/item_record_props_0", R.layout.item_record_props);
      sKeys.put("layout/item_record_senior_face_0", R.layout.item_record_senior_face);
      sKeys.put("layout/item_release_activity_more_0", R.layout.item_release_activity_more);
      sKeys.put("layout/item_release_image_0", R.layout.item_release_image);
      sKeys.put("layout/item_transition_effect_0", R.layout.item_transition_effect);
      sKeys.put("layout/item_transition_frame_0", R.layout.item_transition_frame);
      sKeys.put("layout/item_video_activity_0", R.layout.item_video_activity);
      sKeys.put("layout/item_video_comment_0", R.layout.item_video_comment);
      sKeys.put("layout/item_video_comment_reply_0", R.layout.item_video_comment_reply);
      sKeys.put("layout/item_video_topic_0", R.layout.item_video_topic);
      // The merge layouts' tags map like all the others; getLayoutId does not tell single-root and
      // multi-root layouts apart.
      sKeys.put("layout/merge_ali_record_bottom_control_btn_0", R.layout.merge_ali_record_bottom_control_btn);
      sKeys.put("layout/merge_ali_record_right_control_btn_0", R.layout.merge_ali_record_right_control_btn);
      sKeys.put("layout/view_album_empty_0", R.layout.view_album_empty);
      sKeys.put("layout/view_ali_player_list_0", R.layout.view_ali_player_list);
      sKeys.put("layout/view_atlas_player_0", R.layout.view_atlas_player);
      sKeys.put("layout/view_atlas_progress_bar_0", R.layout.view_atlas_progress_bar);
      sKeys.put("layout/view_collect_love_0", R.layout.view_collect_love);
      sKeys.put("layout/view_collection_music_empty_0", R.layout.view_collection_music_empty);
      sKeys.put("layout/view_media_player_0", R.layout.view_media_player);
      sKeys.put("layout/view_message_input_0", R.layout.view_message_input);
      sKeys.put("layout/view_music_hot_header_0", R.layout.view_music_hot_header);
      sKeys.put("layout/view_record_rate_0", R.layout.view_record_rate);
      sKeys.put("layout/view_release_video_continue_0", R.layout.view_release_video_continue);
      sKeys.put("layout/view_release_video_failed_0", R.layout.view_release_video_failed);
      sKeys.put("layout/view_release_video_success_0", R.layout.view_release_video_success);
      sKeys.put("layout/view_upload_video_0", R.layout.view_upload_video);
      sKeys.put("layout/view_video_comments_0", R.layout.view_video_comments);
      sKeys.put("layout/view_video_seek_bar_0", R.layout.view_video_seek_bar);
      sKeys.put("layout/view_wx_player_list_0", R.layout.view_wx_player_list);
    }
  }

  /**
   * Names a BR variable id. The generated bindings here set their variables by number, so this
   * module keeps no table of names, as the library modules' mappers do.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Every localId, known or not, yields null from this mapper.
    return null;
  }
}
