package jr.yaodian.tv;

/**
 * The app's data-binding variable ids, as the data-binding compiler names them (BR), for the code that names
 * them: the bindings of the older versions and the screens. The shipped bindings compare the same ids as
 * numbers; vm and viewmodel carry the numbers of the bindings their screens set (service centre, personal).
 */
public class BR {
  public static final int _all = 0;
  public static final int bottomChooseView = 10;
  public static final int bottomView = 11;
  public static final int channelTab = 19;
  public static final int chatApplyViewModel = 20;
  public static final int chatViewModel = 21;
  public static final int clipImage = 22;
  public static final int daemonCard = 26;
  public static final int easierTextViewModel = 30;
  public static final int feedbackViewModel = 35;
  public static final int viewmodel = 46;
  public static final int isFriendItem = 47;
  public static final int liveBottom = 52;
  public static final int liveHomeViewModel = 55;
  public static final int livePlay = 57;
  public static final int vm = 59;
  public static final int message = 62;
  public static final int moreView = 65;
  public static final int showTime = 91;
  public static final int store = 94;
  public static final int videoListViewModel = 108;
  /** Named by the legacy call page and splash screen, whose bindings have no Impl here; 109 is its place in
   *  the sorted numbering, the one id between videoListViewModel (108) and visibility (110). */
  public static final int viewModel = 109;
}
