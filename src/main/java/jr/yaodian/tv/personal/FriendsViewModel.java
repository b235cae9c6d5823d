/*
 * Loads pages of follows or friends, 20 at a time, into a list adapter and recycler view handed
 * over by bindList. tabType picks the source. onRefresh reloads the first page, and onLoadMore,
 * called by the recycler view, fetches the page at the given offset. A first page replaces the
 * adapter data, later pages are appended, and refreshEvent tells the owning fragment that the
 * first-page request has ended.
 */
package jr.yaodian.tv.personal;

import android.app.Application;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import app.data.core.api.model.ApiModel;
import app.core.base.net.FeedListObserver;

import jr.yaodian.tv.personal.adapter.FriendListAdapter;
import jr.yaodian.tv.po.POUserList;
import jr.yaodian.tv.widget.BaseRecycleView;

/**
 * 朋友与关注
 */
public class FriendsViewModel extends BaseViewModel<ApiModel> implements OnRefreshListener, BaseRecycleView.OnLoadListener {

    // 0关注，1朋友
    public int tabType;

    public FriendListAdapter adapter;
    public BaseRecycleView recyclerView;

    /**
     * Posts 0 each time a first page loads or fails, so the fragment can end its refresh state.
     */
    public SingleLiveEvent<Integer> refreshEvent = new SingleLiveEvent<>();

    public FriendsViewModel(@NonNull Application application) {
        super(application);
        model = new ApiModel();
    }

    /**
     * Must run before any load so results have somewhere to go. It also registers this view model
     * as the recycler view's load listener, which routes paging requests from the list into
     * onLoadMore.
     */
    public void bindList(int type, FriendListAdapter adapter, BaseRecycleView recyclerView) {
        tabType = type;
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        recyclerView.setLoadingLisenter(this);
    }

    /**
     * offset 0 means a fresh first page; any other offset is the value the recycler view stored
     * from an earlier full page.
     */
    public void loadFriends(final int offset) {
        Disposable disposable = model.getFriendList(20, offset)
                .compose(RxUtils.<POUserList>applySchedulers())
                .subscribeWith(new FeedListObserver<POUserList>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showToast(errorMessage);
                        // Only a first-page failure posts refreshEvent; a failed later page just
                        // shows the toast.
                        if (offset == 0) {
                            refreshEvent.setValue(0);
                        }
                    }

                    @Override
                    public void onSuccess(POUserList poUserList) {
                        // If bindList has not been called, the response is dropped without any
                        // error.
                        if (adapter != null && recyclerView != null) {
                            if (offset == 0) {
                                adapter.setData(poUserList.getUsers());
                                refreshEvent.setValue(0);
                            } else {
                                adapter.getData().addAll(poUserList.getUsers());
                            }
                            // A full page of 20 stores the server's returned offset and enables
                            // loading again. For example, 20 users with offset 20 lead to a later
                            // onLoadMore(20), while a page of 7 leaves the loading state as it
                            // was.
                            if (poUserList.getUsers().size() >= 20) {
                                recyclerView.setOffset(poUserList.getOffset());
                                recyclerView.setLoad(true);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * Matches loadFriends step for step but calls getFollowList, so any change to paging or error
     * handling has to be made in both methods.
     */
    public void loadFollows(final int offset) {
        Disposable disposable = model.getFollowList(20, offset)
                .compose(RxUtils.<POUserList>applySchedulers())
                .subscribeWith(new FeedListObserver<POUserList>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showToast(errorMessage);
                        if (offset == 0) {
                            refreshEvent.setValue(0);
                        }
                    }

                    @Override
                    public void onSuccess(POUserList poUserList) {
                        if (adapter != null && recyclerView != null) {
                            if (offset == 0) {
                                adapter.setData(poUserList.getUsers());
                                refreshEvent.setValue(0);
                            } else {
                                adapter.getData().addAll(poUserList.getUsers());
                            }
                            if (poUserList.getUsers().size() >= 20) {
                                recyclerView.setOffset(poUserList.getOffset());
                                recyclerView.setLoad(true);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void onLoadMore(int offset) {
        // tabType 0 pages follows; every other value pages friends.
        if (tabType == 0) {
            loadFollows(offset);
        } else {
            loadFriends(offset);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // 刷新
        if (tabType == 0) {
            // Always restarts from offset 0, which replaces the list and posts refreshEvent when
            // the request ends.
            loadFollows(0);
        } else {
            loadFriends(0);
        }
    }
}
