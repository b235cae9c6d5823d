/*
 * Loads the first page of PK matches and of PK records and forwards each page to a caller-supplied
 * adapter. It also sends a PK application and reports the outcome through `applyEvent`. The
 * adapters must be set through `setSquareAdapter` and `setRecordAdapter` before a load succeeds,
 * since `onSuccess` calls them directly. The empty or failed state of both loads is signalled on
 * `listStatus`. Static accessors let other classes read and replace the lists, adapters, cursor
 * and events.
 */
package jr.yaodian.tv.live.viewmodel;

import android.app.Application;

import com.torlavex.tv.data.MatchItemEntity;
import com.torlavex.tv.data.MatchListEntity;
import com.torlavex.tv.data.PKApplyEntity;
import com.torlavex.tv.data.PkRecordBean;
import com.torlavex.tv.data.PkRecordEntity;
import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.ToastUtils;

import io.reactivex.Observable;

import jr.yaodian.tv.live.model.PkRepository;
import app.core.base.net.FeedListObserver;

import java.util.ArrayList;
import java.util.List;

import jr.yaodian.tv.live.adapter.PKRecordAdapter;
import jr.yaodian.tv.live.adapter.PKSquareAdapter;

public class PKViewModel extends BaseViewModel<PkRepository> {
    /**
     * Page size sent with both first-page requests.
     */
    public int pageSize = 20;
    public SingleLiveEvent<PKApplyEntity> applyEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> listStatus = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> squareStatus = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> recordStatus = new SingleLiveEvent<>();
    /**
     * Reset to null at the start of each load. Only `loadMatches` stores the server's next offset
     * here; `setCursor` can also replace it from outside.
     */
    public String cursor;
    public ArrayList<MatchItemEntity> matchList = new ArrayList<>();
    public PKSquareAdapter squareAdapter;

    public SingleLiveEvent<Boolean> getSquareStatus() {
        return squareStatus;
    }

    public void setSquareAdapter(PKSquareAdapter squareAdapter) {
        this.squareAdapter = squareAdapter;
    }

    public void setRecordAdapter(PKRecordAdapter recordAdapter) {
        this.recordAdapter = recordAdapter;
    }

    public ArrayList<PkRecordBean> recordList = new ArrayList<>();
    public PKRecordAdapter recordAdapter;

    public SingleLiveEvent<Boolean> getRecordStatus() {
        return recordStatus;
    }

    public PKViewModel(Application application) {
        super(application);
        // The repository is created directly here rather than passed to the base constructor.
        model = new PkRepository();
    }

    public void loadMatches() {
        cursor = null;
        // A null cursor requests the first page.
        Observable<MatchListEntity> observable = ((PkRepository) model).getMatches(null, pageSize).compose(RxUtils.applySchedulers());
        FeedListObserver<MatchListEntity> observer = new FeedListObserver<MatchListEntity>() {
            @Override
            public void onSuccess(MatchListEntity matchListEntity) {
                matchList.clear();
                // The field is replaced with a fresh empty list; the page itself goes only to the
                // square adapter.
                matchList = new ArrayList<>();
                cursor = matchListEntity.getOffset();
                List<MatchItemEntity> lists = matchListEntity.getLists();
                // True only for a non-null, non-empty page. Both null and empty give false, and
                // errors give false too.
                if (lists != null && lists.size() > 0) {
                    listStatus.setValue(true);
                } else {
                    listStatus.setValue(false);
                }
                // The page is passed as received, so the adapter can receive null.
                squareAdapter.setRecords(lists);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                listStatus.setValue(false);
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    public void loadRecords() {
        cursor = null;
        // Also requests the first page, sending a null cursor; the response's paging value is not
        // read.
        Observable<PkRecordEntity> observable = ((PkRepository) model).getRecords(null, pageSize).compose(RxUtils.applySchedulers());
        FeedListObserver<PkRecordEntity> observer = new FeedListObserver<PkRecordEntity>() {
            @Override
            public void onSuccess(PkRecordEntity pkRecordEntity) {
                recordList.clear();
                recordList = new ArrayList<>();
                List<PkRecordBean> list = pkRecordEntity.getList();
                if (list != null && list.size() > 0) {
                    // Record results are reported on `listStatus`, not `recordStatus`, so one
                    // observer sees both loads.
                    listStatus.setValue(true);
                } else {
                    listStatus.setValue(false);
                }
                recordAdapter.setRecords(list);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                listStatus.setValue(false);
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    public void applyPk(String uid, String roomId) {
        Observable<PKApplyEntity> observable = ((PkRepository) model).applyPk(uid, roomId).compose(RxUtils.applySchedulers());
        FeedListObserver<PKApplyEntity> observer = new FeedListObserver<PKApplyEntity>() {
            @Override
            public void onSuccess(PKApplyEntity pkApplyEntity) {
                // A null response and an error both publish null, so observers cannot tell them
                // apart by value.
                if (pkApplyEntity == null) {
                    applyEvent.setValue(null);
                } else {
                    applyEvent.setValue(pkApplyEntity);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                applyEvent.setValue(null);
                // Shows the throwable's own message after the base error handling.
                ToastUtils.showToast(e.getMessage());
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    public SingleLiveEvent<Boolean> getListStatus() {
        return listStatus;
    }

    public SingleLiveEvent<PKApplyEntity> getApplyEvent() {
        return applyEvent;
    }

    /**
     * The static helpers take the view model as their parameter; each setter assigns the field and
     * returns the value it was given.
     */
    public static PKSquareAdapter getSquareAdapter(PKViewModel adapter) {
        return adapter.squareAdapter;
    }

    public static ArrayList getMatchList(PKViewModel adapter) {
        return adapter.matchList;
    }

    public static ArrayList setMatchList(PKViewModel adapter, ArrayList matchList) {
        adapter.matchList = matchList;
        return matchList;
    }

    public static String setCursor(PKViewModel adapter, String cursor) {
        adapter.cursor = cursor;
        return cursor;
    }

    public static PKRecordAdapter getRecordAdapter(PKViewModel adapter) {
        return adapter.recordAdapter;
    }


    public static ArrayList getRecordList(PKViewModel adapter) {
        return adapter.recordList;
    }

    public static ArrayList setRecordList(PKViewModel adapter, ArrayList recordList) {
        adapter.recordList = recordList;
        return recordList;
    }

    public static SingleLiveEvent getApplyEvent(PKViewModel adapter) {
        return adapter.applyEvent;
    }

    public static SingleLiveEvent getListStatus(PKViewModel adapter) {
        return adapter.listStatus;
    }
}
