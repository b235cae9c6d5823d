/*
 * Loads the friend list page by page from the repository into a FriendAdapter, 20 entries per
 * request, and keeps the next page's offset as a string. The refresh paths (refreshFriends and
 * RefreshListener) reset the offset to "0" before loading, while LoadMoreListener continues from
 * the offset stored by the last successful response. A response is applied only if its observer is
 * still the most recently started one. A first page replaces the adapter's items and a later page
 * appends to them, and the listMode and hasMore events tell the view which happened. setAdapter
 * must run before any result arrives, because onSuccess writes to the adapter.
 */
package jr.yaodian.tv.im.viewModel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import command.BindingCommand;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.torlavex.tv.data.FriendListBeen;
import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;

import io.reactivex.Observable;

import app.tv.core.data.repository.FriendRepository;
import app.core.base.net.FeedListObserver;

import jr.yaodian.tv.im.activity.FriendAdapter;

public class FriendViewModel extends BaseViewModel<FriendRepository> {
    public FriendAdapter adapter;
    /**
     * "0" marks the first page; after each success it holds the server's offset, which loadFriends
     * parses with Integer.parseInt, so it must stay numeric.
     */
    public String offset = "0";

    /**
     * Identity of the newest observer, compared in onSuccess so an older response cannot overwrite
     * a newer one.
     */
    private Object latestRequest;

    public UiEvents uiEvents;
    public com.scwang.smart.refresh.layout.listener.OnRefreshListener refreshListener;
    public com.scwang.smart.refresh.layout.listener.OnLoadMoreListener loadMoreListener;
    public BindingCommand<View> userClickListener;

    public FriendViewModel(@NonNull Application application) {
        super(application, FriendRepository.getInstance());
        uiEvents = new UiEvents();
        refreshListener = new RefreshListener();
        loadMoreListener = new LoadMoreListener();
        // The clicked view's tag must hold a UserInfoBeen or be null, otherwise the cast throws.
        userClickListener = new BindingCommand<>(view -> uiEvents.userClick.setValue((UserInfoBeen) view.getTag()));
        new SingleLiveEvent<>();
    }

    /**
     * Links the adapter back to this view model and posts loading=true; it does not itself start a
     * request.
     */
    public void setAdapter(FriendAdapter adapter) {
        this.adapter = adapter;
        adapter.setViewModel(this);
        startLoading();
    }

    public void startLoading() {
        uiEvents.loading.setValue(true);
    }

    public void refreshFriends() {
        offset = "0";
        loadFriends();
    }

    public final void loadFriends() {
        // Page size is fixed at 20; a non-numeric offset makes parseInt throw before any request
        // is made.
        Observable observable = model.getFriendList(Integer.parseInt(offset), 20).compose(RxUtils.applySchedulers());
        FeedListObserver<FriendListBeen> observer = new FeedListObserver<FriendListBeen>() {
            @Override
            public void onSuccess(FriendListBeen obj) {
                // If a refresh starts while a load-more is in flight, the load-more observer is no
                // longer latestRequest, so its late result is dropped.
                if (latestRequest != this) {
                    return;
                }
                // An offset still at "0" means this response is a first page: listMode 0 with
                // replace, otherwise listMode 1 with append.
                if (TextUtils.equals(offset, "0")) {
                    uiEvents.listMode.setValue(0);
                    adapter.setItems(obj.getUsers());
                } else {
                    uiEvents.listMode.setValue(1);
                    adapter.addItems(obj.getUsers());
                }
                uiEvents.hasMore.setValue(obj.isMore());
                // The offset only advances on success, so a failed load-more retries the same page
                // next time.
                offset = obj.getOffset();
            }
        };
        // Recorded before subscribing so a result delivered during subscribe already passes the
        // check in onSuccess.
        latestRequest = observer;
        observable.subscribe(observer);
        addSubscribe((io.reactivex.disposables.Disposable) observer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static class UiEvents {
        public SingleLiveEvent<Boolean> loading = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> listMode = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> hasMore = new SingleLiveEvent<>();
        public SingleLiveEvent<UserInfoBeen> userClick = new SingleLiveEvent<>();
    }

    public class RefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            offset = "0";
            loadFriends();
        }
    }

    public class LoadMoreListener implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // Continues from the stored offset without resetting it.
            loadFriends();
        }
    }


}
