/*
 * Empty view model for the crop screen that only passes the Application to BaseViewModel.
 */
package jr.yaodian.tv.personal;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calvafen.atlas.common.base.BaseViewModel;

public class ClipImageViewModel extends BaseViewModel {

    public ClipImageViewModel(@NonNull Application application) {
        super(application);
    }
}
