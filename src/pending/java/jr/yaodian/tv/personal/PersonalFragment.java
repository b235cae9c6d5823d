/*
 * Shows the signed-in user's profile screen: a header bound from the user record, a title bar that
 * fades with the collapsing app bar, and two tabs, the second being a three-column video grid with
 * an edit mode for resetting or removing selected items. initView wires each view-model LiveData
 * event to a tab switch, a screen launch or a toast, and the view model reports back through the
 * user-info callback while EditorView reports through the edit-click listener. The fields
 * currentTab and total are shared across observers and decide whether the editor view is shown.
 * EventBus registration in initView is undone in onDestroy, and a publish-complete event reloads
 * the list from offset 0.
 */
package jr.yaodian.tv.personal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torlavex.tv.data.FeedsEntity;
import com.torlavex.tv.data.SameCityVideoListEntity;
import com.torlavex.tv.data.UserInfoBeen;
import com.google.android.material.appbar.AppBarLayout;
import com.calvafen.atlas.common.base.BaseFragment;
import com.calvafen.atlas.common.utils.ConvertToUtils;
import com.calvafen.atlas.common.utils.ToastUtils;

import shared.mvvm.base.ui.image.ImageLoader;
import core.app.base.config.ApiConfig;
import core.app.base.util.UserManager;
import core.app.base.util.DateFormatter;
import core.app.base.util.UrlUtils;
import core.app.base.widget.CommonDialog;
import jr.yaodian.tv.cache.PlayListCache;

import java.util.ArrayList;
import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.FragmentPersonalBinding;
import jr.yaodian.tv.personal.adapter.TempInfoAdapter;
import jr.yaodian.tv.play.PlayListActivity;
import jr.yaodian.tv.po.event.POPublishComplete;
import jr.yaodian.tv.recycle.SpacesItemDecoration;
import jr.yaodian.tv.widget.EditorView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts both as the view model's user-info callback and as EditorView's listener for its open,
 * close and two option buttons.
 */
public class PersonalFragment extends BaseFragment<FragmentPersonalBinding, PersonalViewModel> implements PersonalViewModel.UserInfoCallback, EditorView.EditClickListener {

