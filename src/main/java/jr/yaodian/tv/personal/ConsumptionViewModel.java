/*
 * Runs paged consumption searches and feeds them to the adapter and list handed over in bindViews.
 * search stores the type and URL-encoded dates, so onLoadMore can decode them and repeat the same
 * query for another page. Page 0 replaces the adapter's rows and later pages append. Load-more is
 * switched on with the server's offset whenever a page holds at least 20 rows. Every result is
 * also posted to searchResult for the total.
 */
package jr.yaodian.tv.personal;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torlavex.tv.data.ConsumptionSearchEntity;
import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.ToastUtils;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import app.core.module.model.personal.PersonalModel;
import app.core.base.net.FeedListObserver;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import jr.yaodian.tv.personal.adapter.ConsumptionAdapter;
import jr.yaodian.tv.widget.BaseRecycleView;

public class ConsumptionViewModel extends BaseViewModel<PersonalModel> implements BaseRecycleView.OnLoadListener {

    public BaseRecycleView recycleView;
    public ConsumptionAdapter adapter;
    public SingleLiveEvent<ConsumptionSearchEntity> searchResult = new SingleLiveEvent<>();
    public String type;
    public String startDate;
    public String endDate;

    public ConsumptionViewModel(@NonNull Application application) {
        super(application);
        model = new PersonalModel();
    }

    /**
     * Registers this view model as the list's load listener, so scrolling to the end calls
     * onLoadMore.
     */
    public void bindViews(ConsumptionAdapter adapter, BaseRecycleView baseRecycleView) {
        this.adapter = adapter;
        recycleView = baseRecycleView;
        recycleView.setLoadingLisenter(this);
    }

    public void search(String type, String startDate, String endDate, int page) {
        this.type = type;
        try {
            // The stored dates are encoded, so a space becomes + and a colon %3A. If encoding
            // throws, the previous stored values are sent.
            this.startDate = URLEncoder.encode(startDate, "utf-8");
            this.endDate = URLEncoder.encode(endDate, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The page number is sent as a string.
        Observable<ConsumptionSearchEntity> observable = model.searchConsumption(type, this.startDate, this.endDate, page + "").compose(RxUtils.applySchedulers());

        FeedListObserver<ConsumptionSearchEntity> orderRecordObserver = new FeedListObserver<ConsumptionSearchEntity>() {
            @Override
            public void onSuccess(ConsumptionSearchEntity data) {
                searchResult.setValue(data);
                // With no bound adapter, only the total is published.
                if (adapter == null) {
                    return;
                }
                if (adapter != null) {
                    if (page == 0) {
                        // Page 0 replaces the rows, which is why the date button and the first
                        // search always pass 0.
                        adapter.setData(data.getList());
                    } else {
                        adapter.getData().addAll(data.getList());
                    }
                    // A page of 20 rows sets the offset and turns loading on, while a page of 7
                    // changes neither. This method never turns loading off.
                    if (data.getList().size() >= 20) {
                        // The offset from the response is narrowed to int.
                        recycleView.setOffset((int) data.getOffset());
                        recycleView.setLoad(true);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // errorMessage comes from the base FeedListObserver.
                ToastUtils.showToast(errorMessage);
            }
        };
        observable.subscribe(orderRecordObserver);
        addSubscribe((Disposable) orderRecordObserver);
    }

    @Override
    public void onLoadMore(int page) {
        try {
            // The stored dates are decoded here because search encodes them again, so each query
            // is encoded only once.
            search(type, URLDecoder.decode(startDate, "utf-8"), URLDecoder.decode(endDate, "utf-8"), page);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
