package jr.yaodian.tv.personal;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torlavex.tv.data.WithdrawPriceBean;
import com.calvafen.atlas.common.base.BaseViewModel;
import com.calvafen.atlas.common.event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;

import e.a.d_2;

import e.a.l.b_2;
import shared.app.core.data.repository.PersonalModel;
import shared.app.core.rx.FeedListObserver;

public class MyBillVeiwModel extends BaseViewModel<PersonalModel> {

    public SingleLiveEvent<WithdrawPriceBean> withdrawPriceEvent = new SingleLiveEvent<>();

    public MyBillVeiwModel(@NonNull Application application) {
        super(application);
        model = new PersonalModel();
    }

    /**
     * 加载提现价格
     */
    public void loadWithdrawPrice() {
        d_2 observable = model.getWithdrawPrice()
                .a(RxUtils.applySchedulers());
        FeedListObserver<WithdrawPriceBean> observer = new FeedListObserver<WithdrawPriceBean>() {

            @Override
            public void onSuccess(WithdrawPriceBean bean) {
                withdrawPriceEvent.setValue(bean);
            }
        };
        observable.c(observer);
        addSubscribe((b_2) observer);
    }
}
