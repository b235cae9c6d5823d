/*
 * Backs the personal page: it loads the user's profile, pages same-city videos into a list
 * adapter, deletes or clears feeds, and turns button clicks into events or activity launches.
 * bindAdapter must run before feeds are loaded or removed, because those success handlers write
 * straight into the adapter and recycler view it stores. Paging is driven by the recycler view,
 * which calls onLoadMore with the next offset; that reloads with the tag saved in lastQuery. User
 * info reaches the screen through a callback that also gates saving the profile, while the
 * EventBus handler reloads it on event code 165.
 */
package jr.yaodian.tv.personal;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import command.BindingConsumer;
import command.BindingCommand;
import lib.common.base.core.event.EventMessage;

import com.torlavex.tv.data.FeedsEntity;
import com.torlavex.tv.data.SameCityVideoListEntity;
import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.ToastUtils;

import io.reactivex.Observable;

import app.core.base.net.FeedListObserver;
import tv.common.base.repository.personal.PersonalRepository;
import core.app.base.util.UserManager;

import java.util.Iterator;
import java.util.List;

import jr.yaodian.tv.personal.adapter.TempInfoAdapter;
import jr.yaodian.tv.personal.topupcenter.activity.TopUpCenterActivity;
import jr.yaodian.tv.widget.BaseRecycleView;



