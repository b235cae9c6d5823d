/*
 * Loads the current user's link-mic history one page at a time and keeps every row received so far
 * in records, which is handed to the adapter. A refresh call resets the paging cursor and the
 * list. Each success stores the cursor the server returns, so the next non-refresh call continues
 * from there. Results go out through one event for refresh, one for load-more, and noRecordsEvent
 * when nothing has accumulated. setAdapter is expected before rows arrive, since the success path
 * calls the adapter directly.
 */
package jr.yaodian.tv.live.viewmodel;

import android.app.Application;

import com.torlavex.tv.data.LinkHistoryEntity;
import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;

import io.reactivex.Observable;

import app.core.lib.data.model.LinkMicModel;
import app.core.base.net.FeedListObserver;
import core.app.base.util.UserManager;

import java.util.ArrayList;
import java.util.List;

import jr.yaodian.tv.live.adapter.LinkRecordAdapter;

public class LinkRecordViewModel extends BaseViewModel<LinkMicModel> {

    public LinkRecordAdapter adapter;

    /**
     * Paging cursor sent to getLinkHistory: it starts at "0", goes back to "0" on refresh, and
     * otherwise holds whatever the last response returned.
     */
    public String offset = "0";

    public List<LinkHistoryEntity.ListBean> records = new ArrayList<>();

    public SingleLiveEvent<Boolean> refreshEmptyEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> loadMoreEmptyEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> noRecordsEvent = new SingleLiveEvent<>();

    public int pageSize = 20;

    /**
     * Read once when the view model is created, and every later page request uses this value.
     */
    public String userId = UserManager.getInstance().getUserId();

    public LinkRecordViewModel(Application application) {
        super(application);
        model = new LinkMicModel();
    }

    public void setAdapter(LinkRecordAdapter adapter) {
        this.adapter = adapter;
    }

    public void loadRecords(boolean refresh) {
        if (refresh) {
            offset = "0";
            records.clear();
        }

        Observable observable = model
                .getLinkHistory(userId, offset, pageSize)
                .compose(RxUtils.applySchedulers());

        FeedListObserver<LinkHistoryEntity> historyListener = new FeedListObserver<LinkHistoryEntity>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed request reports true on the event for the mode that was asked for, the
                // same value an empty page gives.
                if (refresh) {
                    refreshEmptyEvent.setValue(true);
                } else {
                    loadMoreEmptyEvent.setValue(true);
                }
            }

            @Override
            public void onSuccess(LinkHistoryEntity entity) {
                // The cursor is replaced even when the returned page is empty.
                offset = entity.getOffset();
                List<LinkHistoryEntity.ListBean> list = entity.getList();
                boolean empty = list == null || list.isEmpty();
                if (refresh) {
                    refreshEmptyEvent.setValue(empty);
                } else {
                    loadMoreEmptyEvent.setValue(empty);
                }
                if (!empty) {
                    records.addAll(list);
                }

                // This checks the accumulated list, not just this page. A load-more that returns
                // nothing after earlier rows still updates the adapter, while an empty refresh
                // raises noRecordsEvent without calling the adapter.
                if (records.isEmpty()) {
                    noRecordsEvent.setValue(true);
                } else {
                    adapter.setData(records);
                }
            }
        };
        observable.subscribe(historyListener);
        addSubscribe(historyListener);
    }


}
