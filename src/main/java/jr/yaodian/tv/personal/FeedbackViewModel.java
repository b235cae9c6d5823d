/*
 * Holds no state or requests of its own; the feedback screen relies only on the base view model.
 */
package jr.yaodian.tv.personal;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calvafen.atlas.common.base.BaseViewModel;

public class FeedbackViewModel extends BaseViewModel {
    public FeedbackViewModel(@NonNull Application application) {
        super(application);
    }
}
