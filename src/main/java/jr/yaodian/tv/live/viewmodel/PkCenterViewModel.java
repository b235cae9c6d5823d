/*
 * Loads a PK rank page and relays follow-state changes from the base follow helper to the UI.
 * `loadRank` posts the server result on `rankEvent` and shows the observer's `errorMessage` in a
 * toast on error. Both follow callbacks publish the new state on `followEvent`.
 */
package jr.yaodian.tv.live.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.ToastUtils;

import io.reactivex.Observable;

import jr.yaodian.tv.live.model.PkCenterRepository;
import app.core.base.net.FeedListObserver;

import jr.yaodian.tv.personal.service.FocusUtileViewModel;
import jr.yaodian.tv.po.PORankList;

public class PkCenterViewModel extends FocusUtileViewModel<PkCenterRepository> {
    public SingleLiveEvent<PORankList> rankEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> followEvent = new SingleLiveEvent<>();

    public PkCenterViewModel(@NonNull Application application) {
        super(application);
        model = new PkCenterRepository();
    }

    public void loadRank(String uid, String offset) {
        // `offset` is passed straight to the repository, so the caller chooses which page is
        // fetched.
        Observable<PORankList> observable = ((PkCenterRepository) model).getRank(uid, offset).compose(RxUtils.applySchedulers());
        FeedListObserver<PORankList> observer = new FeedListObserver<PORankList>() {
            @Override
            public void onSuccess(PORankList entity) {
                rankEvent.setValue(entity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // errorMessage is inherited from FeedListObserver
                ToastUtils.showToast(errorMessage);
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    @Override
    public void onFollowChanged(boolean isFollowed) {
        followEvent.setValue(isFollowed);
    }

    @Override
    public void onFollowStateLoaded(String uid, boolean isFollowed) {
        // Runs the base handling before publishing, so the base sees the loaded state first; the
        // uid is not forwarded to observers.
        super.onFollowStateLoaded(uid, isFollowed);
        followEvent.setValue(isFollowed);
    }
}
