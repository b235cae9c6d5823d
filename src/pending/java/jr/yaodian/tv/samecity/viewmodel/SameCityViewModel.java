/*
 * Loads a paged list of same-city video feeds for a keyword from SameCityRepository and keeps each
 * page twice: as raw FeedsEntity objects in feeds and as FeedItemViewModel rows in the adapter.
 * Pull-to-refresh and keyword events go through reload, which resets offset to 0 and empties both
 * lists. Load-more goes through search with the current offset, and each successful page replaces
 * offset with the value the server returns. offsetEvent fires whenever a request finishes or is
 * skipped, and the LiveData flags report empty, end-of-list and no-network states. Item rows read
 * the shared feeds list to start playback at the tapped video.
 */
package jr.yaodian.tv.samecity.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import common.binding.viewadapter.recyclerview.SpacingDecorations;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.torlavex.tv.data.FeedEntity;
import com.torlavex.tv.data.FeedsEntity;
import com.torlavex.tv.data.SameCityVideoListEntity;
import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.base.BaseApplication;
import com.calvafen.atlas.common.base.BaseViewModel;
import com.calvafen.atlas.common.base.ItemViewModel;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.UIUtils;

import app.core.base.net.FeedListObserver;
import jr.yaodian.tv.cache.PlayListCache;
import app.samecity.repository.SameCityRepository;

import java.util.ArrayList;
import java.util.List;

import jr.yaodian.tv.play.PlayListActivity;
import jr.yaodian.tv.po.event.POVideoPraiseEvent;
import jr.yaodian.tv.samecity.activity.ChangeProvincesActivity;
import jr.yaodian.tv.samecity.adapter.SameCityListAdapter;

