/*
 * Runs the same-city video tab: loadVideos requests a page for the city held in keyword at the
 * current offset, then replaces the adapter's data when offset is 0 or appends to it otherwise.
 * reset, pull to refresh and a city-change event start over from offset 0, while load more
 * continues from the offset returned by the last response. The reloading flag tells retryLoad
 * which of the two to repeat. Every attempt, including the early exits, ends by emitting the
 * offset through offsetEvent, and later pages are filtered against feeds so videos already shown
 * are not appended again.
 */
package jr.yaodian.tv.samecity.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import command.BindingCommand;
import common.binding.viewadapter.recyclerview.SpacingDecorations;
import lib.common.base.core.event.EventMessage;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.torlavex.tv.data.FeedsEntity;
import com.torlavex.tv.data.SameCityVideoListEntity;
import com.calvafen.atlas.common.base.BaseApplication;
import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.UIUtils;

import app.core.base.net.FeedListObserver;
import app.samecity.repository.SameCityRepository;

import com.calvafen.atlas.common.utils.NetWorkUtils;

import java.util.ArrayList;
import java.util.List;

import jr.yaodian.tv.home.adapter.NewVideoListAdapter;
import jr.yaodian.tv.po.event.POVideoPraiseEvent;
import jr.yaodian.tv.samecity.activity.ChangeProvincesActivity;
import jr.yaodian.tv.samecity.adapter.SameCityListAdapter;

/**
 * 同城tab模块
 */
public class NewSameCityViewModel extends BaseViewModel<SameCityRepository> implements OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {

    /**
     * Starts true and is set false only when the first page comes back empty.
     */
    public MutableLiveData<Boolean> hasContent = new MutableLiveData<>(true);
    /**
     * Set when a page after the first comes back empty.
     */
    public MutableLiveData<Boolean> emptyState = new MutableLiveData<>();
    /**
     * Set only when loadVideos finds no network before sending a request.
     */
    public MutableLiveData<Boolean> errorState = new MutableLiveData<>();
    /**
     * Set true when an event switches to a different city.
     */
    public MutableLiveData<Boolean> cityChanged = new MutableLiveData<>();

    public SpacingDecorations.Decoration spacingDecoration = SpacingDecorations.create(UIUtils.dip2px(BaseApplication.getContext(), 4.0F));
    /**
     * True after reset and false after load more, so retryLoad repeats the kind of request that
     * last ran.
     */
    public boolean reloading;
    /**
     * Sent with the next request; 0 means first page, and each success replaces it with the
     * server's offset.
     */
    public int offset;
    /**
     * Everything shown so far, used to drop duplicate videos and to mark praise by position.
     */
    public List<FeedsEntity> feeds = new ArrayList<>();
    /**
     * Must be set through setVideoAdapter before any request succeeds, since onSuccess calls it
     * without a null check.
     */
    public NewVideoListAdapter videoAdapter;

    public BindingCommand<View> changeCityClick = new BindingCommand<>(view -> {
        // 816 makes the picker post code 145 on selection, which onEventMainThread handles.
        startActivity(ChangeProvincesActivity.class, ChangeProvincesActivity.createIntent(816), null);
    });

    public SameCityListAdapter sameCityAdapter = new SameCityListAdapter(null);
    public SingleLiveEvent<Integer> offsetEvent = new SingleLiveEvent<>();

    public NewSameCityViewModel(@NonNull Application application) {
        super(application);
        new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        model = new SameCityRepository();
    }

    /**
     * Only the offset is reset here; the old feeds are replaced when the first page arrives.
     */
    public void reloadWithKeyword(String keyword) {
        offset = 0;
        showDialog();
        loadVideos(keyword);
    }

    public void loadNextPage() {
        reloading = false;
        loadVideos(keyword);
    }