import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalViewModel extends BaseViewModel<PersonalRepository> implements BaseRecycleView.OnLoadListener {

    /**
     * One-shot events with empty or short string payloads; the view observes them and carries out
     * the action itself.
     */
    public SingleLiveEvent<String> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> loadMoreEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> tabEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> editEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> followEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> logoutEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> searchEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<SameCityVideoListEntity> sameCityVideosEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> feedCountEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> offsetEvent = new SingleLiveEvent<>();
    /**
     * Starts at false, so observers see unverified until a profile load succeeds with a callback
     * set.
     */
    public MutableLiveData<Boolean> verifiedLiveData = new MutableLiveData<Boolean>(false);

    public UserInfoCallback userInfoCallback;

    public TempInfoAdapter adapter;
    public BaseRecycleView recyclerView;
    /**
     * Tag of the most recent same-city request, reused by onLoadMore so later pages keep the same
     * filter.
     */
    public String lastQuery;

    public interface UserInfoCallback {
        void onUserInfoLoaded(UserInfoBeen userInfo);
    }

    public PersonalViewModel(@NonNull Application application) {
        super(application);
        model = new PersonalRepository();
    }

    public void bindAdapter(TempInfoAdapter adapter, BaseRecycleView recycleView) {
        this.adapter = adapter;
        this.recyclerView = recycleView;
        // Registers this view model as the list's load listener, which is how onLoadMore gets
        // called.
        recycleView.setLoadingLisenter(this);
    }

    /**
     * After the server deletes the feeds, removes every loaded entry whose feed relateid matches
     * one of the adapter's selected ids, then hands the trimmed list back to the adapter.
     */
    public void removeFeeds(String query) {
        Observable observable = model.deleteFeeds(query).compose(RxUtils.applySchedulers());
        FeedListObserver<Object> observer = new FeedListObserver<Object>() {
            @Override
            public void onSuccess(Object response) {
                List<FeedsEntity> feeds = adapter.getData();
                List<String> stringList = adapter.getSelectedIds();
                // Each selected id makes a full pass with an iterator, so removing while walking
                // the list does not throw ConcurrentModificationException, and an id that matches
                // several entries removes all of them.
                for (int i = 0; i < stringList.size(); i++) {
                    Iterator<FeedsEntity> iterator = feeds.iterator();
                    while (iterator.hasNext()) {
                        FeedsEntity entity = iterator.next();
                        if (stringList.get(i).equals(entity.getFeed().getRelateid())) {
                            iterator.remove();
                        }
                    }
                }
                adapter.setData(feeds);
                // Reports the number of selected ids, not the number of entries removed: with 3
                // ids selected and one matching nothing, the count is still 3.
                feedCountEvent.setValue(stringList.size());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                ToastUtils.showToast(t.getMessage());
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    public void resetCount(String tag) {
        // On success it emits 0 on offsetEvent; the response body itself is not used.
        Observable observable = model.clearFeeds(tag).compose(RxUtils.applySchedulers());
        FeedListObserver<Object> observer = new FeedListObserver<Object>() {
            @Override
            public void onSuccess(Object response) {
                offsetEvent.setValue(0);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                ToastUtils.showToast(t.getMessage());
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    public void loadUserInfo() {
        Observable observable = model.getUserInfo().compose(RxUtils.applySchedulers());
        FeedListObserver<UserInfoBeen> observer = new FeedListObserver<UserInfoBeen>() {
            @Override
            public void onSuccess(UserInfoBeen response) {
                // Without a callback the response is dropped: the profile is neither saved to
                // UserManager nor reflected in verifiedLiveData.
                if(userInfoCallback != null){
                    userInfoCallback.onUserInfoLoaded(response);
                    UserManager.getInstance().saveUserInfo(response);
                    verifiedLiveData.setValue(response.isVerified());
                }
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage event) {
        // Only code 165 triggers a reload; any other code is ignored.
        switch (event.getCode()){
            case 165:
                loadUserInfo();
                break;
        }
    }

    /**
     * Offset 0 replaces the adapter's list and any other offset appends to it. The page size of 20
     * passed here is the same threshold used below to decide whether more pages may exist.
     */
    public void loadSameCityVideos(String tag, final int offset) {
        lastQuery = tag;
        Observable observable = model.getVideoList("2", tag, 20, offset).compose(RxUtils.applySchedulers());
        FeedListObserver<SameCityVideoListEntity> observer = new FeedListObserver<SameCityVideoListEntity>() {
            @Override
            public void onSuccess(SameCityVideoListEntity response) {
                // Observers get every response, even when no adapter is bound and the method
                // returns before touching the list.
                sameCityVideosEvent.setValue(response);
                if (adapter == null && adapter == null) return;
                if (offset == 0) {
                    adapter.setData(response.getFeeds());
                } else {
                    adapter.getData().addAll(response.getFeeds());
                }
                // A page of 20 or more feeds moves the recycler view to the server's next offset
                // and re-enables loading; with 19 feeds the load state is left unchanged. The
                // offset string must parse as an int, or Integer.parseInt throws inside this
                // handler.
                if (response.getFeeds().size() >= 20) {
                    recyclerView.setOffset(Integer.parseInt(response.getOffset()));
                    recyclerView.setLoad(true);
                }
                adapter.notifyDataSetChanged();
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    public void setUserInfoCallback(UserInfoCallback callback) {
        this.userInfoCallback = callback;
    }

    @Override
    public void onLoadMore(int offset) {
        loadSameCityVideos(lastQuery, offset);
    }

    //点击
    public BindingCommand settingCommand = new BindingCommand<>(new BindingConsumer<Object>() {
        // This command and the user data, top-up, store and live anchor commands open their
        // screens directly, with no event in between.
        @Override
        public void call(Object o) {
            startActivity(SettingActivity.class);
        }
    });

    public BindingCommand userDataCommand = new BindingCommand<>(new BindingConsumer<Object>() {
        @Override
        public void call(Object o) {
            startActivity(UserDataActivity.class);
        }
    });

    public BindingCommand topUpCommand = new BindingCommand<>(new BindingConsumer<Object>() {
        @Override
        public void call(Object o) {
            startActivity(TopUpCenterActivity.class);
        }
    });

    public BindingCommand refreshCommand = new BindingCommand<>(new BindingConsumer<Object>() {
        @Override
        public void call(Object o) {
            refreshEvent.setValue("");
        }
    });

    public BindingCommand loadMoreCommand = new BindingCommand<>(new BindingConsumer<Object>() {
        @Override
        public void call(Object o) {
            loadMoreEvent.setValue("");
        }
    });

    /**
     * The two tab commands share tabEvent and differ only in the string payload, "0" or "1".
     */
    public BindingCommand tabZeroCommand = new BindingCommand<>(new BindingConsumer<Object>() {
        @Override
        public void call(Object o) {
            tabEvent.setValue("0");
        }
    });

    public BindingCommand tabOneCommand = new BindingCommand<>(new BindingConsumer<Object>() {
        @Override
        public void call(Object o) {
            tabEvent.setValue("1");
        }
    });

    public BindingCommand editCommand = new BindingCommand<>(new BindingConsumer<Object>() {
        @Override
        public void call(Object o) {
            editEvent.setValue("");
        }
    });

    public BindingCommand followCommand = new BindingCommand<>(new BindingConsumer<Object>() {
        @Override
        public void call(Object o) {
            followEvent.setValue("");
        }
    });

    public BindingCommand searchCommand = new BindingCommand<>(new BindingConsumer<Object>() {
        @Override
        public void call(Object o) {
            searchEvent.setValue("");
        }
    });

    public BindingCommand logoutCommand = new BindingCommand<>(new BindingConsumer<Object>() {
        @Override
        public void call(Object o) {
            logoutEvent.setValue("");
        }
    });

    public BindingCommand storeCommand = new BindingCommand<>(new BindingConsumer<Object>() {
        @Override
        public void call(Object o) {
            startActivity(StoreActivity.class);
        }
    });

    public BindingCommand liveAnchorCommand = new BindingCommand<>(new BindingConsumer<Object>() {
        @Override
        public void call(Object o) {
            startActivity(LiveAnchorActivity.class);
        }
    });
}
