/*
 * Requests the withdrawal price through PersonalModel and publishes the result on
 * withdrawPriceEvent, which MyBillActivity observes to render the ticket count and price. The
 * request runs through RxUtils.applySchedulers, and its observer is registered with addSubscribe
 * so it can be disposed with the view model.
 */
package jr.yaodian.tv.personal;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torlavex.tv.data.WithdrawPriceBean;
import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;
import app.core.module.model.personal.PersonalModel;
import app.core.base.net.FeedListObserver;

public class MyBillVeiwModel extends BaseViewModel<PersonalModel> {

    /**
     * Set only from onSuccess. Error handling is left to FeedListObserver's own onError, which is
     * not overridden here.
     */
    public SingleLiveEvent<WithdrawPriceBean> withdrawPriceEvent = new SingleLiveEvent<>();

    public MyBillVeiwModel(@NonNull Application application) {
        super(application);
        model = new PersonalModel();
    }

    /**
     * 加载提现价格
     */
    public void loadWithdrawPrice() {
        Observable observable = model.getWithdrawPrice()
                .compose(RxUtils.applySchedulers());
        FeedListObserver<WithdrawPriceBean> observer = new FeedListObserver<WithdrawPriceBean>() {

            @Override
            public void onSuccess(WithdrawPriceBean bean) {
                withdrawPriceEvent.setValue(bean);
            }
        };
        observable.subscribe(observer);
        // Registration lets BaseViewModel dispose of the request; like the other view model, it
        // relies on the observer being castable to Disposable.
        addSubscribe((Disposable) observer);
    }
}
