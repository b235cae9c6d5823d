/*
 * Fetches the bought-goods list and sends status changes for single items through PersonalModel,
 * with RxUtils.applySchedulers composed onto each request. loadGoods publishes its result on the
 * boughtGoods event, while updateStatus writes straight into the adapter it is given. Each
 * observer is passed to addSubscribe after subscribing, so the base view model holds it as a
 * Disposable. On failure the base onError runs first, then the exception message is shown as a
 * toast.
 */
package jr.yaodian.tv.personal;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torlavex.tv.data.BoughtGoodsEntity;
import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.ToastUtils;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import app.core.module.model.personal.PersonalModel;
import app.core.base.net.FeedListObserver;

import jr.yaodian.tv.R;
import jr.yaodian.tv.personal.adapter.BoughtGoodsAdapter;

public class BoughtGoodsListViewModel extends BaseViewModel<PersonalModel> {

    /**
     * Carries the full entity from loadGoods to the fragment's observer.
     */
    public SingleLiveEvent<BoughtGoodsEntity> boughtGoods = new SingleLiveEvent<>();

    public BoughtGoodsListViewModel(@NonNull Application application) {
        super(application);
        model = new PersonalModel();
    }


    /**
     * Status must be non-null because it is compared with equals. With rows A ON and B OFF,
     * updateStatus(B, "ON") leaves A OFF and B ON, while updateStatus(B, "OFF") sets only B and
     * leaves A as it was.
     */
    public void updateStatus(String bagId, String status, BoughtGoodsAdapter adapter) {
        Observable<Object> observable = model.updateGoodsStatus(bagId, status).compose(RxUtils.applySchedulers());

        FeedListObserver<Object> catObserver = new FeedListObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The toast only tells apart "ON" from every other status.
                if (status.equals("ON")) {
                    ToastUtils.showToast(R.string.open_success);
                } else {
                    ToastUtils.showToast(R.string.close_success);
                }
                for (BoughtGoodsEntity.BoughtGoods goods : adapter.getData()) {
                    // TextUtils.equals tolerates a null bag id on either side.
                    if (TextUtils.equals(goods.getBagid(), bagId)) {
                        goods.setStatus(status);
                    } else {
                        // Turning one bag on turns every other listed bag off, so at most one row
                        // shows ON after this loop.
                        if (status.equals("ON")) {
                            goods.setStatus("OFF");
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.showToast(e.getMessage());
            }
        };
        observable.subscribe(catObserver);
        // The cast needs FeedListObserver to implement Disposable.
        addSubscribe((Disposable) catObserver);
    }

    public void loadGoods() {
        Observable<BoughtGoodsEntity> observable = model.getBoughtGoods().compose(RxUtils.applySchedulers());

        FeedListObserver<BoughtGoodsEntity> bannerObserver = new FeedListObserver<BoughtGoodsEntity>() {

            @Override
            public void onSuccess(BoughtGoodsEntity data) {
                boughtGoods.setValue(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.showToast(e.getMessage());
            }

        };
        observable.subscribe(bannerObserver);
        // Tracked the same way as in updateStatus.
        addSubscribe((Disposable) bannerObserver);
    }
}
