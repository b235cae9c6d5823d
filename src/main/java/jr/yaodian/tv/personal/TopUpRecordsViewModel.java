/*
 * Loads deposit records in pages of 20 into a TopUpRecordAdapter, serving pull-to-refresh with
 * offset 0 and load-more with the offset the bound BaseRecycleView reports. bindViews has to run
 * before a response arrives, or the response is dropped. A refresh replaces the adapter's data and
 * posts 0 to refreshState; any later page is appended. A page of at least 20 hands the server's
 * next offset to the list and turns loading back on.
 */
package jr.yaodian.tv.personal;

import android.app.Application;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.torlavex.tv.data.DepositListData;
import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.ToastUtils;

import app.core.base.model.remote.ApiService;
import app.core.base.net.FeedListObserver;

import jr.yaodian.tv.personal.adapter.TopUpRecordAdapter;
import jr.yaodian.tv.widget.BaseRecycleView;

/**
 * 充值記錄Model
 */
public class TopUpRecordsViewModel extends BaseViewModel<ApiService>
        implements OnRefreshListener, BaseRecycleView.OnLoadListener {

    public TopUpRecordAdapter adapter;
    public BaseRecycleView recyclerView;
    /**
     * Only 0 is ever posted here, once for each refresh that finishes, whether it succeeded or
     * failed.
     */
    public SingleLiveEvent<Integer> refreshState = new SingleLiveEvent<>();

    public TopUpRecordsViewModel(@NonNull Application application) {
        super(application);
        model = new ApiService();
    }

    /**
     * Also registers this model as the list's load listener, so onLoadMore is called from the list
     * itself.
     */
    public void bindViews(TopUpRecordAdapter adapter, BaseRecycleView recyclerView) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        recyclerView.setLoadingLisenter(this);
    }

    public void loadRecords(int offset) {
        io.reactivex.Observable<DepositListData> observable = model.getDepositList(offset, 20)
                .compose(RxUtils.applySchedulers());
        FeedListObserver<DepositListData> observer = new FeedListObserver<DepositListData>() {
            @Override
            public void onSuccess(DepositListData entity) {

                // Responses that arrive while either view is unset are dropped without touching
                // refreshState.
                if (adapter != null && recyclerView != null) {

                    if (offset == 0) {
                        adapter.setData(entity.getList());
                        refreshState.setValue(0);
                    } else {
                        adapter.getData().addAll(entity.getList());
                    }
                    // For example, 20 records with the server offset "20" set the list's offset to
                    // 20 for the next onLoadMore. A shorter page leaves the load state as it was.
                    // The offset string must parse as an int.
                    if (entity.getList().size() >= 20) {
                        recyclerView.setOffset(Integer.parseInt(entity.getOffset()));
                        recyclerView.setLoad(true);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // super.onError runs first, and the toast then shows errorMessage.
                ToastUtils.showToast(errorMessage);
                // A failed refresh still posts 0, so the screen is told the refresh ended; a
                // failed load-more posts nothing.
                if (offset == 0) {
                    refreshState.setValue(0);
                }
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    @Override
    public void onLoadMore(int position) {
        loadRecords(position);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadRecords(0);
    }
}
