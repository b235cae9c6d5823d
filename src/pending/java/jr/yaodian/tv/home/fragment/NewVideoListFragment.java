/*
 * Shows a two-column staggered feed of videos, with a horizontal strip of followed users above it;
 * both adapters are handed to the view model, which fills them and reports back through LiveData
 * events. Pull-to-refresh and load-more gestures go to the view model, and the observers end those
 * gestures, toggle an empty-state header, slide a footer bar and show a network-error overlay.
 * EventBus subscriptions are registered in initParam and dropped in onDestroy, and the
 * follow-related events act only when categoryId is "FOLLOW". Tapping a video copies the adapter's
 * feed list into PlayListCache and opens PlayListActivity at that index, passing the paging offset
 * along. categoryId and targetId come from the arguments in initParam, and initView passes them to
 * the view model, so initParam has to run first.
 */
package jr.yaodian.tv.home.fragment;

import jr.yaodian.tv.R;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import core.app.base.util.UserManager;
import jr.yaodian.tv.cache.PlayListCache;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.utils.NetWorkUtils;
import com.calvafen.atlas.common.utils.StringUtils;

import java.util.List;

import jr.yaodian.tv.databinding.FragmentNewVideolistBinding;
import jr.yaodian.tv.home.adapter.FollowUserAdapter;
import jr.yaodian.tv.home.adapter.NewVideoListAdapter;
import jr.yaodian.tv.home.viewModel.NewVideoListViewModel;
import jr.yaodian.tv.live.home.fragment.BasePagerFragment;
import jr.yaodian.tv.play.PlayListActivity;
import jr.yaodian.tv.po.event.FocusOnEventBean;
import jr.yaodian.tv.po.event.NetEvent;
import jr.yaodian.tv.po.event.POShowFollowUserEvent;
import jr.yaodian.tv.po.event.POToUserInfoPage;
import jr.yaodian.tv.widget.MRefreshFooter;
import jr.yaodian.tv.widget.MRefreshHeader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class NewVideoListFragment extends BasePagerFragment<FragmentNewVideolistBinding, NewVideoListViewModel> implements OnRefreshListener, OnLoadMoreListener {


    public NewVideoListAdapter newVideoListAdapter;
    public FollowUserAdapter followUserAdapter; // 关注
    /**
     * Compared against "FOLLOW" to turn on the follow-user strip, the footer animations and the
     * follow-specific empty-state text; sent on to the player as "categoryID".
     */
    public String categoryId;
    /**
     * Read from the "targetID" argument, given to the view model as the tag id and sent on to the
     * player unchanged.
     */
    public int targetId;
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_new_videolist;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initParam() {
        super.initParam();
        // Paired with the unregister in onDestroy; EventBus rejects a second registration of the
        // same subscriber, so initParam must not run twice for one instance.
        EventBus.getDefault().register(this);
        // Precondition: the fragment needs an arguments bundle, because a null bundle throws here.
        // A missing "categoryID" leaves categoryId null, which counts as not FOLLOW, and a missing
        // "targetID" reads as 0.
        Bundle bundle = getArguments();
        categoryId = bundle.getString("categoryID");
        targetId = bundle.getInt("targetID");
    }

    @Override
    public void initView() {
        super.initView();
        binding.refreshLayout.setRefreshHeader(new MRefreshHeader(getActivity()));
        binding.refreshLayout.setRefreshFooter(new MRefreshFooter(getActivity()));
        binding.refreshLayout.setEnableLoadMore(true);
        // The casts choose which listener interface each setter takes; both are this fragment, so
        // gestures end up in onLoadMore and onRefresh.
        binding.refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        binding.refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        // This horizontal list holds the followed users from FollowUserAdapter, not videos.
        LinearLayoutManager followLayoutManager = new LinearLayoutManager(getContext());
        followLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.videoRecyclerView.setLayoutManager(followLayoutManager);
        followUserAdapter = new FollowUserAdapter();
        followUserAdapter.setOnUserClickListener(new FollowUserAdapter.OnUserClickListener() {
            @Override
            public void onUserClick(UserInfoBeen mUserInfoBeen, int position) {
                // The tap only posts an event, so opening the profile page is up to whichever
                // subscriber receives POToUserInfoPage.
                POToUserInfoPage poToUserInfoPage = new POToUserInfoPage();
                poToUserInfoPage.userInfoBeen = mUserInfoBeen;
                EventBus.getDefault().post(poToUserInfoPage);
            }
        });
        binding.videoRecyclerView.setAdapter(followUserAdapter);

        StaggeredGridLayoutManager videoLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.secondaryRecyclerView.setLayoutManager(videoLayoutManager);
        newVideoListAdapter = new NewVideoListAdapter(binding.secondaryRecyclerView);
        newVideoListAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup adapter, View v, int position) {
                // Taps on positions without an item are ignored, so no player is opened for them.
                if (newVideoListAdapter.getItem(position) == null) {
                    return;
                }
                // The cache receives the adapter's feed list, and "videoListStartPosition" is an
                // index into that list, so both must come from the same adapter at the same
                // moment.
                PlayListCache.getInstance().setVideoList(newVideoListAdapter.getFeeds());
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("videoListStartPosition", position);
                bundle.putInt("targetID", targetId);
                bundle.putString("categoryID", categoryId);
                bundle.putBoolean("enable_refresh", true);
                // Sends the view model's current paging offset so the player can keep loading past
                // the items already shown here.
                bundle.putString("last_offset", viewModel.getOffset());
                viewModel.startActivity(PlayListActivity.class, intent, bundle);
            }
        });
        binding.secondaryRecyclerView.setAdapter(newVideoListAdapter);
        // From here on the view model writes into these adapters directly; the fragment only
        // reacts to its LiveData events.
        viewModel.setVideoAdapter(newVideoListAdapter);
        viewModel.setFollowUserAdapter(followUserAdapter);
        viewModel.setType(categoryId);
        viewModel.setTagId(targetId);
        binding.divider.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The threshold sits just below animateBarOut's end value of 400. After a finished
                // slide-out, translationY is 400, so a touch slides the bar back and is consumed;
                // at 0 or partway, for example 200, the touch passes through.
                if (binding.footerLayout.getTranslationY() >= 390) {
                    animateBarIn();
                    return true;
                }
                return false;
            }
        });
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When getAPNType reports 0 the tap is ignored and no next page is requested.
                if (NetWorkUtils.getAPNType(NewVideoListFragment.this.getActivity()) == 0) {
                    return;
                }
                viewModel.loadNextPage();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetEvent(NetEvent event) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFollowUserList(POShowFollowUserEvent poShowFollowUserEvent) {
        if (poShowFollowUserEvent == null) {
            return;
        }
        // Every live instance on the bus receives this event, so only the FOLLOW page reloads its
        // user strip.
        if (!StringUtils.equals(categoryId, "FOLLOW")) return;
        viewModel.loadFollowUsers();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRequestFollowData(FocusOnEventBean followOnEvent) {
        if (followOnEvent == null) return;
        if (!StringUtils.equals(categoryId, "FOLLOW")) return;
        if (!followOnEvent.isFocuson()) return;

        // Follow users and feeds are reloaded only when UserManager has none cached; with a
        // non-empty list this event does nothing.
        List<UserInfoBeen> temp = UserManager.getInstance().getFollowUsers();
        if (temp == null || temp.size() <= 0) {
            viewModel.loadFollowUsers();
            viewModel.loadFollowFeeds();
        }
    }


    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        //下拉刷新
        Observer<Boolean> refreshCompleteEventObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loadComplete) {
                // Ends the refresh animation with the reported success and turns refreshing back
                // on. A successful load hides the empty-state header, and a failed one shows it.
                binding.refreshLayout.finishRefresh(loadComplete);
                binding.refreshLayout.setEnableRefresh(true);
                if (loadComplete) {
                    hideEmptyLayout();
                } else {
                    showEmptyLayout();
                }
            }
        };
        // getContentEvent carries whether a refresh (reload or refresh) succeeded.
        viewModel.getContentEvent().observe(this, refreshCompleteEventObserver);
        //上拉加载更多
        Observer<Boolean> loadMoreCompleteEventObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasMore) {
                binding.refreshLayout.finishLoadMore();
                // A false hasMore marks the footer as having no more data, so further pull-ups
                // stop calling onLoadMore.
                binding.refreshLayout.setNoMoreData(!hasMore);
            }
        };
        // getEmptyEvent carries whether more pages remain after a load-more.
        viewModel.getEmptyEvent().observe(this, loadMoreCompleteEventObserver);
        Observer<Boolean> followUserVisibleEvent = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean visible) {
                // When the view model reports the user strip visible, the footer slides down 400;
                // when it reports it not visible, the footer slides back to 0. Both calls do
                // nothing outside FOLLOW.
                if (visible) {
                    animateBarOut();
                } else {
                    animateBarIn();
                }
            }
        };
        viewModel.getFollowUserVisibleEvent().observe(this, followUserVisibleEvent);
        Observer<Boolean> emptyEventObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean empty) {
                if (empty) {
                    showOverlay();
                } else {
                    hideOverlay();
                }
            }
        };
        // Network-error states toggle the full emptyLayout overlay, which is separate from the
        // headerLayout empty state.
        viewModel.getNetworkErrorEvent().observe(this, emptyEventObserver);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            // Pager visibility changes are turned into pause and resume callbacks, so pages that
            // are not shown get a paused lifecycle.
            onPause();
        } else {
            onResume();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        // Pull-up gesture; its completion arrives through getEmptyEvent.
        viewModel.loadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        // Pull-down gesture; its completion arrives through getContentEvent, which finishes the
        // header animation.
        viewModel.reload();
    }

    @Override
    public void loadData() {
        // Starts the first load through viewModel.refresh, which is separate from the reload used
        // by pull-to-refresh.
        viewModel.refresh();
    }


    @Override
    public void onUserInvisible() {
        // binding can be null before the view exists or after it is torn down, so visibility
        // callbacks return early in that case.
        if (binding == null) {
            return;
        }

    }

    @Override
    public void onUserVisible() {
        if (binding == null) {
            return;
        }
        if (binding.emptyLayout == null) {
            return;
        }

    }

    public final void hideEmptyLayout() {
        if (binding == null) {
            return;
        }
        // headerLayout serves as the empty-state header; it is hidden once content loads.
        if (binding.headerLayout != null) {
            binding.headerLayout.setVisibility(View.GONE);
        }
    }

    public final void showEmptyLayout() {
        if (binding == null) {
            return;
        }
        if (binding.headerLayout != null) {
            binding.headerLayout.setVisibility(View.VISIBLE);
        }
        // The FOLLOW page gets its own empty artwork and text, and every other category shares the
        // generic set.
        if (StringUtils.equals(categoryId, "FOLLOW")) {
            binding.coverImageView.setImageResource(R.mipmap.legacy_follow_feed_empty);
            binding.titleTextView.setText(R.string.legacy_follow_feed_empty_title);
            binding.countTextView.setText(R.string.legacy_follow_feed_empty_hint);
        } else {
            binding.coverImageView.setImageResource(R.mipmap.legacy_category_feed_empty);
            binding.titleTextView.setText(R.string.legacy_category_feed_empty_title);
            binding.countTextView.setText(R.string.legacy_category_feed_empty_hint);
        }
    }

    public final void animateBarIn() {
        if (!StringUtils.equals(categoryId, "FOLLOW")) return;
        // Starting from the current translation lets an interrupted slide continue from where it
        // stopped instead of jumping.
        float start = binding.footerLayout.getTranslationY();
        float end = 0;
        ObjectAnimator anim = ObjectAnimator.ofFloat(binding.footerLayout, "translationY", start, end);
        anim.setDuration(300);
        anim.setRepeatCount(0);  //动画的重复次数
        anim.setRepeatMode(ValueAnimator.REVERSE);
        anim.start();
    }

    public final void animateBarOut() {
        if (!StringUtils.equals(categoryId, "FOLLOW")) return;
        float start = binding.footerLayout.getTranslationY();
        // The divider's touch handler tests against 390, so changing this distance also means
        // changing that threshold.
        float end = 400;
        ObjectAnimator anim = ObjectAnimator.ofFloat(binding.footerLayout, "translationY", start, end);
        anim.setDuration(300);
        anim.setRepeatCount(0);  //动画的重复次数
        anim.setRepeatMode(ValueAnimator.REVERSE);//设置动画的循环模式。反转
        anim.start();
    }

    public final void showOverlay() {
        // Unlike the header methods, this does not check binding for null, so it relies on the
        // view still existing when the error event arrives.
        binding.emptyLayout.setVisibility(View.VISIBLE);
    }

    public final void hideOverlay() {
        binding.emptyLayout.setVisibility(View.GONE);
    }
}
