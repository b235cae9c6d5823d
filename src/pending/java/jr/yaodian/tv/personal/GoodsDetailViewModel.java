/*
 * Adds a product to the cart through ApiModel and reports the result. Success shows a confirmation
 * toast and posts an EventMessage with code 2 on the default EventBus for any subscribers; failure
 * shows the error's message.
 */
package jr.yaodian.tv.personal;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calvafen.atlas.common.base.BaseViewModel;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import app.data.core.api.model.ApiModel;
import app.core.base.net.FeedListObserver;

import jr.yaodian.tv.R;

import org.greenrobot.eventbus.EventBus;
import lib.common.base.core.event.EventMessage;

public class GoodsDetailViewModel extends BaseViewModel<ApiModel> {

    public GoodsDetailViewModel(@NonNull Application application) {
        super(application);
        model = new ApiModel();
    }

    // 添加到购物车
    public void addToCart(String productid, int quantity) {
        // The request runs through RxUtils schedulers and is registered with addSubscribe; apart
        // from the toast, the result changes nothing on this page.
        Disposable disposable = model.addToCart(productid, quantity)
                .compose(RxUtils.<Object>applySchedulers())
                .subscribeWith(new FeedListObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtils.showToast(R.string.add_goods_cart_success);
                        EventBus.getDefault().post(new EventMessage(2, null));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showToast(e.getMessage());
                    }
                });
        addSubscribe(disposable);
    }
}
