/*
 * Profile screen fragment: it reads a uid and a flag from its arguments, builds a three-column
 * list with a profile header, and wires the view model's events to the header and title bar.
 * Profile data is requested in initView only when the flag is true and a click listener was set
 * beforehand through setClickListener; otherwise loadProfile must be called from outside.
 * setupContent must run before the observers and item listener are attached, since it creates
 * headerView and tempInfoAdapter and attaches them to the view model. Tapping a video stores the
 * whole list in PlayListCache and opens the player at that position.
 */
package jr.yaodian.tv.home.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavex.tv.data.FeedsEntity;
import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.base.BaseFragment;
import com.calvafen.atlas.common.utils.ConvertToUtils;
import com.calvafen.atlas.common.widget.ActionSheetDialog;

import jr.yaodian.tv.cache.PlayListCache;
import core.app.base.util.ClickUtils;
import com.calvafen.atlas.common.utils.UIUtils;
import core.app.base.util.ScrollUtils;

import java.util.ArrayList;
import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.FragmentTempinfoBinding;
import jr.yaodian.tv.live.activity.LivePlayActivity;
import jr.yaodian.tv.personal.adapter.TempInfoAdapter;
import jr.yaodian.tv.play.PlayListActivity;
import jr.yaodian.tv.recycle.SpacesItemDecoration;
import jr.yaodian.tv.widget.BaseRecycleView;
import jr.yaodian.tv.widget.OtherPersonalHeaderView;

public class TempInfoFragment extends BaseFragment<FragmentTempinfoBinding, TempInfoViewModel> {

