/*
 * Requests the store's goods list once through ApiService on the schedulers RxUtils applies, and
 * publishes a successful result through the single-delivery goodsList event for the store screen
 * to observe.
 */
package jr.yaodian.tv.personal;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torlavex.tv.data.StoreGoodsListEntity;
import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;

import io.reactivex.Observable;

import app.core.base.model.remote.ApiService;
import app.core.base.net.FeedListObserver;

public class StoreViewModel extends BaseViewModel<ApiService> {

    /**
     * Set only from onSuccess; a failed request is left to FeedListObserver's own onError, so this
     * event receives nothing then.
     */
    public SingleLiveEvent<StoreGoodsListEntity> goodsList = new SingleLiveEvent<>();

    public StoreViewModel(@NonNull Application application) {
        super(application);
        model = new ApiService();

    }

    public void loadGoods() {
        Observable<StoreGoodsListEntity> observable = model.getStoreGoods()
                .compose(RxUtils.applySchedulers());
        FeedListObserver<StoreGoodsListEntity> observer = new FeedListObserver<StoreGoodsListEntity>() {
            @Override
            public void onSuccess(StoreGoodsListEntity entity) {
                goodsList.setValue(entity);
            }
        };
        observable.subscribe(observer);
        // The observer is handed to addSubscribe after subscribing, so the base view model keeps
        // hold of this request.
        addSubscribe(observer);
    }
}
