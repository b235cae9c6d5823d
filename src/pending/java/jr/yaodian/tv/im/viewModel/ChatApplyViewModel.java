/*
 * Manages two paged lists of incoming requests, calls and friends, which are read from the local
 * model for the current user and shown in two adapters. Each list keeps its own cursor, which
 * starts at Long.MAX_VALUE. A load at that value replaces the adapter content, any later load
 * appends, and the cursor then moves to the id of the last row returned. The LocalStore listeners
 * registered in the constructor insert new messages at the top, and onDestroy unregisters them.
 * bindAdapters must run before loads, listener callbacks or follow handling, because these use the
 * adapters directly.
 */
package jr.yaodian.tv.im.viewModel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import lib.im.store.LocalStore;

import com.zalnelor.im.been.ApplyCallMessageBeen;
import com.zalnelor.im.been.ApplyFriendMessageBeen;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.ToastUtils;

import lib.im.store.listener.CallMessageListener;
import lib.im.store.listener.FriendMessageListener;
import command.BindingConsumer;
import command.BindingCommand;
import lib.common.base.core.event.EventMessage;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import core.data.repository.im.model.ChatApplyModel;
import core.data.repository.im.observer.AcceptCallObserver;
import core.app.base.util.UserManager;

import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.app.TitanApplication;
import jr.yaodian.tv.app.dodot.DotViewModel;
import jr.yaodian.tv.im.adapter.ApplyCallAdapter;
import jr.yaodian.tv.im.adapter.ApplyFriendAdapter;
import jr.yaodian.tv.personal.OtherActivity;
import jr.yaodian.tv.personal.service.FocusUtileViewModel;
import jr.yaodian.tv.po.event.FocusOnEventBean;

import org.greenrobot.eventbus.EventBus;


import org.greenrobot.eventbus.ThreadMode;

/**
 * description 申请管理
 */
public class ChatApplyViewModel extends FocusUtileViewModel<ChatApplyModel> {
    public final LocalStore localStore;
    /**
     * Long.MAX_VALUE is the first-page marker; loadFriends compares against it to choose between
     * replacing and appending.
     */
    public long friendCursor = Long.MAX_VALUE;
    public long callCursor = Long.MAX_VALUE;
    public UiState uiState = new UiState();
    public ApplyCallAdapter callAdapter;
    public ApplyFriendAdapter friendAdapter;
    /**
     * Field initializers run before the constructor body, so both listeners already exist when
     * they are registered.
     */
    public CallMessageListener callListener = new CallApplyListener();
    public FriendMessageListener friendListener = new FriendApplyListener();

    public ChatApplyViewModel(@NonNull Application application) {
        super(application, ChatApplyModel.create());
        localStore = LocalStore.create(TitanApplication.getInstance());
        localStore.register(callListener);
        localStore.register(friendListener);
    }

    /**
     * These listener fields are also initialized before the constructor body, even though they
     * appear after it in the source.
     */
    public OnLoadMoreListener callLoadMoreListener = new CallLoadMoreListener();
    public OnRefreshListener friendRefreshListener = new FriendRefreshListener();
    public OnRefreshListener callRefreshListener = new CallRefreshListener();
    public OnLoadMoreListener friendLoadMoreListener = new FriendLoadMoreListener();

