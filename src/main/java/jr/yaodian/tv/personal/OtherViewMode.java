/*
 * A bare view model for the other-user screen that adds nothing to BaseViewModel and is declared
 * raw, without a model type.
 */
package jr.yaodian.tv.personal;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calvafen.atlas.common.base.BaseViewModel;

public class OtherViewMode extends BaseViewModel {
    public OtherViewMode(@NonNull Application application) {
        super(application);
    }

}
