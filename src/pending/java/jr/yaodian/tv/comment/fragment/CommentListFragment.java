/*
 * Shows a feed's comments in a bottom-sheet dialog of fixed 485 dp height, with a paged list and
 * an input popup for posting. onViewCreated wires everything in a fixed order: view model,
 * LiveData observers, click listener, feed from the arguments, views, then data, which hands the
 * adapter and feed to CommentViewModel and starts the first load. The view model reports results
 * through its refresh and load-more events, which update the count header and the load-more state.
 * Each lifecycle callback also pushes a FragmentEvent into lifecycleSubject, and the fragment
 * passes itself to the view model through injectLifecycleProvider.
 */
package jr.yaodian.tv.comment.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lib.emoji.input.listener.ItemListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import c.t.a.b_2;

import com.zalnelor.emoji.Emoji;
import com.torlavex.tv.data.FeedsEntity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.calvafen.atlas.common.utils.StringUtils;
import com.calvafen.atlas.common.utils.UIUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle3.android.FragmentEvent;

import e.a.t.a;

import lib.emoji.input.popup.MenuPopup;

import jr.yaodian.tv.R;
import jr.yaodian.tv.app.TitanApplication;
import jr.yaodian.tv.comment.adapter.CommentListAdapter;
import jr.yaodian.tv.comment.viewmodel.CommentViewModel;
import jr.yaodian.tv.widget.MRefreshFooter;
import jr.yaodian.tv.widget.MRefreshHeader;

public class CommentListFragment extends BottomSheetDialogFragment implements b_2<FragmentEvent> {

