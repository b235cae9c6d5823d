/*
 * Relays publisher room controls to the view through one-shot events and LiveData. Clicks either
 * set events directly, pass a flag to the linked DlPublisherViewModel, or post numeric
 * EventMessage codes on the default EventBus. onEventMainThread maps incoming bus messages back
 * onto the same events. Call setDownloadViewModel before the camera button is used, since that
 * branch reads downloadViewModel without a null check. The beauty and finish branches do nothing
 * when it is missing.
 */
package jr.yaodian.tv.live.viewmodel;

import jr.yaodian.tv.R;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;

import command.BindingCommand;
import lib.common.base.core.event.EventMessage;

import jr.yaodian.tv.app.TitanApplication;

import org.greenrobot.eventbus.EventBus;

/**
 * description: publisher live room view model
 *
 */

public class PublisherViewModel extends BaseViewModel {
    public SingleLiveEvent<Boolean> goLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> endLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> closeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> muteEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> hideEvent = new SingleLiveEvent<>();
    /**
     * Set true by code 359 and back to false ten seconds later.
     */
    public MutableLiveData<Boolean> countdownVisible = new MutableLiveData<>();
    public MutableLiveData<Integer> viewerCount = new MutableLiveData<>();
    public DlPublisherViewModel downloadViewModel;
    /**
     * Local microphone state; starts enabled.
     */
    public boolean micEnabled = true;
    public BindingCommand<View> clickHandler = new BindingCommand<>(v -> {
        switch (v.getId()) {
            case R.id.legacy_publisher_close:
                // Emits false on closeEvent and posts code 959 with no data.
                closeEvent.setValue(false);
                EventBus.getDefault().post(new EventMessage(959, null));
                break;
            case R.id.legacy_publisher_beauty:
                if (downloadViewModel != null) {
                    downloadViewModel.stopEvent.setValue(true);
                }
                break;
            case R.id.legacy_publisher_finish:
                if (downloadViewModel != null) {
                    downloadViewModel.finishEvent.setValue(true);
                }
                break;
            case R.id.legacy_publisher_mic:
                // Emits the state before the toggle, then flips it. The first click emits true and
                // leaves micEnabled false; the second emits false.
                muteEvent.setValue(micEnabled);
                micEnabled = !micEnabled;
                break;
            case R.id.legacy_publisher_more:
                EventBus.getDefault().post(new EventMessage(957, null));
                break;
            case R.id.legacy_publisher_camera:
                String linkId = downloadViewModel.linkId.getValue();
                // hideEvent is true when the linked view model's linkId is null or empty, and
                // false otherwise.
                hideEvent.setValue(TextUtils.isEmpty(linkId));
                break;
            case R.id.legacy_publisher_go_live:
                goLiveEvent.setValue(true);
                break;
        }
    });

    public PublisherViewModel(@NonNull Application application) {
        super(application);
    }

    public void setDownloadViewModel(DlPublisherViewModel downloadViewModel) {
        this.downloadViewModel = downloadViewModel;
    }

    @Override
    public void onEventMainThread(EventMessage event) {
        // The base class handles the message first; the switch then maps codes onto this view's
        // events.
        super.onEventMainThread(event);
        switch (event.getWhat()) {
            // Codes 960 and 958 emit closeEvent true, while 957, the same code the more button
            // posts, emits false.
            case 960:
            case 958:
                closeEvent.setValue(true);
                break;
            case 957:
                closeEvent.setValue(false);
                break;
            case 253:
                // The payload of code 253 is cast to Integer, so it must be an Integer or null.
                viewerCount.setValue((Integer) event.getData());
                break;
            case 359:
                countdownVisible.setValue(true);
                // 10 * 1000 ms is ten seconds, after which the countdown is hidden on the main
                // thread.
                TitanApplication.getInstance().postDelayedToMain(
                        () -> countdownVisible.setValue(false), 10 * 1000);
                break;
            case 35:
                hideEvent.setValue(false);
                break;
            case 787:
                // endLiveEvent is set to false before goLiveEvent fires.
                endLiveEvent.setValue(false);
                goLiveEvent.setValue(true);
                break;
        }
    }
}
