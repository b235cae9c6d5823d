/*
 * Fetches three per-user records with the current user token and publishes each one to its own
 * event for an observing screen. Each load method builds a request from PersonalModel and applies
 * the shared scheduler transform. It then subscribes a FeedListObserver that either pushes the
 * result into its event or shows the error message as a toast, and registers that observer through
 * addSubscribe. The three loads share no state, so they can be called in any order.
 */
package jr.yaodian.tv.personal;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.ToastUtils;

import io.reactivex.Observable;

import app.core.module.model.personal.PersonalModel;
import app.core.base.net.FeedListObserver;
import core.app.base.util.UserManager;

import jr.yaodian.tv.po.POIncomeGift;
import jr.yaodian.tv.po.POLinkData;
import jr.yaodian.tv.po.POTicketData;

public class LinkLengthViewModel extends BaseViewModel<PersonalModel> {
    /**
     * Receives the link-time summary and is read by the link-time branch of LinkLenthActivity.
     */
    public SingleLiveEvent<POLinkData> linkData = new SingleLiveEvent<>();
    public SingleLiveEvent<POTicketData> ticketData = new SingleLiveEvent<>();
    public SingleLiveEvent<POIncomeGift> incomeGift = new SingleLiveEvent<>();

    public LinkLengthViewModel(@NonNull Application application) {
        super(application);
        // The model is created here and not passed in, so each instance of this view model uses
        // its own PersonalModel.
        model = new PersonalModel();
    }

    public void loadLinkData() {
        Observable observable = model.getLinkData(UserManager.getInstance().getToken())
                .compose(RxUtils.applySchedulers());
        FeedListObserver<POLinkData> observer = new FeedListObserver<POLinkData>() {
            @Override
            public void onSuccess(POLinkData poLinkData) {
                linkData.setValue(poLinkData);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The base onError runs first, then the exception message is toasted as it is,
                // even when it is null.
                ToastUtils.showToast(e.getMessage());
            }
        };
        observable.subscribe(observer);
        // The observer is subscribed before it is handed to addSubscribe, so the request is
        // already running when it is registered.
        addSubscribe(observer);
    }

    public void loadIncomeGift() {
        Observable observable = model.getIncomeGift(UserManager.getInstance().getToken())
                .compose(RxUtils.applySchedulers());
        FeedListObserver<POIncomeGift> observer = new FeedListObserver<POIncomeGift>() {
            @Override
            public void onSuccess(POIncomeGift poIncomeGift) {
                incomeGift.setValue(poIncomeGift);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.showToast(e.getMessage());
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    public void loadTicketData() {
        Observable observable = model.getTicketData(UserManager.getInstance().getToken())
                .compose(RxUtils.applySchedulers());
        FeedListObserver<POTicketData> observer = new FeedListObserver<POTicketData>() {
            @Override
            public void onSuccess(POTicketData poTicketData) {
                ticketData.setValue(poTicketData);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.showToast(e.getMessage());
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }
}