    public OtherPersonalHeaderView headerView;
    public TempInfoAdapter tempInfoAdapter;
    public String uid;
    public View.OnClickListener clickListener;
    /**
     * Copy of the "bool" argument written by newInstance.
     */
    public boolean useClickListener;
    public UserInfoBeen userInfo;
    /**
     * Set from liveStateEvent; empty or null means the user is not live, and onLevelClick uses it
     * to choose between the live room and the connection screen.
     */
    public String liveId;
    public AnimatorSet hideAnimator, showAnimator;
    /**
     * Tracks whether the title bar is faded out; starting true makes the first scroll past the
     * threshold fade it in.
     */
    public boolean overlayHidden = true;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                               @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_tempinfo;
    }

    @Override
    public void initView() {
        super.initView();
        // Arguments are expected to come from newInstance; a fragment created another way has
        // none.
        useClickListener = getArguments().getBoolean("bool");
        uid = getArguments().getString("uid");
        if (useClickListener && clickListener != null) {
            binding.imageView.setOnClickListener(clickListener);
            loadProfile(uid);
        } else {
            // An empty listener replaces the external one when it is unused or was never set.
            binding.imageView.setOnClickListener(v -> {
            });
        }
        binding.titleView.setLeftImageVisi(View.GONE);
        setupContent();
        viewModel.followStateEvent.observe(this, s -> {
            if (s.equals("1")) {
                headerView.setFollow(true);
            } else {
                headerView.setFollow(false);
            }
        });
        viewModel.userInfoEvent.observe(this, userInfoBeen -> {
            userInfo = userInfoBeen;
            if (headerView != null) {
                headerView.setUserData(userInfoBeen);
                binding.titleView.setTitleText(userInfoBeen.getNickname());
            }
            // Each user info result triggers a live status check for the fragment's uid, not the
            // uid in the result.
            viewModel.checkLiveStatus(uid);
        });
        tempInfoAdapter.setItemClickListener(new TempInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, List<FeedsEntity> data) {
                // The adapter's own list is handed to the cache as the play list, and the position
                // picks the starting video.
                PlayListCache.getInstance().setPlayList((ArrayList) data);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("videoListStartPosition", position);
                viewModel.startActivity(PlayListActivity.class, intent, bundle);
            }
        });
        viewModel.worksEvent.observe(this, sameCityVideoListEntity -> {
            if (headerView == null) {
                return;
            }
            // Shows the total from the response, so appended pages keep the count in line with the
            // server's figure.
            headerView.setWorks(sameCityVideoListEntity.getTotal() + "");
        });
        binding.secondImageView.setOnClickListener(v -> {
            ActionSheetDialog.createReport(getActivity(), new ActionSheetDialog.OnReportListener() {
                @Override
                public void onReport(String content) {
                    viewModel.reportUser(uid, content);
                }
            }).show();
        });
        viewModel.liveStateEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                liveId = s;
                // Any non-empty value marks the user as live.
                headerView.setLiveState(!TextUtils.isEmpty(s));
            }
        });
        // Fade the title bar in once the header is scrolled away, and out again near the top
        binding.recycleView.setOnScrollListener(new BaseRecycleView.OnRecycleScrollListener() {
            @Override
            public void onScrolled2(RecyclerView recyclerView, float dx, float dy) {
                // Skips until the header has a measured height, since the distance is computed
                // against it.
                if (headerView.getViewHeight() == 0)return;
                int headerDistance = ScrollUtils.getScrollDistance(recyclerView, true, headerView.getViewHeight());
                // The threshold is 250dp in pixels; at a density of 2 that is 500px, so a distance
                // of 600 shows the bar and 400 hides it.
                if (headerDistance >= ConvertToUtils.dipToPX(getContext(), 250.0F)) {
                    // The flag makes each crossing start one animation instead of one per scroll
                    // event.
                    if (overlayHidden) {
                        overlayHidden = false;
                        if (hideAnimator != null) {
                            // Stops a running fade-out so both animations don't drive alpha at
                            // once; the show listener sets VISIBLE at start because the fade-out
                            // leaves the bar GONE.
                            hideAnimator.cancel();
                        }
                        ObjectAnimator aa = ObjectAnimator.ofFloat(binding.titleView, "alpha", 0f, 1f);
                        aa.setDuration(250);
                        showAnimator = new AnimatorSet();
                        showAnimator.playTogether(aa);
                        showAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                super.onAnimationStart(animation);
                                binding.titleView.setVisibility(View.VISIBLE);
                            }
                        });
                        showAnimator.start();
                    }
                } else {
                    if (!overlayHidden) {
                        overlayHidden = true;
                        if (showAnimator != null) {
                            // Stops a running fade-in; the bar is set to GONE only when the
                            // fade-out ends, so it stays visible while fading.
                            showAnimator.cancel();
                        }
                        ObjectAnimator aa = ObjectAnimator.ofFloat(binding.titleView, "alpha", 1f, 0f);
                        aa.setDuration(250);
                        hideAnimator = new AnimatorSet();
                        hideAnimator.playTogether(aa);
                        hideAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                binding.titleView.setVisibility(View.GONE);
                            }
                        });
                        hideAnimator.start();
                    }
                }
            }
        });
    }

    public void setupContent() {
        headerView = new OtherPersonalHeaderView(getContext());
        tempInfoAdapter = new TempInfoAdapter(getContext());
        viewModel.attachAdapter(tempInfoAdapter, binding.recycleView);
        // Three columns, matching the column count given to the spacing decoration.
        binding.recycleView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recycleView.setAdapter(tempInfoAdapter);
        binding.recycleView.getRecyclerView().addItemDecoration(SpacesItemDecoration.create(UIUtils.dip2px(getContext
                (), 1.0F), 0, 3));
        // The header is shown as the adapter's header, not as a separate view.
        tempInfoAdapter.setHeaderView(headerView);
        headerView.setClickLisenter(new OtherPersonalHeaderView.HeaderClickListener() {
            @Override
            public void onFollowClick(int type) {
                // Fast repeat taps are ignored, and nothing happens until user info has loaded;
                // type 1 follows and any other type unfollows.
                if (!ClickUtils.isFastClick() && userInfo != null) {
                    if (type == 1){
                        viewModel.followUser(userInfo.getUid());
                    }else {
                        viewModel.unfollowUser(userInfo.getUid());
                    }
                }
                // 1关注 2取消
            }

            @Override
            public void onLevelClick() {
                if (!ClickUtils.isFastClick()) {
                    // A known live id opens the live room; otherwise the connection flow runs,
                    // which checks friend status first.
                    if (!TextUtils.isEmpty(liveId)) {
                        startActivity(LivePlayActivity.createIntentForId(getContext(), liveId));
                    } else {
                        viewModel.openConnection(userInfo);
                    }
                }
            }
        });
    }

    @Override
    public int initVariableId() {
        return 98;
    }

    /**
     * The flag decides whether initView loads the profile by itself or leaves it to a later
     * loadProfile call.
     */
    public static TempInfoFragment newInstance(boolean useClickListener,String uid) {
        TempInfoFragment fragment = new TempInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("bool", useClickListener);
        bundle.putString("uid",uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void loadProfile(String uid) {
        // Loads the header data and the first page of works at offset 0, which replaces any list
        // already shown.
        viewModel.loadUserInfo(uid, headerView);
        viewModel.loadWorks(uid, 0);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        // Must be called before initView runs for the listener to be attached and the profile to
        // load on its own.
        this.clickListener = clickListener;
    }
}