    public void loadVideos(String keyword) {
        // An empty keyword sends no request but still emits offsetEvent.
        if (TextUtils.isEmpty(keyword)) {
            dismissDialog();
            offsetEvent.setValue(offset);
            return;
        }

        // Stored before the network check, so a later retry reuses this city.
        this.keyword = keyword;

        if (!NetWorkUtils.isNetworkAvailable(getApplication())) {
            dismissDialog();
            offsetEvent.setValue(offset);
            errorState.setValue(true);
            return;
        }

        FeedListObserver<SameCityVideoListEntity> observer = new FeedListObserver<SameCityVideoListEntity>() {

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
                dismissDialog();
                offsetEvent.setValue(offset);
            }

            @Override
            public void onSuccess(SameCityVideoListEntity videoListEntity) {
                dismissDialog();
                // Emitted before offset is updated below, so observers get the offset this page
                // was requested with.
                offsetEvent.setValue(offset);

                List<FeedsEntity> videos = videoListEntity.getFeeds();
                if (videos.isEmpty()) {
                    if (offset != 0) {
                        emptyState.setValue(true);
                    } else {
                        hasContent.setValue(false);
                    }
                } else {
                    hasContent.setValue(true);
                }
                // The first page replaces feeds with a new list of exactly these videos; later
                // pages add only unseen ones.
                if (offset == 0) {
                    feeds.clear();
                    feeds = new ArrayList<>();
                    feeds.addAll(videos);
                    videoAdapter.resetData(videos);
                } else {
                    ArrayList newFeeds = filterNewFeeds(videos);
                    feeds.addAll(newFeeds);
                    videoAdapter.appendData(newFeeds);
                }
                // The server's offset string must parse as a decimal int, or parseInt throws.
                offset = Integer.parseInt(videoListEntity.getOffset());
            }
        };
        model.getVideos(keyword, offset)
                .compose(RxUtils.applySchedulers())
                .subscribe(observer);
        addSubscribe((io.reactivex.disposables.Disposable) observer);
    }

    public String keyword;


    /**
     * Starts the request first and then clears the adapter and feeds; reloading stays true until
     * load more.
     */
    public final void reset(String city) {
        reloading = true;
        offset = 0;
        loadVideos(city);
        sameCityAdapter.clear();
        feeds.clear();
    }

    public void restartLoad() {
        reset(keyword);
    }

    /**
     * Example: after a failed refresh reloading is true, so the retry starts again at offset 0;
     * after a failed load more it repeats the same offset.
     */
    public void retryLoad() {
        if (reloading) {
            reset(keyword);
        } else {
            loadVideos(keyword);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        reloading = false;
        loadVideos(keyword);
    }

    /**
     * Keeps entities not already in feeds, judged by FeedsEntity equals, and also rewrites the
     * passed list in place to hold only those.
     */
    public ArrayList filterNewFeeds(List<FeedsEntity> feedsEntities) {
        if (feedsEntities == null) {
            return new ArrayList<FeedsEntity>();
        }
        ArrayList<FeedsEntity> newFeeds = new ArrayList<>();
        for (int i = 0; i < feedsEntities.size(); i++) {
            if (!feeds.contains(feedsEntities.get(i))) {
                newFeeds.add(feedsEntities.get(i));
            }
        }
        feedsEntities.clear();
        feedsEntities.addAll(newFeeds);
        return newFeeds;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        reset(keyword);
    }

    @Override
    public void onEventMainThread(EventMessage msg) {
        super.onEventMainThread(msg);
        switch (msg.getCode()) {

            //切换城市
            case 145:
                String city = (String) msg.getData();
                // Choosing the city already shown is ignored, so loading does not restart.
                if (TextUtils.equals(keyword, city)) {
                    return;
                }
                cityChanged.setValue(true);
                reset(city);
                break;
            //点赞
            case 945:
                POVideoPraiseEvent praiseEvent = (POVideoPraiseEvent) msg.getData();
                int position = praiseEvent.position;
                // The position indexes feeds; positions past its end are ignored.
                if (feeds != null && feeds.size() > position) {
                    feeds.get(position).getFeed().setPraise_status(1);
                }
                break;
        }
    }

    public void setVideoAdapter(NewVideoListAdapter videoAdapter) {
        this.videoAdapter = videoAdapter;
    }


}
