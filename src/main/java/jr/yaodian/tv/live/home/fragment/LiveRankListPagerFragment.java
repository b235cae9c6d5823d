/*
 * Shows a bottom-sheet dialog with ranking pages under three tabs, and a header with the logged-in
 * user's avatar, nickname and rank count. The fragment registers with EventBus in onCreate and
 * unregisters in onDismiss, and between them a RankPositionEvent updates the header. onViewCreated
 * reads the arguments and the user, then initViews builds the header, tabs and pager. onStart
 * sizes the sheet, gets its behavior and installs the key listener. Selecting a page refreshes it
 * and lets the behavior find the new scrolling child.
 */
package jr.yaodian.tv.live.home.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import core.app.base.util.UserManager;

import com.torlavex.tv.data.UserInfoBeen;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.calvafen.atlas.common.utils.StringUtils;
import com.calvafen.atlas.common.utils.UIUtils;
import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.R;
import jr.yaodian.tv.app.TitanApplication;
import jr.yaodian.tv.live.home.adapter.RankListPagerAdapter;
import jr.yaodian.tv.po.event.RankPositionEvent;
import jr.yaodian.tv.widget.viewpagerofbottomsheet.ViewPagerBottomSheetBehavior;
import jr.yaodian.tv.widget.viewpagerofbottomsheet.ViewPagerBottomSheetDialog;