    public BindingCommand<View> friendsEmptyAction = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void accept(View arg) {
            uiState.loading.setValue(true);
            // The friend cursor is left as it is here, so loadFriends replaces the list only while
            // the cursor is still Long.MAX_VALUE; otherwise it appends from the current cursor.
            if (friendAdapter.getItemCount() == 0) {
                loadFriends();
            }
        }
    });

    public BindingCommand<View> callsEmptyAction = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void accept(View arg) {
            uiState.loading.setValue(false);
            if (callAdapter.getItemCount() == 0) {
                loadCalls();
            }
        }
    });
    public BindingCommand<View> friendItemAction = new BindingCommand<>(view -> { // 好友申请列表关注他
        // The clicked view's tag must hold the ApplyFriendMessageBeen, or this cast fails.
        ApplyFriendMessageBeen been = (ApplyFriendMessageBeen) view.getTag();
        String targetId = been.getSenderId();
        followUser(targetId);

    });
    public BindingCommand<View> profileAction = new BindingCommand<>(view -> {
        // The view's tag must be the target user's id as a String.
        startActivity(OtherActivity.class, OtherActivity.createIntent(getApplication(), (String) view.getTag()), null);
    });
    public BindingCommand<View> acceptCallAction = new BindingCommand<>(view -> { // 接受通话好友
        ApplyCallMessageBeen been = (ApplyCallMessageBeen) view.getTag();
        String targetUid = been.getSenderId();
        // Accepting your own request is rejected with a toast before any tracking or network call.
        if (TextUtils.equals(targetUid, UserManager.getInstance().getUid())) {
            ToastUtils.showToast(R.string.legacy_self_action_hint);
            return;
        }
        DotViewModel.getInstance().trackResourceUser("3",targetUid);
        io.reactivex.Observable observable = model.acceptCall(targetUid).compose(RxUtils.applySchedulers());
        // The observer is also added to this view model's subscriptions, so its lifetime is tied
        // to the view model.
        AcceptCallObserver observer = new AcceptCallObserver(this,targetUid,been);
        observable.subscribe(observer);
        addSubscribe(observer);
    });

    public void bindAdapters(ApplyCallAdapter callAdapter, ApplyFriendAdapter friendAdapter) {
        this.callAdapter = callAdapter;
        this.friendAdapter = friendAdapter;
        // Both adapters get a back reference to this view model.
        this.friendAdapter.setViewModel(this);
        this.callAdapter.setViewModel(this);
    }

    @Override
    public void onFollowChanged(boolean ok) {
    }

    public final void handleFocusChanged(String targetUid) {
        // Deletes the stored request for the current user and this sender, then drops its row, so
        // a later reload does not bring it back.
        model.deleteFriendApply(UserManager.getInstance().getUid(), targetUid);
        friendAdapter.removeFriendRequest(targetUid);
    }


    /**
     * 关注成功
     */
    @Override
    public void onUserFollowChanged(String targetUid, boolean ok) {
        if (ok) {
            handleFocusChanged(targetUid);
            // Broadcasts an EventMessage with code 434 and no payload, but only after a successful
            // follow.
            EventBus.getDefault().post(new EventMessage(434, null));
        }
    }

    /**
     * This empty override discards toasts sent through this view model; onFollowFailed calls
     * super.showToast directly so its error still shows.
     */
    @Override
    public void showToast(String s) {
    }

    @Override
    public void onFollowFailed(String targetUid, int error, String msg) {
        if (error == 1506) {// handled like a successful follow
            handleFocusChanged(targetUid);
        } else {
            // The code and the message are joined with no separator; for example, error 500 with
            // "busy" shows "500busy".
            super.showToast(error + msg);
        }
    }

    public static class UiState {
        public SingleLiveEvent<Boolean> loading = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> friendsLoadState = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> callsLoadState = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> friendsHasMore = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> callsHasMore = new SingleLiveEvent<>();
    }

    /**
     * 主动刷新
     */
    public void reload() {
        // Only the friend cursor is reset, so the call list keeps its current page and cursor.
        uiState.loading.setValue(true);
        friendCursor = Long.MAX_VALUE;
        loadFriends();
        DotViewModel.getInstance().trackClick("3");

    }

    public final void loadCalls() {
        // Pages hold at most 20 rows. A full page sets callsHasMore to true and a shorter one sets
        // it to false, so 20 rows gives true and 7 gives false.
        List<ApplyCallMessageBeen> data = model.queryCalls(UserManager.getInstance().getUid(), callCursor, 20);
        if (callCursor == Long.MAX_VALUE) {
            callAdapter.setItems(data);
            // State 0 is published for a first-page load and 1 for an appended page.
            uiState.callsLoadState.setValue(0);
        } else {
            uiState.callsLoadState.setValue(1);
            callAdapter.addItems(data);
        }
        uiState.callsHasMore.setValue(data.size() >= 20);
        int index = data.size() - 1;
        // An empty page leaves the cursor unchanged. Otherwise the next query starts from the last
        // row's id; if the last row has id 81, the next call passes 81.
        if (index >= 0) {
            callCursor = data.get(index).getId();
        }
    }

    public final void loadFriends() {
        List<ApplyFriendMessageBeen> friends = model.queryFriends(UserManager.getInstance().getUid(), friendCursor, 20);
        if (friendCursor == Long.MAX_VALUE) {
            uiState.friendsLoadState.setValue(0);
            friendAdapter.setItems(friends);
        } else {
            uiState.friendsLoadState.setValue(1);
            friendAdapter.addItems(friends);
        }
        // This uses the same 20-row rule as the call list, so friendsHasMore stays true until a
        // short page arrives.
        uiState.friendsHasMore.setValue(friends.size() >= 20);
        if (!friends.isEmpty()) {
            friendCursor = friends.get(friends.size() - 1).getId();
        }
    }

    @Override
    public void onDestroy() {
        // Listeners are unregistered before super.onDestroy, so no store message reaches the
        // adapters during teardown.
        localStore.unregister(callListener);
        localStore.unregister(friendListener);
        super.onDestroy();
    }

    /**
     * 关注成功
     */
    @l_2(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FocusOnEventBean event) {
        // Only events with a non-empty uid and isFocuson true remove a request.
        if (event != null && !TextUtils.isEmpty(event.getUid()) && event.isFocuson()) {
            handleFocusChanged(event.getUid());
        }
    }

    public class CallApplyListener implements CallMessageListener {
        @Override
        public void onMessage(ApplyCallMessageBeen call) {
            // only messages of content type 413 are listed
            if (call.getContentType() == 413) {
                // New calls go to position 0, so the newest one shows first; the cursor is not
                // touched.
                callAdapter.insertItem(0, call);
            }
        }

        @Override
        public String getKey() {
            return "chatApplyCall";
        }
    }

    public class FriendApplyListener implements FriendMessageListener {
        @Override
        public void onMessage(ApplyFriendMessageBeen friend) {
            // Every friend message is inserted at the top, with no content-type filter.
            friendAdapter.insertItem(0, friend);
        }

        @Override
        public String getKey() {
            return "chatApplyCall";
        }
    }

    public class CallLoadMoreListener implements OnLoadMoreListener {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            loadCalls();
        }
    }

    public class FriendRefreshListener implements OnRefreshListener {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // Pull-to-refresh resets the cursor, so this load replaces the list instead of
            // appending.
            friendCursor = Long.MAX_VALUE;
            loadFriends();
        }
    }

    public class CallRefreshListener implements OnRefreshListener {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            callCursor = Long.MAX_VALUE;
            loadCalls();
        }
    }

    public class FriendLoadMoreListener implements OnLoadMoreListener {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // Load-more continues from the current cursor and appends the next page.
            loadFriends();
        }
    }
}
