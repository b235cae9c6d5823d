/*
 * Maps layout ids to binding objects for this module's layouts, and tag strings back to layout
 * ids, for the data-binding library's view lookups. A static SparseIntArray turns each incoming
 * layout id into a small local int. getDataBinder switches on that int, compares the root view's
 * tag with the one string expected and builds the matching binding, throwing when the tag is
 * absent or different. getLayoutId runs the other way through a HashMap from tag to layout id that
 * is built on first use. Ids this class does not know give null or 0, and collectDependencies
 * lists the other modules' mappers that can answer instead.
 */
package jr.yaodian.tv;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.AccountSafeBindingImpl;
import app.databinding2.ApplyLogoutAccountBindingImpl;
import app.databinding2.AvatarSettingBindingImpl;
import app.databinding2.RecyclerTitleBarBindingImpl;
import app.databinding2.PersonalInfoBinding;
import app.databinding2.PersonalInfoBinding2;
import app.databinding2.EditPersonalInfoBinding2;
import app.databinding2.PagerBindingImpl;
import app.databinding2.LogoutAccountFormBinding;
import app.databinding2.MainDrawerBinding;
import app.databinding2.TitleBarContainerBinding;
import app.databinding2.OtherInfoBindingImpl;
import app.databinding2.OtherInfoNewBindingImpl;
import app.databinding2.FragmentContainerBindingImpl;
import app.databinding2.ActivityPersonalAvatarBindingImpl;
import app.databinding2.ViewPagerBindingImpl;
import app.databinding2.ReleaseFragmentBindingImpl;
import app.databinding2.ReleaseBinding;
import app.databinding2.ReleaseIdleBinding;
import app.databinding2.ServiceCenterBinding;
import app.databinding2.ActivitySmartRefreshBinding;
import app.databinding2.ActivitySplashBindingImpl;
import app.databinding2.FragmentContainerBinding4;
import app.databinding2.FrameBinding;
import app.databinding2.FragmentHostBindingImpl;
import app.databinding2.DailyKindnessBindingImpl;
import app.databinding2.DialogBannedBinding;
import app.databinding2.WheelPickerBindingImpl;
import app.databinding2.DialogBlockedBindingImpl;
import app.databinding2.DialogCancelTaskBindingImpl;
import app.databinding2.TitleSectionBinding;
import app.databinding2.FiveImageItemBinding;
import app.databinding2.AppUpdateBinding;
import app.databinding2.ConstraintTextBindingImpl;
import app.databinding2.GuidelineImageBinding;
import app.databinding2.TextCardBinding;
import app.databinding2.DialogCloseTaskBinding;
import app.databinding2.DeleteDynamicBindingImpl;
import app.databinding2.TitleItemBindingImpl;
import app.databinding2.DialogEditNameBinding;
import app.databinding2.FourTextBindingImpl;
import app.databinding2.TipItemBindingImpl;
import app.databinding2.TitleBarTextBindingImpl;
import app.databinding2.ItemInfoBinding;
import app.databinding2.ScrollTextBindingImpl;
import app.databinding2.InfoItemBinding;
import app.databinding2.TitleContentBindingImpl;
import app.databinding2.TitleValueBinding;
import app.databinding2.CheckItemBinding;
import app.databinding2.TitleTextAltBinding;
import app.databinding2.ItemTitleBindingImpl;
import app.databinding2.LoadingItemBindingImpl;
import app.databinding2.FragmentActivityBinding;
import app.databinding2.FrameImageTextBindingImpl;
import app.databinding2.FragmentGuideBindingImpl;
import app.databinding2.FragmentGuidePageBindingImpl;
import app.databinding2.HomeBinding;
import app.databinding2.ImageItemBinding;
import app.databinding2.FragmentTitleBinding;
import app.databinding2.PersonalBindingImpl;
import app.databinding2.PagerTabBinding;
import app.databinding2.PersonalNewFragmentBindingImpl;
import app.databinding2.FragmentPersonalTaskBinding;
import app.databinding2.ViewPagerTabsBindingImpl;
import app.databinding2.RecyclerItemBindingImpl;
import app.databinding2.FragmentWebBindingImpl;
import app.databinding2.FrameContainerBindingImpl;
import app.databinding2.TwoImageBindingImpl;
import app.databinding2.ImageFrameBindingImpl;
import app.databinding2.DualImageBinding;
import app.databinding2.FrameTitleBinding;
import app.databinding2.TitleItemBinding;
import app.databinding2.ImageContainerBindingImpl;
import app.databinding2.FrameIconBinding;
import app.databinding2.ItemCardBinding;
import app.databinding2.VideoItemBinding;
import app.databinding2.AvatarFrameBindingImpl;
import app.databinding2.ProfileDetailBindingImpl;
import app.databinding2.ExpandableCardBindingImpl;
import app.databinding2.CardItemBindingImpl;
import app.databinding2.ItemMyReleaseTaskListBindingImpl;
import app.databinding2.ExpandableDetailBindingImpl;
import app.databinding2.CardInfoBinding;
import app.databinding2.ItemPersonalPublicWelfareBinding;
import app.databinding2.ItemServiceCenterBinding;
import app.databinding2.FrameContentBindingImpl;
import app.databinding2.BannerNoticeBinding;
import app.databinding2.BannerFragmentBinding;
import app.databinding2.BannerBinding;
import app.databinding2.ViewMessageListBindingImpl;
import app.databinding2.IconItemBindingImpl;
import app.databinding2.TitleTextBindingImpl;
import app.databinding2.ImageTextBindingImpl;
import app.databinding2.FourImageBindingImpl;
import app.databinding2.LottieBindingImpl;
import app.databinding2.SingleImageBinding;