public class SameCityViewModel extends BaseViewModel<SameCityRepository> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Spacing of 4dp, converted to pixels once from the application context.
     */
    public SpacingDecorations.Decoration itemDecoration = SpacingDecorations.create(UIUtils.dip2px(BaseApplication.getContext(), 4.0F));

    public boolean reloading;
    /**
     * Two-column vertical staggered grid for the video cards.
     */
    public StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

    public List<FeedsEntity> feeds = new ArrayList<>();
    public String keyword;
    public int offset = 0;
    public SameCityListAdapter adapter = new SameCityListAdapter(null);
    public command.BindingCommand<View> changeCity = new command.BindingCommand<>(view -> {
        startActivity(ChangeProvincesActivity.class, ChangeProvincesActivity.createIntent(816), null);
    });
    public SingleLiveEvent<Integer> offsetEvent = new SingleLiveEvent<>();
    public MutableLiveData<Boolean> hasContent = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> noMoreData = new MutableLiveData<>();
    public MutableLiveData<Boolean> noNetwork = new MutableLiveData<>();

    public SameCityViewModel(@NonNull Application application) {
        super(application);
        model = new SameCityRepository();
    }

    /**
     * Empty keyword or no network returns without a request but still emits offsetEvent. Results
     * arrive through the observer, which is also registered with addSubscribe.
     */
    public void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            offsetEvent.setValue(offset);
            return;
        }
        this.keyword = keyword;
        if (!com.calvafen.atlas.common.utils.NetWorkUtils.isNetworkAvailable(getApplication())) {
            offsetEvent.setValue(offset);
            noNetwork.setValue(true);
            return;
        }
        io.reactivex.Observable observable = model
                .getSameCityVideos(keyword, offset)
                .compose(RxUtils.applySchedulers());
        FeedListObserver<SameCityVideoListEntity> observer = new FeedListObserver<SameCityVideoListEntity>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                offsetEvent.setValue(offset);
            }

            @Override
            public void onSuccess(SameCityVideoListEntity searchVideoListEntity) {
                offsetEvent.setValue(offset);
                List<FeedsEntity> newListFeeds = searchVideoListEntity.getFeeds();
                List<FeedItemViewModel> items = adapter.getData();
                // Content exists if this page or earlier pages had items, so an empty later page
                // keeps the list visible.
                hasContent.setValue(!newListFeeds.isEmpty() || !items.isEmpty());
                if (newListFeeds.isEmpty()) {
                    // An empty page with offset 0 is an empty first load; only an empty page after
                    // paging started sets noMoreData.
                    if (offset != 0) {
                        noMoreData.setValue(true);
                    }
                    return;
                }
                // The next request continues from the server's offset; a non-numeric value makes
                // parseInt throw NumberFormatException here.
                offset = Integer.parseInt(searchVideoListEntity.getOffset());
                for (FeedsEntity feedsEntity : newListFeeds) {
                    // feeds relies on FeedsEntity equality, but rows rely on
                    // FeedItemViewModel.equals, which compares the inner FeedEntity.
                    if (!feeds.contains(feedsEntity)) {
                        feeds.add(feedsEntity);
                    }
                    FeedItemViewModel itemViewModel = new FeedItemViewModel(SameCityViewModel.this, feedsEntity);
                    if (!items.contains(itemViewModel)) {
                        items.add(itemViewModel);
                    }
                }
                adapter.notifyDataSetChanged();
            }

        };
        observable.subscribe(observer);
        addSubscribe((io.reactivex.disposables.Disposable) observer);
    }

    /**
     * search is started before the lists are cleared. Results are appended only in onSuccess, so
     * appending starts from the emptied lists as long as that callback runs after this method
     * returns. An empty keyword still clears everything.
     */
    public final void reload(String keyword) {
        reloading = true;
        offset = 0;
        search(keyword);
        adapter.clear();
        feeds.clear();
    }

    /**
     * reloading stays true after a refresh or keyword change, so calls here restart from offset 0
     * until onLoadMore clears the flag.
     */
    public void loadData() {
        if (reloading) {
            reload(keyword);
        } else {
            search(keyword);
        }
    }

    @Override
    public void onEventMainThread(lib.common.base.core.event.EventMessage message) {
        super.onEventMainThread(message);
        switch (message.getCode()) {
            // city changed
            case 145:
                String keyword = (String) message.getData();
                // The same keyword is ignored so the current list and offset are kept.
                if (TextUtils.equals(this.keyword, keyword)) {
                    return;
                }
                reload(keyword);
                break;
            // video praised
            case 945:
                POVideoPraiseEvent praiseEvent = (POVideoPraiseEvent) message.getData();
                int position = praiseEvent.position;
                // position indexes feeds directly; an out-of-range position is ignored. The
                // FeedEntity is changed in place, so rows that hold the same entity see the new
                // count.
                if (feeds != null && feeds.size() > position) {
                    FeedEntity feedEntity = feeds.get(position).getFeed();
                    feedEntity.setPraises(feedEntity.getPraises() + 1);
                    feedEntity.setPraise_status(1);
                }
                break;
            default:
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        reload(keyword);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Marks later loadData calls as paging rather than restarting.
        reloading = false;
        search(keyword);
    }

    /**
     * Card for one feed. cover, title, avatar and live are copied from the entity at construction.
     */
    public static class FeedItemViewModel extends ItemViewModel<SameCityViewModel> {
        public FeedsEntity feed;

        public String cover;
        public String title;
        public String avatar;
        public boolean live;


        public command.BindingCommand<View> playCommand = new command.BindingCommand<>(view -> {
            // The cast holds because feeds is created as an ArrayList. The whole list goes to
            // PlayListCache, and the start index is this feed's position in it, or -1 if it is not
            // found.
            ArrayList<FeedsEntity> list = (ArrayList<FeedsEntity>) viewModel.feeds;
            PlayListCache.getInstance().setFeeds(list);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            int idx = viewModel.feeds.indexOf(feed);
            bundle.putInt("videoListStartPosition", idx);
            viewModel.startActivity(PlayListActivity.class, intent, bundle);
        });


        public FeedItemViewModel(@NonNull SameCityViewModel viewModel, FeedsEntity feed) {
            super(viewModel);
            this.feed = feed;
            FeedEntity feedEntity = this.feed.getFeed();
            this.cover = feedEntity.getCover();
            String feedTitle = feedEntity.getTitle();
            String feedSubtitle = feedEntity.getSubtitle();
            // For example, title "Title" and subtitle "Sub" give "Title #Sub"; an empty or null
            // subtitle gives just "Title".
            this.title = feedTitle + (TextUtils.isEmpty(feedSubtitle) ? "" : " #" + feedSubtitle);
            UserInfoBeen userInfoBeen = feed.getAuthor();
            this.avatar = userInfoBeen.getAvatar();
            this.live = userInfoBeen.isLive();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (obj == null)
                return false;
            if (obj instanceof FeedItemViewModel) {
                FeedEntity target = ((FeedItemViewModel) obj).feed.getFeed();
                if (target == null)
                    return false;
                return target.equals(feed.getFeed());
            } else
                return false;
        }
    }
}