import lib.common.base.core.event.EventMessage;
import shared.mvvm.base.ui.image.ImageLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveRankListPagerFragment extends BottomSheetDialogFragment {
	public View rootView;
	public UserInfoBeen userInfo;
	public TabLayout tabLayout;
	public ViewPager viewPager;
	/**
	 * The length of this array sets the adapter's pages and the offscreen page limit. With three
	 * titles, all three pages are kept alive.
	 */
	public String[] tabTitles = {"日榜" , "周榜" , "总榜"};
	public RankListPagerAdapter pagerAdapter;
	public BaseImageView avatarView;
	public TextView nicknameView;
	public TextView countView;
	public Button closeButton;
	public LinearLayout rankHintLayout;
	/**
	 * Both values are set in onViewCreated. For a publisher, protectedUid is replaced with the
	 * logged-in user's uid.
	 */
	public boolean isPublisher;
	public String protectedUid;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_FRAME , R.style.ViewPagerBottomSheetDialogThemeNew);
		// This registration pairs with the unregister in onDismiss.
		EventBus.getDefault().register(this);
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// The dialog must be this type, because onStart casts getDialog() to it and uses its
		// delegate.
		ViewPagerBottomSheetDialog dialog = new ViewPagerBottomSheetDialog(getContext());
		dialog.setCanceledOnTouchOutside(true);
		Window window = dialog.getWindow();
		window.getAttributes();
		// ADJUST_NOTHING keeps the window from resizing when the soft keyboard appears.
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
		window.setWindowAnimations(R.style.ActivityDialogAnimation);
		return dialog;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_live_rank_list, container, false);
		return rootView;
	}

	@Override
	public void onDismiss(@NonNull DialogInterface dialog) {
		super.onDismiss(dialog);
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(RankPositionEvent event) {
		// Events without a uid are dropped. userInfo is only set in onViewCreated, so any event
		// that arrives earlier is also ignored.
		if (event == null || StringUtils.isEmpty(event.uid)) {
			return;
		}
		if (userInfo == null) {
			return;
		}
		// A publisher's header hides the hint whatever the event's uid is.
		if (isPublisher) {
			rankHintLayout.setVisibility(View.GONE);
		} else {
			String uid = event.uid;
			// Only events for the logged-in user's own uid change the header.
			if (!userInfo.getUid().equals(uid)) {
				return;
			}
			// Example: num 5 hides the hint and shows "5". num -1 shows the hint and the hint
			// text. num -2 hides the hint and leaves the count text as it was.
			if (event.num == -2) {
				rankHintLayout.setVisibility(View.GONE);
			} else if (event.num == -1) {
				rankHintLayout.setVisibility(View.VISIBLE);
				countView.setText(R.string.live_room_rank_hint);
			} else {
				rankHintLayout.setVisibility(View.GONE);
				countView.setText(String.valueOf(event.num));
			}
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		//设置BottomSheet
		ViewPagerBottomSheetDialog dialog = (ViewPagerBottomSheetDialog)getDialog();
		// Looks up the sheet container by the Material design_bottom_sheet id through the dialog's
		// delegate. Its background is made transparent so the inflated layout's own background
		// shows.
		bottomSheetView = (FrameLayout) dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
		bottomSheetView.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		sheetBehavior = ViewPagerBottomSheetBehavior.from(bottomSheetView);
		if (bottomSheetView != null) {
			CoordinatorLayout.LayoutParams coordinatorLayoutParams = (CoordinatorLayout.LayoutParams) bottomSheetView.getLayoutParams();
			// The height and the peek height are both 390dp, so even the collapsed state shows the
			// whole sheet.
			coordinatorLayoutParams.height = UIUtils.dip2px(TitanApplication.getInstance(), 390);
			bottomSheetView.setLayoutParams(coordinatorLayoutParams);
			sheetBehavior.setPeekHeight(UIUtils.dip2px(TitanApplication.getInstance(), 390));

		}

		//设置DialogFragment的按键监听
		DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				// Only ACTION_UP is passed to onDialogKey. Returning false for other actions
				// leaves them to the dialog's default handling.
				if (event.getAction() == KeyEvent.ACTION_UP) {
					return onDialogKey(dialog, keyCode, event);
				}
				return false;
			}
		};
		getDialog().setOnKeyListener(keyListener);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		// The arguments bundle must be present. A missing boolean reads as false and a missing
		// string as null.
		isPublisher = getArguments().getBoolean("key_is_publisher");
		protectedUid = getArguments().getString("key_proitect_uid");
		if (isPublisher) {//主播进入获取主播自己uid的数据。用于排行榜
			protectedUid = UserManager.getInstance().getUid();
		}
		// userInfo has to be read before initViews, because initViews fills the header from it.
		userInfo = UserManager.getInstance().getUserInfo();
		initViews(view);
	}

	public final void initViews(View rootView) {
		tabLayout = (TabLayout) rootView.findViewById(R.id.tab_layout);
		viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
		avatarView = (BaseImageView) rootView.findViewById(R.id.rank_avatar);
		countView = (TextView) rootView.findViewById(R.id.rank_count);
		nicknameView = (TextView) rootView.findViewById(R.id.rank_nickname);
		closeButton = (Button) rootView.findViewById(R.id.rank_bt_close);
		rankHintLayout = (LinearLayout) rootView.findViewById(R.id.rank_hint_layout);
		// If there is no user, the header keeps the layout's defaults.
		if (userInfo != null) {
			ImageLoader.getInstance().loadImage(userInfo.getAvatar(), avatarView);
			nicknameView.setText(userInfo.getNickname());
			countView.setText(R.string.live_room_rank_hint);
		}
		if (isPublisher) {
			rankHintLayout.setVisibility(View.GONE);
		} else {
			rankHintLayout.setVisibility(View.VISIBLE);
		}
		// The adapter gets the publisher flag and the resolved uid, so every rank page loads data
		// for the same uid.
		pagerAdapter = new RankListPagerAdapter(getChildFragmentManager(), tabTitles, isPublisher, protectedUid);
		for (String title : tabTitles) {
			tabLayout.addTab(tabLayout.newTab().setText(title));
		}
		viewPager.setAdapter(pagerAdapter);
		tabLayout.setupWithViewPager(viewPager);
		viewPager.setOffscreenPageLimit(tabTitles.length);
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// instantiateItem returns the fragment the adapter holds for that position. The
				// cast requires that it be a RankListFragment, and the page is refreshed every
				// time its tab is selected.
				updateSheetPeek();
				((RankListFragment)pagerAdapter.instantiateItem(viewPager, position)).refresh();
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The message is posted before dismissing. dismissAllowingStateLoss lets the close
				// go through even after the state has been saved.
				EventBus.getDefault().post(new EventMessage(987, null));
				dismissAllowingStateLoss();
			}
		});
	}
	/**
	 * Returns early if called before initViews or onStart. The behavior update is posted so that
	 * it runs after the ViewPager's pending layout, when the newly selected page is in place.
	 */
	public void updateSheetPeek() {
		if (viewPager == null || sheetBehavior == null) {
			return;
		}
		viewPager.post(new Runnable() {
			@Override
			public void run() {
				sheetBehavior.updateScrollingChild();
			}
		});
	}

	public FrameLayout bottomSheetView;
	public ViewPagerBottomSheetBehavior<FrameLayout> sheetBehavior;

	//DialogFragment的按键回调，默认不处理
	public boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		return false;
	}
}
