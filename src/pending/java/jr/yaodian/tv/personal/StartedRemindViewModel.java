/*
 * Pages users from getNoticeUsers in blocks of 20 into StartedRemindAdapter, and flips a user's
 * notice flag on the server. bindViews supplies the adapter and list and registers this model for
 * load-more. Refresh loads offset 0 and load-more loads the offset the list passes in. A first
 * page replaces the data and posts 0 to refreshState, while later pages are appended with only the
 * inserted range notified. toggleNotice sends the opposite of the user's current flag and changes
 * the local user only after the request succeeds.
 */
package jr.yaodian.tv.personal;

import android.app.Application;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.ToastUtils;

import app.core.base.model.remote.ApiService;
import app.core.base.net.FeedListObserver;

import jr.yaodian.tv.personal.adapter.StartedRemindAdapter;
import jr.yaodian.tv.po.POUserList;
import jr.yaodian.tv.widget.BaseRecycleView;

/**
 * 他开启的闪耀的提醒用户ViewModel
 */
public class StartedRemindViewModel extends BaseViewModel<ApiService> implements OnRefreshListener, BaseRecycleView.OnLoadListener {
    public StartedRemindAdapter adapter;
    public BaseRecycleView recyclerView;
    //刷新状态
    public SingleLiveEvent<Integer> refreshState = new SingleLiveEvent<>();

    public StartedRemindViewModel(@NonNull Application application) {
        super(application);
        model = new ApiService();
    }

    public void bindViews(StartedRemindAdapter adapter, BaseRecycleView recyclerView) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        recyclerView.setLoadingLisenter(this);
    }

    public void loadUsers(int offset) {
        // The page size is the first argument and the offset the second.
        io.reactivex.Observable<POUserList> observable = model.getNoticeUsers(20, offset)
                .compose(RxUtils.applySchedulers());
        FeedListObserver<POUserList> observer = new FeedListObserver<POUserList>() {
            @Override
            public void onSuccess(POUserList entity) {
                if (adapter == null || recyclerView == null) return;
                // The count is taken before the data changes, so it is the first inserted index.
                // For example, with 20 rows shown and 15 arriving, notifyItemRangeInserted(20, 15)
                // runs.
                int count = adapter.getItemCount();
                int size = entity.getUsers().size();
                if (offset == 0) {
                    adapter.setData(entity.getUsers());
                    refreshState.setValue(0);
                } else {
                    adapter.getData().addAll(entity.getUsers());
                }
                // A page of at least 20 sets the list's next offset from the response and
                // re-enables loading. A shorter page leaves the load state unchanged.
                if (entity.getUsers().size() >= 20) {
                    recyclerView.setOffset(entity.getOffset());
                    recyclerView.setLoad(true);
                }
                if (offset == 0) adapter.notifyDataSetChanged(); else adapter.notifyItemRangeInserted(count, size);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                ToastUtils.showToast(errorMessage);
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    //取消开启提醒或者是开启提醒
    public void toggleNotice(String toUid, UserInfoBeen user, int position) {
        // The flag is captured before the request, so the success handler flips exactly the state
        // that was sent. For example, true sends "N" and sets the user to false on success.
        boolean isNotice = user.isNotice();
        String notice = isNotice ? "N" : "Y";
        io.reactivex.Observable<Object> observable = model.setNotice(toUid, notice)
                .compose(RxUtils.applySchedulers());
        FeedListObserver<Object> observer = new FeedListObserver<Object>() {
            @Override
            public void onSuccess(Object entity) {

                // While no adapter is bound, a successful request leaves the local user unchanged.
                if (adapter != null) {
                    user.setNotice(!isNotice);
                    // Passing the user as the payload asks RecyclerView for a partial rebind of
                    // that row rather than a full one.
                    adapter.notifyItemChanged(position, user);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                ToastUtils.showToast(errorMessage);
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadUsers(0);
    }

    @Override
    public void onLoadMore(int offset) {
        loadUsers(offset);
    }
}