    /**
     * Re-read from UserManager in initView and on every onResume.
     */
    public UserInfoBeen userInfo;
    /**
     * Both animators are kept as fields so a running fade can be cancelled before the opposite one
     * starts.
     */
    public AnimatorSet showAnimator;
    public AnimatorSet hideAnimator;
    /**
     * Set true when the fade-out starts and false when the fade-in starts; starting false makes
     * the first offset callback inside the threshold run the fade-out once.
     */
    public boolean titleVisible = false;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_personal;
    }

    @Override
    public int initVariableId() {
        return 11;
    }

    @Override
    public void initView() {
        super.initView();
        // Needed for onEventMainThread to receive POPublishComplete; paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        viewModel.loadUserInfo();
        viewModel.setUserInfoCallback(this);

        userInfo = UserManager.getInstance().getUserInfo();

        // Starts on the first tab, which also snaps the app bar back to its expanded offset.
        switchTab(1);
        setupAppBarListener();
        binding.titleBar.setLeftImageVisi(View.GONE);
        binding.editorView.setEditClick(this);

        viewModel.refreshEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.firstTabContent.setVisibility(View.VISIBLE);
                binding.videoListView.setVisibility(View.GONE);
                binding.editorView.setVisibility(View.GONE);
                switchTab(1);
            }
        });

        // Reads adapter, which is only created by setupRecyclerView further down this method; the
        // editor view is shown only when the grid already has items.
        viewModel.loadMoreEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.firstTabContent.setVisibility(View.GONE);
                binding.videoListView.setVisibility(View.VISIBLE);
                if (adapter.getData().size() > 0){
                    binding.editorView.setVisibility(View.VISIBLE);
                }
                switchTab(2);
            }
        });

        viewModel.tabEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The event value is parsed as the page index, so a non-numeric string throws
                // NumberFormatException here.
                startActivity(FriendAndFocusActivity.newIntent(getContext(), Integer.parseInt(s), UserManager.getInstance().getUserInfo().getNickname()));
            }
        });

        viewModel.followEvent.observe(this, s -> {
            // Common query parameters are appended to the base URL before the web page opens; the
            // edit and feedback observers below build their URLs the same way.
            String url = ApiConfig.getBaseUrl() + "app/vip";
            url = UrlUtils.appendParams(url, UrlUtils.getCommonParams());

            Intent intent = OneWebViewActivity.getCollingIntent(getContext(), getString(R.string.mine_vip), url, true);
            startActivity(intent);
        });

        // Runs onResume directly so the header is bound from UserManager right away.
        reloadData();
        // Requests the current user's list from offset 0.
        viewModel.loadSameCityVideos(UserManager.getInstance().getUserId(), 0);
        setupRecyclerView();

        // Must follow setupRecyclerView, since that is where adapter is assigned.
        viewModel.bindAdapter(adapter, binding.videoListView);
        adapter.setItemClickListener(new TempInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, List<FeedsEntity> feedsEntities) {
                // The cast requires the adapter to pass an ArrayList, otherwise
                // ClassCastException; the tapped position goes in the bundle as the start index.
                PlayListCache.getInstance().setFeeds((ArrayList<FeedsEntity>) feedsEntities);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("videoListStartPosition", position);
                viewModel.startActivity(PlayListActivity.class, intent, bundle);
            }
        });

        viewModel.editEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                String url = ApiConfig.getBaseUrl() + "app/personLevel";
                url = UrlUtils.appendParams(url, UrlUtils.getCommonParams());

                Intent intent = OneWebViewActivity.getCollingIntent(getContext(), getString(R.string.personal_edit), url, true);
                startActivity(intent);
            }
        });

        viewModel.logoutEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                startActivity(DiamondExchangeActivity.createIntent(getContext()));
            }
        });

        viewModel.searchEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                String url = ApiConfig.getBaseUrl() + "app/appFeedback";
                url = UrlUtils.appendParams(url, UrlUtils.getCommonParams());

                Intent intent = OneWebViewActivity.getCollingIntent(getContext(), getString(R.string.setting_feedback), url, true);
                startActivity(intent);
            }
        });

        viewModel.sameCityVideosEvent.observe(this, new Observer<SameCityVideoListEntity>() {
            @Override
            public void onChanged(SameCityVideoListEntity sameCityVideoListEntity) {
                // total is replaced by the server count each time the list loads; the editor shows
                // only if the second tab is current and total is above zero.
                total = sameCityVideoListEntity.getTotal();
                binding.secondTabTitle.setText(getContext().getString(R.string.tab_self_like, String.valueOf(total)));
                if (currentTab == 2 && total > 0) {
                    binding.editorView.setVisibility(View.VISIBLE);
                }
            }
        });

        viewModel.feedCountEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Clamps at zero: total 5 minus 2 gives 3, while total 5 minus 7 gives 0, so the
                // tab title never shows a negative count.
                total = (total - integer) > 0 ? total - integer : 0;
                binding.secondTabTitle.setText(getContext().getString(R.string.tab_self_like, String.valueOf(total)));
                // Leaves edit mode before the toast, and on the second tab hides the editor once
                // nothing is left.
                onCloseClick();
                ToastUtils.showToast(getContext().getString(R.string.give_like_success));
                if (currentTab == 2) {
                    if (total <= 0) {
                        binding.editorView.setVisibility(View.GONE);
                    }
                }
            }
        });

        viewModel.offsetEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Reloads from offset 0 instead of adjusting total locally; the fresh count then
                // arrives through sameCityVideosEvent.
                viewModel.loadSameCityVideos(UserManager.getInstance().getUserId(), 0);
                onCloseClick();

                ToastUtils.showToast(getContext().getString(R.string.upload_delete_success));
            }
        });
    }

    public final void setupAppBarListener() {
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // A collapse of less than 70dp counts as "header expanded", so the title bar fades
                // out; past 70dp it fades in. titleVisible starts false, so the first callback
                // below the threshold runs the fade-out once. After that, an animation starts only
                // when the offset crosses the threshold.
                if (Math.abs(verticalOffset) < ConvertToUtils.dipToPX(getContext(), 70)) {
                    // 完全展示
                    if (!titleVisible) {
                        titleVisible = true;
                        if (showAnimator != null) {
                            showAnimator.cancel();
                        }

                        // Fades the title bar from alpha 1 to 0 over 250 ms, then sets it GONE at
                        // the end so it drops out of layout.
                        ObjectAnimator hideAnimator1 = ObjectAnimator.ofFloat(binding.titleBar, "alpha", 1f, 0f);
                        hideAnimator1.setDuration(250);

                        hideAnimator = new AnimatorSet();
                        hideAnimator.playTogether(hideAnimator1);
                        hideAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);

                                binding.titleBar.setVisibility(View.GONE);
                            }
                        });
                        hideAnimator.start();
                    }
                } else {
                    // 完全隐藏
                    if (titleVisible) {
                        titleVisible = false;
                        // Cancelling an AnimatorSet also fires its end listener, so a cancelled
                        // fade-out still sets the bar GONE; the fade-in's start listener below
                        // then makes it VISIBLE again.
                        if (hideAnimator != null) {
                            hideAnimator.cancel();
                        }

                        // Always starts from alpha 0, so a fade-out interrupted midway jumps to
                        // transparent before fading back in.
                        ObjectAnimator showAnimator1 = ObjectAnimator.ofFloat(binding.titleBar, "alpha", 0f, 1f);
                        showAnimator1.setDuration(250);

                        showAnimator = new AnimatorSet();
                        showAnimator.playTogether(showAnimator1);
                        showAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                super.onAnimationStart(animation);

                                // Visibility is restored at start rather than end, otherwise the
                                // fade-in would run on a hidden view.
                                binding.titleBar.setVisibility(View.VISIBLE);
                            }
                        });
                        showAnimator.start();
                    }
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown so no event reaches a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(POPublishComplete poPublishComplete) {
        // Skips the reload when the fragment's context is gone, since the event can arrive after
        // detach.
        if (isContextAlive()) {
            viewModel.loadSameCityVideos(UserManager.getInstance().getUserId(), 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-reading on each resume picks up profile changes made in screens launched from here.
        userInfo = UserManager.getInstance().getUserInfo();
        bindUserInfo(userInfo);
    }

    public void reloadData() {
        // Also runs super.onResume, so the base class's resume logic runs again.
        onResume();
    }

    public TempInfoAdapter adapter;

    public void setupRecyclerView() {
        adapter = new TempInfoAdapter(getContext());
        // Three equal columns; the decoration spacing is 1 dp converted to pixels.
        binding.videoListView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.videoListView.setAdapter(adapter);
        binding.videoListView.getRecyclerView().addItemDecoration(SpacesItemDecoration.create(DateFormatter.dip2px(getContext(), 1), 0, 3));
    }

    public int currentTab;

    public void switchTab(int tab) {
        // Observers read currentTab to decide whether the editor view may be shown.
        currentTab = tab;
        if (tab == 1) {
            // 1.1 判断是否需要处理
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams();
            CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
            if (behavior instanceof AppBarLayout.Behavior) {
                AppBarLayout.Behavior appBehavior = (AppBarLayout.Behavior) behavior;
                int topAndBottomOffset = appBehavior.getTopAndBottomOffset();
                if (topAndBottomOffset != 0) {
                    appBehavior.setTopAndBottomOffset(0);
                }
            }
        }

        // The active tab title takes the primary color and shows its indicator; the other tab gets
        // the regular text color and a hidden indicator.
        binding.firstTabTitle.setTextColor(tab == 1 ? ContextCompat.getColor(getContext(), R.color.primary_color) : ContextCompat.getColor(getContext(), R.color.text_primary_color));
        binding.secondTabTitle.setTextColor(tab == 2 ? ContextCompat.getColor(getContext(), R.color.primary_color) : ContextCompat.getColor(getContext(), R.color.text_primary_color));

        binding.firstTabIndicator.setVisibility(tab == 1 ? View.VISIBLE : View.GONE);
        binding.secondTabIndicator.setVisibility(tab == 2 ? View.VISIBLE : View.GONE);
    }

    public int total;

    public final void bindUserInfo(UserInfoBeen userInfo) {
        binding.setUserBean(userInfo);
        ImageLoader.getInstance().load(userInfo.getAvatar(), binding.avatarImage);
        binding.uidText.setText(getString(R.string.personal_personal_id, userInfo.getUid()));
        binding.friendsText.setText(userInfo.getFriends());

        // Concatenating with an empty string turns the value into text for setText.
        binding.followingsText.setText(userInfo.getFollowings() + "");

        binding.diamondText.setText(userInfo.getDiamond() + "");
        // The nickname set here is what the fading title bar shows when the header collapses.
        binding.titleBar.setTitle(userInfo.getNickname());
    }

    public CommonDialog dialog;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onOptionFirstClick() {
        // 重置
        List<String> selectedIds = adapter.getSelectedIds();
        // More than three selected items are rejected with a toast; one to three are joined with
        // commas, so ids a and b become "a,b".
        if (selectedIds.size() > 3) {
            ToastUtils.showToast(getContext().getString(R.string.over_max_select_value));
            return;
        }
        if (adapter != null && selectedIds.size() > 0) {
            // String.join needs API 26, which is why this method carries RequiresApi O.
            String id = String.join(",", selectedIds);
            viewModel.resetCount(id);
        }
    }

    @Override
    public void onCloseClick() {
        // Leaves edit mode and turns list loading back on; the count and delete observers also
        // call this after a successful change.
        binding.editorView.hideEditButtons();
        adapter.setEditMode(false);
        binding.videoListView.setLoad(true);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onOptionSecondClick() {
        // 删除
        List<String> selectedIds = adapter.getSelectedIds();
        // Opens a confirmation dialog; removal runs only from its positive button, using the
        // selection captured when the dialog was opened.
        if (adapter != null && selectedIds.size() > 0) {

            dialog = new CommonDialog(getContext());
            dialog.setTexts(getContext().getString(R.string.upload_delete), getContext().getString(R.string.cancel));
            dialog.setPositiveButton(getContext().getString(R.string.delete), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                    // Joined with commas exactly as in the reset path, but with no three-item
                    // limit.
                    String id = String.join(",", selectedIds);
                    viewModel.removeFeeds(id);
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onOpenClick() {
        // Turns loading off while selecting so the grid does not page in new items under the
        // selection.
        binding.editorView.showEditButtons();
        adapter.setEditMode(true);
        binding.videoListView.setLoad(false);
    }

    @Override
    public void onUserInfoLoaded(UserInfoBeen userInfoBeen) {
        // The view model's user-info result goes through the same binding path as onResume.
        bindUserInfo(userInfoBeen);
    }
}
