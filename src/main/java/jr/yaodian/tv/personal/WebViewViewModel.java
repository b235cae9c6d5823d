/*
 * ViewModel with no state or behaviour of its own; everything it does comes from BaseViewModel.
 */
package jr.yaodian.tv.personal;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calvafen.atlas.common.base.BaseViewModel;

public class WebViewViewModel extends BaseViewModel {

    public WebViewViewModel(@NonNull Application application) {
        super(application);
    }

}
