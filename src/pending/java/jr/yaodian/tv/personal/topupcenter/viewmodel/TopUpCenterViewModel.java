/*
 * Backs the top-up center screen and exposes the user's diamond balance as LiveData. It loads
 * recharge options from a server config value, parses that value as JSON into RechargeEntity
 * objects and feeds one RechargeItemViewModel per entry into the shared adapter. The recharge
 * button and each list item both end in showRechargeTip, which only shows a business-upgrading
 * toast. The customer-service button opens a chat screen.
 */
package jr.yaodian.tv.personal.topupcenter.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.tv.data.RechargeEntity;
import com.torlavex.tv.data.SplashBeen;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvafen.atlas.common.base.BaseViewModel;
import com.calvafen.atlas.common.base.ItemViewModel;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.ToastUtils;

import io.reactivex.Observable;

import lib.app.core.personal.topup.adapter.RechargeAdapter;
import lib.app.core.personal.topup.model.TopUpModel;
import core.app.base.util.UserManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.im.activity.ChatActivity;

import command.BindingCommand;
import app.core.base.net.FeedListObserver;

/***
 * 充值中心ViewModel
 */

@SuppressWarnings("unchecked")
public class TopUpCenterViewModel extends BaseViewModel<TopUpModel> {

    //用户钻石
    public MutableLiveData<String> diamond = new MutableLiveData<>("0");
    //充值数据源
    public RechargeAdapter adapter = new RechargeAdapter(getApplication());


    public TopUpCenterViewModel(@NonNull Application application) {
        super(application);
        model = new TopUpModel();
        // The balance is read once from the cached user info at construction; this class does not
        // refresh it afterwards.
        diamond.setValue(String.valueOf(UserManager.getInstance().getUserInfo().getDiamond()));
    }

    //点击事件
    public BindingCommand<View> viewClickCommand = new BindingCommand<>(v -> {
        switch (v.getId()) {
            case R.id.btn_recharge://充值
                // The generic recharge button passes no entity, which showRechargeTip accepts
                // since it never reads the argument.
                showRechargeTip(null);
                break;
            case R.id.btn_customer_service:
                Intent intent = new Intent();
                // The chat screen is opened with conversationType 7 as its only extra.
                intent.putExtra("conversationType", 7);
                startActivity(ChatActivity.class, intent, null);
                break;
        }
    });

    /**
     * 加载充值列表
     */
    public void loadRechargeList() {
        Observable<SplashBeen> rechargeListObservable = model.getRechargeConfig().compose(RxUtils.applySchedulers());
        FeedListObserver<SplashBeen> subscriber = new FeedListObserver<SplashBeen>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.showToast("" + e.getMessage());
            }

            @Override
            public void onResult(SplashBeen splashBeen) {
                // A null response leaves the current list untouched.
                if (splashBeen == null)
                    return;
                // recharge_list holds a JSON array string; an array of two objects yields two
                // RechargeEntity items, parsed through a TypeToken for List<RechargeEntity>.
                String rechargeListString = splashBeen.getRecharge_list().getValue();
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<RechargeEntity>>() {
                    }.getType();
                    List<RechargeEntity> rechargeList = gson.fromJson(rechargeListString, type);
                    // A null or empty parse result keeps the previous items; malformed JSON is
                    // caught below and only its stack trace is printed.
                    if (rechargeList == null || rechargeList.isEmpty())
                        return;
                    List<RechargeItemViewModel> listEach = new ArrayList<>();
                    for (RechargeEntity rechargeEntity : rechargeList) {
                        listEach.add(new RechargeItemViewModel(TopUpCenterViewModel.this, rechargeEntity));
                    }
                    // Items are replaced as a whole and the adapter is notified so the list
                    // redraws.
                    adapter.setItems(listEach);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        rechargeListObservable.subscribe(subscriber);
        addSubscribe(subscriber);
    }

    /**
     * 点击充值
     */
    public final void showRechargeTip(RechargeEntity entity) {
        // The entity argument is unused; every caller gets the same toast.
        ToastUtils.showToast(R.string.business_upgrading);
    }

    /**
     * 充值列表条目ViewModel
     */
    public static class RechargeItemViewModel extends ItemViewModel<TopUpCenterViewModel> {

        //充值金额
        public MutableLiveData<String> amountText = new MutableLiveData<>();
        //钻石数量
        public MutableLiveData<String> diamondText = new MutableLiveData<>();

        /**
         * Texts are formatted once at construction: an entity with amount 6 and diamond 60 shows
         * 6元 and 60, and later changes to the entity are not reflected.
         */
        public RechargeItemViewModel(@NonNull TopUpCenterViewModel viewModel, RechargeEntity entity) {
            super(viewModel);
            this.entity = entity;
            //设置金额
            amountText.setValue(entity.getAmount() + "元");
            //设置钻石
            diamondText.setValue(String.valueOf(entity.getDiamond()));
        }

        //充值实体
        public RechargeEntity entity;
        //条目点击事件
        public BindingCommand<View> clickCommand = new BindingCommand<>(v -> {
            // Item clicks delegate to the parent view model with this row's entity.
            viewModel.showRechargeTip(entity);
        });


    }

}
