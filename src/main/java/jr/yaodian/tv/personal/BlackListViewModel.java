/*
 * View model for the blacklist screen; it only passes the Application to its base class and holds
 * no state of its own.
 */
package jr.yaodian.tv.personal;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calvafen.atlas.common.base.BaseViewModel;

public class BlackListViewModel extends BaseViewModel {
    public BlackListViewModel(@NonNull Application application) {
        super(application);
    }
}
