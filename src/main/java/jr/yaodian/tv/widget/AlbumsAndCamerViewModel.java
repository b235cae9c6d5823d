/*
 * Adds no state or behavior of its own; its one constructor only passes the Application on to
 * BaseViewModel.
 */
package jr.yaodian.tv.widget;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calvafen.atlas.common.base.BaseViewModel;

public class AlbumsAndCamerViewModel extends BaseViewModel {
    public AlbumsAndCamerViewModel(@NonNull Application application) {
        super(application);
    }
}
