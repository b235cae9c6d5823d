/*
 * Loads the diamond recharge list into a given adapter, exchanges diamonds and loads account info,
 * all through PersonalModel with applySchedulers. Both account calls publish on the same
 * accountInfo event and tag the bean first, 1 for a plain load and 2 after an exchange, so the
 * observer can tell them apart. The list load writes straight into the adapter instead of going
 * through an event. Only exchangeDiamond shows the error message as a toast, and the other two
 * requests leave failures to the base observer.
 */
package jr.yaodian.tv.personal;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torlavex.tv.data.AccountInfoBean;
import com.torlavex.tv.data.RechargeDiamondBeen;
import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.ToastUtils;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import app.core.module.model.personal.PersonalModel;
import app.core.base.net.FeedListObserver;
import core.app.base.util.UserManager;

import java.util.List;

import jr.yaodian.tv.personal.adapter.DiamondExchangeAdapter;

public class DiamondExchangeViewModel extends BaseViewModel<PersonalModel> {

    /**
     * Shared by loadAccountInfo and exchangeDiamond. Its type field tells which call produced the
     * value.
     */
    public SingleLiveEvent<AccountInfoBean> accountInfo = new SingleLiveEvent<>();

    public DiamondExchangeViewModel(@NonNull Application application) {
        super(application);
        model = new PersonalModel();
    }

    public void loadRechargeList(DiamondExchangeAdapter exchangeAdapter) {
        // The user id comes from UserManager, not from the caller.
        Observable<List<RechargeDiamondBeen>> observable = model.getRechargeDiamondList(UserManager.getInstance().getUserId()).compose(RxUtils.applySchedulers());

        FeedListObserver<List<RechargeDiamondBeen>> orderRecordObserver = new FeedListObserver<List<RechargeDiamondBeen>>() {

            @Override
            public void onSuccess(List<RechargeDiamondBeen> data) {
                // With a null adapter the loaded list is dropped.
                if (exchangeAdapter != null) {
                    exchangeAdapter.setData(data);
                    exchangeAdapter.notifyDataSetChanged();
                }
            }
        };
        observable.subscribe(orderRecordObserver);
        addSubscribe((Disposable) orderRecordObserver);
    }

    public void exchangeDiamond(String userId, String id) {
        Observable<AccountInfoBean> observable = model.exchangeDiamond(userId, id).compose(RxUtils.applySchedulers());

        FeedListObserver<AccountInfoBean> orderRecordObserver = new FeedListObserver<AccountInfoBean>() {
            @Override
            public void onSuccess(AccountInfoBean data) {
                // Type 2 marks an exchange result, which also updates the adapter's ticket count.
                data.setType(2);
                accountInfo.setValue(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.showToast(e.getMessage());
            }
        };
        observable.subscribe(orderRecordObserver);
        addSubscribe((Disposable) orderRecordObserver);
    }


    public void loadAccountInfo(String uid) {
        Observable<AccountInfoBean> observable = model.getAccountInfo(uid).compose(RxUtils.applySchedulers());

        FeedListObserver<AccountInfoBean> orderRecordObserver = new FeedListObserver<AccountInfoBean>() {
            @Override
            public void onSuccess(AccountInfoBean data) {
                // Type 1 marks a plain account load, which only refreshes the balance texts.
                data.setType(1);
                accountInfo.setValue(data);
            }
        };
        observable.subscribe(orderRecordObserver);
        addSubscribe((Disposable) orderRecordObserver);
    }
}
