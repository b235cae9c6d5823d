/*
 * Backs the anchor screen by loading link length, link info text and online status for the current
 * user token, and by toggling the online flag. Each request follows one pattern: apply the
 * scheduler transform, attach a FeedListObserver, publish on success or toast on error, then
 * register through addSubscribe. loadOnlineStatus stores the fetched status in the onlineStatus
 * field. turnOnOnline, turnOffOnline and toggleAction all read that field, so a status must arrive
 * before toggling does anything. After a successful switch, the same object is edited in place and
 * published again instead of being fetched anew.
 */
package jr.yaodian.tv.personal;

import android.app.Application;

import androidx.annotation.NonNull;

import command.BindingCommand;
import command.BindingConsumer;

import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.ToastUtils;

import io.reactivex.Observable;

import app.core.module.model.personal.PersonalModel;
import app.core.base.net.FeedListObserver;
import core.app.base.util.UserManager;

import jr.yaodian.tv.po.POLinkLength;
import jr.yaodian.tv.po.POOnlineStatus;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveAnchorViewModel extends BaseViewModel<PersonalModel> {
    /**
     * Carries the position given to emitLinkType, and LiveAnchorActivity passes it on as the type
     * extra for LinkLenthActivity.
     */
    public SingleLiveEvent<Integer> linkTypeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> dataEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<POLinkLength> linkLengthEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<POOnlineStatus> onlineStatusEvent = new SingleLiveEvent<>();

    public LiveAnchorViewModel(@NonNull Application application) {
        super(application);
        model = new PersonalModel();
    }

    /**
     * The position is passed through unchanged; LinkLenthActivity treats 1 as link time and any
     * other value as gift income.
     */
    public void emitLinkType(int position) {
        linkTypeEvent.setValue(position);
    }

    public void loadLinkLength() {
        Observable observable = model.getLinkLength(UserManager.getInstance().getToken()).compose(RxUtils.applySchedulers());
        FeedListObserver<POLinkLength> observer = new FeedListObserver<POLinkLength>() {
            @Override
            public void onSuccess(POLinkLength POLinkLength) {
                linkLengthEvent.setValue(POLinkLength);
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

    public void loadLinkInfo() {
        // The response is taken as a raw JSON string, not a mapped object, and only its data field
        // is forwarded.
        Observable observable = model.getLinkInfo(UserManager.getInstance().getToken()).compose(RxUtils.applySchedulers());
        FeedListObserver<String> observer = new FeedListObserver<String>() {
            @Override
            public void onSuccess(String string) {
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    // getString throws when the data key is absent, and a non-JSON body throws in
                    // the constructor; either case lands in the catch below, and nothing is
                    // published.
                    dataEvent.setValue(jsonObject.getString("data"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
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

    public void loadOnlineStatus() {
        Observable observable = model.getOnlineStatus(UserManager.getInstance().getToken()).compose(RxUtils.applySchedulers());
        FeedListObserver<POOnlineStatus> observer = new FeedListObserver<POOnlineStatus>() {
            @Override
            public void onSuccess(POOnlineStatus POOnlineStatus) {
                // Caching the status here is what lets the toggle command and the turn-on/off
                // callbacks know the current state.
                onlineStatus = POOnlineStatus;
                onlineStatusEvent.setValue(POOnlineStatus);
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

    public void turnOffOnline() {
        Observable observable = model.turnOffOnline(UserManager.getInstance().getToken()).compose(RxUtils.applySchedulers());
        FeedListObserver<Object> observer = new FeedListObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                // The response body is ignored and success alone sets result to 0. This reads
                // onlineStatus, so it depends on loadOnlineStatus having set that field first.
                onlineStatus.setResult(0);
                onlineStatusEvent.setValue(onlineStatus);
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

    public void turnOnOnline() {
        Observable observable = model.turnOnOnline(UserManager.getInstance().getToken()).compose(RxUtils.applySchedulers());
        FeedListObserver<Object> observer = new FeedListObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                // Mirrors turnOffOnline with result 1, the value that toggleAction and
                // LiveAnchorActivity treat as online.
                onlineStatus.setResult(1);
                onlineStatusEvent.setValue(onlineStatus);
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

    /**
     * Shared state that stays null until loadOnlineStatus succeeds, then is changed in place by
     * the turn-on/off callbacks.
     */
    public POOnlineStatus onlineStatus;
    public BindingCommand toggleAction = new BindingCommand<>(new BindingConsumer() {
        @Override
        public void call(Object o) {
            // Clicks before the first status arrives are ignored. A result of 1 switches off and
            // any other value switches on; for example, result 1 calls turnOffOnline, whose
            // success sets 0, so the next click calls turnOnOnline.
            if (onlineStatus != null) {
                if (onlineStatus.getResult() == 1) {
                    turnOffOnline();
                } else {
                    turnOnOnline();
                }
            }
        }
    });
}