import util.LayoutTagPutter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three tables must agree for each layout. The first is the put in the static block that gives its
 * layout id a local number. The second is a case in one of the two getDataBinder switches that
 * checks its tag and builds its binding. The third is the sKeys entry that maps the same tag back
 * to the id. If they drift apart, the answers split. A put with no case makes getDataBinder return
 * null after the null-tag check. A case whose number no put returns is never reached. A tag absent
 * from sKeys makes getLayoutId answer 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each LAYOUT_ value serves only as a key between the static lookup and the switches. It has to
   * be above zero, because getDataBinder reads a lookup result of 0 as a layout this class does
   * not own. It also has to differ from every other label in the same switch, since Java rejects
   * duplicate case values at compile time. The values are never ordered, added or compared with
   * each other in this class, so their sequence carries no meaning.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSAFE = 1;

  private static final int LAYOUT_ACTIVITYAPPLYLOGOUTACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYAVATARSETTING = 3;

  private static final int LAYOUT_ACTIVITYCONTACTSERVICE = 4;

  private static final int LAYOUT_ACTIVITYEDITINTRODUCTION = 5;

  private static final int LAYOUT_ACTIVITYEDITNAME = 6;

  private static final int LAYOUT_ACTIVITYEDITPERSONALINFO = 7;

  private static final int LAYOUT_ACTIVITYIMAGEBROWSING = 8;

  private static final int LAYOUT_ACTIVITYLOGOUTACCOUNT = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMESSAGE = 11;

  private static final int LAYOUT_ACTIVITYOTHERINFO = 12;

  private static final int LAYOUT_ACTIVITYOTHERINFONEW = 13;

  private static final int LAYOUT_ACTIVITYPERSONAL = 14;

  private static final int LAYOUT_ACTIVITYPERSONALAVATAR = 15;

  private static final int LAYOUT_ACTIVITYPERSONALDYNAMIC = 16;

  private static final int LAYOUT_ACTIVITYPERSONALTASK = 17;

  private static final int LAYOUT_ACTIVITYRELEASE = 18;

  private static final int LAYOUT_ACTIVITYRELEASEIDLE = 19;

  private static final int LAYOUT_ACTIVITYSERVICECENTER = 20;

  private static final int LAYOUT_ACTIVITYSMARTREFRESH = 21;

  private static final int LAYOUT_ACTIVITYSPLASH = 22;

  private static final int LAYOUT_ACTIVITYWEB = 23;

  private static final int LAYOUT_ACTIVITYWXPAGE = 24;

  private static final int LAYOUT_ACTIVITYWXPAGEFRAGMENT = 25;

  /**
   * The layout name dailog_daily_kindness recurs in three places that must match character for
   * character: the layout field passed to the static put, the tag literal in its getDataBinder
   * case and the sKeys key. The constant name itself is used only inside this class, so it can be
   * renamed freely as long as every use changes with it.
   */
  private static final int LAYOUT_DAILOGDAILYKINDNESS = 26;

  private static final int LAYOUT_DIALOGBANNED = 27;

  private static final int LAYOUT_DIALOGBIRTH = 28;

  private static final int LAYOUT_DIALOGBLOCKED = 29;

  private static final int LAYOUT_DIALOGCANCELTASK = 30;

  private static final int LAYOUT_DIALOGCANCELLATION = 31;

  private static final int LAYOUT_DIALOGCERTIFICATION = 32;

  private static final int LAYOUT_DIALOGCHECKEDNEWVERSION = 33;

  private static final int LAYOUT_DIALOGCHOOSEBACKGROUND = 34;

  private static final int LAYOUT_DIALOGCHOOSEIDENTITY = 35;

  private static final int LAYOUT_DIALOGCHOOSEUPLOAD = 36;

  private static final int LAYOUT_DIALOGCLOSETASK = 37;

  private static final int LAYOUT_DIALOGDELETEDYNAMIC = 38;

  private static final int LAYOUT_DIALOGDELETETASK = 39;

  private static final int LAYOUT_DIALOGEDITNAME = 40;

  private static final int LAYOUT_DIALOGGENDERCHOOSE = 41;

  private static final int LAYOUT_DIALOGHOMETIPS = 42;

  private static final int LAYOUT_DIALOGLOGOUT = 43;

  private static final int LAYOUT_DIALOGNONETWORK = 44;

  private static final int LAYOUT_DIALOGPERSONALAGREEMENT = 45;

  private static final int LAYOUT_DIALOGPHOTOCHOOSE = 46;

  private static final int LAYOUT_DIALOGRELEASE = 47;

  private static final int LAYOUT_DIALOGRELEASEOUT = 48;

  private static final int LAYOUT_DIALOGRELEASETIP = 49;

  private static final int LAYOUT_DIALOGSUBMITTASK = 50;

  private static final int LAYOUT_DIALOGTOKENFAILURE = 51;

  private static final int LAYOUT_DIALOGUPDATEPROGRESS = 52;

  private static final int LAYOUT_FRAGMENTACTIVITY = 53;

  private static final int LAYOUT_FRAGMENTADS = 54;

  private static final int LAYOUT_FRAGMENTGUIDE = 55;

  private static final int LAYOUT_FRAGMENTGUIDEPAGE = 56;

  private static final int LAYOUT_FRAGMENTHOMETITLE = 57;

  private static final int LAYOUT_FRAGMENTIMAGEBROWSING = 58;

  private static final int LAYOUT_FRAGMENTMESSAGE = 59;

  private static final int LAYOUT_FRAGMENTPERSONAL = 60;

  private static final int LAYOUT_FRAGMENTPERSONALDYNAMIC = 61;

  private static final int LAYOUT_FRAGMENTPERSONALNEW = 62;

  private static final int LAYOUT_FRAGMENTPERSONALTASK = 63;

  private static final int LAYOUT_FRAGMENTPUBLICWELFARE = 64;

  private static final int LAYOUT_FRAGMENTSERVICECENTER = 65;

  private static final int LAYOUT_FRAGMENTWEB = 66;

  private static final int LAYOUT_FRAGMENTWXPAGE = 67;

  private static final int LAYOUT_ITEMAVATARSETTING = 68;

  private static final int LAYOUT_ITEMCERTLIST = 69;

  private static final int LAYOUT_ITEMCHOOSEBACKGROUND = 70;

  private static final int LAYOUT_ITEMCONFIGLABEL = 71;

  private static final int LAYOUT_ITEMCONTACT = 72;

  private static final int LAYOUT_ITEMDYNAMICPICTURE = 73;

  private static final int LAYOUT_ITEMHOMEAPP = 74;

  private static final int LAYOUT_ITEMHOMEAPPDOUBLE = 75;

  private static final int LAYOUT_ITEMHOMEGOODSLIST = 76;

  private static final int LAYOUT_ITEMMEDALLIST = 77;

  private static final int LAYOUT_ITEMMYDYNAMIC = 78;

  private static final int LAYOUT_ITEMMYLIKEDYNAMIC = 79;

  private static final int LAYOUT_ITEMMYPARTICIPATETASKLIST = 80;

  private static final int LAYOUT_ITEMMYRELEASETASKLIST = 81;

  private static final int LAYOUT_ITEMOTHERDYNAMIC = 82;

  private static final int LAYOUT_ITEMOTHERRELEASETASKLIST = 83;

  private static final int LAYOUT_ITEMPERSONALPUBLICWELFARE = 84;

  private static final int LAYOUT_ITEMSERVICECENTER = 85;

  private static final int LAYOUT_ITEMSETTING = 86;

  private static final int LAYOUT_VIEWBANNERNOTICE = 87;

  private static final int LAYOUT_VIEWHOMEHEADER = 88;

  private static final int LAYOUT_VIEWHOMEHEADERNEW = 89;

  private static final int LAYOUT_VIEWMESSAGELIST = 90;

  private static final int LAYOUT_VIEWMYRELEASEDYNAMICEMPTY = 91;

  private static final int LAYOUT_VIEWPUBLICEWELFAREEMPTY = 92;

  /**
   * The case for 93, and those for 94 to 96, sit at the very bottom of the first getDataBinder
   * switch, far from their neighbours in value. A Java switch dispatches on the value alone, so
   * where a case is written has no effect on which branch runs for a given layout.
   */
  private static final int LAYOUT_VIEWRELEASE = 93;

  private static final int LAYOUT_VIEWRELEASECOVER = 94;

  private static final int LAYOUT_VIEWSHAKE = 95;

  private static final int LAYOUT_VIEWWEBERROR = 96;

  private static final int LAYOUT_VIEWSETTINGITEM = 97;

  /**
   * 99 follows 97. Nothing in this class walks these numbers in sequence, so an unused value costs
   * nothing. It may be given to a new layout, provided no other label in the same switch already
   * holds it.
   */
  private static final int LAYOUT_VIEWADMINITEM = 99;

  // The older version's layouts (its own mapper is not in the tree).
  private static final int LAYOUT_ACTIVITYRURAL = 100;

  private static final int LAYOUT_ACTIVITYRURALDETAIL = 101;

  private static final int LAYOUT_ACTIVITYSEARCHRURAL = 102;

  private static final int LAYOUT_DIALOGADDRURAL = 103;

  private static final int LAYOUT_DIALOGADDRURALSUCCESS = 104;

  private static final int LAYOUT_DIALOGCOMMONTITLE = 105;

  private static final int LAYOUT_DIALOGNORURAL = 106;

  private static final int LAYOUT_DIALOGVIDEOCOMMENTS = 107;

  private static final int LAYOUT_FRAGMENTHOMEVIDEO = 108;

  private static final int LAYOUT_FRAGMENTRURALSTATISTICAL = 109;

  private static final int LAYOUT_ITEMHOMEHOTRURAL = 110;

  private static final int LAYOUT_ITEMHOMESEARCHRURAL = 111;

  private static final int LAYOUT_ITEMHOMESEARCHUSER = 112;

  private static final int LAYOUT_ITEMMESSAGECOMMENTS = 113;

  private static final int LAYOUT_ITEMMESSAGEFOLLOW = 114;

  private static final int LAYOUT_ITEMPERSONALVIDEOLIST = 115;

  private static final int LAYOUT_ITEMPERSONALWORKLIST = 116;

  private static final int LAYOUT_ITEMRURALALLLIST = 117;

  private static final int LAYOUT_ITEMRURALLIST = 118;

  private static final int LAYOUT_ITEMRURALMEMBER = 119;

  private static final int LAYOUT_ITEMRURALSTATISTICAL = 120;

  private static final int LAYOUT_ITEMSYSTEMMESSAGE = 121;

  /**
   * 123 follows 121 in the same way. Before handing out any unused number, search the whole class
   * for it. The values are scattered from 1 up to 981 and are not declared in order, so the
   * largest value nearby is no guide to which ones are free.
   */
  private static final int LAYOUT_LAYOUTSMARTREFRESH = 123;

  private static final int LAYOUT_VIEWALIPLAYER = 124;

  private static final int LAYOUT_VIEWDATASTATUS = 125;

  private static final int LAYOUT_VIEWRURALDETAILBODY = 126;

  private static final int LAYOUT_ACTIVITYHOMESEARCH = 127;

  private static final int LAYOUT_ACTIVITYEDITRURAL = 128;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGE = 129;

  private static final int LAYOUT_FRAGMENTRURAL = 130;

  private static final int LAYOUT_FRAGMENTRURALLIST = 131;

  private static final int LAYOUT_FRAGMENTRURALMEMBERS = 132;

  private static final int LAYOUT_FRAGMENTSMALLVIDEO = 133;

  // The legacy all-Java version's bindings (jr.yaodian.tv.databinding), from here on.
  private static final int LAYOUT_ACTIVITYADRESSBOOK = 134;

  private static final int LAYOUT_ACTIVITYBILL = 135;

  private static final int LAYOUT_ACTIVITYBLACKLIST = 136;

  private static final int LAYOUT_ACTIVITYFRIENDFOCUS = 137;

  private static final int LAYOUT_ACTIVITYLIVEMANAGEMENT = 138;

  private static final int LAYOUT_ACTIVITYOTHER = 139;

  private static final int LAYOUT_ACTIVITYSECURITY = 140;

  private static final int LAYOUT_CHATSYSTEMTIPS = 141;

  private static final int LAYOUT_CONSUMPTIONITEM = 142;

  private static final int LAYOUT_DEPOSITITEM = 143;

  private static final int LAYOUT_DIALOGALBUMSANDCAMERA = 144;

  private static final int LAYOUT_DIALOGBALANCELACK = 145;

  private static final int LAYOUT_DREAMSTORELAYOUT = 146;

  private static final int LAYOUT_FEEDBACKACTIVITY = 147;

  private static final int LAYOUT_FLOWTOPVIEW = 148;

  private static final int LAYOUT_FRAGNEW = 149;

  private static final int LAYOUT_FRAGMENTLINKRECORD = 150;

  private static final int LAYOUT_FRAGMENTMEDIALIST = 151;

  private static final int LAYOUT_FRAGMENTNEWHOMELAYOUT = 152;

  private static final int LAYOUT_FRAGMENTPKRECORDLAYOUT = 153;

  private static final int LAYOUT_FRAGMENTRANKLIST = 154;

  private static final int LAYOUT_FRAMEGIFTVIEW = 155;

  private static final int LAYOUT_GOODSLISTLAYOUT = 156;

  private static final int LAYOUT_INCOMEGIFTPAGEITEM = 157;

  private static final int LAYOUT_ITEMADDRESSBOOKLISTVIEW = 158;

  private static final int LAYOUT_ITEMBLACKLIST = 159;

  private static final int LAYOUT_ITEMDIAMOND = 160;

  private static final int LAYOUT_ITEMDREAMSTORELAYOUT = 161;

  private static final int LAYOUT_ITEMFLOW = 162;

  private static final int LAYOUT_ITEMSTARTEDREMINDLIST = 163;

  private static final int LAYOUT_ITEMTEMPINFO = 164;

  private static final int LAYOUT_LEVELENTERVIEW = 165;

  private static final int LAYOUT_LITTLEGIFTVIEW = 166;

  private static final int LAYOUT_OPENDAEMONLAYOUT = 167;

  private static final int LAYOUT_PKRANKINGITEM = 168;

  private static final int LAYOUT_POPGIFTNUM = 169;

  private static final int LAYOUT_RANKDIALOGITEM = 170;

  private static final int LAYOUT_VIEWBEAUTYPOP = 171;

  private static final int LAYOUT_VIEWEDITOR = 172;

  private static final int LAYOUT_VIEWLINKITEM = 173;

  private static final int LAYOUT_VIEWNETWORKERROR = 174;

  private static final int LAYOUT_VIEWOTHERPERSONALHEADER = 175;

  /**
   * This run declares 448, 449 and 447, then 442 to 446, then 440 and 441. Declaration order
   * matters neither to Java nor to the lookup, which keeps its entries sorted by layout id rather
   * than by these values. What has to hold is only that the eight numbers stay distinct from every
   * other label in the first switch.
   */
  private static final int LAYOUT_FRAGMENTNEWVIDEOLIST = 448;

  private static final int LAYOUT_ITEMGIFTTOP = 449;

  private static final int LAYOUT_ITEMSHARE = 447;

  private static final int LAYOUT_ACTIVITYCHANGEPROVINCES = 442;

  private static final int LAYOUT_HEADERCITYLIST = 443;

  private static final int LAYOUT_ITEMCITYLIST = 444;

  private static final int LAYOUT_ITEMSEARCHCITY = 445;

  private static final int LAYOUT_ITEMHOTCITY = 446;

  private static final int LAYOUT_ACTIVITYRECORD = 440;

  private static final int LAYOUT_ACTIVITYSEARCHLAYOUT = 441;

  /**
   * 176 to 183 continue on from 175, while 200 and 201 stand apart and the later runs start at
   * 280, 360, 440, 520 and higher. No code in this class reserves or checks these ranges; they are
   * only how the values are grouped in the source. Any positive label not already used in the
   * switch would serve a new layout equally well.
   */
  private static final int LAYOUT_VIEWPUBLISHERMORE = 176;

  private static final int LAYOUT_VIEWRECYCLE = 177;

  private static final int LAYOUT_VIEWTITLE = 178;

  private static final int LAYOUT_VIEWTOTALGIFT = 179;

  private static final int LAYOUT_VIEWUSERLISTPAGE = 180;

  private static final int LAYOUT_VIEWLIVEMORE = 181;

  /**
   * 201 is declared before 200, and this has no effect. Each constant is a compile-time int copied
   * into the case label and the put call that use it, so no code ever sees the order of these
   * declarations.
   */
  private static final int LAYOUT_FRAGMENTPKSTART = 201;

  private static final int LAYOUT_FRAGMENTPKSETTINGS = 200;

  /**
   * Its case builds the empty-page binding from a package outside this app's own binding packages.
   * The layout is still registered here, so for this layout id this mapper builds the binding
   * itself instead of returning null for it.
   */
  private static final int LAYOUT_EMPTYPAGE = 182;

  private static final int LAYOUT_ACTIVITYFIXDATA = 183;

  // the legacy personal part's bindings (numbers 360-439).
  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 360;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 361;

  private static final int LAYOUT_ACTIVITYDIAMOND = 362;

  private static final int LAYOUT_ACTIVITYFRIENDS = 363;

  private static final int LAYOUT_ACTIVITYTOPUPRECORDS = 364;

  private static final int LAYOUT_ACTIVITYCLIPIMAGE = 365;

  private static final int LAYOUT_ACTIVITYONEWEBVIEW = 366;

  private static final int LAYOUT_BOUGHTGOODSLISTLAYOUT = 367;
  /**
   * 282, 281 and 280 are declared in falling order between 367 and 368. The lookup maps each
   * layout id straight to its value and the switch dispatches on the value alone, so the position
   * of these declarations changes nothing.
   */
  private static final int LAYOUT_ACTIVITYCONNECTIONOVER = 282;
  private static final int LAYOUT_FRAGMENTRECENT = 281;
  private static final int LAYOUT_ITEMCALLCHATMESSAGELISTVIEW = 280;
  private static final int LAYOUT_ACTIVITYEMAILREGISTER = 368;
  private static final int LAYOUT_ACTIVITYFORGET = 369;
  private static final int LAYOUT_ACTIVITYPHONENUMREGISTERED = 370;
  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 371;
  /**
   * 600 stands alone in value. It is reached only through the put for fragment_adress_book and the
   * case that builds that layout's binding, so it only needs to stay distinct from the other
   * labels in the first switch.
   */
  private static final int LAYOUT_FRAGMENTADRESSBOOK = 600;
  // legacy live constants
  private static final int LAYOUT_LIVETOPVIEW = 740;
  // end legacy live constants
  private static final int LAYOUT_FRAGMENTCALLCHAT = 283;
  /**
   * 780, like the other isolated values, needs only to stay distinct from every other label in the
   * first switch. Its case compares the view's tag with 'layout/browse_images_0' before building
   * anything.
   */
  private static final int LAYOUT_BROWSEIMAGES = 780;
  // legacy IM bindings (LAYOUT_ 900-939)
  private static final int LAYOUT_ACTIVITYBOTTOMACCEPT = 900;
  /**
   * 901 to 905 follow 900, which is declared just above. Their cases sit together, in value order,
   * near the end of the first switch, and their puts and sKeys entries are likewise grouped.
   */
  private static final int LAYOUT_ACTIVITYTOPACCEPT = 901;
  private static final int LAYOUT_VIEWBOTTOMACCEPT = 902;
  private static final int LAYOUT_VIEWTOPACCEPT = 903;
  private static final int LAYOUT_CONNECTIONACTIVITY = 904;
  private static final int LAYOUT_ACTIVITYCONNECTIONFOLLOWED = 905;
  // legacy home bindings (LAYOUT_ 860-899)
  private static final int LAYOUT_ACTIVITYCHANNEL = 860;
  // legacy shared layouts (LAYOUT_ 520-599)
  private static final int LAYOUT_VIEWLOGINEDIT = 520;
  /**
   * 521 to 544 continue from 520. Each of these values has a case in the first switch, a put in
   * the static block and a key added one by one in the nested lookup class. A change to any one of
   * them therefore touches three places.
   */
  private static final int LAYOUT_CONNECTIONBOTTOMVIEW = 521;
  private static final int LAYOUT_DIALOGGENDER = 522;
  private static final int LAYOUT_DIALOGGIFT = 523;
  private static final int LAYOUT_DIALOGPKINVITATION = 524;
  private static final int LAYOUT_DIALOGPROMPT = 525;
  private static final int LAYOUT_DIALOGPUBLISHEREND = 526;
  private static final int LAYOUT_DIALOGRANKING = 527;
  private static final int LAYOUT_DOMMITEM = 528;
  private static final int LAYOUT_FRAGMENTRANKLISTLAYOUT = 529;
  private static final int LAYOUT_GIFTPAGEITEM = 530;
  private static final int LAYOUT_ITEMLINKAPPLYLIST = 531;
  private static final int LAYOUT_LAYOUTLINKRECORDITEM = 532;
  private static final int LAYOUT_LIVEVIEWTITLE = 533;
  private static final int LAYOUT_USERTAGITEM = 534;
  private static final int LAYOUT_VIEWPANELEMOTION = 535;
  private static final int LAYOUT_VIEWSEARCHCITYNULL = 536;
  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 537;
  private static final int LAYOUT_VIEWBOTTOMNAVIGATION = 538;
  private static final int LAYOUT_CONNECTIONCENTERVIEW = 539;
  private static final int LAYOUT_ACTIVITYDATASTATUS = 540;
  private static final int LAYOUT_DIALOGCHOOSECITY = 541;
  private static final int LAYOUT_DIALOGCHOOSEDATE = 542;
  private static final int LAYOUT_VIEWEASIERTEXTDIALOG = 543;
  private static final int LAYOUT_VIEWPK = 544;
  /**
   * 700 to 705 form another run. Each is matched in the first switch and registered by a put near
   * the end of the static block, after the 520s.
   */
  private static final int LAYOUT_ITEMGIFTPAGE = 700;
  private static final int LAYOUT_FRAGMENTPKSQUARE = 701;
  private static final int LAYOUT_FRAGMENTLINKANCHORLIST = 702;
  private static final int LAYOUT_FRAGMENTLINKAUDIENCELIST = 703;
  private static final int LAYOUT_FRAGMENTLINKMICSETTING = 704;
  private static final int LAYOUT_FRAGMENTSEARCHANCHOR = 705;
  // end legacy shared constants

  // legacy personal bindings (numbers 820-859).
  private static final int LAYOUT_ACTIVITYMESSAGESET = 820;
  /**
   * 821 to 823 follow 820. Their puts in the static block run in the opposite order, 823 first,
   * and this has no effect on what the lookup returns for any of them.
   */
  private static final int LAYOUT_CONSUMPTIONFRAGMENT = 821;
  private static final int LAYOUT_ACTIVITYVIDEOLISTPLAY = 822;
  private static final int LAYOUT_RECORDSOFCONSUMPTIONACTIVITY = 823;
  // end of those legacy personal bindings

  // legacy personal bindings (numbers 980-1019).
  private static final int LAYOUT_FRAGMENTTEMPINFO = 940;
  /**
   * 980 and 982 are labels in the first getDataBinder switch. 981, declared on the next line, is
   * the one value here that is matched in the second, array-taking overload instead.
   */
  private static final int LAYOUT_ACTIVITYLIVEANCHOR = 980;
  /**
   * This is the only constant used as a label in the View[] switch. It has no case in the
   * single-view switch. A call to the single-view getDataBinder with this layout id therefore
   * passes the > 0 test and, if the view has a tag, matches no case and returns null.
   */
  private static final int LAYOUT_MERGEPERSONALCARD = 981;
  private static final int LAYOUT_ACTIVITYLINKLENGTH = 982;
  // end of those legacy personal bindings

  // the legacy personal part's bindings (numbers 360-439).

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(96);

  static {
    // Keys are the layout fields passed as first argument, and values are the local numbers
    // declared above. SparseIntArray keeps its keys sorted and finds them by binary search, so the
    // order of these put calls has no effect on lookups. The 96 given at construction is only a
    // starting capacity, and the array grows as further puts add keys. A second put with a key
    // already present replaces that key's value rather than adding an entry. The whole block runs
    // once, when the class initializes, after the field declared just above has been created.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_account_safe, LAYOUT_ACTIVITYACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_apply_logout_account, LAYOUT_ACTIVITYAPPLYLOGOUTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_avatar_setting, LAYOUT_ACTIVITYAVATARSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_contact_service, LAYOUT_ACTIVITYCONTACTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_edit_introduction, LAYOUT_ACTIVITYEDITINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_edit_name, LAYOUT_ACTIVITYEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_edit_personal_info, LAYOUT_ACTIVITYEDITPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_image_browsing, LAYOUT_ACTIVITYIMAGEBROWSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_logout_account, LAYOUT_ACTIVITYLOGOUTACCOUNT);
    // An example of the full path: getDataBinder(component, view, R.layout.activity_main) gets 10
    // from this entry, and 10 selects case LAYOUT_ACTIVITYMAIN. A root tag equal to
    // 'layout/activity_main_0' then yields a new MainDrawerBinding. Any other non-null tag throws
    // IllegalArgumentException naming the tag it received, and a null tag throws RuntimeException
    // before the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_other_info, LAYOUT_ACTIVITYOTHERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_other_info_new, LAYOUT_ACTIVITYOTHERINFONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_personal, LAYOUT_ACTIVITYPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_personal_avatar, LAYOUT_ACTIVITYPERSONALAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_personal_dynamic, LAYOUT_ACTIVITYPERSONALDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_personal_task, LAYOUT_ACTIVITYPERSONALTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_release, LAYOUT_ACTIVITYRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_release_idle, LAYOUT_ACTIVITYRELEASEIDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_service_center, LAYOUT_ACTIVITYSERVICECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_smart_refresh, LAYOUT_ACTIVITYSMARTREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_wx_page, LAYOUT_ACTIVITYWXPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_wxpage_fragment, LAYOUT_ACTIVITYWXPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.dailog_daily_kindness, LAYOUT_DAILOGDAILYKINDNESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.dialog_banned, LAYOUT_DIALOGBANNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.dialog_birth, LAYOUT_DIALOGBIRTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.dialog_blocked, LAYOUT_DIALOGBLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.dialog_cancel_task, LAYOUT_DIALOGCANCELTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.dialog_cancellation, LAYOUT_DIALOGCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.dialog_certification, LAYOUT_DIALOGCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.dialog_checked_new_version, LAYOUT_DIALOGCHECKEDNEWVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.dialog_choose_background, LAYOUT_DIALOGCHOOSEBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.dialog_choose_identity, LAYOUT_DIALOGCHOOSEIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.dialog_choose_upload, LAYOUT_DIALOGCHOOSEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.dialog_close_task, LAYOUT_DIALOGCLOSETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.dialog_delete_dynamic, LAYOUT_DIALOGDELETEDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.dialog_delete_task, LAYOUT_DIALOGDELETETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.dialog_edit_name, LAYOUT_DIALOGEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.dialog_gender_choose, LAYOUT_DIALOGGENDERCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.dialog_home_tips, LAYOUT_DIALOGHOMETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.dialog_no_network, LAYOUT_DIALOGNONETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.dialog_personal_agreement, LAYOUT_DIALOGPERSONALAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.dialog_photo_choose, LAYOUT_DIALOGPHOTOCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.dialog_release, LAYOUT_DIALOGRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.dialog_release_out, LAYOUT_DIALOGRELEASEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.dialog_release_tip, LAYOUT_DIALOGRELEASETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.dialog_submit_task, LAYOUT_DIALOGSUBMITTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.dialog_token_failure, LAYOUT_DIALOGTOKENFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.dialog_update_progress, LAYOUT_DIALOGUPDATEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.fragment_activity, LAYOUT_FRAGMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.fragment_ads, LAYOUT_FRAGMENTADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.fragment_guide_page, LAYOUT_FRAGMENTGUIDEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.fragment_home_title, LAYOUT_FRAGMENTHOMETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.fragment_image_browsing, LAYOUT_FRAGMENTIMAGEBROWSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.fragment_personal, LAYOUT_FRAGMENTPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.fragment_personal_dynamic, LAYOUT_FRAGMENTPERSONALDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.fragment_personal_new, LAYOUT_FRAGMENTPERSONALNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.fragment_personal_task, LAYOUT_FRAGMENTPERSONALTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.fragment_public_welfare, LAYOUT_FRAGMENTPUBLICWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.fragment_service_center, LAYOUT_FRAGMENTSERVICECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.fragment_wx_page, LAYOUT_FRAGMENTWXPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_avatar_setting, LAYOUT_ITEMAVATARSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_cert_list, LAYOUT_ITEMCERTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_choose_background, LAYOUT_ITEMCHOOSEBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_config_label, LAYOUT_ITEMCONFIGLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_contact, LAYOUT_ITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_dynamic_picture, LAYOUT_ITEMDYNAMICPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_home_app, LAYOUT_ITEMHOMEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_home_app_double, LAYOUT_ITEMHOMEAPPDOUBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_home_goods_list, LAYOUT_ITEMHOMEGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_medal_list, LAYOUT_ITEMMEDALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_my_dynamic, LAYOUT_ITEMMYDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_my_like_dynamic, LAYOUT_ITEMMYLIKEDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_my_participate_task_list, LAYOUT_ITEMMYPARTICIPATETASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_my_release_task_list, LAYOUT_ITEMMYRELEASETASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_other_dynamic, LAYOUT_ITEMOTHERDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_other_release_task_list, LAYOUT_ITEMOTHERRELEASETASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_personal_public_welfare, LAYOUT_ITEMPERSONALPUBLICWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_service_center, LAYOUT_ITEMSERVICECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_setting, LAYOUT_ITEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.view_banner_notice, LAYOUT_VIEWBANNERNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.view_home_header, LAYOUT_VIEWHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.view_home_header_new, LAYOUT_VIEWHOMEHEADERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.view_message_list, LAYOUT_VIEWMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.view_my_release_dynamic_empty, LAYOUT_VIEWMYRELEASEDYNAMICEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.view_publice_welfare_empty, LAYOUT_VIEWPUBLICEWELFAREEMPTY);
    // view_release is registered here between its neighbours 92 and 94, but its case is written at
    // the bottom of the switch. The put and the case are linked only by the shared value 93, so
    // moving either one leaves the pairing intact.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.view_release, LAYOUT_VIEWRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.view_release_cover, LAYOUT_VIEWRELEASECOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.view_shake, LAYOUT_VIEWSHAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.view_web_error, LAYOUT_VIEWWEBERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.view_setting_item, LAYOUT_VIEWSETTINGITEM);
    // The puts from here on use the same call as those above, so which group a line sits in
    // changes nothing. SparseIntArray inserts each new key at its sorted position and shifts later
    // entries to make room. That work happens once, while this class initializes, and not on each
    // lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.view_admin_item, LAYOUT_VIEWADMINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_rural, LAYOUT_ACTIVITYRURAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_rural_detail, LAYOUT_ACTIVITYRURALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_search_rural, LAYOUT_ACTIVITYSEARCHRURAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.dialog_add_rural, LAYOUT_DIALOGADDRURAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.dialog_add_rural_success, LAYOUT_DIALOGADDRURALSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.dialog_common_title, LAYOUT_DIALOGCOMMONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.dialog_no_rural, LAYOUT_DIALOGNORURAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.dialog_video_comments, LAYOUT_DIALOGVIDEOCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.fragment_home_video, LAYOUT_FRAGMENTHOMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.fragment_rural_statistical, LAYOUT_FRAGMENTRURALSTATISTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_home_hot_rural, LAYOUT_ITEMHOMEHOTRURAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_home_search_rural, LAYOUT_ITEMHOMESEARCHRURAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_home_search_user, LAYOUT_ITEMHOMESEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_message_comments, LAYOUT_ITEMMESSAGECOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_message_follow, LAYOUT_ITEMMESSAGEFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_personal_video_list, LAYOUT_ITEMPERSONALVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_personal_work_list, LAYOUT_ITEMPERSONALWORKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_rural_all_list, LAYOUT_ITEMRURALALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_rural_list, LAYOUT_ITEMRURALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_rural_member, LAYOUT_ITEMRURALMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_rural_statistical, LAYOUT_ITEMRURALSTATISTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_system_message, LAYOUT_ITEMSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.layout_smart_refresh, LAYOUT_LAYOUTSMARTREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.view_ali_player, LAYOUT_VIEWALIPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.view_data_status, LAYOUT_VIEWDATASTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.view_rural_detail_body, LAYOUT_VIEWRURALDETAILBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_home_search, LAYOUT_ACTIVITYHOMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_edit_rural, LAYOUT_ACTIVITYEDITRURAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_system_message, LAYOUT_ACTIVITYSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.fragment_rural, LAYOUT_FRAGMENTRURAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.fragment_rural_list, LAYOUT_FRAGMENTRURALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.fragment_rural_members, LAYOUT_FRAGMENTRURALMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.fragment_small_video, LAYOUT_FRAGMENTSMALLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_adress_book, LAYOUT_ACTIVITYADRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_bill, LAYOUT_ACTIVITYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_blacklist, LAYOUT_ACTIVITYBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_friend_focus, LAYOUT_ACTIVITYFRIENDFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_live_management, LAYOUT_ACTIVITYLIVEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_other, LAYOUT_ACTIVITYOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_security, LAYOUT_ACTIVITYSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.chat_system_tips, LAYOUT_CHATSYSTEMTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.consumption_item, LAYOUT_CONSUMPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.deposit_item, LAYOUT_DEPOSITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.dialog_albums_and_camera, LAYOUT_DIALOGALBUMSANDCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.dialog_balance_lack, LAYOUT_DIALOGBALANCELACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.dream_store_layout, LAYOUT_DREAMSTORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.feedback_activity, LAYOUT_FEEDBACKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.flow_top_view, LAYOUT_FLOWTOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.frag_new, LAYOUT_FRAGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.fragment_link_record, LAYOUT_FRAGMENTLINKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.fragment_media_list, LAYOUT_FRAGMENTMEDIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.fragment_new_home_layout, LAYOUT_FRAGMENTNEWHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.fragment_pkrecord_layout, LAYOUT_FRAGMENTPKRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.fragment_rank_list, LAYOUT_FRAGMENTRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.frame_giftview, LAYOUT_FRAMEGIFTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.goods_list_layout, LAYOUT_GOODSLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.income_gift_page_item, LAYOUT_INCOMEGIFTPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_address_book_listview, LAYOUT_ITEMADDRESSBOOKLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_black_list, LAYOUT_ITEMBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_diamond, LAYOUT_ITEMDIAMOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_dream_store_layout, LAYOUT_ITEMDREAMSTORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_flow, LAYOUT_ITEMFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_started_remind_list, LAYOUT_ITEMSTARTEDREMINDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_tempinfo, LAYOUT_ITEMTEMPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.level_enterview, LAYOUT_LEVELENTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.little_giftview, LAYOUT_LITTLEGIFTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.open_daemon_layout, LAYOUT_OPENDAEMONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.pk_ranking_item, LAYOUT_PKRANKINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.pop_gift_num, LAYOUT_POPGIFTNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.rank_dialog_item, LAYOUT_RANKDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.view_beauty_pop, LAYOUT_VIEWBEAUTYPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.view_editor, LAYOUT_VIEWEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.view_link_item, LAYOUT_VIEWLINKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.view_network_error, LAYOUT_VIEWNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.view_other_personal_header, LAYOUT_VIEWOTHERPERSONALHEADER);
    // The puts for 448, 449 and 447, then 442 to 446, follow the order in which the constants were
    // declared, not the order of their values. Either order gives the same array, because
    // SparseIntArray sorts by key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.fragment_new_videolist, LAYOUT_FRAGMENTNEWVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_gift_top, LAYOUT_ITEMGIFTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_share, LAYOUT_ITEMSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_change_provinces, LAYOUT_ACTIVITYCHANGEPROVINCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.header_city_list, LAYOUT_HEADERCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_city_list, LAYOUT_ITEMCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_search_city, LAYOUT_ITEMSEARCHCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_hot_city, LAYOUT_ITEMHOTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_search_layout, LAYOUT_ACTIVITYSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.view_publisher_more, LAYOUT_VIEWPUBLISHERMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.view_recycle, LAYOUT_VIEWRECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.view_title, LAYOUT_VIEWTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.view_total_gift, LAYOUT_VIEWTOTALGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.view_user_list_page, LAYOUT_VIEWUSERLISTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.view_live_more, LAYOUT_VIEWLIVEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.fragment_pk_start, LAYOUT_FRAGMENTPKSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.fragment_pk_settings, LAYOUT_FRAGMENTPKSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.empty_page, LAYOUT_EMPTYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_fixdata, LAYOUT_ACTIVITYFIXDATA);
    // activity_authentication gets 360. Its neighbours 361 to 366 are registered further down,
    // after the 820s and the 980s, and 367 later still among the 520s. The split has no effect,
    // since each put is independent of the others.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.records_of_consumption_activity, LAYOUT_RECORDSOFCONSUMPTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_videolist_play, LAYOUT_ACTIVITYVIDEOLISTPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.consumption_fragment, LAYOUT_CONSUMPTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_message_set, LAYOUT_ACTIVITYMESSAGESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.fragment_tempinfo, LAYOUT_FRAGMENTTEMPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_live_anchor, LAYOUT_ACTIVITYLIVEANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_link_length, LAYOUT_ACTIVITYLINKLENGTH);
    // merge_personal_card maps to 981, the value that only the View[] overload's switch matches.
    // Registering it here is what lets that overload pass its > 0 test, while the single-view
    // overload returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.merge_personal_card, LAYOUT_MERGEPERSONALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_diamond, LAYOUT_ACTIVITYDIAMOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_friends, LAYOUT_ACTIVITYFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_top_up_records, LAYOUT_ACTIVITYTOPUPRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_clip_image, LAYOUT_ACTIVITYCLIPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_onewebview, LAYOUT_ACTIVITYONEWEBVIEW);
    // activity_connection_over, fragment_recent and item_call_chat_message_listview map to 282,
    // 281 and 280, and fragment_call_chat, three lines down, maps to 283. Their cases come right
    // after the 360s in the switch, consecutive in the source though not in value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_connection_over, LAYOUT_ACTIVITYCONNECTIONOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.fragment_recent, LAYOUT_FRAGMENTRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_call_chat_message_listview, LAYOUT_ITEMCALLCHATMESSAGELISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.fragment_call_chat, LAYOUT_FRAGMENTCALLCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.browse_images, LAYOUT_BROWSEIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_bottom_accept, LAYOUT_ACTIVITYBOTTOMACCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_top_accept, LAYOUT_ACTIVITYTOPACCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.view_bottom_accept, LAYOUT_VIEWBOTTOMACCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.view_top_accept, LAYOUT_VIEWTOPACCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.connection_activity, LAYOUT_CONNECTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_connection_followed, LAYOUT_ACTIVITYCONNECTIONFOLLOWED);
    // legacy shared lookups
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.view_login_edit, LAYOUT_VIEWLOGINEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.connection_bottom_view, LAYOUT_CONNECTIONBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.dialog_gender, LAYOUT_DIALOGGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.dialog_gift, LAYOUT_DIALOGGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.dialog_pk_invitation, LAYOUT_DIALOGPKINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.dialog_prompt, LAYOUT_DIALOGPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.dialog_publisher_end, LAYOUT_DIALOGPUBLISHEREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.dialog_ranking, LAYOUT_DIALOGRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.domm_item, LAYOUT_DOMMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.fragment_ranklist_layout, LAYOUT_FRAGMENTRANKLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.gift_page_item, LAYOUT_GIFTPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_link_apply_list, LAYOUT_ITEMLINKAPPLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.layout_linkrecord_item, LAYOUT_LAYOUTLINKRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.live_view_title, LAYOUT_LIVEVIEWTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.user_tag_item, LAYOUT_USERTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.view_panel_emotion, LAYOUT_VIEWPANELEMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.view_search_city_null, LAYOUT_VIEWSEARCHCITYNULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.view_bottom_navigation, LAYOUT_VIEWBOTTOMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.connection_center_view, LAYOUT_CONNECTIONCENTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_data_status, LAYOUT_ACTIVITYDATASTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.bought_goods_list_layout, LAYOUT_BOUGHTGOODSLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.dialog_choose_city, LAYOUT_DIALOGCHOOSECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.dialog_choose_date, LAYOUT_DIALOGCHOOSEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.view_easier_text_dialog, LAYOUT_VIEWEASIERTEXTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.view_pk, LAYOUT_VIEWPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_email_register, LAYOUT_ACTIVITYEMAILREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_forget, LAYOUT_ACTIVITYFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_phone_num_registered, LAYOUT_ACTIVITYPHONENUMREGISTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    // fragment_adress_book takes 600, while activity_adress_book, registered much earlier, takes
    // 134. They are different layouts with different tags and different binding classes, so their
    // entries and cases are not interchangeable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.fragment_adress_book, LAYOUT_FRAGMENTADRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.item_gift_page, LAYOUT_ITEMGIFTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.fragment_pk_square, LAYOUT_FRAGMENTPKSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.fragment_link_anchor_list, LAYOUT_FRAGMENTLINKANCHORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.fragment_link_audience_list, LAYOUT_FRAGMENTLINKAUDIENCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.fragment_link_mic_setting, LAYOUT_FRAGMENTLINKMICSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.fragment_search_anchor, LAYOUT_FRAGMENTSEARCHANCHOR);
    // activity_channel maps to 860, and the put for live_top_view follows it as the last one.
    // Nothing depends on which entry comes last. The static block completes before any other code
    // can read the array, because the class finishes initializing before it is used.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.activity_channel, LAYOUT_ACTIVITYCHANNEL);
    // end legacy shared lookups
    // legacy live lookups
    INTERNAL_LAYOUT_ID_LOOKUP.put(jr.yaodian.tv.R.layout.live_top_view, LAYOUT_LIVETOPVIEW);
    // end legacy live lookups
  }

  /**
   * The library's merged mapper calls this when it adds this mapper. It then adds each listed
   * mapper and that mapper's own dependencies in turn, skipping any mapper class it already holds,
   * so a module listed by two parents is kept only once. When this class returns null from
   * getDataBinder or 0 from getLayoutId, the merged mapper asks the others. That is how layouts
   * owned by the listed modules still get bindings.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Ten slots match the ten add calls below. Adding an eleventh mapper only makes the list grow
    // past its starting capacity; it does not fail.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // The first entry is the androidx base-adapters mapper, and each other entry is one module's
    // mapper. The merged mapper keeps the order it receives and takes the first non-null answer.
    // This order therefore matters only if two mappers claim the same layout id or the same tag.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.common.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.telbevex.weex.DataBinderMapperImpl());
    result.add(new jr.yaodian.live.DataBinderMapperImpl());
    result.add(new jr.yaodian.login.DataBinderMapperImpl());
    result.add(new jr.yaodian.message.DataBinderMapperImpl());
    result.add(new jr.yaodian.repository.DataBinderMapperImpl());
    result.add(new jr.yaodian.shortvideo.DataBinderMapperImpl());
    result.add(new tv.fenrorix.share.DataBinderMapperImpl());
    // A new list, holding new mapper objects, is built on every call. The caller may change it
    // without affecting the result of a later call.
    return result;
  }

  /**
   * The single-view path. The result is null for a layout id this class does not register, or for
   * a registered one whose number no case matches. Otherwise it is a new binding built on view, or
   * an exception when view's tag is missing or is not the one string expected. The component
   * argument goes unchanged to the binding's constructor, and nothing is cached, so each call
   * builds a fresh object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get answers 0 for a key it does not hold. Example: a layout id owned by one
    // of the modules in collectDependencies is absent here, so this gives 0, the if below is
    // skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every LAYOUT_ constant is at least 1, so a result of 0 can only mean the layout id is not
    // registered here. No negative number can come out of the lookup.
    if(localizedLayoutId > 0) {
      // The tag is read once, and that one value is compared in whichever case runs. The test and
      // the exception message therefore refer to the same object.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag stops every registered layout here, before the switch. For such a layout the
        // caller gets this RuntimeException, never null and never IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Each case ends in a return or a throw, so control never falls from one case into the next
      // and no break is needed. There is no default. A number from the lookup that has no case
      // here leaves the switch and reaches the final return null.
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYACCOUNTSAFE: {
          // The expected string is the receiver of equals, so the test is exact and
          // case-sensitive, and a tag of any other type, such as an Integer, is simply unequal.
          // Example: a tag of 'layout-land/activity_account_safe_0' or
          // 'layout/activity_account_safe_1' fails here and leads to the throw below.
          if ("layout/activity_account_safe_0".equals(tag)) {
            return new AccountSafeBindingImpl(component, view);
          }
          // String concatenation turns the tag into text with String.valueOf, so the message shows
          // whatever the tag object's toString returns. The tag is known to be non-null at this
          // point, so building the message cannot itself throw on it.
          throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYAPPLYLOGOUTACCOUNT: {
          if ("layout/activity_apply_logout_account_0".equals(tag)) {
            return new ApplyLogoutAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_logout_account is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYAVATARSETTING: {
          if ("layout/activity_avatar_setting_0".equals(tag)) {
            return new AvatarSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_avatar_setting is invalid. Received: " + tag);
        }
        // The binding class each case builds is fixed only by its constructor call. Here
        // activity_contact_service gets RecyclerTitleBarBindingImpl. To find a layout's binding
        // class, read its case; the class name cannot be derived from the layout name.
        case LAYOUT_ACTIVITYCONTACTSERVICE: {
          if ("layout/activity_contact_service_0".equals(tag)) {
            return new RecyclerTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_service is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYEDITINTRODUCTION: {
          if ("layout/activity_edit_introduction_0".equals(tag)) {
            return new PersonalInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_introduction is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYEDITNAME: {
          if ("layout/activity_edit_name_0".equals(tag)) {
            // activity_edit_name builds PersonalInfoBinding2, while activity_edit_introduction,
            // just above, builds PersonalInfoBinding. They are distinct classes, each tied to its
            // layout by its own case. Swapping them would hand one layout's root view to the other
            // layout's binding constructor.
            return new PersonalInfoBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_name is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYEDITPERSONALINFO: {
          if ("layout/activity_edit_personal_info_0".equals(tag)) {
            return new EditPersonalInfoBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_personal_info is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYIMAGEBROWSING: {
          if ("layout/activity_image_browsing_0".equals(tag)) {
            return new PagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_browsing is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLOGOUTACCOUNT: {
          if ("layout/activity_logout_account_0".equals(tag)) {
            return new LogoutAccountFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logout_account is invalid. Received: " + tag);
        }
        // The constructor receives the tagged root view itself. Nothing in this method inflates or
        // searches the layout, so the caller passes a view that already exists, and only its tag
        // is examined before construction.
        case LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainDrawerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new TitleBarContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYOTHERINFO: {
          if ("layout/activity_other_info_0".equals(tag)) {
            return new OtherInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_info is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYOTHERINFONEW: {
          if ("layout/activity_other_info_new_0".equals(tag)) {
            // activity_other_info_new and activity_other_info, one case above, are separate
            // layouts. The whole-string comparison means a view tagged
            // 'layout/activity_other_info_0' but passed with this layout's id throws here rather
            // than matching the shorter name.
            return new OtherInfoNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_info_new is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPERSONAL: {
          if ("layout/activity_personal_0".equals(tag)) {
            return new FragmentContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPERSONALAVATAR: {
          if ("layout/activity_personal_avatar_0".equals(tag)) {
            return new ActivityPersonalAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_avatar is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPERSONALDYNAMIC: {
          if ("layout/activity_personal_dynamic_0".equals(tag)) {
            return new ViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_dynamic is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPERSONALTASK: {
          if ("layout/activity_personal_task_0".equals(tag)) {
            return new ReleaseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_task is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYRELEASE: {
          if ("layout/activity_release_0".equals(tag)) {
            return new ReleaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYRELEASEIDLE: {
          if ("layout/activity_release_idle_0".equals(tag)) {
            return new ReleaseIdleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release_idle is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSERVICECENTER: {
          if ("layout/activity_service_center_0".equals(tag)) {
            return new ServiceCenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_center is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSMARTREFRESH: {
          if ("layout/activity_smart_refresh_0".equals(tag)) {
            return new ActivitySmartRefreshBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart_refresh is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            // FragmentContainerBinding4 is built only by this case, for activity_web, while
            // activity_personal further up builds FragmentContainerBindingImpl. The similar names
            // belong to separate classes, each tied to one layout by its case.
            return new FragmentContainerBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYWXPAGE: {
          if ("layout/activity_wx_page_0".equals(tag)) {
            return new FrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx_page is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYWXPAGEFRAGMENT: {
          if ("layout/activity_wxpage_fragment_0".equals(tag)) {
            return new FragmentHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wxpage_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_DAILOGDAILYKINDNESS: {
          if ("layout/dailog_daily_kindness_0".equals(tag)) {
            return new DailyKindnessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dailog_daily_kindness is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGBANNED: {
          if ("layout/dialog_banned_0".equals(tag)) {
            return new DialogBannedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_banned is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGBIRTH: {
          if ("layout/dialog_birth_0".equals(tag)) {
            return new WheelPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_birth is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGBLOCKED: {
          if ("layout/dialog_blocked_0".equals(tag)) {
            return new DialogBlockedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_blocked is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGCANCELTASK: {
          if ("layout/dialog_cancel_task_0".equals(tag)) {
            return new DialogCancelTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancel_task is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGCANCELLATION: {
          if ("layout/dialog_cancellation_0".equals(tag)) {
            return new TitleSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancellation is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGCERTIFICATION: {
          if ("layout/dialog_certification_0".equals(tag)) {
            return new FiveImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_certification is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGCHECKEDNEWVERSION: {
          if ("layout/dialog_checked_new_version_0".equals(tag)) {
            return new AppUpdateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_checked_new_version is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGCHOOSEBACKGROUND: {
          if ("layout/dialog_choose_background_0".equals(tag)) {
            return new ConstraintTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_background is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGCHOOSEIDENTITY: {
          if ("layout/dialog_choose_identity_0".equals(tag)) {
            return new GuidelineImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_identity is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGCHOOSEUPLOAD: {
          if ("layout/dialog_choose_upload_0".equals(tag)) {
            return new TextCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_upload is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGCLOSETASK: {
          if ("layout/dialog_close_task_0".equals(tag)) {
            return new DialogCloseTaskBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_close_task is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGDELETEDYNAMIC: {
          if ("layout/dialog_delete_dynamic_0".equals(tag)) {
            return new DeleteDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_dynamic is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGDELETETASK: {
          if ("layout/dialog_delete_task_0".equals(tag)) {
            // TitleItemBindingImpl, built here for dialog_delete_task, and TitleItemBinding, built
            // further down for item_contact, are separate classes. A case is bound to its class by
            // this constructor call alone, so check the suffix when editing either one.
            return new TitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_task is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGEDITNAME: {
          if ("layout/dialog_edit_name_0".equals(tag)) {
            return new DialogEditNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_name is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGGENDERCHOOSE: {
          if ("layout/dialog_gender_choose_0".equals(tag)) {
            return new FourTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gender_choose is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGHOMETIPS: {
          if ("layout/dialog_home_tips_0".equals(tag)) {
            return new TipItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_tips is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGLOGOUT: {
          if ("layout/dialog_logout_0".equals(tag)) {
            return new TitleBarTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGNONETWORK: {
          if ("layout/dialog_no_network_0".equals(tag)) {
            return new ItemInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_network is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGPERSONALAGREEMENT: {
          if ("layout/dialog_personal_agreement_0".equals(tag)) {
            // Cases that name their class with its full package need no import at the top of the
            // file. The package written here decides which class is built, so moving one of these
            // classes to another package means changing its name in this case as well.
            return new jr.yaodian.tv.databinding.DialogPersonalAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_personal_agreement is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGPHOTOCHOOSE: {
          if ("layout/dialog_photo_choose_0".equals(tag)) {
            return new InfoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_photo_choose is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGRELEASE: {
          if ("layout/dialog_release_0".equals(tag)) {
            return new TitleContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_release is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGRELEASEOUT: {
          if ("layout/dialog_release_out_0".equals(tag)) {
            return new TitleValueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_release_out is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGRELEASETIP: {
          if ("layout/dialog_release_tip_0".equals(tag)) {
            return new CheckItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_release_tip is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGSUBMITTASK: {
          if ("layout/dialog_submit_task_0".equals(tag)) {
            return new TitleTextAltBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_submit_task is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGTOKENFAILURE: {
          if ("layout/dialog_token_failure_0".equals(tag)) {
            return new ItemTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_token_failure is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGUPDATEPROGRESS: {
          if ("layout/dialog_update_progress_0".equals(tag)) {
            return new LoadingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_progress is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTACTIVITY: {
          if ("layout/fragment_activity_0".equals(tag)) {
            return new FragmentActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTADS: {
          if ("layout/fragment_ads_0".equals(tag)) {
            return new FrameImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ads is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        // fragment_guide, one case above, and fragment_guide_page have tags where one name runs
        // into the other. The test is equals, not a prefix match, so 'layout/fragment_guide_0'
        // with this layout's id throws here, and each layout is accepted only by its own case.
        case LAYOUT_FRAGMENTGUIDEPAGE: {
          if ("layout/fragment_guide_page_0".equals(tag)) {
            return new FragmentGuidePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_page is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTHOMETITLE: {
          if ("layout/fragment_home_title_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_title is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTIMAGEBROWSING: {
          if ("layout/fragment_image_browsing_0".equals(tag)) {
            return new ImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_browsing is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPERSONAL: {
          if ("layout/fragment_personal_0".equals(tag)) {
            return new PersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPERSONALDYNAMIC: {
          if ("layout/fragment_personal_dynamic_0".equals(tag)) {
            return new PagerTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_dynamic is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPERSONALNEW: {
          if ("layout/fragment_personal_new_0".equals(tag)) {
            return new PersonalNewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_new is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPERSONALTASK: {
          if ("layout/fragment_personal_task_0".equals(tag)) {
            return new FragmentPersonalTaskBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_task is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPUBLICWELFARE: {
          if ("layout/fragment_public_welfare_0".equals(tag)) {
            return new ViewPagerTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_public_welfare is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSERVICECENTER: {
          if ("layout/fragment_service_center_0".equals(tag)) {
            return new RecyclerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_center is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTWXPAGE: {
          if ("layout/fragment_wx_page_0".equals(tag)) {
            return new FrameContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wx_page is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMAVATARSETTING: {
          if ("layout/item_avatar_setting_0".equals(tag)) {
            return new TwoImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_avatar_setting is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCERTLIST: {
          if ("layout/item_cert_list_0".equals(tag)) {
            return new ImageFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cert_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCHOOSEBACKGROUND: {
          if ("layout/item_choose_background_0".equals(tag)) {
            return new DualImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_background is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCONFIGLABEL: {
          if ("layout/item_config_label_0".equals(tag)) {
            return new FrameTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_config_label is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCONTACT: {
          if ("layout/item_contact_0".equals(tag)) {
            return new TitleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMDYNAMICPICTURE: {
          if ("layout/item_dynamic_picture_0".equals(tag)) {
            return new ImageContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_picture is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMHOMEAPP: {
          if ("layout/item_home_app_0".equals(tag)) {
            return new FrameIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_app is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMHOMEAPPDOUBLE: {
          if ("layout/item_home_app_double_0".equals(tag)) {
            return new ItemCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_app_double is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMHOMEGOODSLIST: {
          if ("layout/item_home_goods_list_0".equals(tag)) {
            return new VideoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_goods_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMEDALLIST: {
          if ("layout/item_medal_list_0".equals(tag)) {
            return new AvatarFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medal_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMYDYNAMIC: {
          if ("layout/item_my_dynamic_0".equals(tag)) {
            return new ProfileDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_dynamic is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMYLIKEDYNAMIC: {
          if ("layout/item_my_like_dynamic_0".equals(tag)) {
            return new ExpandableCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_like_dynamic is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMYPARTICIPATETASKLIST: {
          if ("layout/item_my_participate_task_list_0".equals(tag)) {
            return new CardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_participate_task_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMYRELEASETASKLIST: {
          if ("layout/item_my_release_task_list_0".equals(tag)) {
            return new ItemMyReleaseTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_release_task_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMOTHERDYNAMIC: {
          if ("layout/item_other_dynamic_0".equals(tag)) {
            return new ExpandableDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_other_dynamic is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMOTHERRELEASETASKLIST: {
          if ("layout/item_other_release_task_list_0".equals(tag)) {
            return new CardInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_other_release_task_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPERSONALPUBLICWELFARE: {
          if ("layout/item_personal_public_welfare_0".equals(tag)) {
            return new ItemPersonalPublicWelfareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personal_public_welfare is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSERVICECENTER: {
          if ("layout/item_service_center_0".equals(tag)) {
            return new ItemServiceCenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_center is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSETTING: {
          if ("layout/item_setting_0".equals(tag)) {
            return new FrameContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWBANNERNOTICE: {
          if ("layout/view_banner_notice_0".equals(tag)) {
            return new BannerNoticeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_banner_notice is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWHOMEHEADER: {
          if ("layout/view_home_header_0".equals(tag)) {
            // view_home_header and view_home_header_new are separate layouts and build separate
            // classes. Their tags differ only by the _new part, so a view inflated from one and
            // passed with the other's id is rejected by whichever case runs.
            return new BannerFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_header is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWHOMEHEADERNEW: {
          if ("layout/view_home_header_new_0".equals(tag)) {
            return new BannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_header_new is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWMESSAGELIST: {
          if ("layout/view_message_list_0".equals(tag)) {
            return new ViewMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_message_list is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWMYRELEASEDYNAMICEMPTY: {
          if ("layout/view_my_release_dynamic_empty_0".equals(tag)) {
            return new IconItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_my_release_dynamic_empty is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWPUBLICEWELFAREEMPTY: {
          if ("layout/view_publice_welfare_empty_0".equals(tag)) {
            return new TitleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_publice_welfare_empty is invalid. Received: " + tag);
        }
        // This case, for value 97, comes straight after 92 in the source, while 93 to 96 are
        // matched at the bottom of the switch. In a Java switch the value, not the written order,
        // decides which branch runs.
        case LAYOUT_VIEWSETTINGITEM: {
          if ("layout/view_setting_item_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ViewSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_setting_item is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWADMINITEM: {
          if ("layout/view_admin_item_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ViewAdminItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_admin_item is invalid. Received: " + tag);
        }
        // The cases from here to LAYOUT_FRAGMENTSMALLVIDEO cover the values declared from 100 to
        // 133, in the same pattern. Each has one exact tag, one constructor from this package's
        // databinding subpackage and an IllegalArgumentException naming the received tag for
        // anything else.
        case LAYOUT_ACTIVITYRURAL: {
          if ("layout/activity_rural_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ActivityRuralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rural is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYRURALDETAIL: {
          if ("layout/activity_rural_detail_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ActivityRuralDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rural_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSEARCHRURAL: {
          if ("layout/activity_search_rural_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ActivitySearchRuralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_rural is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGADDRURAL: {
          if ("layout/dialog_add_rural_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.DialogAddRuralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_rural is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGADDRURALSUCCESS: {
          if ("layout/dialog_add_rural_success_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.DialogAddRuralSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_rural_success is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGCOMMONTITLE: {
          if ("layout/dialog_common_title_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.DialogCommonTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_title is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGNORURAL: {
          if ("layout/dialog_no_rural_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.DialogNoRuralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_rural is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGVIDEOCOMMENTS: {
          if ("layout/dialog_video_comments_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.DialogVideoCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_comments is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTHOMEVIDEO: {
          if ("layout/fragment_home_video_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.FragmentHomeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_video is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTRURALSTATISTICAL: {
          if ("layout/fragment_rural_statistical_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.FragmentRuralStatisticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rural_statistical is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMHOMEHOTRURAL: {
          if ("layout/item_home_hot_rural_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ItemHomeHotRuralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_hot_rural is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMHOMESEARCHRURAL: {
          if ("layout/item_home_search_rural_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ItemHomeSearchRuralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_search_rural is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMHOMESEARCHUSER: {
          if ("layout/item_home_search_user_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ItemHomeSearchUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_search_user is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMESSAGECOMMENTS: {
          if ("layout/item_message_comments_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ItemMessageCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_comments is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMESSAGEFOLLOW: {
          if ("layout/item_message_follow_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ItemMessageFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_follow is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPERSONALVIDEOLIST: {
          if ("layout/item_personal_video_list_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ItemPersonalVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personal_video_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPERSONALWORKLIST: {
          if ("layout/item_personal_work_list_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ItemPersonalWorkListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personal_work_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRURALALLLIST: {
          if ("layout/item_rural_all_list_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ItemRuralAllListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rural_all_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRURALLIST: {
          if ("layout/item_rural_list_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ItemRuralListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rural_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRURALMEMBER: {
          if ("layout/item_rural_member_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ItemRuralMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rural_member is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRURALSTATISTICAL: {
          if ("layout/item_rural_statistical_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ItemRuralStatisticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rural_statistical is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSYSTEMMESSAGE: {
          if ("layout/item_system_message_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ItemSystemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_system_message is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTSMARTREFRESH: {
          // layout_smart_refresh, value 123, builds a class from the databinding subpackage, while
          // activity_smart_refresh, value 21, builds the imported ActivitySmartRefreshBinding. The
          // two layouts share words in their names but no class and no tag.
          if ("layout/layout_smart_refresh_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.LayoutSmartRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_smart_refresh is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWALIPLAYER: {
          if ("layout/view_ali_player_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ViewAliPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ali_player is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWDATASTATUS: {
          if ("layout/view_data_status_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ViewDataStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_data_status is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWRURALDETAILBODY: {
          if ("layout/view_rural_detail_body_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ViewRuralDetailBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_rural_detail_body is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYHOMESEARCH: {
          if ("layout/activity_home_search_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ActivityHomeSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_search is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYEDITRURAL: {
          if ("layout/activity_edit_rural_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ActivityEditRuralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_rural is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSYSTEMMESSAGE: {
          if ("layout/activity_system_message_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ActivitySystemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTRURAL: {
          if ("layout/fragment_rural_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.FragmentRuralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rural is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTRURALLIST: {
          if ("layout/fragment_rural_list_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.FragmentRuralListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rural_list is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTRURALMEMBERS: {
          if ("layout/fragment_rural_members_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.FragmentRuralMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rural_members is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSMALLVIDEO: {
          if ("layout/fragment_small_video_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.FragmentSmallVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_small_video is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYADRESSBOOK: {
          // Both exceptions thrown in this method are unchecked. They pass out through the caller
          // unless it catches them, and nothing here falls back to another binding when a tag is
          // wrong.
          if ("layout/activity_adress_book_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ActivityAdressBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_adress_book is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYBILL: {
          if ("layout/activity_bill_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ActivityBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYBLACKLIST: {
          if ("layout/activity_blacklist_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ActivityBlacklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blacklist is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYFRIENDFOCUS: {
          if ("layout/activity_friend_focus_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ActivityFriendFocusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_focus is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLIVEMANAGEMENT: {
          if ("layout/activity_live_management_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ActivityLiveManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_management is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYOTHER: {
          if ("layout/activity_other_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ActivityOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSECURITY: {
          if ("layout/activity_security_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ActivitySecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security is invalid. Received: " + tag);
        }
        case LAYOUT_CHATSYSTEMTIPS: {
          if ("layout/chat_system_tips_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ChatSystemTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_system_tips is invalid. Received: " + tag);
        }
        case LAYOUT_CONSUMPTIONITEM: {
          if ("layout/consumption_item_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ConsumptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_item is invalid. Received: " + tag);
        }
        case LAYOUT_DEPOSITITEM: {
          if ("layout/deposit_item_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.DepositItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deposit_item is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGALBUMSANDCAMERA: {
          if ("layout/dialog_albums_and_camera_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.DialogAlbumsAndCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_albums_and_camera is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGBALANCELACK: {
          if ("layout/dialog_balance_lack_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.DialogBalanceLackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_balance_lack is invalid. Received: " + tag);
        }
        case LAYOUT_DREAMSTORELAYOUT: {
          if ("layout/dream_store_layout_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.DreamStoreLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dream_store_layout is invalid. Received: " + tag);
        }
        case LAYOUT_FEEDBACKACTIVITY: {
          if ("layout/feedback_activity_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.FeedbackActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_activity is invalid. Received: " + tag);
        }
        case LAYOUT_FLOWTOPVIEW: {
          if ("layout/flow_top_view_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.FlowTopViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flow_top_view is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGNEW: {
          if ("layout/frag_new_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.FragNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_new is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTLINKRECORD: {
          if ("layout/fragment_link_record_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.FragmentLinkRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_link_record is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMEDIALIST: {
          if ("layout/fragment_media_list_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.FragmentMediaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_list is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTNEWHOMELAYOUT: {
          if ("layout/fragment_new_home_layout_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.FragmentNewHomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_home_layout is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPKRECORDLAYOUT: {
          if ("layout/fragment_pkrecord_layout_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.FragmentPkrecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pkrecord_layout is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTRANKLIST: {
          if ("layout/fragment_rank_list_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.FragmentRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_list is invalid. Received: " + tag);
        }
        case LAYOUT_FRAMEGIFTVIEW: {
          if ("layout/frame_giftview_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.FrameGiftviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frame_giftview is invalid. Received: " + tag);
        }
        case LAYOUT_GOODSLISTLAYOUT: {
          if ("layout/goods_list_layout_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.GoodsListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_list_layout is invalid. Received: " + tag);
        }
        case LAYOUT_INCOMEGIFTPAGEITEM: {
          if ("layout/income_gift_page_item_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.IncomeGiftPageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for income_gift_page_item is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMADDRESSBOOKLISTVIEW: {
          if ("layout/item_address_book_listview_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ItemAddressBookListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_book_listview is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMBLACKLIST: {
          if ("layout/item_black_list_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ItemBlackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_black_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMDIAMOND: {
          if ("layout/item_diamond_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ItemDiamondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_diamond is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMDREAMSTORELAYOUT: {
          if ("layout/item_dream_store_layout_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ItemDreamStoreLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dream_store_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMFLOW: {
          if ("layout/item_flow_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ItemFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flow is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSTARTEDREMINDLIST: {
          if ("layout/item_started_remind_list_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ItemStartedRemindListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_started_remind_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMTEMPINFO: {
          if ("layout/item_tempinfo_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ItemTempinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tempinfo is invalid. Received: " + tag);
        }
        case LAYOUT_LEVELENTERVIEW: {
          if ("layout/level_enterview_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.LevelEnterviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for level_enterview is invalid. Received: " + tag);
        }
        case LAYOUT_LITTLEGIFTVIEW: {
          if ("layout/little_giftview_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.LittleGiftviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for little_giftview is invalid. Received: " + tag);
        }
        case LAYOUT_OPENDAEMONLAYOUT: {
          if ("layout/open_daemon_layout_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.OpenDaemonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_daemon_layout is invalid. Received: " + tag);
        }
        case LAYOUT_PKRANKINGITEM: {
          if ("layout/pk_ranking_item_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.PkRankingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pk_ranking_item is invalid. Received: " + tag);
        }
        case LAYOUT_POPGIFTNUM: {
          if ("layout/pop_gift_num_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.PopGiftNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_gift_num is invalid. Received: " + tag);
        }
        case LAYOUT_RANKDIALOGITEM: {
          if ("layout/rank_dialog_item_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.RankDialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rank_dialog_item is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWBEAUTYPOP: {
          if ("layout/view_beauty_pop_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ViewBeautyPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_beauty_pop is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWEDITOR: {
          if ("layout/view_editor_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ViewEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_editor is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWLINKITEM: {
          if ("layout/view_link_item_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ViewLinkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_link_item is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWNETWORKERROR: {
          if ("layout/view_network_error_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ViewNetworkErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_network_error is invalid. Received: " + tag);
        }
        // activity_record matches 440 and activity_search_layout, on the next case, matches 441.
        // The cases for 442 to 449 follow in rising order, unlike the mixed order in which those
        // constants were declared.
        case LAYOUT_ACTIVITYRECORD: {
          if ("layout/activity_record_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSEARCHLAYOUT: {
          if ("layout/activity_search_layout_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ActivitySearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCHANGEPROVINCES: {
          if ("layout/activity_change_provinces_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ActivityChangeProvincesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_provinces is invalid. Received: " + tag);
        }
        case LAYOUT_HEADERCITYLIST: {
          if ("layout/header_city_list_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.HeaderCityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_city_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCITYLIST: {
          if ("layout/item_city_list_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ItemCityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSEARCHCITY: {
          if ("layout/item_search_city_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ItemSearchCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_city is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMHOTCITY: {
          if ("layout/item_hot_city_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ItemHotCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_city is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSHARE: {
          if ("layout/item_share_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ItemShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTNEWVIDEOLIST: {
          if ("layout/fragment_new_videolist_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.FragmentNewVideolistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_videolist is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMGIFTTOP: {
          if ("layout/item_gift_top_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ItemGiftTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_top is invalid. Received: " + tag);
        }
        // view_other_personal_header, value 175, is matched after the 440s though its value is
        // lower. Its tag and constructor follow the same rule as every other case.
        case LAYOUT_VIEWOTHERPERSONALHEADER: {
          if ("layout/view_other_personal_header_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ViewOtherPersonalHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_other_personal_header is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWPUBLISHERMORE: {
          if ("layout/view_publisher_more_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ViewPublisherMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_publisher_more is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWRECYCLE: {
          if ("layout/view_recycle_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ViewRecycleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_recycle is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWTITLE: {
          if ("layout/view_title_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ViewTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_title is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWTOTALGIFT: {
          if ("layout/view_total_gift_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ViewTotalGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_total_gift is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWUSERLISTPAGE: {
          if ("layout/view_user_list_page_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ViewUserListPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_list_page is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWLIVEMORE: {
          if ("layout/view_live_more_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ViewLiveMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_live_more is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPKSTART: {
          if ("layout/fragment_pk_start_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.FragmentPkStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pk_start is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPKSETTINGS: {
          if ("layout/fragment_pk_settings_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.FragmentPkSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pk_settings is invalid. Received: " + tag);
        }
        case LAYOUT_EMPTYPAGE: {
          if ("layout/empty_page_0".equals(tag)) {
            // This case builds its binding from a package outside this app's own binding packages.
            // The layout is still registered in this class, so for this layout id this mapper
            // answers itself rather than returning null.
            return new com.calvafen.atlas.common.databinding.EmptyPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_page is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYFIXDATA: {
          if ("layout/activity_fixdata_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ActivityFixdataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fixdata is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTTEMPINFO: {
          if ("layout/fragment_tempinfo_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.FragmentTempinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tempinfo is invalid. Received: " + tag);
        }
        // activity_live_anchor (980) and activity_link_length (982) are matched here in the
        // single-view switch. merge_personal_card, 981, falls between them in value but is matched
        // only in the View[] overload below.
        case LAYOUT_ACTIVITYLIVEANCHOR: {
          if ("layout/activity_live_anchor_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ActivityLiveAnchorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_anchor is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLINKLENGTH: {
          if ("layout/activity_link_length_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ActivityLinkLengthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_link_length is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMESSAGESET: {
          if ("layout/activity_message_set_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ActivityMessageSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_set is invalid. Received: " + tag);
        }
        case LAYOUT_CONSUMPTIONFRAGMENT: {
          if ("layout/consumption_fragment_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ConsumptionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVIDEOLISTPLAY: {
          if ("layout/activity_videolist_play_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ActivityVideolistPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_videolist_play is invalid. Received: " + tag);
        }
        case LAYOUT_RECORDSOFCONSUMPTIONACTIVITY: {
          if ("layout/records_of_consumption_activity_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.RecordsOfConsumptionActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for records_of_consumption_activity is invalid. Received: " + tag);
        }
        // Values 360 to 366 are matched from here in rising order. The case for 367,
        // bought_goods_list_layout, comes much later, after the 740 case, and works the same way.
        case LAYOUT_ACTIVITYAUTHENTICATION: {
          if ("layout/activity_authentication_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ActivityAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYDIAMOND: {
          if ("layout/activity_diamond_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ActivityDiamondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diamond is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYFRIENDS: {
          if ("layout/activity_friends_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ActivityFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friends is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYTOPUPRECORDS: {
          if ("layout/activity_top_up_records_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ActivityTopUpRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_top_up_records is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCLIPIMAGE: {
          if ("layout/activity_clip_image_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ActivityClipImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clip_image is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYONEWEBVIEW: {
          if ("layout/activity_onewebview_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ActivityOnewebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onewebview is invalid. Received: " + tag);
        }
        // The 280s cases are written straight after the 360s. Each value is still matched on its
        // own, so this block could sit anywhere in the switch without changing any result.
        case LAYOUT_ACTIVITYCONNECTIONOVER: {
          if ("layout/activity_connection_over_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ActivityConnectionOverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connection_over is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTRECENT: {
          if ("layout/fragment_recent_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.FragmentRecentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recent is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCALLCHATMESSAGELISTVIEW: {
          if ("layout/item_call_chat_message_listview_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ItemCallChatMessageListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_call_chat_message_listview is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCALLCHAT: {
          if ("layout/fragment_call_chat_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.FragmentCallChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_chat is invalid. Received: " + tag);
        }
        case LAYOUT_BROWSEIMAGES: {
          // A worked failure: if the tag is 'layout/browse_images_1', the throw below gives the
          // message 'The tag for browse_images is invalid. Received: layout/browse_images_1',
          // naming the layout and echoing the tag.
          if ("layout/browse_images_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.BrowseImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for browse_images is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYBOTTOMACCEPT: {
          // The cases for 900 to 905 come in value order. activity_bottom_accept and
          // view_bottom_accept, like activity_top_accept and view_top_accept, share words in their
          // names, yet each layout has its own tag, value and class.
          if ("layout/activity_bottom_accept_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ActivityBottomAcceptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bottom_accept is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYTOPACCEPT: {
          if ("layout/activity_top_accept_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ActivityTopAcceptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_top_accept is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWBOTTOMACCEPT: {
          if ("layout/view_bottom_accept_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ViewBottomAcceptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bottom_accept is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWTOPACCEPT: {
          if ("layout/view_top_accept_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ViewTopAcceptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_top_accept is invalid. Received: " + tag);
        }
        case LAYOUT_CONNECTIONACTIVITY: {
          if ("layout/connection_activity_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ConnectionActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for connection_activity is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCONNECTIONFOLLOWED: {
          if ("layout/activity_connection_followed_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ActivityConnectionFollowedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connection_followed is invalid. Received: " + tag);
        }
        // legacy shared cases
        case LAYOUT_VIEWLOGINEDIT: {
          // From here to LAYOUT_VIEWPK the cases run from 520 to 544 in value order. Each builds a
          // class from this package's databinding subpackage.
          if ("layout/view_login_edit_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ViewLoginEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_login_edit is invalid. Received: " + tag);
        }
        case LAYOUT_CONNECTIONBOTTOMVIEW: {
          if ("layout/connection_bottom_view_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ConnectionBottomViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for connection_bottom_view is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGGENDER: {
          if ("layout/dialog_gender_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.DialogGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gender is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGGIFT: {
          if ("layout/dialog_gift_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.DialogGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGPKINVITATION: {
          if ("layout/dialog_pk_invitation_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.DialogPkInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pk_invitation is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGPROMPT: {
          if ("layout/dialog_prompt_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.DialogPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_prompt is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGPUBLISHEREND: {
          if ("layout/dialog_publisher_end_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.DialogPublisherEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_publisher_end is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGRANKING: {
          if ("layout/dialog_ranking_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.DialogRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ranking is invalid. Received: " + tag);
        }
        case LAYOUT_DOMMITEM: {
          if ("layout/domm_item_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.DommItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for domm_item is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTRANKLISTLAYOUT: {
          // fragment_ranklist_layout (529) is a different layout from fragment_rank_list (154),
          // which is matched far above. Their tags, 'layout/fragment_ranklist_layout_0' and
          // 'layout/fragment_rank_list_0', are each checked only in their own case.
          if ("layout/fragment_ranklist_layout_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.FragmentRanklistLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranklist_layout is invalid. Received: " + tag);
        }
        case LAYOUT_GIFTPAGEITEM: {
          if ("layout/gift_page_item_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.GiftPageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_page_item is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMLINKAPPLYLIST: {
          if ("layout/item_link_apply_list_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ItemLinkApplyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_link_apply_list is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTLINKRECORDITEM: {
          if ("layout/layout_linkrecord_item_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.LayoutLinkrecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_linkrecord_item is invalid. Received: " + tag);
        }
        case LAYOUT_LIVEVIEWTITLE: {
          if ("layout/live_view_title_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.LiveViewTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_view_title is invalid. Received: " + tag);
        }
        case LAYOUT_USERTAGITEM: {
          if ("layout/user_tag_item_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.UserTagItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_tag_item is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWPANELEMOTION: {
          if ("layout/view_panel_emotion_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ViewPanelEmotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_panel_emotion is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWSEARCHCITYNULL: {
          if ("layout/view_search_city_null_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ViewSearchCityNullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_city_null is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVIDEOPLAY: {
          // activity_video_play (537) and activity_videolist_play (822) are separate layouts with
          // separate cases. A view from one passed with the other's id is rejected by the tag
          // test.
          if ("layout/activity_video_play_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWBOTTOMNAVIGATION: {
          if ("layout/view_bottom_navigation_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ViewBottomNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bottom_navigation is invalid. Received: " + tag);
        }
        case LAYOUT_CONNECTIONCENTERVIEW: {
          if ("layout/connection_center_view_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ConnectionCenterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for connection_center_view is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYDATASTATUS: {
          if ("layout/activity_data_status_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ActivityDataStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_data_status is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGCHOOSECITY: {
          if ("layout/dialog_choose_city_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.DialogChooseCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_city is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGCHOOSEDATE: {
          if ("layout/dialog_choose_date_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.DialogChooseDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_date is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWEASIERTEXTDIALOG: {
          if ("layout/view_easier_text_dialog_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ViewEasierTextDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_easier_text_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWPK: {
          if ("layout/view_pk_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ViewPkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pk is invalid. Received: " + tag);
        }
        // end legacy shared cases
        // legacy live cases
        case LAYOUT_LIVETOPVIEW: {
          if ("layout/live_top_view_0".equals(tag)) {
            // live_top_view, value 740, is handled like any other case, even though its constant,
            // put, case and sKeys key each stand apart from their neighbours in the source.
            return new jr.yaodian.tv.databinding.LiveTopViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_top_view is invalid. Received: " + tag);
        }
        // end legacy live cases
        case LAYOUT_BOUGHTGOODSLISTLAYOUT: {
          // bought_goods_list_layout, value 367, is matched here after the 740 case. Its placement
          // is independent of its value, as with every case in this switch.
          if ("layout/bought_goods_list_layout_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.BoughtGoodsListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bought_goods_list_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYEMAILREGISTER: {
          if ("layout/activity_email_register_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ActivityEmailRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_register is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYFORGET: {
          if ("layout/activity_forget_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ActivityForgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPHONENUMREGISTERED: {
          if ("layout/activity_phone_num_registered_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ActivityPhoneNumRegisteredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_num_registered is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMGIFTPAGE: {
          // item_gift_page (700) and gift_page_item (530) are two layouts whose names use the same
          // words in a different order. Each has its own tag string and case, and passing one
          // layout's view with the other's id throws.
          if ("layout/item_gift_page_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ItemGiftPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_page is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPKSQUARE: {
          if ("layout/fragment_pk_square_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.FragmentPkSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pk_square is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTLINKANCHORLIST: {
          if ("layout/fragment_link_anchor_list_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.FragmentLinkAnchorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_link_anchor_list is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTLINKAUDIENCELIST: {
          if ("layout/fragment_link_audience_list_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.FragmentLinkAudienceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_link_audience_list is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTLINKMICSETTING: {
          if ("layout/fragment_link_mic_setting_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.FragmentLinkMicSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_link_mic_setting is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSEARCHANCHOR: {
          if ("layout/fragment_search_anchor_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.FragmentSearchAnchorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_anchor is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCHANNEL: {
          if ("layout/activity_channel_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ActivityChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_channel is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTADRESSBOOK: {
          if ("layout/fragment_adress_book_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.FragmentAdressBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adress_book is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new jr.yaodian.tv.databinding.ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        // view_release, view_release_cover, view_shake and view_web_error, values 93 to 96, are
        // the last cases. Like most cases under 100, they build imported classes rather than
        // classes named by their full package.
        case LAYOUT_VIEWRELEASE: {
          if ("layout/view_release_0".equals(tag)) {
            return new ImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_release is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWRELEASECOVER: {
          if ("layout/view_release_cover_0".equals(tag)) {
            return new FourImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_release_cover is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWSHAKE: {
          if ("layout/view_shake_0".equals(tag)) {
            return new LottieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_shake is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWWEBERROR: {
          if ("layout/view_web_error_0".equals(tag)) {
            return new SingleImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_web_error is invalid. Received: " + tag);
        }
      }
    }
    // Reached for a layout id the lookup does not hold, and for merge_personal_card, which is
    // registered but has no case above when its view has a tag. A null here tells the library's
    // merged mapper to ask the mappers from collectDependencies next.
    return null;
  }

  /**
   * The path for a layout whose top level is more than one view, passed as an array. It keeps the
   * single-view rules for lookup and tag, but reads the tag only from views[0] and builds the
   * binding on the whole array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty input returns null before any lookup, so an empty array never throws, even for
    // a registered layout id. Example: getDataBinder(component, new View[0],
    // R.layout.merge_personal_card) returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload. Ids this class does not register
    // give 0 and skip to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The tags of views[1] onward are not checked by this
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The merge layouts (several top-level views): the binding takes them all.
      switch(localizedLayoutId) {
        // Value 981 only. Every other registered number leaves this switch without a match.
        case LAYOUT_MERGEPERSONALCARD: {
          if ("layout/merge_personal_card_0".equals(tag)) {
            // The constructor gets the whole array, not just views[0], so every top-level view of
            // the layout reaches the binding.
            return new jr.yaodian.tv.databinding.MergePersonalCardBindingImpl(component, views);
          }
          // A non-null tag other than 'layout/merge_personal_card_0' on views[0] throws here. For
          // example, a single-view tag such as 'layout/activity_main_0' arriving with this layout
          // id fails the test.
          throw new IllegalArgumentException("The tag for merge_personal_card is invalid. Received: " + tag);
        }
      }
    }
    // For a layout in this module, the first view must still have a tag, or a RuntimeException is
    // thrown. Only the merge layouts above have cases here; for any other layout this overload
    // returns null whenever it does not throw.
    return null;
  }

  /**
   * The reverse of getDataBinder, from a root view's tag string to the layout id it names. 0 means
   * no entry, and the library's merged mapper then tries the other mappers.
   */
  @Override
  public int getLayoutId(String tag) {
    // This is checked before the map is touched. A null tag answers 0 at once and does not cause
    // the nested class to initialize.
    if (tag == null) {
      return 0;
    }
    // The first call that reaches here initializes InnerLayoutIdLookup and runs its static block
    // once; later calls only read the map. Example: 'layout/activity_main_0' gives the int stored
    // for it, the R.layout.activity_main value.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so the null test comes first. A tag with no entry, such
    // as 'layout/unknown_0' or a known layout name with another suffix, gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeping sKeys in a nested class delays building it until getLayoutId first needs it, because
   * Java initializes a class on the first read of its static field. The outer class's
   * SparseIntArray, by contrast, is filled as soon as the outer class initializes.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings such as 'layout/view_pk_0', and values are the matching layout
     * ids. HashMap rounds the capacity of 96 up to a 128-slot table and doubles it once more than
     * 96 entries are held, so the size given here is only a starting point.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(96);

    static {
      // Each LayoutTagPutter.put call passes four layout ids, each followed by its tag, with sKeys
      // as the second argument. getLayoutId can find these tags only if that helper stores each
      // tag against the id before it. Every tag here must match, character for character, the
      // literal in that layout's getDataBinder case.
      LayoutTagPutter.put(jr.yaodian.tv.R.layout.activity_account_safe, sKeys, "layout/activity_account_safe_0", jr.yaodian.tv.R.layout.activity_apply_logout_account, "layout/activity_apply_logout_account_0", jr.yaodian.tv.R.layout.activity_avatar_setting, "layout/activity_avatar_setting_0", jr.yaodian.tv.R.layout.activity_contact_service, "layout/activity_contact_service_0");
      // Each of these calls names four layouts in the same id-then-tag order as the call before
      // it. The first id is written before sKeys and the other three after it, so when adding a
      // layout in this form, keep each tag directly after its own id.
      LayoutTagPutter.put(jr.yaodian.tv.R.layout.activity_edit_introduction, sKeys, "layout/activity_edit_introduction_0", jr.yaodian.tv.R.layout.activity_edit_name, "layout/activity_edit_name_0", jr.yaodian.tv.R.layout.activity_edit_personal_info, "layout/activity_edit_personal_info_0", jr.yaodian.tv.R.layout.activity_image_browsing, "layout/activity_image_browsing_0");
      LayoutTagPutter.put(jr.yaodian.tv.R.layout.activity_logout_account, sKeys, "layout/activity_logout_account_0", jr.yaodian.tv.R.layout.activity_main, "layout/activity_main_0", jr.yaodian.tv.R.layout.activity_message, "layout/activity_message_0", jr.yaodian.tv.R.layout.activity_other_info, "layout/activity_other_info_0");
      LayoutTagPutter.put(jr.yaodian.tv.R.layout.activity_other_info_new, sKeys, "layout/activity_other_info_new_0", jr.yaodian.tv.R.layout.activity_personal, "layout/activity_personal_0", jr.yaodian.tv.R.layout.activity_personal_avatar, "layout/activity_personal_avatar_0", jr.yaodian.tv.R.layout.activity_personal_dynamic, "layout/activity_personal_dynamic_0");
      LayoutTagPutter.put(jr.yaodian.tv.R.layout.activity_personal_task, sKeys, "layout/activity_personal_task_0", jr.yaodian.tv.R.layout.activity_release, "layout/activity_release_0", jr.yaodian.tv.R.layout.activity_release_idle, "layout/activity_release_idle_0", jr.yaodian.tv.R.layout.activity_service_center, "layout/activity_service_center_0");
      LayoutTagPutter.put(jr.yaodian.tv.R.layout.activity_smart_refresh, sKeys, "layout/activity_smart_refresh_0", jr.yaodian.tv.R.layout.activity_splash, "layout/activity_splash_0", jr.yaodian.tv.R.layout.activity_web, "layout/activity_web_0", jr.yaodian.tv.R.layout.activity_wx_page, "layout/activity_wx_page_0");
      LayoutTagPutter.put(jr.yaodian.tv.R.layout.activity_wxpage_fragment, sKeys, "layout/activity_wxpage_fragment_0", jr.yaodian.tv.R.layout.dailog_daily_kindness, "layout/dailog_daily_kindness_0", jr.yaodian.tv.R.layout.dialog_banned, "layout/dialog_banned_0", jr.yaodian.tv.R.layout.dialog_birth, "layout/dialog_birth_0");
      LayoutTagPutter.put(jr.yaodian.tv.R.layout.dialog_blocked, sKeys, "layout/dialog_blocked_0", jr.yaodian.tv.R.layout.dialog_cancel_task, "layout/dialog_cancel_task_0", jr.yaodian.tv.R.layout.dialog_cancellation, "layout/dialog_cancellation_0", jr.yaodian.tv.R.layout.dialog_certification, "layout/dialog_certification_0");
      LayoutTagPutter.put(jr.yaodian.tv.R.layout.dialog_checked_new_version, sKeys, "layout/dialog_checked_new_version_0", jr.yaodian.tv.R.layout.dialog_choose_background, "layout/dialog_choose_background_0", jr.yaodian.tv.R.layout.dialog_choose_identity, "layout/dialog_choose_identity_0", jr.yaodian.tv.R.layout.dialog_choose_upload, "layout/dialog_choose_upload_0");
      LayoutTagPutter.put(jr.yaodian.tv.R.layout.dialog_close_task, sKeys, "layout/dialog_close_task_0", jr.yaodian.tv.R.layout.dialog_delete_dynamic, "layout/dialog_delete_dynamic_0", jr.yaodian.tv.R.layout.dialog_delete_task, "layout/dialog_delete_task_0", jr.yaodian.tv.R.layout.dialog_edit_name, "layout/dialog_edit_name_0");
      LayoutTagPutter.put(jr.yaodian.tv.R.layout.dialog_gender_choose, sKeys, "layout/dialog_gender_choose_0", jr.yaodian.tv.R.layout.dialog_home_tips, "layout/dialog_home_tips_0", jr.yaodian.tv.R.layout.dialog_logout, "layout/dialog_logout_0", jr.yaodian.tv.R.layout.dialog_no_network, "layout/dialog_no_network_0");
      LayoutTagPutter.put(jr.yaodian.tv.R.layout.dialog_personal_agreement, sKeys, "layout/dialog_personal_agreement_0", jr.yaodian.tv.R.layout.dialog_photo_choose, "layout/dialog_photo_choose_0", jr.yaodian.tv.R.layout.dialog_release, "layout/dialog_release_0", jr.yaodian.tv.R.layout.dialog_release_out, "layout/dialog_release_out_0");
      // Tags such as 'layout/dialog_token_failure_0' must be exactly the strings the single-view
      // switch compares. If one changed in only one of the two places, getLayoutId and
      // getDataBinder would disagree about that view.
      LayoutTagPutter.put(jr.yaodian.tv.R.layout.dialog_release_tip, sKeys, "layout/dialog_release_tip_0", jr.yaodian.tv.R.layout.dialog_submit_task, "layout/dialog_submit_task_0", jr.yaodian.tv.R.layout.dialog_token_failure, "layout/dialog_token_failure_0", jr.yaodian.tv.R.layout.dialog_update_progress, "layout/dialog_update_progress_0");
      LayoutTagPutter.put(jr.yaodian.tv.R.layout.fragment_activity, sKeys, "layout/fragment_activity_0", jr.yaodian.tv.R.layout.fragment_ads, "layout/fragment_ads_0", jr.yaodian.tv.R.layout.fragment_guide, "layout/fragment_guide_0", jr.yaodian.tv.R.layout.fragment_guide_page, "layout/fragment_guide_page_0");
      LayoutTagPutter.put(jr.yaodian.tv.R.layout.fragment_home_title, sKeys, "layout/fragment_home_title_0", jr.yaodian.tv.R.layout.fragment_image_browsing, "layout/fragment_image_browsing_0", jr.yaodian.tv.R.layout.fragment_message, "layout/fragment_message_0", jr.yaodian.tv.R.layout.fragment_personal, "layout/fragment_personal_0");
      LayoutTagPutter.put(jr.yaodian.tv.R.layout.fragment_personal_dynamic, sKeys, "layout/fragment_personal_dynamic_0", jr.yaodian.tv.R.layout.fragment_personal_new, "layout/fragment_personal_new_0", jr.yaodian.tv.R.layout.fragment_personal_task, "layout/fragment_personal_task_0", jr.yaodian.tv.R.layout.fragment_public_welfare, "layout/fragment_public_welfare_0");
      LayoutTagPutter.put(jr.yaodian.tv.R.layout.fragment_service_center, sKeys, "layout/fragment_service_center_0", jr.yaodian.tv.R.layout.fragment_web, "layout/fragment_web_0", jr.yaodian.tv.R.layout.fragment_wx_page, "layout/fragment_wx_page_0", jr.yaodian.tv.R.layout.item_avatar_setting, "layout/item_avatar_setting_0");
      LayoutTagPutter.put(jr.yaodian.tv.R.layout.item_cert_list, sKeys, "layout/item_cert_list_0", jr.yaodian.tv.R.layout.item_choose_background, "layout/item_choose_background_0", jr.yaodian.tv.R.layout.item_config_label, "layout/item_config_label_0", jr.yaodian.tv.R.layout.item_contact, "layout/item_contact_0");
      LayoutTagPutter.put(jr.yaodian.tv.R.layout.item_dynamic_picture, sKeys, "layout/item_dynamic_picture_0", jr.yaodian.tv.R.layout.item_home_app, "layout/item_home_app_0", jr.yaodian.tv.R.layout.item_home_app_double, "layout/item_home_app_double_0", jr.yaodian.tv.R.layout.item_home_goods_list, "layout/item_home_goods_list_0");
      LayoutTagPutter.put(jr.yaodian.tv.R.layout.item_medal_list, sKeys, "layout/item_medal_list_0", jr.yaodian.tv.R.layout.item_my_dynamic, "layout/item_my_dynamic_0", jr.yaodian.tv.R.layout.item_my_like_dynamic, "layout/item_my_like_dynamic_0", jr.yaodian.tv.R.layout.item_my_participate_task_list, "layout/item_my_participate_task_list_0");
      LayoutTagPutter.put(jr.yaodian.tv.R.layout.item_my_release_task_list, sKeys, "layout/item_my_release_task_list_0", jr.yaodian.tv.R.layout.item_other_dynamic, "layout/item_other_dynamic_0", jr.yaodian.tv.R.layout.item_other_release_task_list, "layout/item_other_release_task_list_0", jr.yaodian.tv.R.layout.item_personal_public_welfare, "layout/item_personal_public_welfare_0");
      LayoutTagPutter.put(jr.yaodian.tv.R.layout.item_service_center, sKeys, "layout/item_service_center_0", jr.yaodian.tv.R.layout.item_setting, "layout/item_setting_0", jr.yaodian.tv.R.layout.view_banner_notice, "layout/view_banner_notice_0", jr.yaodian.tv.R.layout.view_home_header, "layout/view_home_header_0");
      LayoutTagPutter.put(jr.yaodian.tv.R.layout.view_home_header_new, sKeys, "layout/view_home_header_new_0", jr.yaodian.tv.R.layout.view_message_list, "layout/view_message_list_0", jr.yaodian.tv.R.layout.view_my_release_dynamic_empty, "layout/view_my_release_dynamic_empty_0", jr.yaodian.tv.R.layout.view_publice_welfare_empty, "layout/view_publice_welfare_empty_0");
      // The last grouped call covers view_release to view_web_error, values 93 to 96 in the
      // switch. From the next line on, every entry is a direct sKeys.put.
      LayoutTagPutter.put(jr.yaodian.tv.R.layout.view_release, sKeys, "layout/view_release_0", jr.yaodian.tv.R.layout.view_release_cover, "layout/view_release_cover_0", jr.yaodian.tv.R.layout.view_shake, "layout/view_shake_0", jr.yaodian.tv.R.layout.view_web_error, "layout/view_web_error_0");
      // Direct puts take the tag as key and the layout id as value, the reverse of the static
      // SparseIntArray, which goes from layout id to local number. HashMap.put with a key already
      // present replaces its value, so a repeated tag would leave only the id given last.
      sKeys.put("layout/view_setting_item_0", jr.yaodian.tv.R.layout.view_setting_item);
      sKeys.put("layout/view_admin_item_0", jr.yaodian.tv.R.layout.view_admin_item);
      sKeys.put("layout/activity_rural_0", jr.yaodian.tv.R.layout.activity_rural);
      sKeys.put("layout/activity_rural_detail_0", jr.yaodian.tv.R.layout.activity_rural_detail);
      sKeys.put("layout/activity_search_rural_0", jr.yaodian.tv.R.layout.activity_search_rural);
      sKeys.put("layout/dialog_add_rural_0", jr.yaodian.tv.R.layout.dialog_add_rural);
      sKeys.put("layout/dialog_add_rural_success_0", jr.yaodian.tv.R.layout.dialog_add_rural_success);
      sKeys.put("layout/dialog_common_title_0", jr.yaodian.tv.R.layout.dialog_common_title);
      sKeys.put("layout/dialog_no_rural_0", jr.yaodian.tv.R.layout.dialog_no_rural);
      sKeys.put("layout/dialog_video_comments_0", jr.yaodian.tv.R.layout.dialog_video_comments);
      sKeys.put("layout/fragment_home_video_0", jr.yaodian.tv.R.layout.fragment_home_video);
      sKeys.put("layout/fragment_rural_statistical_0", jr.yaodian.tv.R.layout.fragment_rural_statistical);
      sKeys.put("layout/item_home_hot_rural_0", jr.yaodian.tv.R.layout.item_home_hot_rural);
      sKeys.put("layout/item_home_search_rural_0", jr.yaodian.tv.R.layout.item_home_search_rural);
      sKeys.put("layout/item_home_search_user_0", jr.yaodian.tv.R.layout.item_home_search_user);
      sKeys.put("layout/item_message_comments_0", jr.yaodian.tv.R.layout.item_message_comments);
      sKeys.put("layout/item_message_follow_0", jr.yaodian.tv.R.layout.item_message_follow);
      sKeys.put("layout/item_personal_video_list_0", jr.yaodian.tv.R.layout.item_personal_video_list);
      sKeys.put("layout/item_personal_work_list_0", jr.yaodian.tv.R.layout.item_personal_work_list);
      sKeys.put("layout/item_rural_all_list_0", jr.yaodian.tv.R.layout.item_rural_all_list);
      sKeys.put("layout/item_rural_list_0", jr.yaodian.tv.R.layout.item_rural_list);
      sKeys.put("layout/item_rural_member_0", jr.yaodian.tv.R.layout.item_rural_member);
      sKeys.put("layout/item_rural_statistical_0", jr.yaodian.tv.R.layout.item_rural_statistical);
      sKeys.put("layout/item_system_message_0", jr.yaodian.tv.R.layout.item_system_message);
      sKeys.put("layout/layout_smart_refresh_0", jr.yaodian.tv.R.layout.layout_smart_refresh);
      sKeys.put("layout/view_ali_player_0", jr.yaodian.tv.R.layout.view_ali_player);
      sKeys.put("layout/view_data_status_0", jr.yaodian.tv.R.layout.view_data_status);
      sKeys.put("layout/view_rural_detail_body_0", jr.yaodian.tv.R.layout.view_rural_detail_body);
      sKeys.put("layout/activity_home_search_0", jr.yaodian.tv.R.layout.activity_home_search);
      sKeys.put("layout/activity_edit_rural_0", jr.yaodian.tv.R.layout.activity_edit_rural);
      sKeys.put("layout/activity_system_message_0", jr.yaodian.tv.R.layout.activity_system_message);
      sKeys.put("layout/fragment_rural_0", jr.yaodian.tv.R.layout.fragment_rural);
      sKeys.put("layout/fragment_rural_list_0", jr.yaodian.tv.R.layout.fragment_rural_list);
      sKeys.put("layout/fragment_rural_members_0", jr.yaodian.tv.R.layout.fragment_rural_members);
      sKeys.put("layout/fragment_small_video_0", jr.yaodian.tv.R.layout.fragment_small_video);
      // The spelling 'adress' is part of this layout's name. It must read the same here, in the
      // tag literal of its case and in the layout field passed to its put, or the three lookups
      // stop agreeing.
      sKeys.put("layout/activity_adress_book_0", jr.yaodian.tv.R.layout.activity_adress_book);
      sKeys.put("layout/activity_bill_0", jr.yaodian.tv.R.layout.activity_bill);
      sKeys.put("layout/activity_blacklist_0", jr.yaodian.tv.R.layout.activity_blacklist);
      sKeys.put("layout/activity_friend_focus_0", jr.yaodian.tv.R.layout.activity_friend_focus);
      sKeys.put("layout/activity_live_management_0", jr.yaodian.tv.R.layout.activity_live_management);
      sKeys.put("layout/activity_other_0", jr.yaodian.tv.R.layout.activity_other);
      sKeys.put("layout/activity_security_0", jr.yaodian.tv.R.layout.activity_security);
      sKeys.put("layout/chat_system_tips_0", jr.yaodian.tv.R.layout.chat_system_tips);
      sKeys.put("layout/consumption_item_0", jr.yaodian.tv.R.layout.consumption_item);
      sKeys.put("layout/deposit_item_0", jr.yaodian.tv.R.layout.deposit_item);
      sKeys.put("layout/dialog_albums_and_camera_0", jr.yaodian.tv.R.layout.dialog_albums_and_camera);
      sKeys.put("layout/dialog_balance_lack_0", jr.yaodian.tv.R.layout.dialog_balance_lack);
      sKeys.put("layout/dream_store_layout_0", jr.yaodian.tv.R.layout.dream_store_layout);
      sKeys.put("layout/feedback_activity_0", jr.yaodian.tv.R.layout.feedback_activity);
      sKeys.put("layout/flow_top_view_0", jr.yaodian.tv.R.layout.flow_top_view);
      sKeys.put("layout/frag_new_0", jr.yaodian.tv.R.layout.frag_new);
      sKeys.put("layout/fragment_link_record_0", jr.yaodian.tv.R.layout.fragment_link_record);
      sKeys.put("layout/fragment_media_list_0", jr.yaodian.tv.R.layout.fragment_media_list);
      sKeys.put("layout/fragment_new_home_layout_0", jr.yaodian.tv.R.layout.fragment_new_home_layout);
      sKeys.put("layout/fragment_pkrecord_layout_0", jr.yaodian.tv.R.layout.fragment_pkrecord_layout);
      sKeys.put("layout/fragment_rank_list_0", jr.yaodian.tv.R.layout.fragment_rank_list);
      sKeys.put("layout/frame_giftview_0", jr.yaodian.tv.R.layout.frame_giftview);
      sKeys.put("layout/goods_list_layout_0", jr.yaodian.tv.R.layout.goods_list_layout);
      sKeys.put("layout/income_gift_page_item_0", jr.yaodian.tv.R.layout.income_gift_page_item);
      sKeys.put("layout/item_address_book_listview_0", jr.yaodian.tv.R.layout.item_address_book_listview);
      sKeys.put("layout/item_black_list_0", jr.yaodian.tv.R.layout.item_black_list);
      sKeys.put("layout/item_diamond_0", jr.yaodian.tv.R.layout.item_diamond);
      sKeys.put("layout/item_dream_store_layout_0", jr.yaodian.tv.R.layout.item_dream_store_layout);
      sKeys.put("layout/item_flow_0", jr.yaodian.tv.R.layout.item_flow);
      sKeys.put("layout/item_started_remind_list_0", jr.yaodian.tv.R.layout.item_started_remind_list);
      sKeys.put("layout/item_tempinfo_0", jr.yaodian.tv.R.layout.item_tempinfo);
      sKeys.put("layout/level_enterview_0", jr.yaodian.tv.R.layout.level_enterview);
      sKeys.put("layout/little_giftview_0", jr.yaodian.tv.R.layout.little_giftview);
      sKeys.put("layout/open_daemon_layout_0", jr.yaodian.tv.R.layout.open_daemon_layout);
      sKeys.put("layout/pk_ranking_item_0", jr.yaodian.tv.R.layout.pk_ranking_item);
      sKeys.put("layout/pop_gift_num_0", jr.yaodian.tv.R.layout.pop_gift_num);
      sKeys.put("layout/rank_dialog_item_0", jr.yaodian.tv.R.layout.rank_dialog_item);
      sKeys.put("layout/view_beauty_pop_0", jr.yaodian.tv.R.layout.view_beauty_pop);
      sKeys.put("layout/view_editor_0", jr.yaodian.tv.R.layout.view_editor);
      sKeys.put("layout/view_link_item_0", jr.yaodian.tv.R.layout.view_link_item);
      sKeys.put("layout/view_network_error_0", jr.yaodian.tv.R.layout.view_network_error);
      sKeys.put("layout/view_other_personal_header_0", jr.yaodian.tv.R.layout.view_other_personal_header);
      sKeys.put("layout/fragment_new_videolist_0", jr.yaodian.tv.R.layout.fragment_new_videolist);
      sKeys.put("layout/item_gift_top_0", jr.yaodian.tv.R.layout.item_gift_top);
      sKeys.put("layout/item_share_0", jr.yaodian.tv.R.layout.item_share);
      sKeys.put("layout/activity_change_provinces_0", jr.yaodian.tv.R.layout.activity_change_provinces);
      sKeys.put("layout/header_city_list_0", jr.yaodian.tv.R.layout.header_city_list);
      sKeys.put("layout/item_city_list_0", jr.yaodian.tv.R.layout.item_city_list);
      sKeys.put("layout/item_search_city_0", jr.yaodian.tv.R.layout.item_search_city);
      sKeys.put("layout/item_hot_city_0", jr.yaodian.tv.R.layout.item_hot_city);
      sKeys.put("layout/activity_record_0", jr.yaodian.tv.R.layout.activity_record);
      sKeys.put("layout/activity_search_layout_0", jr.yaodian.tv.R.layout.activity_search_layout);
      sKeys.put("layout/view_publisher_more_0", jr.yaodian.tv.R.layout.view_publisher_more);
      sKeys.put("layout/view_recycle_0", jr.yaodian.tv.R.layout.view_recycle);
      sKeys.put("layout/view_title_0", jr.yaodian.tv.R.layout.view_title);
      sKeys.put("layout/view_total_gift_0", jr.yaodian.tv.R.layout.view_total_gift);
      sKeys.put("layout/view_user_list_page_0", jr.yaodian.tv.R.layout.view_user_list_page);
      sKeys.put("layout/view_live_more_0", jr.yaodian.tv.R.layout.view_live_more);
      sKeys.put("layout/fragment_pk_start_0", jr.yaodian.tv.R.layout.fragment_pk_start);
      sKeys.put("layout/fragment_pk_settings_0", jr.yaodian.tv.R.layout.fragment_pk_settings);
      // The key for empty_page sits among this app's tags, although its case builds a class from
      // another package. getLayoutId answers for it here just as for any other tag.
      sKeys.put("layout/empty_page_0", jr.yaodian.tv.R.layout.empty_page);
      sKeys.put("layout/activity_fixdata_0", jr.yaodian.tv.R.layout.activity_fixdata);
      sKeys.put("layout/activity_authentication_0", jr.yaodian.tv.R.layout.activity_authentication);
      sKeys.put("layout/records_of_consumption_activity_0", jr.yaodian.tv.R.layout.records_of_consumption_activity);
      sKeys.put("layout/activity_videolist_play_0", jr.yaodian.tv.R.layout.activity_videolist_play);
      sKeys.put("layout/consumption_fragment_0", jr.yaodian.tv.R.layout.consumption_fragment);
      sKeys.put("layout/activity_message_set_0", jr.yaodian.tv.R.layout.activity_message_set);
      sKeys.put("layout/activity_live_anchor_0", jr.yaodian.tv.R.layout.activity_live_anchor);
      sKeys.put("layout/activity_link_length_0", jr.yaodian.tv.R.layout.activity_link_length);
      sKeys.put("layout/fragment_tempinfo_0", jr.yaodian.tv.R.layout.fragment_tempinfo);
      // merge_personal_card's tag is listed like any other, so getLayoutId maps it to its layout
      // id. Only the View[] overload of getDataBinder can build its binding.
      sKeys.put("layout/merge_personal_card_0", jr.yaodian.tv.R.layout.merge_personal_card);
      sKeys.put("layout/activity_bind_phone_0", jr.yaodian.tv.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_diamond_0", jr.yaodian.tv.R.layout.activity_diamond);
      sKeys.put("layout/activity_friends_0", jr.yaodian.tv.R.layout.activity_friends);
      sKeys.put("layout/activity_top_up_records_0", jr.yaodian.tv.R.layout.activity_top_up_records);
      sKeys.put("layout/activity_clip_image_0", jr.yaodian.tv.R.layout.activity_clip_image);
      sKeys.put("layout/activity_onewebview_0", jr.yaodian.tv.R.layout.activity_onewebview);
      sKeys.put("layout/activity_connection_over_0", jr.yaodian.tv.R.layout.activity_connection_over);
      sKeys.put("layout/fragment_recent_0", jr.yaodian.tv.R.layout.fragment_recent);
      sKeys.put("layout/item_call_chat_message_listview_0", jr.yaodian.tv.R.layout.item_call_chat_message_listview);
      sKeys.put("layout/fragment_call_chat_0", jr.yaodian.tv.R.layout.fragment_call_chat);
      sKeys.put("layout/browse_images_0", jr.yaodian.tv.R.layout.browse_images);
      sKeys.put("layout/activity_bottom_accept_0", jr.yaodian.tv.R.layout.activity_bottom_accept);
      sKeys.put("layout/activity_top_accept_0", jr.yaodian.tv.R.layout.activity_top_accept);
      sKeys.put("layout/view_bottom_accept_0", jr.yaodian.tv.R.layout.view_bottom_accept);
      sKeys.put("layout/view_top_accept_0", jr.yaodian.tv.R.layout.view_top_accept);
      sKeys.put("layout/connection_activity_0", jr.yaodian.tv.R.layout.connection_activity);
      sKeys.put("layout/activity_connection_followed_0", jr.yaodian.tv.R.layout.activity_connection_followed);
      // legacy shared keys
      sKeys.put("layout/view_login_edit_0", jr.yaodian.tv.R.layout.view_login_edit);
      sKeys.put("layout/connection_bottom_view_0", jr.yaodian.tv.R.layout.connection_bottom_view);
      sKeys.put("layout/dialog_gender_0", jr.yaodian.tv.R.layout.dialog_gender);
      sKeys.put("layout/dialog_gift_0", jr.yaodian.tv.R.layout.dialog_gift);
      sKeys.put("layout/dialog_pk_invitation_0", jr.yaodian.tv.R.layout.dialog_pk_invitation);
      sKeys.put("layout/dialog_prompt_0", jr.yaodian.tv.R.layout.dialog_prompt);
      sKeys.put("layout/dialog_publisher_end_0", jr.yaodian.tv.R.layout.dialog_publisher_end);
      sKeys.put("layout/dialog_ranking_0", jr.yaodian.tv.R.layout.dialog_ranking);
      sKeys.put("layout/domm_item_0", jr.yaodian.tv.R.layout.domm_item);
      sKeys.put("layout/fragment_ranklist_layout_0", jr.yaodian.tv.R.layout.fragment_ranklist_layout);
      sKeys.put("layout/gift_page_item_0", jr.yaodian.tv.R.layout.gift_page_item);
      sKeys.put("layout/item_link_apply_list_0", jr.yaodian.tv.R.layout.item_link_apply_list);
      sKeys.put("layout/layout_linkrecord_item_0", jr.yaodian.tv.R.layout.layout_linkrecord_item);
      sKeys.put("layout/live_view_title_0", jr.yaodian.tv.R.layout.live_view_title);
      sKeys.put("layout/user_tag_item_0", jr.yaodian.tv.R.layout.user_tag_item);
      sKeys.put("layout/view_panel_emotion_0", jr.yaodian.tv.R.layout.view_panel_emotion);
      sKeys.put("layout/view_search_city_null_0", jr.yaodian.tv.R.layout.view_search_city_null);
      sKeys.put("layout/activity_video_play_0", jr.yaodian.tv.R.layout.activity_video_play);
      sKeys.put("layout/view_bottom_navigation_0", jr.yaodian.tv.R.layout.view_bottom_navigation);
      sKeys.put("layout/connection_center_view_0", jr.yaodian.tv.R.layout.connection_center_view);
      sKeys.put("layout/activity_data_status_0", jr.yaodian.tv.R.layout.activity_data_status);
      sKeys.put("layout/bought_goods_list_layout_0", jr.yaodian.tv.R.layout.bought_goods_list_layout);
      sKeys.put("layout/dialog_choose_city_0", jr.yaodian.tv.R.layout.dialog_choose_city);
      sKeys.put("layout/dialog_choose_date_0", jr.yaodian.tv.R.layout.dialog_choose_date);
      sKeys.put("layout/view_easier_text_dialog_0", jr.yaodian.tv.R.layout.view_easier_text_dialog);
      sKeys.put("layout/view_pk_0", jr.yaodian.tv.R.layout.view_pk);
      sKeys.put("layout/activity_email_register_0", jr.yaodian.tv.R.layout.activity_email_register);
      sKeys.put("layout/activity_forget_0", jr.yaodian.tv.R.layout.activity_forget);
      sKeys.put("layout/activity_phone_num_registered_0", jr.yaodian.tv.R.layout.activity_phone_num_registered);
      sKeys.put("layout/activity_reset_password_0", jr.yaodian.tv.R.layout.activity_reset_password);
      sKeys.put("layout/fragment_adress_book_0", jr.yaodian.tv.R.layout.fragment_adress_book);
      sKeys.put("layout/item_gift_page_0", jr.yaodian.tv.R.layout.item_gift_page);
      sKeys.put("layout/fragment_pk_square_0", jr.yaodian.tv.R.layout.fragment_pk_square);
      sKeys.put("layout/fragment_link_anchor_list_0", jr.yaodian.tv.R.layout.fragment_link_anchor_list);
      sKeys.put("layout/fragment_link_audience_list_0", jr.yaodian.tv.R.layout.fragment_link_audience_list);
      sKeys.put("layout/fragment_link_mic_setting_0", jr.yaodian.tv.R.layout.fragment_link_mic_setting);
      sKeys.put("layout/fragment_search_anchor_0", jr.yaodian.tv.R.layout.fragment_search_anchor);
      // The keys added in this block, directly or through the grouped calls, are the only tags for
      // which getLayoutId can return a non-zero value, since the method reads nothing else.
      sKeys.put("layout/activity_channel_0", jr.yaodian.tv.R.layout.activity_channel);
      // end legacy shared keys
      // legacy live keys
      sKeys.put("layout/live_top_view_0", jr.yaodian.tv.R.layout.live_top_view);
      // end legacy live keys
    }
  }

  /**
   * Names a BR variable id. The generated bindings here set their variables by number, so this
   * module keeps no table of names, as the library modules' mappers do.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // A null result means this mapper has no name for localId. The merged mapper then asks the
    // mappers from collectDependencies, so a name can still come from one of those modules.
    return null;
  }
}
