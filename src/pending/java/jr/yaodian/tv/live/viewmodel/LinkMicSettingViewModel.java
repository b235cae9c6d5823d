/*
 * Turns link-mic permission on or off for a user through LinkMicModel. On success it mirrors the
 * new state into the publisher view model's streamingState and shows an opened or closed toast.
 * setPublisherViewModel must be called before setLinkMicEnabled succeeds.
 */
package jr.yaodian.tv.live.viewmodel;

import jr.yaodian.tv.R;

import android.app.Application;

import com.calvafen.atlas.common.base.BaseViewModel;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.ToastUtils;

import io.reactivex.Observable;

import app.core.lib.data.model.LinkMicModel;
import app.core.base.net.FeedListObserver;

/**
 * Description: 允许连麦 开启/关闭
 */
public class LinkMicSettingViewModel extends BaseViewModel<LinkMicModel> {

    public DlPublisherViewModel publisherViewModel;

    public LinkMicSettingViewModel(Application application) {
        super(application);
        model = new LinkMicModel();
    }

    public void setPublisherViewModel(DlPublisherViewModel publisherViewModel) {
        this.publisherViewModel = publisherViewModel;
    }

    /**
     * 允许连麦 开启/关闭
     */
    public void setLinkMicEnabled(String uid, boolean enabled) {
        Observable observable = model.switchLinkMic(uid, enabled).compose(RxUtils.applySchedulers());
        // Built with the boolean constructor of FeedListObserver, unlike the default one in
        // LinkMicAudienceListViewModel.toggleAudienceMic.
        FeedListObserver<Object> linkMicListener = new FeedListObserver<Object>(true) {
            @Override
            public void onSuccess(Object obj) {
                // streamingState changes only when the server accepts the switch, and a failure
                // leaves it as it was.
                publisherViewModel.streamingState.setValue(enabled);
                ToastUtils.showCustomToast(enabled ?
                        R.string.legacy_link_mic_opened : R.string.legacy_link_mic_closed);
            }
        };
        observable.subscribe(linkMicListener);
        addSubscribe(linkMicListener);
    }
}
