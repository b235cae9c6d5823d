/*
 * View model for the record-video screen that exposes a single public SingleLiveEvent of strings,
 * readable either directly or through getEvent().
 */
package jr.yaodian.tv.publish.viewmodel;

import android.app.Application;

import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;

public class RecordVideoViewModel extends BaseViewModel {
    public RecordVideoViewModel(Application application) {
        super(application);
    }

    public SingleLiveEvent<String> getEvent() {
        return event;
    }

    public SingleLiveEvent<String> event = new SingleLiveEvent<>();
}