	/**
	 * Gets one FragmentEvent per lifecycle callback below. Creation-side events are sent after the
	 * super call and teardown events before it, so listeners see a teardown event while the
	 * fragment is still intact.
	 */
	public final a<FragmentEvent> lifecycleSubject = a.j();
	public RecyclerView				recyclerView;
	public SmartRefreshLayout			refreshLayout;
	public ImageView					closeButton;
	public TextView					countText;
	public TextView					hotTab;
	public ImageView					sendButton;
	public View.OnClickListener clickListener;
	/**
	 * Scoped to this fragment through ViewModelProvider and created at most once, in
	 * initViewModel.
	 */
	public CommentViewModel			viewModel;
	public CommentListAdapter			adapter;
	public FeedsEntity				feedItem;
	/**
	 * Created on the first tap of the hot tab or send button and reused for later taps.
	 */
	public MenuPopup					commentDialog;
	/**
	 * Assigned in initData and handed to the popup only when the popup is first created.
	 */
	public ItemListener dialogListener;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		lifecycleSubject.a(FragmentEvent.ATTACH);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lifecycleSubject.a(FragmentEvent.CREATE);
		// setStyle has to run here, before onCreateDialog builds the dialog, for the frameless
		// style and comment theme to apply to it.
		setStyle(STYLE_NO_FRAME, R.style.legacy_comment_dialog_theme);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog =  super.onCreateDialog(savedInstanceState);
		// Tapping outside the sheet closes it.
		dialog.setCanceledOnTouchOutside(true);
		Window window = dialog.getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		// ADJUST_NOTHING stops the window from resizing or shifting when the keyboard opens for
		// the input popup.
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
		window.setWindowAnimations(R.style.legacy_dialog_bottom_animation);
		return dialog;
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.legacy_comment_list_dialog, container, false);
		// Fixes the root height at 485 dp, the same figure getPeekHeight uses, so the content and
		// the sheet container match.
		int height = UIUtils.dip2px(TitanApplication.getInstance(), 485);
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
		lifecycleSubject.a(FragmentEvent.CREATE_VIEW);
		return view;
	}

	@Override
	public void onDestroy() {
		lifecycleSubject.a(FragmentEvent.DESTROY);
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		lifecycleSubject.a(FragmentEvent.DESTROY_VIEW);
		super.onDestroyView();
	}

	@Override
	public void onDetach() {
		lifecycleSubject.a(FragmentEvent.DETACH);
		super.onDetach();
	}

	@Override
	public void onPause() {
		lifecycleSubject.a(FragmentEvent.PAUSE);
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		lifecycleSubject.a(FragmentEvent.RESUME);
	}

	@Override
	public void onStart() {
		super.onStart();
		lifecycleSubject.a(FragmentEvent.START);

		// 通过设置peekHeight控制dialog的显示高度
		BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
		// The sheet container gets color 0, fully transparent in ARGB, so it paints nothing behind
		// the layout's own background.
		dialog.getWindow().findViewById(R.id.design_bottom_sheet)
			  .setBackgroundDrawable(new ColorDrawable(0));
		FrameLayout bottomSheet = (FrameLayout) dialog.getDelegate()
													  .findViewById(R.id.design_bottom_sheet);
		// The delegate lookup can return null, so the sizing only runs when the sheet view exists.
		if (bottomSheet != null) {
			CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
			// Setting the height and the peek height to the same value and forcing STATE_EXPANDED
			// makes the sheet open straight to its full 485 dp instead of stopping at a partial
			// peek.
			layoutParams.height = getPeekHeight();
			bottomSheet.setLayoutParams(layoutParams);
			BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
			behavior.setPeekHeight(getPeekHeight());
			behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
		}
	}

	@Override
	public void onStop() {
		lifecycleSubject.a(FragmentEvent.STOP);
		super.onStop();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		// initViewModel must come first, because registerUIChangeLiveDataCallBack returns without
		// observing anything when viewModel is still null.
		initViewModel();
		registerUIChangeLiveDataCallBack();
		// The listener is built before initViews assigns it to the three buttons; in the reverse
		// order the buttons would get a null listener.
		initClickListener();
		// loadFeedItem must precede initData, because setFeed starts the first request with
		// feedItem. initViews must also precede initData, so that the adapter handed to the view
		// model already exists.
		loadFeedItem();
		initViews(view);
		initData();
	}

	public void registerUIChangeLiveDataCallBack() {
		if (viewModel == null) {
			return;
		}
		//加载下拉刷新的初始数据
		Observer<Boolean> refreshObserver = new Observer<Boolean>() {
			@Override
			public void onChanged(@Nullable Boolean aBoolean) {
				// Only a true value, meaning success, redraws the header. A false value from a
				// failed first load or a failed post leaves it unchanged. For example, after a
				// post succeeds the total goes from 12 to 13 and the header is redrawn with 13.
				if (aBoolean) {
					int total = CommentListFragment.this.viewModel.getTotal();
					setCountText(total);
					enableLoadMore(CommentListFragment.this.viewModel.hasMore());
				}
			}
		};
		// Bound to the view lifecycle owner, so these observers stop receiving events once the
		// view is destroyed, even if the fragment lives on.
		viewModel.getRefreshEvent().observe(getViewLifecycleOwner(), refreshObserver);

		//监听上拉加载完成
		Observer<Boolean> loadMoreObserver = new Observer<Boolean>() {
			@Override
			public void onChanged(@Nullable Boolean aBoolean) {
				refreshLayout.c(aBoolean);
				// On a successful page the header takes the server total, and load-more is
				// switched on or off from the hasMore flag of that latest response.
				if (aBoolean) {
					int total = CommentListFragment.this.viewModel.getTotal();
					setCountText(total);
					enableLoadMore(CommentListFragment.this.viewModel.hasMore());
				}
			}
		};
		viewModel.getLoadMoreEvent().observe(getViewLifecycleOwner(), loadMoreObserver);
		//监听上拉加载完成
		Observer<Boolean> loadMoreFinishObserver = new Observer<Boolean>() {
			@Override
			public void onChanged(@Nullable Boolean aBoolean) {
				refreshLayout.l(aBoolean);
			}
		};
		viewModel.getLoadMoreEvent().observe(getViewLifecycleOwner(), loadMoreFinishObserver);
	}

	public int getPeekHeight() {
		// Computed from the fragment's context each time it is called; the value matches the 485
		// dp used in onCreateView.
		return UIUtils.dip2px(getContext(), 485);
	}

	public final void loadFeedItem() {
		Bundle arguments = getArguments();
		// The fragment must be created with arguments holding a serializable FeedsEntity under
		// "feedItemVideo". If feedItem is null, every view model request returns without being
		// sent.
		feedItem = (FeedsEntity) arguments.getSerializable("feedItemVideo");
	}

	public final void initClickListener() {
		clickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The hot tab opens the popup without the keyboard and the send button opens it
				// with the keyboard. Close uses dismissAllowingStateLoss, so it still works after
				// the state has been saved. Any other id is ignored.
				switch (v.getId()) {
					case R.id.comment_close_img_btn:
						dismissAllowingStateLoss();
						break;
					case R.id.comment_hot_tv:
						showCommentDialog(false);
						break;
					case R.id.comment_my_num_btn:
						showCommentDialog(true);
						break;
				}
			}
		};
	}

	public final void showCommentDialog(boolean isKeyboardShow) {

		// The listener and the reset-on-dismiss hook are set only at creation, so dialogListener
		// must already be assigned by initData before the first tap.
		if (commentDialog == null) {
			commentDialog = new MenuPopup(getActivity());
			commentDialog.setItemListener(dialogListener);
			commentDialog.setOnDismissListener(di -> commentDialog.reset());
		}
		commentDialog.showInput(isKeyboardShow);
	}

	public final void enableLoadMore(boolean enable) {
		refreshLayout.h(enable);
	}

	public final void initViews(View view) {
		countText = (TextView) view.findViewById(R.id.bottom_sheet_header_title);
		closeButton = (ImageView) view.findViewById(R.id.comment_close_img_btn);
		refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smart_refresh_layout);
		refreshLayout.k(false);
		refreshLayout.h(true);
		refreshLayout.a(new MRefreshHeader(getActivity()));
		refreshLayout.a(new MRefreshFooter(getActivity()));
		recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
		hotTab = (TextView) view.findViewById(R.id.comment_hot_tv);
		sendButton = (ImageView) view.findViewById(R.id.comment_my_num_btn);

		closeButton.setOnClickListener(clickListener);
		hotTab.setOnClickListener(clickListener);
		sendButton.setOnClickListener(clickListener);

		// Created here and handed to the view model in initData. After that, the view model fills
		// it with loaded pages and new posts.
		adapter = new CommentListAdapter(getContext());
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		layoutManager.setOrientation(RecyclerView.VERTICAL);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(adapter);
		// Reaching the load-more footer asks the view model for the next page; the result comes
		// back through the load-more event observers.
		refreshLayout.a(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				viewModel.loadMoreComments();
			}
		});
	}

	public final void setCountText(int total) {
		// Formats the total into the legacy_comment_count string resource, with the total as its
		// single argument.
		String tip = getString(R.string.legacy_comment_count, total);
		countText.setText(tip);
	}

	public final void initData() {
		// The adapter must be set before setFeed, because setFeed starts loading at once and the
		// delayed update only fills an adapter that is present.
		viewModel.setAdapter(adapter);
		viewModel.setFeed(feedItem);
		dialogListener = new ItemListener() {
			@Override
			public void onEmojiClick(int i, Emoji item) {

			}

			@Override
			public void onSend(String content) {
				// Empty input is ignored. After a non-empty send the popup is reset and closed
				// right away, while the post completes asynchronously and the header updates
				// through the refresh event.
				if (StringUtils.isNotEmpty(content)) {
					viewModel.addComment(content);
					if (commentDialog != null) {
						commentDialog.reset();
						commentDialog.dismiss();
					}
				}
			}

			@Override
			public void onTextChanged(String replayTo) {

			}
		};
	}

	public final void initViewModel() {
		// A repeat call reuses the view model, but it registers the lifecycle observer and injects
		// the provider again on every call.
		if (viewModel == null) {
			viewModel = new ViewModelProvider(this).get(CommentViewModel.class);
		}
		//关联Fragment和ViewModel的生命周期
		getLifecycle().addObserver(viewModel);
		//注入RxLifecycle生命周期
		viewModel.injectLifecycleProvider(this);
	}

}
